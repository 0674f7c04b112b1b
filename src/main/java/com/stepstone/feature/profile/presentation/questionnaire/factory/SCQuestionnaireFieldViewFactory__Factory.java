/*
 * Builds an SCQuestionnaireFieldViewFactory for Toothpick with its no-argument constructor and
 * takes nothing from the scope. Every annotation flag answers false and getTargetScope returns the
 * scope it is given, so this factory asks for no caching and no move to another scope.
 */
package com.stepstone.feature.profile.presentation.questionnaire.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireFieldViewFactory__Factory implements Factory<SCQuestionnaireFieldViewFactory> {
  @Override
  public SCQuestionnaireFieldViewFactory createInstance(Scope scope) {
    SCQuestionnaireFieldViewFactory instance = new SCQuestionnaireFieldViewFactory();
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
