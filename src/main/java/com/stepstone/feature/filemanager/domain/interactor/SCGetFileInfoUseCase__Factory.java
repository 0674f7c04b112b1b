/*
 * Creates SCGetFileInfoUseCase from the AttachmentFileManager, the ThreadExecutor,
 * PostExecutionThread and SCRxFactory, plus an SCDateProvider, all resolved from the requesting
 * scope. The unscoped flags mean each injection builds a new use case.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetFileInfoUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes the file manager ahead of the threading arguments, unlike most sibling
    // use cases, so the call below passes it first.
    app.data.repository.AttachmentFileManager attachmentfilemanager = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Of the use cases built by these factories, only this one receives an SCDateProvider.
    com.stepstone.base.core.common.os.SCDateProvider scdateprovider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    return new com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase(attachmentfilemanager, threadexecutor, postexecutionthread, scrxfactory, scdateprovider);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps creation in the requesting scope, with parent scopes consulted
    // for bindings not found there.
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
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
