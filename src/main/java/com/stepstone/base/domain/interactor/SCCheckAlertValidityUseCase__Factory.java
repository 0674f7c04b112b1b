/*
 * Supplies SCCheckAlertValidityUseCase to Toothpick. It resolves threading, the Rx factory and the
 * job-alert repository from the requesting scope and calls the constructor with them. With no
 * scope or singleton flag set, nothing is kept between requests and every injection point gets its
 * own use case instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckAlertValidityUseCase__Factory implements Factory<SCCheckAlertValidityUseCase> {
  @Override
  public SCCheckAlertValidityUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The repository is fetched last, matching its last position in the constructor's parameter
    // list.
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    return new SCCheckAlertValidityUseCase(threadExecutor, postExecutionThread, rxFactory, jobAlertRepository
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
    // Returning the argument unchanged means lookups use the requesting scope and, through it, its
    // parents' bindings.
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
