/*
 * Toothpick factory for StoreCoverLetterFileUseCase. It pulls the thread executor, post-execution
 * thread, rx factory and file manager repository from the requesting scope and returns a newly
 * built use case each time.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.FileManagerRepository;

public final class StoreCoverLetterFileUseCase__Factory implements Factory<StoreCoverLetterFileUseCase> {
  @Override
  public StoreCoverLetterFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The only data dependency is FileManagerRepository, the same one the generated cover letters
    // factory uses.
    FileManagerRepository fileManagerRepository = targetScope.getInstance(FileManagerRepository.class);
    // Threading arguments come before the repository, so keep this order aligned with the
    // constructor.
    return new StoreCoverLetterFileUseCase(threadExecutor, postExecutionThread, rxFactory, fileManagerRepository);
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
    // Unscoped and unshared, like the other cover letter use case factories.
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
