/*
 * Toothpick factory for the shared SCTrackingParamsProviderImpl. It resolves preferences, session,
 * user, locale, notification, experiment, login-type, deep-link, IP, brand, API config,
 * feature-flag, tracking-session and hashing collaborators from the root scope. It hands them all
 * to a single constructor call. Because the class is flagged as scoped and singleton, the instance
 * is built once for the root and then reused.
 */
package com.stepstone.base.util.analytics;

import com.stepstone.base.core.common.cryptography.HashGenerator;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.data.repository.ApisConfigRepository;
import com.stepstone.base.util.SCFirebaseABCExperimentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import app.brand.BrandSettings;

import app.contract.DeepLinkRouter;
import app.contract.FeatureFlags;
import app.contract.NotificationHelper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrackingParamsProviderImpl__Factory implements Factory<SCTrackingParamsProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTrackingParamsProviderImpl createInstance(Scope scope) {
    // Switching to the root scope means a child scope's bindings are ignored, so every dependency
    // below must be available from the root.
    Scope targetScope = getTargetScope(scope);
    // Fourteen dependencies are resolved in constructor order; the list must stay in step with the
    // constructor's signature.
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCUserProvider sCUserProvider = targetScope.getInstance(SCUserProvider.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    SCFirebaseABCExperimentUtil sCFirebaseABCExperimentUtil = targetScope.getInstance(SCFirebaseABCExperimentUtil.class);
    SCLoginTypeTransformer sCLoginTypeTransformer = targetScope.getInstance(SCLoginTypeTransformer.class);
    DeepLinkRouter deepLinkRouter = targetScope.getInstance(DeepLinkRouter.class);
    SCUserIPProvider sCUserIPProvider = targetScope.getInstance(SCUserIPProvider.class);
    BrandSettings brandSettings = targetScope.getInstance(BrandSettings.class);
    ApisConfigRepository apisConfigRepository = targetScope.getInstance(ApisConfigRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // This resolves from the same root scope as SCTrackerManager's lookup, so both receive
    // whatever the root binds for SCTrackingSessionManager.
    SCTrackingSessionManager sCTrackingSessionManager = targetScope.getInstance(SCTrackingSessionManager.class);
    HashGenerator hashGenerator = targetScope.getInstance(HashGenerator.class);
    // All fourteen arguments have distinct types, so a mismatch with the constructor's parameter
    // types fails to compile rather than silently passing the wrong object.
    return new SCTrackingParamsProviderImpl(preferencesStorage, sCSessionUtil, sCUserProvider, sCLocaleUtil, notificationHelper, sCFirebaseABCExperimentUtil, sCLoginTypeTransformer, deepLinkRouter, sCUserIPProvider, brandSettings, apisConfigRepository, featureFlags, sCTrackingSessionManager, hashGenerator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope combined with hasSingletonAnnotation returning true gives one instance per
    // root scope.
    return scope.getRootScope();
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
