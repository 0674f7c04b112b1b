/*
 * Creates SCGetSelectedAttachmentFilesUseCase with the ThreadExecutor, PostExecutionThread,
 * SCRxFactory and FileManagerRepository resolved from the requesting scope. Its dependency list
 * and order match those of SCGetAttachmentFilesWithTypeUseCase and SCStoreAttachmentFileUseCase,
 * and no caching flags are set.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSelectedAttachmentFilesUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository is resolved through its interface type, so the object passed in depends on
    // how the scope chain binds FileManagerRepository.
    app.data.repository.FileManagerRepository filemanagerrepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    return new com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase(threadexecutor, postexecutionthread, scrxfactory, filemanagerrepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // Without a scope annotation, the object is built in the requesting scope and never stored, so
    // every injection creates another instance.
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
