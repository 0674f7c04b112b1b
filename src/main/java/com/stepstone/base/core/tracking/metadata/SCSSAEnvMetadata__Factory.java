/*
 * Creates SCSSAEnvMetadata from the Application and UrlConfig, resolving both in the root scope
 * rather than the requesting one. The singleton and scope flags make Toothpick build it once and
 * reuse that instance for later requests.
 */
package com.stepstone.base.core.tracking.metadata;

import android.app.Application;

import config.UrlConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSSAEnvMetadata__Factory implements Factory<SCSSAEnvMetadata> {
  @Override
  public SCSSAEnvMetadata createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application context = targetScope.getInstance(Application.class);
    UrlConfig urlConfig = targetScope.getInstance(UrlConfig.class);
    return new SCSSAEnvMetadata(context, urlConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope means the Application and UrlConfig bindings must be reachable from
    // the root. A binding that exists only in a child scope will not be found.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    // This flag, together with the scope flag below, is what makes Toothpick keep and reuse the
    // single instance.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
