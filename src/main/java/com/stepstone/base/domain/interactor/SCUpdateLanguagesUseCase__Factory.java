/*
 * Builds SCUpdateLanguagesUseCase instances for Toothpick. createInstance resolves a thread
 * executor, a post-execution thread, an SCRxFactory and a LanguagesRepository from the calling
 * scope and passes them positionally to the constructor. Every flag reports false and the target
 * scope is the caller's own, so each request yields a separate instance that is not scoped,
 * singleton or releasable.
 */
package com.stepstone.base.domain.interactor;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.LanguagesRepository;

public final class SCUpdateLanguagesUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase createInstance(Scope scope) {
    // The scope is returned unchanged, so all four lookups run against the one that asked.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    LanguagesRepository languagesRepository = targetScope.getInstance(LanguagesRepository.class);
    // The argument positions must match the constructor signature; this line runs only if all four
    // lookups succeed.
    return new com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase(threadExecutor, postExecutionThread, sCRxFactory, languagesRepository);
  }
  /**
   * A false answer leaves the use case unscoped rather than bound to one scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
