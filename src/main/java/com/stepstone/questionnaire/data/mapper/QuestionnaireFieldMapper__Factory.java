/*
 * Creates a QuestionnaireFieldMapper, which takes no constructor arguments, so nothing is resolved
 * from the scope. The root scope is its target and the scope and singleton flags are true, so it
 * is bound at the root, which is where the QuestionnaireFieldCollectionMapper factory looks it up.
 */
package com.stepstone.questionnaire.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireFieldMapper__Factory implements Factory<QuestionnaireFieldMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFieldMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuestionnaireFieldMapper target = new QuestionnaireFieldMapper();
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
