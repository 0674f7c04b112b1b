/*
 * Creates a QuestionnaireFormFactory, which takes no constructor arguments. The root scope is its
 * target and its scope and singleton flags are true, so the form factory is bound once at the root
 * and resolved there for any child scope that asks.
 */
package com.stepstone.questionnaire.presentation.form;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireFormFactory__Factory implements Factory<QuestionnaireFormFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFormFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuestionnaireFormFactory target = new QuestionnaireFormFactory();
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
