/*
 * Provides SCLoadNewJobsForAlertsCountFromDatabaseState to Toothpick. createInstance builds it
 * with the no-argument constructor, then has the member injector assign its alert task factory
 * from the scope the request came from. All five annotation checks return false, so the type is
 * neither scoped nor held as a singleton or releasable instance.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNewJobsForAlertsCountFromDatabaseState__Factory implements Factory<SCLoadNewJobsForAlertsCountFromDatabaseState> {
  /**
   * Shared by every instance this factory builds; the injector holds no per-target data.
   */
  private MemberInjector<SCLoadNewJobsForAlertsCountFromDatabaseState> memberInjector =
      new SCLoadNewJobsForAlertsCountFromDatabaseState__MemberInjector();

  @Override
  public SCLoadNewJobsForAlertsCountFromDatabaseState createInstance(
      Scope scope) {
    // Injection uses the requesting scope directly.
    Scope targetScope = getTargetScope(scope);
    SCLoadNewJobsForAlertsCountFromDatabaseState sCLoadNewJobsForAlertsCountFromDatabaseState = new SCLoadNewJobsForAlertsCountFromDatabaseState();
    memberInjector.inject(sCLoadNewJobsForAlertsCountFromDatabaseState, targetScope);
    return sCLoadNewJobsForAlertsCountFromDatabaseState;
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
