/*
 * Toothpick factory that builds JobApplicationSender from the attachment mapper and the
 * mark-listing-as-outdated and send-job-application use cases. It is a singleton of the root
 * scope, so one sender is shared by every scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class JobApplicationSender__Factory implements Factory<JobApplicationSender> {
  @Override
  @SuppressWarnings("unchecked")
  public JobApplicationSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run against the root scope. The attachment mapper resolved here is therefore the
    // same root singleton that the native repository receives.
    com.stepstone.feature.apply.data.mapper.SCAttachmentMapper param1 = targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase param2 = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase.class);
    com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase param3 = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase.class);
    JobApplicationSender target = new JobApplicationSender(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is replaced by the root, which keeps the shared sender and supplies all
    // three dependencies.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
