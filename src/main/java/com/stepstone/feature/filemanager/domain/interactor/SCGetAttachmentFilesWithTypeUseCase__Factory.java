/*
 * Creates SCGetAttachmentFilesWithTypeUseCase by wiring the ThreadExecutor, PostExecutionThread,
 * SCRxFactory and FileManagerRepository found from the requesting scope. Nothing is cached, so
 * each injection constructs a new use case.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetAttachmentFilesWithTypeUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Unlike the file-info and get-or-download use cases, this one depends on the
    // FileManagerRepository interface rather than on the AttachmentFileManager.
    app.data.repository.FileManagerRepository filemanagerrepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    return new com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase(threadexecutor, postexecutionthread, scrxfactory, filemanagerrepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Lookups begin at the requesting scope and fall back to its ancestors for any type not bound
    // there.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // Without a scope annotation, the instance is neither created in a named ancestor scope nor
    // stored for reuse.
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
