/*
 * Makes SCMarkPauseSuccessfulState objects for Toothpick. createInstance calls the no-argument
 * constructor, then has the paired member injector set the database task factory and
 * ScreenNavigator from the scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseSuccessfulState__Factory implements Factory<SCMarkPauseSuccessfulState> {
  private MemberInjector<SCMarkPauseSuccessfulState> memberInjector = new SCMarkPauseSuccessfulState__MemberInjector();

  /**
   * All annotation checks answer false, so the state is unscoped and a new one is built for each
   * createInstance call.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The incoming scope is passed through unchanged and used for injection.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override 
  public SCMarkPauseSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkPauseSuccessfulState instance = new SCMarkPauseSuccessfulState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }
}
