/*
 * Supplies a QuestionnaireFormProxy, which needs no dependencies, as a single instance held in the
 * scope bound to app.di3.FragmentScope. The scope and singleton flags are both true.
 */
package com.stepstone.questionnaire.presentation.form;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class QuestionnaireFormProxy__Factory implements Factory<QuestionnaireFormProxy> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFormProxy createInstance(Scope scope) {
    return new QuestionnaireFormProxy();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope picks the enclosing scope bound to FragmentScope. Everything resolved under
    // that fragment-level scope receives the same proxy.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
