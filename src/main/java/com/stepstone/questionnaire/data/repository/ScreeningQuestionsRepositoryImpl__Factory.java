/*
 * Builds a ScreeningQuestionsRepositoryImpl for Toothpick from the request factory, the network
 * request manager and the ScreeningQuestionsMapper. getTargetScope returns the root scope and the
 * scope and singleton flags are true, so the repository is bound at the root and all three of its
 * dependencies are looked up there.
 */
package com.stepstone.questionnaire.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ScreeningQuestionsRepositoryImpl__Factory implements Factory<ScreeningQuestionsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.factory.SCRequestFactory param1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper param3 = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper.class);
    // This constructor takes the request factory first and the request manager second. That is the
    // reverse of the ProfileQuestionnaireRepositoryImpl factory, so argument order differs between
    // the two.
    ScreeningQuestionsRepositoryImpl target = new ScreeningQuestionsRepositoryImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
