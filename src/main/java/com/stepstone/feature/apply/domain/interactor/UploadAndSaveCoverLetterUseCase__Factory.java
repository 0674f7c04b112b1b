/*
 * Toothpick factory that builds UploadAndSaveCoverLetterUseCase from seven dependencies in the
 * requesting scope: the threading pair, the rx factory, the attachment file manager, a
 * single-attachment synchronisation proxy, the listing tracker and an attachment type resolver. It
 * caches nothing, so every request yields a new use case.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.AttachmentFileManager;
import app.data.repository.ListingTracker;
import app.data.repository.SingleAttachmentSynchronisationProxy;

public final class UploadAndSaveCoverLetterUseCase__Factory implements Factory<UploadAndSaveCoverLetterUseCase> {
  @Override
  public UploadAndSaveCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttachmentFileManager attachmentRepository = targetScope.getInstance(AttachmentFileManager.class);
    SingleAttachmentSynchronisationProxy singleAttachmentSynchronisationProxy = targetScope.getInstance(SingleAttachmentSynchronisationProxy.class);
    // The ListingTracker binding goes into a variable named eventTrackingRepository; only its type
    // affects injection.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    SCAttachmentTypeResolver attachmentTypeResolver = targetScope.getInstance(SCAttachmentTypeResolver.class);
    // There are seven positional arguments: threading first, then the attachment manager, proxy,
    // tracker and type resolver, in the order the constructor expects.
    return new UploadAndSaveCoverLetterUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository, singleAttachmentSynchronisationProxy, eventTrackingRepository, attachmentTypeResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Nothing is redirected to the root scope, so bindings from a child scope are visible to this
    // factory.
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
