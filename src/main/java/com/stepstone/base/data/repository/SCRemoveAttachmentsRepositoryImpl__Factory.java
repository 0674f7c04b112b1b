package com.stepstone.base.data.repository;

import app.attachment.AttachmentRepository;

import com.stepstone.base.core.common.data.SCFileRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Provides SCRemoveAttachmentsRepositoryImpl as a root-scoped singleton built from file storage
 * and an AttachmentRepository.
 */
public final class SCRemoveAttachmentsRepositoryImpl__Factory implements Factory<SCRemoveAttachmentsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoveAttachmentsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AttachmentRepository is looked up by key in the root scope. Bindings declared only in child
    // scopes are not visible from there.
    return new SCRemoveAttachmentsRepositoryImpl(targetScope.getInstance(SCFileRepository.class), targetScope.getInstance(AttachmentRepository.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * True together with hasScopeAnnotation, so createInstance runs once and its result is reused.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
