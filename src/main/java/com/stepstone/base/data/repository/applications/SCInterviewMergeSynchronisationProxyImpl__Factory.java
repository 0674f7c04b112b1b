/*
 * Builds SCInterviewMergeSynchronisationProxyImpl for Toothpick. It resolves the interview
 * synchronisation repository, the interview mapper and the Rx factory from the caller's scope and
 * passes them to the constructor. The remove proxy's factory resolves the same three dependencies
 * in the same order. Every flag is false, so each request yields a new proxy, though the
 * repository it receives depends on how that type is bound.
 */
package com.stepstone.base.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCInterviewMergeSynchronisationProxyImpl__Factory implements Factory<com.stepstone.base.data.repository.applications.SCInterviewMergeSynchronisationProxyImpl> {
  @Override
  public com.stepstone.base.data.repository.applications.SCInterviewMergeSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by this concrete type, so its own binding or factory decides
    // whether proxies share one.
    com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository interviewSynchronisationRepository = targetScope.getInstance(com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository.class);
    com.stepstone.base.data.mapper.InterviewMapper interviewMapper = targetScope.getInstance(com.stepstone.base.data.mapper.InterviewMapper.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The argument order is repository, mapper, Rx factory, and it must match the constructor's
    // parameter list.
    return new com.stepstone.base.data.repository.applications.SCInterviewMergeSynchronisationProxyImpl(interviewSynchronisationRepository, interviewMapper, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the requesting scope.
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
