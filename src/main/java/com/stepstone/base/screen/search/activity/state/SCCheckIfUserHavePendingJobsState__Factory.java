/*
 * Builds a SCCheckIfUserHavePendingJobsState for Toothpick. createInstance calls the no-argument
 * constructor and then passes the object to the paired member injector, which fills its injected
 * field from the same scope the request came from. Every annotation query returns false, so
 * Toothpick ties the type to no scope and keeps no singleton or releasable instance of it.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfUserHavePendingJobsState__Factory implements Factory<SCCheckIfUserHavePendingJobsState> {
  /**
   * One injector object serves every instance this factory creates; the injector keeps no state of
   * its own between calls.
   */
  private MemberInjector<SCCheckIfUserHavePendingJobsState> memberInjector =
      new SCCheckIfUserHavePendingJobsState__MemberInjector();

  @Override
  public SCCheckIfUserHavePendingJobsState createInstance(
      Scope scope) {
    // The target scope is the caller's scope unchanged, so dependencies resolve from wherever the
    // state was requested.
    Scope targetScope = getTargetScope(scope);
    SCCheckIfUserHavePendingJobsState sCCheckIfUserHavePendingJobsState = new SCCheckIfUserHavePendingJobsState();
    memberInjector.inject(sCCheckIfUserHavePendingJobsState, targetScope);
    return sCCheckIfUserHavePendingJobsState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
