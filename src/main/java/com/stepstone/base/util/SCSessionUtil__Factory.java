/*
 * Toothpick factory that builds SCSessionUtil in the root scope. The session data encryptor and
 * preferences storage are resolved at once, while TokenStore is passed as a Lazy. Both the scope
 * and singleton flags are true, so one instance lives in the root scope.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;

import app.data.repository.PreferencesStorage;
import auth.token.TokenStore;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSessionUtil__Factory implements Factory<SCSessionUtil> {
  @Override
  public SCSessionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionDataEncryptor param1 = (targetScope.getInstance(SCSessionDataEncryptor.class));
    PreferencesStorage param2 = (targetScope.getInstance(PreferencesStorage.class));
    // TokenStore is resolved only when the lazy is first read, so it need not be resolvable when
    // SCSessionUtil is created.
    return new SCSessionUtil(param1, param2, targetScope.getLazy(TokenStore.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
