/*
 * Builds the file manager repository implementation from an AttachmentRepository and an
 * SCDbAttachmentMapper, both looked up in the root scope. The scope and singleton flags make it
 * one shared instance for the whole scope tree.
 */
package com.stepstone.feature.filemanager.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerRepositoryImpl__Factory implements Factory<com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.attachment.AttachmentRepository attachmentrepository = targetScope.getInstance(app.attachment.AttachmentRepository.class);
    com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper scdbattachmentmapper = targetScope.getInstance(com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper.class);
    return new com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl(attachmentrepository, scdbattachmentmapper);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Targeting the root scope means the instance outlives feature and fragment scopes. Its
    // dependencies must therefore be bound at the root, since lookups from there have no parent to
    // fall back to.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
