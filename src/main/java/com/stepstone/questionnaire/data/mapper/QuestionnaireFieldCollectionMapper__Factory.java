/*
 * Builds a QuestionnaireFieldCollectionMapper for Toothpick from a QuestionnaireFieldMapper.
 * getTargetScope returns the root scope, and the scope and singleton flags are true, so the
 * collection mapper is bound at the root. Its field mapper is looked up in the root as well, never
 * in the caller's child scope.
 */
package com.stepstone.questionnaire.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireFieldCollectionMapper__Factory implements Factory<QuestionnaireFieldCollectionMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFieldCollectionMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // QuestionnaireFieldMapper's own factory also targets the root, so both mappers share the
    // root's lifetime.
    com.stepstone.questionnaire.data.mapper.QuestionnaireFieldMapper param1 = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.QuestionnaireFieldMapper.class);
    QuestionnaireFieldCollectionMapper target = new QuestionnaireFieldCollectionMapper(param1);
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
