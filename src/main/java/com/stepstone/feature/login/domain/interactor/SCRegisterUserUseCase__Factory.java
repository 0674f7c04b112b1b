/*
 * Builds SCRegisterUserUseCase from a thread executor, a post-execution thread, an Rx factory, the
 * user repository and a ConfirmListener, each looked up in the caller's scope. With no scope or
 * singleton flag, every request creates a fresh use case.
 */
package com.stepstone.feature.login.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import ui.callback.ConfirmListener;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.UserRepository;

@SuppressWarnings("unchecked")
public final class SCRegisterUserUseCase__Factory implements Factory<SCRegisterUserUseCase> {
  @Override
  public SCRegisterUserUseCase createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so lookups walk up from the caller and
    // bindings from child scopes are visible.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = (ThreadExecutor)targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = (PostExecutionThread)targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = (SCRxFactory)targetScope.getInstance(SCRxFactory.class);
    UserRepository userRepository = (UserRepository)targetScope.getInstance(UserRepository.class);
    // The value resolved for ConfirmListener is passed to the constructor in fifth position.
    ConfirmListener registrationRepository = (ConfirmListener)targetScope.getInstance(ConfirmListener.class);
    return new SCRegisterUserUseCase(threadExecutor
    , postExecutionThread
    , scRxFactory
    , userRepository
    , registrationRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
