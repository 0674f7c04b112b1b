/*
 * Toothpick factory for SCFavouritesBinderFactory. It builds the object with its no-argument
 * constructor, then has SCFavouritesBinderFactory__MemberInjector fill its fields. The scope and
 * singleton flags are true and the target scope is the root, so the app shares one instance across
 * its scopes.
 */
package com.stepstone.base.service.favourite;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesBinderFactory__Factory implements Factory<SCFavouritesBinderFactory> {
  private MemberInjector<SCFavouritesBinderFactory> memberInjector = new SCFavouritesBinderFactory__MemberInjector();

  @Override
  public SCFavouritesBinderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouritesBinderFactory target = new SCFavouritesBinderFactory();
    // Injects from targetScope, the root, so the Application dependency resolves there whichever
    // scope asked.
    memberInjector.inject(target, targetScope);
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
