/*
 * Toothpick factory for SCCryptographicTransformer. createInstance resolves the root scope,
 * fetches the SCSessionDataEncryptor from it and passes that to the constructor. The scope and
 * singleton flags make the result a single shared instance held at the root.
 */
package com.stepstone.base.core.common.cryptography;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCryptographicTransformer__Factory implements Factory<SCCryptographicTransformer> {
  @Override
  public SCCryptographicTransformer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The encryptor is looked up in the root scope, so the transformer shares the root-held
    // encryptor and its lazily loaded key. This means initKey warms the same key that later
    // encrypt and decrypt calls use.
    SCSessionDataEncryptor sessionDataEncryptor = targetScope.getInstance(SCSessionDataEncryptor.class);
    return new SCCryptographicTransformer(sessionDataEncryptor);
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
