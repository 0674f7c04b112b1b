/*
 * Toothpick factory for SCSessionDataEncryptor. It builds the encryptor from the root scope's
 * Application and keeps it there as the one shared instance.
 */
package com.stepstone.base.core.common.cryptography;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSessionDataEncryptor__Factory implements Factory<SCSessionDataEncryptor> {
  @Override
  public SCSessionDataEncryptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The root scope must have an Application binding before the first request, or this lookup
    // fails.
    Application application = targetScope.getInstance(Application.class);
    return new SCSessionDataEncryptor(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * The singleton flag matters here because the key is cached per instance. A single instance
   * reads or creates the stored key just once.
   */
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
