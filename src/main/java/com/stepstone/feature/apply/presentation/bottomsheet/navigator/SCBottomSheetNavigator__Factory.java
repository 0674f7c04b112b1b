/*
 * Assembles the bottom-sheet navigator for Toothpick from the current SCActivity, an intent
 * utility and three navigators for user profile, attachments and login. All of them are taken from
 * the nearest ActivityScope-bound scope. The scope and singleton flags are true, so one navigator
 * lives in each activity scope and is shared by everything injected within it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.scope.ActivityScope;
import app.intents.UserProfileNavigator;
import app.intents.AttachmentNavigator;
import app.intents.LoginNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetNavigator__Factory implements Factory<SCBottomSheetNavigator> {
  @Override public SCBottomSheetNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    // The local names differ from the navigator types they hold. What matters is position: the
    // constructor receives these three in the order UserProfileNavigator, AttachmentNavigator,
    // LoginNavigator.
    UserProfileNavigator applyDialogNavigator = targetScope.getInstance(UserProfileNavigator.class);
    AttachmentNavigator applyNavigationTarget = targetScope.getInstance(AttachmentNavigator.class);
    LoginNavigator loginScreenIntentFactory = targetScope.getInstance(LoginNavigator.class);
    return new SCBottomSheetNavigator(sCActivity, sCIntentUtil, applyDialogNavigator, applyNavigationTarget, loginScreenIntentFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
