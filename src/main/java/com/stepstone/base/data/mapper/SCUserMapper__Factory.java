/*
 * Toothpick factory that builds SCUserMapper on top of SCUserAttachmentMapper and keeps it as a
 * singleton of the root scope. Later requests therefore get the same mapper.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserMapper__Factory implements Factory<SCUserMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCUserAttachmentMapper is itself a root-scope singleton through its own factory. This lookup
    // therefore hands back, or first creates, the one shared attachment mapper.
    com.stepstone.base.data.mapper.SCUserAttachmentMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCUserAttachmentMapper.class);
    SCUserMapper target = new SCUserMapper(param1);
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
