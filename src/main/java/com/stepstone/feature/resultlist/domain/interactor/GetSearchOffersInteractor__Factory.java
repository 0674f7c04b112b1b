/*
 * Lets Toothpick build a GetSearchOffersInteractor whose single dependency, a JobSearchRepository,
 * is resolved from the requesting scope. Because all annotation flags are false, each injection
 * creates a separate interactor.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import search.list.JobSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSearchOffersInteractor__Factory implements Factory<GetSearchOffersInteractor> {
  @Override
  public GetSearchOffersInteractor createInstance(Scope scope) {
    // With only one dependency, the target scope is used inline instead of being kept in a local.
    JobSearchRepository jobSearchRepository = getTargetScope(scope).getInstance(JobSearchRepository.class);
    return new GetSearchOffersInteractor(jobSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
