/*
 * Supplies SCGetUpdatedProfileUseCase to Toothpick by resolving a thread executor, a
 * post-execution thread, an Rx factory and a UserRepository from the incoming scope, and passing
 * them in that order to the constructor. All annotation flags are false, so nothing is cached and
 * creation is not tied to a particular scope.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.UserRepository;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedProfileUseCase__Factory implements Factory<SCGetUpdatedProfileUseCase> {
  @Override
  public SCGetUpdatedProfileUseCase createInstance(Scope scope) {
    // This is the argument scope itself, because getTargetScope returns it unchanged.
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    UserRepository userRepository = toothpickParentScope.getInstance(UserRepository.class);
    return new SCGetUpdatedProfileUseCase(threadExecutor, postExecutionThread, scRxFactory, userRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
    // False keeps the injector from moving creation to an annotated ancestor scope.
    return false;
  }
}
