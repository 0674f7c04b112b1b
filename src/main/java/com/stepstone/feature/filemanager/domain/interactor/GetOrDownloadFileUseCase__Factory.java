/*
 * Builds GetOrDownloadFileUseCase from a ThreadExecutor, a PostExecutionThread, an SCRxFactory and
 * the AttachmentFileManager, all resolved from the requesting scope. It is unscoped, so each
 * injection receives its own use case object.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrDownloadFileUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These three arguments are the same ThreadExecutor, PostExecutionThread and SCRxFactory trio
    // that the other file manager use case factories resolve, and here the constructor takes them
    // first.
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.AttachmentFileManager attachmentfilemanager = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    return new com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase(threadexecutor, postexecutionthread, scrxfactory, attachmentfilemanager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Creation stays in the requesting scope, and any type not bound there is looked up in its
    // parents.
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
