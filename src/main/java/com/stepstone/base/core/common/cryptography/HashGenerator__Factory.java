/*
 * Toothpick factory for HashGenerator. It builds the instance with no dependencies and places it
 * in the root scope. The scope and singleton flags mark that instance as the one shared copy
 * there.
 */
package com.stepstone.base.core.common.cryptography;

import toothpick.Factory;
import toothpick.Scope;

public final class HashGenerator__Factory implements Factory<HashGenerator> {
  @Override
  public HashGenerator createInstance(Scope scope) {
    return new HashGenerator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving to the root scope means a request from any child scope finds the root-held copy,
    // not one per screen scope.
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
