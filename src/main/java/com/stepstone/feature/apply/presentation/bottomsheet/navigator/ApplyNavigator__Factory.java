package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyNavigator__Factory implements Factory<ApplyNavigator> {
  @Override
  public ApplyNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCIntentUtil intentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    app.intents.UserProfileNavigator userProfileNavigator = targetScope.getInstance(app.intents.UserProfileNavigator.class);
    app.intents.AttachmentNavigator attachmentNavigator = targetScope.getInstance(app.intents.AttachmentNavigator.class);
    app.intents.LoginNavigator loginNavigator = targetScope.getInstance(app.intents.LoginNavigator.class);
    return new ApplyNavigator(activity, intentUtil, userProfileNavigator, attachmentNavigator, loginNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the enclosing FragmentScope. Bindings made only in
    // scopes below it are not visible to these lookups.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
