/*
 * Builds SCApplyNowWebAppInterface by constructor injection. createInstance takes five
 * dependencies from the requesting Toothpick scope: the SCActivity, the custom tabs wrapper, the
 * intent util, the non-fatal event tracking repository and the resources repository. It passes
 * them to the constructor in that order. No scope or singleton flag is set, and no member injector
 * runs after construction.
 */
package com.stepstone.feature.apply.presentation.webview;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import app.data.repository.NonFatalEventTrackingRepository;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowWebAppInterface__Factory implements Factory<SCApplyNowWebAppInterface> {

  @Override public SCApplyNowWebAppInterface createInstance(Scope scope) {
    // The lookups use targetScope, which here is the same scope that was passed in.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCCustomTabsWrapper sCCustomTabsWrapper = targetScope.getInstance(SCCustomTabsWrapper.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    // The local named webAppDependency holds the NonFatalEventTrackingRepository that becomes the
    // fourth constructor argument.
    NonFatalEventTrackingRepository webAppDependency = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // The argument list must match the constructor's parameter order exactly; only the order of
    // the lookups above can change without effect.
    SCApplyNowWebAppInterface sCApplyNowWebAppInterface = new SCApplyNowWebAppInterface(sCActivity, sCCustomTabsWrapper, sCIntentUtil, webAppDependency, sCResourcesRepository);
    return sCApplyNowWebAppInterface;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
