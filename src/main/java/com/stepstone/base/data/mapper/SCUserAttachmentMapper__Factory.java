/*
 * Toothpick factory that builds SCUserAttachmentMapper with an SCIdGenerator and holds it as a
 * singleton in the root scope. Every later request for the mapper gets that one instance.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserAttachmentMapper__Factory implements Factory<SCUserAttachmentMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserAttachmentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The id generator is fetched from the root scope, whatever scope made the request. A
    // generator bound only in a child scope is never used here.
    com.stepstone.base.core.common.SCIdGenerator param1 = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    SCUserAttachmentMapper target = new SCUserAttachmentMapper(param1);
    return target;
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
