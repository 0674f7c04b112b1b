/*
 * Builds SCProfileQuestionnaireRepositoryImpl for Toothpick. It pulls a network request manager, a
 * request factory and a questionnaire field collection mapper from the target scope and hands them
 * to the constructor. getTargetScope returns the caller's scope, and every annotation flag is
 * false. So nothing here is cached, and each call produces a new repository.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCProfileQuestionnaireRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl createInstance(Scope scope) {
    // Dependencies are fetched one by one in the order written, and all of them are fetched before
    // the constructor runs.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager scNetworkRequestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory scRequestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper scQuestionnaireFieldCollectionMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper.class);
    // The argument order is manager, request factory, mapper, matching the constructor rather than
    // the fetch order of any other factory.
    return new com.stepstone.base.data.repository.SCProfileQuestionnaireRepositoryImpl(scNetworkRequestManager, scRequestFactory, scQuestionnaireFieldCollectionMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the caller's scope means a child scope's bindings for these types take effect.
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
