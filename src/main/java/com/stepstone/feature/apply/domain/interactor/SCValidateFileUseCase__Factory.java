/*
 * Creates SCValidateFileUseCase for Toothpick from the requesting scope, supplying the executor,
 * post-execution thread, SCRxFactory and attachment file manager in constructor order.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateFileUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The attachment file manager is the only dependency that is not about threading, and it comes
    // last because it is the constructor's fourth parameter.
    app.data.repository.AttachmentFileManager param4 = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    return new com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase(param1, param2, param3, param4);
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
    // False means the injector holds no cached instance of this class to drop when the scope is
    // released, since nothing is retained.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
