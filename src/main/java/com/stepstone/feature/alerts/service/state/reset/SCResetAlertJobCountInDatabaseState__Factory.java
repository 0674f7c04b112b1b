/*
 * Builds SCResetAlertJobCountInDatabaseState for Toothpick. createInstance calls the no-arg
 * constructor, then has the member injector fill the database task factory and ScreenNavigator
 * fields from the resolved scope. All annotation flags are false and getTargetScope returns its
 * argument, so there is no singleton, releasable or scope binding.
 */
package com.stepstone.feature.alerts.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__Factory implements Factory<SCResetAlertJobCountInDatabaseState> {
  /**
   * Created once per factory and used by every createInstance call.
   */
  private MemberInjector<SCResetAlertJobCountInDatabaseState> memberInjector = new SCResetAlertJobCountInDatabaseState__MemberInjector();

  @Override public SCResetAlertJobCountInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCResetAlertJobCountInDatabaseState scResetAlertJobCountInDatabaseState = new SCResetAlertJobCountInDatabaseState();
    // Runs after construction, so neither injected field is set inside the constructor.
    memberInjector.inject(scResetAlertJobCountInDatabaseState, targetScope);
    return scResetAlertJobCountInDatabaseState;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
