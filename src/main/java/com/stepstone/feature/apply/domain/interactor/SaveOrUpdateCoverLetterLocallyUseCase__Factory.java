/*
 * Toothpick factory for SaveOrUpdateCoverLetterLocallyUseCase. It combines the attachment file
 * manager with the thread executor, post-execution thread and rx factory from the requesting
 * scope, keeps no instance, and builds a new use case on each request.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.AttachmentFileManager;

public final class SaveOrUpdateCoverLetterLocallyUseCase__Factory implements Factory<SaveOrUpdateCoverLetterLocallyUseCase> {
  @Override
  public SaveOrUpdateCoverLetterLocallyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentFileManager attachmentRepository = targetScope.getInstance(AttachmentFileManager.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The argument order is the attachment manager first, then the threading pair, then the rx
    // factory, the same shape as the rename factory.
    return new SaveOrUpdateCoverLetterLocallyUseCase(attachmentRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the caller's scope rather than moving to the root.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
