/*
 * Builds the use case that reloads viewed jobs, for Toothpick. It resolves a thread executor, a
 * post-execution thread, the SCRxFactory and the job-ids cache from the requesting scope and
 * passes them to the constructor in that order. All five annotation flags return false, so no
 * instance is cached between requests.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobsIdsCache;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadViewedJobsUseCase__Factory implements Factory<SCReloadViewedJobsUseCase> {

  @Override
  public SCReloadViewedJobsUseCase createInstance(Scope scope) {
    // The lookups use the caller's scope as is, because getTargetScope below returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    JobsIdsCache jobsIdsCache = targetScope.getInstance(JobsIdsCache.class);
    // The job-ids cache goes last, matching the get-viewed-jobs factories rather than the
    // saved-jobs reload, which takes its repository first.
    SCReloadViewedJobsUseCase SCReloadViewedJobsUseCase = new SCReloadViewedJobsUseCase(threadExecutor, postExecutionThread, SCRxFactory, jobsIdsCache);
    return SCReloadViewedJobsUseCase;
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
