/*
 * Toothpick factory for MarkDeletionInProgressInDatabaseState. It constructs the state, then
 * injects its five fields through the paired member injector within the scope passed in. All of
 * its annotation checks return false, so every request gets a fresh, unscoped instance.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MarkDeletionInProgressInDatabaseState__Factory implements Factory<MarkDeletionInProgressInDatabaseState> {
  @Override
  public MarkDeletionInProgressInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MarkDeletionInProgressInDatabaseState markDeletionInProgressInDatabaseState = new MarkDeletionInProgressInDatabaseState();
    // Injection happens before the instance is returned, so callers never see it with empty
    // fields.
    memberInjector.inject(markDeletionInProgressInDatabaseState, targetScope);
    return markDeletionInProgressInDatabaseState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged, because the class declares no scope of its own.
    return scope;
  }

  /**
   * Built once per factory and shared by every createInstance call.
   */
  private MemberInjector<MarkDeletionInProgressInDatabaseState> memberInjector = new MarkDeletionInProgressInDatabaseState__MemberInjector();

  @Override
  public boolean hasReleasableAnnotation() {
    // This check and the four below return false: the type has no releasable, singleton or scope
    // annotations.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
