/*
 * Toothpick factory for MarkDeletionFailedInDatabaseState. It builds the state with its
 * no-argument constructor and then fills the injected fields through the matching member injector,
 * in the scope it was given. The annotation checks all return false, so the binding is neither
 * scoped, singleton nor releasable.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MarkDeletionFailedInDatabaseState__Factory implements Factory<MarkDeletionFailedInDatabaseState> {
  @Override
  public MarkDeletionFailedInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MarkDeletionFailedInDatabaseState markDeletionFailedInDatabaseState = new MarkDeletionFailedInDatabaseState();
    // Fields are filled right after construction, so the returned state is complete before anyone
    // sees it.
    memberInjector.inject(markDeletionFailedInDatabaseState, targetScope);
    return markDeletionFailedInDatabaseState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation, so lookups happen in whatever scope the caller supplies.
    return scope;
  }

  /**
   * Set when the factory is constructed, which is before createInstance can use it.
   */
  private MemberInjector<MarkDeletionFailedInDatabaseState> memberInjector = new MarkDeletionFailedInDatabaseState__MemberInjector();

  @Override
  public boolean hasReleasableAnnotation() {
    // False here and in the four checks below, so Toothpick treats each instance as a plain
    // per-request object.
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
