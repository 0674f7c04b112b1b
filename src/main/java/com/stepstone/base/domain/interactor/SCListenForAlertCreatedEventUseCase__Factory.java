/*
 * Constructs SCListenForAlertCreatedEventUseCase for Toothpick from the executor, the
 * post-execution thread, the Rx factory and a RegistrationView, all resolved in the scope it is
 * called with. Every annotation query answers false, so the instance is neither shared nor tied to
 * a scope.
 */
package com.stepstone.base.domain.interactor;

import app.contract.RegistrationView;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAlertCreatedEventUseCase__Factory implements Factory<SCListenForAlertCreatedEventUseCase> {
  @Override
  public SCListenForAlertCreatedEventUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    // The view comes from the same scope as the helpers, so that scope, or one it can reach, has
    // to be able to supply a RegistrationView.
    RegistrationView registrationView = toothpickParentScope.getInstance(RegistrationView.class);
    return new SCListenForAlertCreatedEventUseCase(threadExecutor, postExecutionThread, scRxFactory, registrationView);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // The type is not marked releasable, and with no singleton caching there is no held instance
    // for a scope release to drop.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
