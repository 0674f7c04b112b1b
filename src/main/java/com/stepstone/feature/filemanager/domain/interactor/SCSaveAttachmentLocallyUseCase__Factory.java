/*
 * Creates SCSaveAttachmentLocallyUseCase from the AttachmentFileManager together with the
 * ThreadExecutor, PostExecutionThread and SCRxFactory resolved from the requesting scope. No scope
 * or singleton flag is set, so each injection builds a separate instance.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveAttachmentLocallyUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // As with SCGetFileInfoUseCase, the constructor takes the file manager first, so the call
    // below passes it ahead of the threading arguments.
    app.data.repository.AttachmentFileManager attachmentfilemanager = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase(attachmentfilemanager, threadexecutor, postexecutionthread, scrxfactory);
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
    // Toothpick reads this flag to decide whether to create the instance in a specific ancestor
    // scope, and false keeps it in the requesting one.
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
