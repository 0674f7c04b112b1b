/*
 * Produces SCSendFileUseCase for Toothpick. It combines the executor, post-execution thread and
 * SCRxFactory with the attachment file manager, listing tracker and attachment type resolver, all
 * taken from the same scope. createInstance is the only method that does work; the rest report
 * that the class has no scoping, singleton or releasable marking.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendFileUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The three file-related collaborators are resolved after the threading trio because they fill
    // positions four to six in the constructor.
    app.data.repository.AttachmentFileManager param4 = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    app.data.repository.ListingTracker param5 = targetScope.getInstance(app.data.repository.ListingTracker.class);
    com.stepstone.base.util.SCAttachmentTypeResolver param6 = targetScope.getInstance(com.stepstone.base.util.SCAttachmentTypeResolver.class);
    return new com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase(param1, param2, param3, param4, param5, param6);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means this factory never redirects creation to another
    // scope.
    return scope;
  }
}
