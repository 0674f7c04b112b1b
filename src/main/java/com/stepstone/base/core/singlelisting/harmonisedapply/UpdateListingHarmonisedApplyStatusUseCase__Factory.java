/*
 * Builds UpdateListingHarmonisedApplyStatusUseCase for Toothpick by reading six bindings from the
 * requesting scope: the apply status repository, preferences storage, session utility,
 * ThreadExecutor, PostExecutionThread and the Rx factory. All the flag methods return false, so
 * the use case is not held in any scope. HarmonisedApplyViewModel__Factory requests this type, so
 * building that view model also runs this factory.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.ApplyStatusRepository;
import app.data.repository.PreferencesStorage;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateListingHarmonisedApplyStatusUseCase__Factory implements Factory<UpdateListingHarmonisedApplyStatusUseCase> {
  @Override
  public UpdateListingHarmonisedApplyStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // ThreadExecutor and PostExecutionThread are separate bindings, and both must exist in the
    // scope or a parent.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Arguments go by position; each has a different declared type, so a reordered constructor
    // would mostly surface as a compile error.
    return new UpdateListingHarmonisedApplyStatusUseCase(applyStatusRepository, preferencesStorage, scSessionUtil, threadExecutor, postExecutionThread, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Same-scope resolution, matching the view-model factory, so the use case sees the same
    // bindings as the view model that asks for it.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
