/*
 * Toothpick factory for GetGeneratedCoverLettersUseCase. It needs only the threading pair, the rx
 * factory and the file manager repository, all resolved from the requesting scope, and it builds a
 * new use case on each request.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.FileManagerRepository;

public final class GetGeneratedCoverLettersUseCase__Factory implements Factory<GetGeneratedCoverLettersUseCase> {
  @Override
  public GetGeneratedCoverLettersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Unlike the single-letter factory, this one uses FileManagerRepository rather than the
    // attachment file manager.
    FileManagerRepository fileManagerRepository = targetScope.getInstance(FileManagerRepository.class);
    return new GetGeneratedCoverLettersUseCase(threadExecutor, postExecutionThread, rxFactory, fileManagerRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the scope passed in and are not redirected to the root.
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
