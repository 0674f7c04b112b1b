/*
 * Builds a SCGetUpdatedJobsIdsUseCase for the Toothpick injector by resolving six collaborators
 * from the requested scope and passing them to the constructor. getTargetScope returns the scope
 * it is given, so every lookup happens in the caller's scope. Every annotation query answers
 * false, so the injector treats the product as neither scoped nor shared.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.AppliedJobsRepository;
import app.data.repository.JobsIdsCache;
import app.data.repository.SavedJobsRepository;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedJobsIdsUseCase__Factory implements Factory<SCGetUpdatedJobsIdsUseCase> {
  @Override
  public SCGetUpdatedJobsIdsUseCase createInstance(Scope scope) {
    // Despite the parent-scope name, getTargetScope returns its argument unchanged, so this is the
    // same scope createInstance received.
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository appliedJobsRepository = toothpickParentScope.getInstance(AppliedJobsRepository.class);
    JobsIdsCache jobsIdsCache = toothpickParentScope.getInstance(JobsIdsCache.class);
    SavedJobsRepository savedJobsRepository = toothpickParentScope.getInstance(SavedJobsRepository.class);
    // The arguments are positional, so their order must match the constructor's parameter order:
    // executor, post-execution thread and Rx factory, then the applied-jobs repository, the ids
    // cache and the saved-jobs repository.
    return new SCGetUpdatedJobsIdsUseCase(threadExecutor, postExecutionThread, scRxFactory, appliedJobsRepository, jobsIdsCache, savedJobsRepository);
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
    // False means no singleton caching, so each request through this factory yields a fresh
    // instance.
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
