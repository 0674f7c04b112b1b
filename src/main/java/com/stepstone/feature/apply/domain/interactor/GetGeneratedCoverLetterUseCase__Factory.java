/*
 * Toothpick factory for GetGeneratedCoverLetterUseCase. It wires the use case with a thread
 * executor, a post-execution thread, the rx factory, a local file repository, the attachment file
 * manager and the generator repository. All six come from the requesting scope, and with no scope
 * or singleton flag each request builds a new use case.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import apply.CoverLetterGeneratorRepository;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.AttachmentFileManager;

public final class GetGeneratedCoverLetterUseCase__Factory implements Factory<GetGeneratedCoverLetterUseCase> {
  @Override
  public GetGeneratedCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The executor and the post-execution thread are the first two constructor arguments, ahead of
    // the rx factory.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCFileRepository localFileDataRepository = targetScope.getInstance(SCFileRepository.class);
    AttachmentFileManager attachmentRepository = targetScope.getInstance(AttachmentFileManager.class);
    // This requests the repository interface, so the scope's binding chooses the implementation.
    CoverLetterGeneratorRepository coverLetterGeneratorRepository = targetScope.getInstance(CoverLetterGeneratorRepository.class);
    return new GetGeneratedCoverLetterUseCase(threadExecutor, postExecutionThread, rxFactory, localFileDataRepository, attachmentRepository, coverLetterGeneratorRepository);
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
