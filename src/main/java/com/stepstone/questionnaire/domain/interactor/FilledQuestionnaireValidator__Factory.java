/*
 * Creates a FilledQuestionnaireValidator, which takes no constructor arguments. The target scope
 * is whatever scope asks and every flag is false, so no scope or singleton is declared for it.
 * Unlike the mapper and form factories in this module, it is not bound at the root.
 */
package com.stepstone.questionnaire.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FilledQuestionnaireValidator__Factory implements Factory<FilledQuestionnaireValidator> {
  @Override
  @SuppressWarnings("unchecked")
  public FilledQuestionnaireValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FilledQuestionnaireValidator target = new FilledQuestionnaireValidator();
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
