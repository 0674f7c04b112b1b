/*
 * Builds SCInterviewRemoveSynchronisationProxyImpl for Toothpick. It takes the interview
 * synchronisation repository, the interview mapper and the Rx factory from the caller's scope.
 * These are the same inputs the merge proxy's factory uses. The result is not cached because every
 * scope and singleton flag is false, so each injection point gets its own proxy instance.
 */
package com.stepstone.base.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCInterviewRemoveSynchronisationProxyImpl__Factory implements Factory<com.stepstone.base.data.repository.applications.SCInterviewRemoveSynchronisationProxyImpl> {
  @Override
  public com.stepstone.base.data.repository.applications.SCInterviewRemoveSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this proxy and the merge proxy see the same repository object is decided by that
    // repository's binding, not here.
    com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository interviewSynchronisationRepository = targetScope.getInstance(com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository.class);
    com.stepstone.base.data.mapper.InterviewMapper interviewMapper = targetScope.getInstance(com.stepstone.base.data.mapper.InterviewMapper.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The constructor arguments follow the fetch order: repository, mapper, Rx factory.
    return new com.stepstone.base.data.repository.applications.SCInterviewRemoveSynchronisationProxyImpl(interviewSynchronisationRepository, interviewMapper, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means bindings overridden in a child scope are honoured.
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
