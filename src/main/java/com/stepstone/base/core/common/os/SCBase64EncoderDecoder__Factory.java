/*
 * Toothpick factory for SCBase64EncoderDecoder. It builds the encoder with no dependencies. The
 * root-scope target and the singleton flags keep one instance that all scopes share.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBase64EncoderDecoder__Factory implements Factory<SCBase64EncoderDecoder> {
  @Override
  public SCBase64EncoderDecoder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCBase64EncoderDecoder();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope makes lookups from child scopes find the same encoder.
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
