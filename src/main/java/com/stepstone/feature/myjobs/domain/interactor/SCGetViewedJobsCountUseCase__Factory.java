/*
 * Builds the use case that reports the viewed-jobs count, for Toothpick. It resolves a thread
 * executor, a post-execution thread, the SCRxFactory and the job-ids cache from the requesting
 * scope and passes them to the constructor in that order. Every annotation flag is false, so the
 * use case is unscoped and rebuilt for each request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobsIdsCache;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetViewedJobsCountUseCase__Factory implements Factory<SCGetViewedJobsCountUseCase> {

  @Override
  public SCGetViewedJobsCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // The data source here is the JobsIdsCache binding, not a repository as in the saved and
    // applied counterparts.
    JobsIdsCache jobsIdsCache = targetScope.getInstance(JobsIdsCache.class);
    SCGetViewedJobsCountUseCase SCGetViewedJobsCountUseCase = new SCGetViewedJobsCountUseCase(threadExecutor, postExecutionThread, SCRxFactory, jobsIdsCache);
    return SCGetViewedJobsCountUseCase;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps every lookup in the scope the request came from.
    return scope;
  }
}
