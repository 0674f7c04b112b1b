/*
 * Creates SCRemoveAttachmentUseCase from six dependencies: the ThreadExecutor, PostExecutionThread
 * and SCRxFactory trio, plus FileManagerRepository, AttachmentDatabase and AttachmentFileManager,
 * all resolved from the requesting scope. It is unscoped, so each injection gets a new use case.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveAttachmentUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository, database and file manager are three separate bindings, and the constructor
    // receives each of them individually in this order.
    app.data.repository.FileManagerRepository filemanagerrepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    remote.AttachmentDatabase attachmentdatabase = targetScope.getInstance(remote.AttachmentDatabase.class);
    app.data.repository.AttachmentFileManager attachmentfilemanager = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    return new com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase(threadexecutor, postexecutionthread, scrxfactory, filemanagerrepository, attachmentdatabase, attachmentfilemanager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the given scope means creation happens wherever the use case is requested, with
    // lookups climbing parent scopes for bindings not found there.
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
