/*
 * Toothpick factory that builds SCAttachmentMapper through its no-argument constructor and reports
 * it as a singleton held in the root scope. Every scope that asks for the mapper therefore gets
 * the same instance.
 */
package com.stepstone.feature.apply.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentMapper__Factory implements Factory<SCAttachmentMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAttachmentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAttachmentMapper target = new SCAttachmentMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whichever scope makes the request is redirected to the root, so the shared mapper outlives
    // any child scope.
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
