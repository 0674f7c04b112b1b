/*
 * Creates an SCValidateFileNotEmptyUseCase by resolving its single AttachmentFileManager
 * dependency and passing it to the constructor. The target scope is the caller's own scope, and
 * every flag method returns false. The use case therefore carries no scope or singleton marking
 * for Toothpick.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import app.data.repository.AttachmentFileManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"referenceEquality", "unchecked", "deprecation", "nullness:initialization.static.field.uninitialized"})
public final class SCValidateFileNotEmptyUseCase__Factory implements Factory<SCValidateFileNotEmptyUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCValidateFileNotEmptyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local is named attachmentRepository, but the binding requested is the
    // AttachmentFileManager type.
    AttachmentFileManager attachmentRepository = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    return new SCValidateFileNotEmptyUseCase(attachmentRepository
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
