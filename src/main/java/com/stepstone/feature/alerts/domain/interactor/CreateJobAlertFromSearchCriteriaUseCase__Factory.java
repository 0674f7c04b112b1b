/*
 * Constructs a CreateJobAlertFromSearchCriteriaUseCase from eight dependencies resolved in the
 * requesting scope: repositories for preferences, job alerts and users, a locale helper, an alert
 * mapper, the thread executor, the post-execution thread and an Rx factory. getTargetScope returns
 * that scope unchanged and every annotation flag is false, so each request yields a fresh use
 * case. Its dependencies are shared only as far as their own bindings define, which lets one use
 * case instance per caller reuse, for example, a single root-scoped preferences repository.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.data.mapper.SCAlertMapper;
import di.PostExecutionThread;
import di.ThreadExecutor;
import app.data.repository.JobAlertRepository;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.UserRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateJobAlertFromSearchCriteriaUseCase__Factory implements Factory<CreateJobAlertFromSearchCriteriaUseCase> {
  @Override
  public CreateJobAlertFromSearchCriteriaUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is requested by its own type and stored in a local that matches the
    // constructor's parameter order.
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    JobAlertRepository alertRepository = targetScope.getInstance(JobAlertRepository.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCAlertMapper sCAlertMapper = targetScope.getInstance(SCAlertMapper.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    // The two threading objects are resolved like any other binding, so whatever the scope binds
    // for them is what the use case receives.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new CreateJobAlertFromSearchCriteriaUseCase(preferencesRepository, alertRepository, sCLocaleUtil, sCAlertMapper, userRepository, threadExecutor, postExecutionThread, sCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No parent scope is searched first; lookup starts from the scope that requested the use case.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
