/*
 * Builds the SCSocialSessionRepositoryImpl from FeatureFlags, SCFacebookFactory,
 * SCGoogleSignInFactory and NonFatalEventTrackingRepository, resolved from the root scope, where
 * the single instance is kept.
 */
package com.stepstone.base.core.assistedlogin.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialSessionRepositoryImpl__Factory implements Factory<SCSocialSessionRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSocialSessionRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups use the root scope, so a child-scope binding of any of these types is not
    // picked up for this singleton.
    app.contract.FeatureFlags param1 = targetScope.getInstance(app.contract.FeatureFlags.class);
    com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory.class);
    com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory param3 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleSignInFactory.class);
    app.data.repository.NonFatalEventTrackingRepository param4 = targetScope.getInstance(app.data.repository.NonFatalEventTrackingRepository.class);
    SCSocialSessionRepositoryImpl target = new SCSocialSessionRepositoryImpl(param1, param2, param3, param4);
    // Toothpick keeps the instance returned here because the class is marked singleton, so later
    // requests do not reach createInstance.
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
}
