/*
 * Creates SCSendFileAndSaveServerIdUseCase, which takes more dependencies than any other use case
 * built here. It receives the ThreadExecutor, PostExecutionThread and SCRxFactory, plus the
 * AttachmentFileManager, the single-attachment synchronisation proxy, a ListingTracker and an
 * SCAttachmentTypeResolver. All seven are resolved from the requesting scope, and nothing is
 * cached, so each injection builds a new use case.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendFileAndSaveServerIdUseCase__Factory implements Factory<com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadexecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postexecutionthread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scrxfactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.AttachmentFileManager attachmentfilemanager = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    // The proxy is looked up by its interface type, and whatever binding the scope chain holds for
    // SingleAttachmentSynchronisationProxy is passed in.
    app.data.repository.SingleAttachmentSynchronisationProxy singleattachmentsynchronisationproxy = targetScope.getInstance(app.data.repository.SingleAttachmentSynchronisationProxy.class);
    // ListingTracker is the same type that the discover view model factory resolves; whether both
    // receive one shared tracker depends on how it is bound.
    app.data.repository.ListingTracker listingtracker = targetScope.getInstance(app.data.repository.ListingTracker.class);
    com.stepstone.base.util.SCAttachmentTypeResolver scattachmenttyperesolver = targetScope.getInstance(com.stepstone.base.util.SCAttachmentTypeResolver.class);
    // The seven arguments follow the constructor's parameter order, so a new dependency there
    // needs a matching lookup above.
    return new com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase(threadexecutor, postexecutionthread, scrxfactory, attachmentfilemanager, singleattachmentsynchronisationproxy, listingtracker, scattachmenttyperesolver);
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
