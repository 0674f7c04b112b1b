/*
 * Supplies SCGoodCoNavigator from the nearest activity scope, handing the SCActivity, a
 * FragmentRouter and a LoginNavigator to its constructor. Because the scope and singleton flags
 * are true, one navigator is cached per activity scope and shared by everything injected below it.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.scope.ActivityScope;
import com.stepstone.base.navigation.intent.FragmentRouter;
import app.intents.LoginNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoNavigator__Factory implements Factory<SCGoodCoNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCGoodCoNavigator createInstance(Scope scope) {
    // SCActivity, FragmentRouter and LoginNavigator must be bound in the activity scope
    // or one of its parents.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    FragmentRouter fragmentRouter = targetScope.getInstance(FragmentRouter.class);
    // The LoginNavigator is held in a variable named loginScreenIntentFactory and passed as the
    // third constructor argument.
    LoginNavigator loginScreenIntentFactory = targetScope.getInstance(LoginNavigator.class);
    SCGoodCoNavigator sCGoodCoNavigator = new SCGoodCoNavigator(sCActivity, fragmentRouter, loginScreenIntentFactory);
    return sCGoodCoNavigator;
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
