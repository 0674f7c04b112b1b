/*
 * Builds a ProfileQuestionnaireRepositoryImpl from the network request manager, the request
 * factory and the QuestionnaireFieldCollectionMapper, passed to the constructor in that order. The
 * target scope is the caller's own and every flag is false, so the repository declares no scope or
 * singleton of its own. The collection mapper's factory redirects to the root scope, so even when
 * this repository is built in a child scope its mapper comes from the root.
 */
package com.stepstone.questionnaire.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileQuestionnaireRepositoryImpl__Factory implements Factory<ProfileQuestionnaireRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileQuestionnaireRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper param3 = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper.class);
    ProfileQuestionnaireRepositoryImpl target = new ProfileQuestionnaireRepositoryImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
