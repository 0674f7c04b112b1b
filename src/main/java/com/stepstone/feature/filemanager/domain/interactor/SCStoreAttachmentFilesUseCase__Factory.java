/*
 * Builds an SCStoreAttachmentFilesUseCase for Toothpick. It takes the thread executor,
 * post-execution thread, Rx factory and file-manager repository from the requesting scope and
 * passes them to the constructor. Every flag method returns false, and the target scope is the one
 * passed in, so the use case is not tied to any scope annotation.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.FileManagerRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"referenceEquality", "unchecked", "deprecation", "nullness:initialization.static.field.uninitialized"})
public final class SCStoreAttachmentFilesUseCase__Factory implements Factory<SCStoreAttachmentFilesUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCStoreAttachmentFilesUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so all four dependencies are looked up from the scope
    // that made the request.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    FileManagerRepository fileManagerRepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    // Arguments are passed by position and must stay in the constructor's parameter order:
    // executor, post-execution thread, Rx factory, repository.
    return new SCStoreAttachmentFilesUseCase(threadExecutor
       , postExecutionThread
       , rxFactory
       , fileManagerRepository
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
