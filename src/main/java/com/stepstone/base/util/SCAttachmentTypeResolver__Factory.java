/*
 * Lets Toothpick construct SCAttachmentTypeResolver without arguments. With the requesting scope
 * as target and every annotation flag false, the resolver is unscoped, so each injection point
 * receives a separate, newly constructed instance instead of a cached one.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentTypeResolver__Factory implements Factory<SCAttachmentTypeResolver> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAttachmentTypeResolver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAttachmentTypeResolver target = new SCAttachmentTypeResolver();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
