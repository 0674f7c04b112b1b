/*
 * Sets the loadAlertUseCase field of SCReadAlertFromDatabaseState to the SCLoadAlertUseCase
 * instance that the given Toothpick scope provides for that class.
 */
package com.stepstone.feature.alerts.screen.edit.state;

import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.loadAlertUseCase = (SCLoadAlertUseCase) scope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
  }
}
