/*
 * Builds the popular cities repository for Toothpick from the Application and the preferences
 * storage. Both are looked up in the root scope. Because the scope and singleton flags are true,
 * Toothpick keeps one repository in that root scope and shares it app-wide.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPopularCitiesRepositoryImpl__Factory implements Factory<SCPopularCitiesRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPopularCitiesRepositoryImpl createInstance(Scope scope) {
    // Lookups go to the root scope rather than the requesting one, so bindings made only in a
    // child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.data.repository.PreferencesStorage param2 = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    SCPopularCitiesRepositoryImpl target = new SCPopularCitiesRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
