/*
 * Creates SCDeferredDeepLinkUtil for the Toothpick injector from a DeepLinkRouter, the Application
 * and PreferencesStorage, all resolved from the root scope. The flags mark the type as a scoped
 * singleton bound to the root scope, so the injector can reuse one instance app-wide instead of
 * building one per request.
 */
package com.stepstone.base.util.deeplink;

import android.app.Application;

import app.contract.DeepLinkRouter;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeferredDeepLinkUtil__Factory implements Factory<SCDeferredDeepLinkUtil> {
  @Override
  public SCDeferredDeepLinkUtil createInstance(Scope scope) {
    // Every dependency below is read from the root scope. Bindings that exist only in narrower
    // scopes are not visible here.
    Scope targetScope = getTargetScope(scope);
    DeepLinkRouter deepLinkRouter = targetScope.getInstance(DeepLinkRouter.class);
    Application application = targetScope.getInstance(Application.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // Arguments go to the constructor in this order: router, application, preferences.
    return new SCDeferredDeepLinkUtil(deepLinkRouter, application, preferencesStorage);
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
    // This matches the singleton flag, so the one instance lives as long as the root scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
