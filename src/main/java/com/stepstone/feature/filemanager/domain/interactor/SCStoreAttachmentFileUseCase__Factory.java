/*
 * Creates SCStoreAttachmentFileUseCase with the ThreadExecutor, PostExecutionThread, SCRxFactory
 * and FileManagerRepository resolved from the requesting scope. Its wiring matches the
 * selected-files and files-with-type use case factories, and only the constructed class differs.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStoreAttachmentFileUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.FileManagerRepository filemanagerrepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    return new com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase(threadexecutor, postexecutionthread, scrxfactory, filemanagerrepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Lookups start at the requesting scope and climb its parents until a binding is found.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // Together with the unset scope flag, this makes Toothpick call createInstance again for every
    // injection instead of reusing an instance.
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
