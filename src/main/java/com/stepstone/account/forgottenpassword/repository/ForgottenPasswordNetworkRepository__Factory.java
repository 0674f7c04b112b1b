/*
 * Toothpick factory that builds a new ForgottenPasswordNetworkRepository on each createInstance
 * call, taking its LocalizedText and HostConfig instances from the given scope. All five
 * annotation flags return false, so the class reports no scope, singleton or releasable annotation
 * to the injector.
 */
package com.stepstone.account.forgottenpassword.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ForgottenPasswordNetworkRepository__Factory implements Factory<ForgottenPasswordNetworkRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ForgottenPasswordNetworkRepository createInstance(Scope scope) {
    // Both dependencies are looked up in the very scope passed in, because getTargetScope returns
    // it unchanged.
    Scope targetScope = getTargetScope(scope);
    text.LocalizedText localizationRepository = targetScope.getInstance(text.LocalizedText.class);
    app.config.HostConfig hostConfig = targetScope.getInstance(app.config.HostConfig.class);
    return new ForgottenPasswordNetworkRepository(localizationRepository, hostConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
