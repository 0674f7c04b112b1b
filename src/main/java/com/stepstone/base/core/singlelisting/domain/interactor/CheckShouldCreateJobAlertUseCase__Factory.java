/*
 * Builds a CheckShouldCreateJobAlertUseCase for Toothpick. It resolves seven dependencies from the
 * requesting scope: a thread executor and a post-execution thread, the SCRxFactory, preferences
 * storage, the recent-search and job-alert repositories and an AlertFilterListener. It then passes
 * them to the constructor in that order. With every annotation flag false, nothing is cached and
 * each request runs this lookup-and-construct path again.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.PreferencesStorage;
import app.data.repository.RecentSearchRepository;
import app.data.repository.JobAlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertFilterListener;

public final class CheckShouldCreateJobAlertUseCase__Factory implements Factory<CheckShouldCreateJobAlertUseCase> {

  @Override
  public CheckShouldCreateJobAlertUseCase createInstance(Scope scope) {
    // Resolved once, so all seven dependencies come from the same scope.
    Scope targetScope = getTargetScope(scope);
    // The executor and post-execution thread are requested as a pair and passed as the first two
    // arguments.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    JobAlertRepository jobAlertRepository = targetScope.getInstance(JobAlertRepository.class);
    AlertFilterListener jobAlertListener = targetScope.getInstance(AlertFilterListener.class);
    // Arguments are positional; the order must stay aligned with the constructor's parameter list
    // whenever that list changes.
    return new CheckShouldCreateJobAlertUseCase(threadExecutor, postExecutionThread, rxFactory, preferencesStorage, recentSearchRepository, jobAlertRepository, jobAlertListener);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No singleton flag, so two callers never share one use-case instance through this factory.
   */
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
}
