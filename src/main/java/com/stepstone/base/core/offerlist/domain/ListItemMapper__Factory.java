/*
 * Tells Toothpick to build ListItemMapper with its no-argument constructor. No scope or singleton
 * flag is set, so each request gets a fresh instance.
 */
package com.stepstone.base.core.offerlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ListItemMapper__Factory implements Factory<ListItemMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ListItemMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListItemMapper target = new ListItemMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged leaves the mapper bound to no scope, so two
    // injections never share one mapper.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
