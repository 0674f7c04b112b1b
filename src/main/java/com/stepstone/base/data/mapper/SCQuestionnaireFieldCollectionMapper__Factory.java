/*
 * Creates the SCQuestionnaireFieldCollectionMapper around an SCQuestionnaireFieldMapper taken from
 * the root scope. This factory and SCQuestionnaireFieldMapper__Factory are both root-scoped
 * singletons, so the collection mapper receives the same field mapper that other root consumers
 * get.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireFieldCollectionMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper createInstance(Scope scope) {
    // The root scope is resolved first, so the field mapper lookup does not reach into the child
    // scope that made the request.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper.class);
    com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper scQuestionnaireFieldCollectionMapper = new com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper(
    (com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper) parentImpl
    );
    return scQuestionnaireFieldCollectionMapper;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Paired with the scope flag, this makes Toothpick build the collection mapper once.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
