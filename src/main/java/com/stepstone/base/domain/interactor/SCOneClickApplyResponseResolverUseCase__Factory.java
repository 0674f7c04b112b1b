/*
 * Creates SCOneClickApplyResponseResolverUseCase for Toothpick by resolving the executor,
 * post-execution thread, Rx factory and a OneClickApplyRepository from the given scope, and
 * passing them positionally to the constructor. None of the annotation flags is set, so the
 * injector gets a new, unscoped instance each time.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.OneClickApplyRepository;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyResponseResolverUseCase__Factory implements Factory<SCOneClickApplyResponseResolverUseCase> {
  @Override
  public SCOneClickApplyResponseResolverUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    // The repository is the only dependency besides the threading and Rx helpers, and it is
    // resolved in the same scope as they are.
    OneClickApplyRepository oneClickApplyRepository = toothpickParentScope.getInstance(OneClickApplyRepository.class);
    return new SCOneClickApplyResponseResolverUseCase(threadExecutor, postExecutionThread, scRxFactory, oneClickApplyRepository);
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
    // False means no singleton reuse for this type.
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
