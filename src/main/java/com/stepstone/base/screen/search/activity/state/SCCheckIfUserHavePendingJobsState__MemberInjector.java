/*
 * Sets the state's checkIfUserHavePendingJobsUseCase field from the given scope by direct
 * assignment, so that field must not be private.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfUserHavePendingJobsState__MemberInjector implements MemberInjector<SCCheckIfUserHavePendingJobsState> {
  @Override
  public void inject(SCCheckIfUserHavePendingJobsState target, Scope scope) {
    target.checkIfUserHavePendingJobsUseCase = scope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
  }
}
