/*
 * Creates a new SCGetUnreadConversationCountUseCase on each request, wiring an IntercomRepository
 * together with a thread executor, a post-execution thread and an Rx factory. Resolution stays in
 * the requesting scope and every annotation flag is false, so nothing is cached and each caller
 * owns its own use case.
 */
package com.stepstone.feature.careercoach.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import com.stepstone.base.domain.repository.IntercomRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUnreadConversationCountUseCase__Factory implements Factory<com.stepstone.feature.careercoach.domain.interactor.SCGetUnreadConversationCountUseCase> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope;
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.domain.interactor.SCGetUnreadConversationCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // IntercomRepository is requested by its declared type, so the implementation supplied depends
    // on the binding installed in the scope chain. This factory does not name the concrete class.
    IntercomRepository repository = targetScope.getInstance(IntercomRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new com.stepstone.feature.careercoach.domain.interactor.SCGetUnreadConversationCountUseCase(repository, threadExecutor, postExecutionThread, scRxFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
