/*
 * Toothpick factory for QuestionnaireFieldViewFactory: createInstance builds a fresh instance with
 * the no-argument constructor on each request. The target scope is the scope passed in, and every
 * annotation flag returns false, so the instance is neither scoped, a singleton nor releasable.
 */
package com.stepstone.questionnaire.presentation.views.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireFieldViewFactory__Factory implements Factory<QuestionnaireFieldViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFieldViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuestionnaireFieldViewFactory target = new QuestionnaireFieldViewFactory();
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
