/*
 * Builds a TrackJobLocationUseCase for Toothpick from four instances taken out of the requesting
 * scope: the two threading types, SCRxFactory and the work-preferences repository. No
 * authentication-failure helpers are injected. All flags answer false and getTargetScope returns
 * its argument, so each injection gets a fresh instance.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;
import workpreferences.WorkPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TrackJobLocationUseCase__Factory implements Factory<TrackJobLocationUseCase> {
  @Override public TrackJobLocationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    WorkPreferencesRepository profileSource = targetScope.getInstance(WorkPreferencesRepository.class);
    // Only four arguments are passed, in the constructor's order, with the repository last.
    return new TrackJobLocationUseCase(threadExecutor, postExecutionThread, rxFactory, profileSource);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
