/*
 * Builds SCRefreshTokenTask instances for Toothpick. createInstance resolves the root scope
 * through getTargetScope, calls the no-argument constructor, and then lets the member injector
 * fill the task's fields from that root scope. The flag methods report scope and singleton
 * annotations but no provider or releasable ones, so Toothpick keeps one task per root scope.
 */
package com.stepstone.base.service.login.task;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshTokenTask__Factory implements Factory<com.stepstone.base.service.login.task.SCRefreshTokenTask> {
  private MemberInjector<com.stepstone.base.service.login.task.SCRefreshTokenTask> memberInjector =
      new com.stepstone.base.service.login.task.SCRefreshTokenTask__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.service.login.task.SCRefreshTokenTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.login.task.SCRefreshTokenTask scRefreshTokenTask = new com.stepstone.base.service.login.task.SCRefreshTokenTask();
    // Field injection can only run once the object exists, and it resolves dependencies from the
    // root scope rather than from the caller's scope.
    memberInjector.inject(scRefreshTokenTask, targetScope);
    return scRefreshTokenTask;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
