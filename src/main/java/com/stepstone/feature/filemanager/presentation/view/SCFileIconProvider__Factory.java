/*
 * Builds an SCFileIconProvider by looking up the AttachmentFileManager in the scope that requested
 * it and passing it to the constructor. getTargetScope returns that scope unchanged, and every
 * flag method reports false. Toothpick therefore treats the icon provider as unscoped, and it
 * resolves its one dependency wherever it is needed.
 */
package com.stepstone.feature.filemanager.presentation.view;

import app.data.repository.AttachmentFileManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"referenceEquality", "unchecked", "deprecation", "nullness:initialization.static.field.uninitialized"})
public final class SCFileIconProvider__Factory implements Factory<SCFileIconProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileIconProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentFileManager attachmentRepository = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    return new SCFileIconProvider(attachmentRepository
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
