/*
 * Builds SCDbAttachmentMapper for Toothpick with its no-argument constructor. getTargetScope moves
 * to the root scope and the scope and singleton flags are true, so Toothpick keeps a single mapper
 * in the root scope and hands that same one to the scopes below it.
 */
package com.stepstone.feature.filemanager.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDbAttachmentMapper__Factory implements Factory<SCDbAttachmentMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDbAttachmentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDbAttachmentMapper target = new SCDbAttachmentMapper();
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
