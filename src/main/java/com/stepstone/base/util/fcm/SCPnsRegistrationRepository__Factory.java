/*
 * Creates SCPnsRegistrationRepository for the Toothpick injector from five root-scope
 * dependencies: Google API availability, preferences storage, the network request manager, the
 * request factory and the Rx transformers. The flags mark it as a scoped singleton bound to the
 * root scope, so the injector can keep a single shared instance for the app's lifetime.
 */
package com.stepstone.base.util.fcm;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import app.rx.RxTransformers;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPnsRegistrationRepository__Factory implements Factory<SCPnsRegistrationRepository> {
  @Override
  public SCPnsRegistrationRepository createInstance(Scope scope) {
    // Every lookup below goes to the root scope. Dependencies bound only in child scopes would not
    // be found.
    Scope targetScope = getTargetScope(scope);
    SCGoogleApiAvailability SCGoogleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    PreferencesStorage prefsRepo = targetScope.getInstance(PreferencesStorage.class);
    SCNetworkRequestManager scNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory requestFactory = targetScope.getInstance(SCRequestFactory.class);
    RxTransformers schedulersProvider = targetScope.getInstance(RxTransformers.class);
    // Argument order matches the constructor: availability, preferences, request manager, request
    // factory, then transformers.
    return new SCPnsRegistrationRepository(SCGoogleApiAvailability,prefsRepo,scNetworkRequestManager,requestFactory,schedulersProvider);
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
  public Scope getTargetScope(Scope scope) {
    // Tying the singleton to the root scope keeps one repository for the whole app.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
