/*
 * Constructs SCCheckUserStatusUseCase from a connection checker, the user repository and the usual
 * threading and Rx dependencies, all resolved from the requesting scope. The checker and
 * repository lead the constructor's parameters, so they are fetched first here. Every flag is
 * false, so Toothpick keeps no shared instance and builds a new one per injection.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckUserStatusUseCase__Factory implements Factory<SCCheckUserStatusUseCase> {
  @Override
  public SCCheckUserStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCConnectionChecker connectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Order is checker, repository, executor, post-execution thread, Rx factory, which differs
    // from most sibling factories and must match this constructor.
    return new SCCheckUserStatusUseCase(connectionChecker, userRepository, threadExecutor, postExecutionThread, rxFactory
    );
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
  public Scope getTargetScope(Scope scope) {
    // Using the incoming scope means the connection checker and user repository are whatever that
    // scope, or one of its parents, binds.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
