/*
 * Builds the autocomplete page view factory from the Application found in the root scope. The
 * scope and singleton flags are true, so Toothpick keeps this one instance in the root scope for
 * all later requests.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompletePageViewFactory__Factory implements Factory<SCAutoCompletePageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompletePageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application comes from the root scope, where this singleton is kept.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAutoCompletePageViewFactory target = new SCAutoCompletePageViewFactory(param1);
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
