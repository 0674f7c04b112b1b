/*
 * Builds the autocomplete usage event factory from the Application found in the root scope. With
 * the scope and singleton flags true, one instance is created and then reused across the whole
 * app.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteUsageEventFactory__Factory implements Factory<SCAutoCompleteUsageEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompleteUsageEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the Application is needed; it is taken from the root scope returned by getTargetScope.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAutoCompleteUsageEventFactory target = new SCAutoCompleteUsageEventFactory(param1);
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
