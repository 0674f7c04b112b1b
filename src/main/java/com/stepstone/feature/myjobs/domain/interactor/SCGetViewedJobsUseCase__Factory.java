/*
 * Builds the use case that fetches viewed jobs, for Toothpick. It resolves a thread executor, a
 * post-execution thread, the SCRxFactory and the job-ids cache from the requesting scope and
 * passes them to the constructor in that order. All five annotation flags return false, so no
 * instance is kept between requests.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobsIdsCache;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetViewedJobsUseCase__Factory implements Factory<SCGetViewedJobsUseCase> {

  @Override
  public SCGetViewedJobsUseCase createInstance(Scope scope) {
    // All four lookups run in the scope passed in, as getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // This is the same JobsIdsCache binding that the viewed-jobs count and reload use cases
    // resolve.
    JobsIdsCache jobsIdsCache = targetScope.getInstance(JobsIdsCache.class);
    SCGetViewedJobsUseCase scGetViewedJobsUseCase = new SCGetViewedJobsUseCase(threadExecutor, postExecutionThread, SCRxFactory, jobsIdsCache);
    return scGetViewedJobsUseCase;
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
    return scope;
  }
}
