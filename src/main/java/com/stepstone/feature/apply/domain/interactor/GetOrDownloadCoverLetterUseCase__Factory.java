/*
 * Toothpick factory that builds GetOrDownloadCoverLetterUseCase from the threading pair, the rx
 * factory and the attachment file manager found in the requesting scope. Every annotation flag is
 * false, so each request returns a new instance.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.AttachmentFileManager;

public final class GetOrDownloadCoverLetterUseCase__Factory implements Factory<GetOrDownloadCoverLetterUseCase> {
  @Override
  public GetOrDownloadCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Threading dependencies come first here, matching this constructor; the rename and save
    // factories put the attachment manager first instead.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // AttachmentFileManager is the only data dependency; threading comes from the executor pair and
    // the rx factory.
    AttachmentFileManager attachmentRepository = targetScope.getInstance(AttachmentFileManager.class);
    // Each call creates a new use case, and no instance is shared between requests.
    return new GetOrDownloadCoverLetterUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
