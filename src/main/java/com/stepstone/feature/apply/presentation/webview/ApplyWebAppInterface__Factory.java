/*
 * Builds ApplyWebAppInterface from six dependencies taken from the scope that requests it. They
 * are the activity, a custom-tabs wrapper, an intent helper, non-fatal event tracking, a resources
 * repository and the ApplyEventDispatcher. No flags are set, so each lookup produces its own
 * instance instead of one cached per scope.
 */
package com.stepstone.feature.apply.presentation.webview;

import app.data.repository.NonFatalEventTrackingRepository;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;

import toothpick.Factory;
import toothpick.Scope;

import apply.ApplyEventDispatcher;

public final class ApplyWebAppInterface__Factory implements Factory<ApplyWebAppInterface> {
  @Override
  public ApplyWebAppInterface createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCActivity is resolved from the requesting scope without first moving to a FragmentScope
    // parent, so that scope or one above it must provide the SCActivity binding.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCCustomTabsWrapper scCustomTabsWrapper = targetScope.getInstance(SCCustomTabsWrapper.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // ApplyCompleteSharedViewModel also takes an ApplyEventDispatcher; whether both get the same
    // dispatcher depends on how the scope binds it.
    ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(ApplyEventDispatcher.class);
    return new ApplyWebAppInterface(
        activity,
        scCustomTabsWrapper,
        scIntentUtil,
        nonFatalEventTrackingRepository,
        scResourcesRepository,
        applyEventDispatcher
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
