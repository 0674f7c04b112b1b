package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the auto-suggest mapper with its no-argument constructor as a root-scoped singleton. The
 * alert mapper's factory receives this same instance.
 */
public final class SCAutoSuggestMapper__Factory implements Factory<SCAutoSuggestMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoSuggestMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAutoSuggestMapper target = new SCAutoSuggestMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope makes every requester, including the alert mapper, share one
    // instance.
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
