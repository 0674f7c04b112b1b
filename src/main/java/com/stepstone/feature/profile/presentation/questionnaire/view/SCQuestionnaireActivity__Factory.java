/*
 * Creates SCQuestionnaireActivity for Toothpick with its no-argument constructor, then fills its
 * injected fields through SCQuestionnaireActivity__MemberInjector, using the scope it was asked
 * from.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCQuestionnaireActivity__Factory implements Factory<SCQuestionnaireActivity> {
  /**
   * One injector is held per factory and reused for every instance it creates.
   */
  private MemberInjector<SCQuestionnaireActivity> memberInjector = new SCQuestionnaireActivity__MemberInjector();

  @Override
  public SCQuestionnaireActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCQuestionnaireActivity instance = new SCQuestionnaireActivity();
    // Injection runs before the instance is returned, so callers receive an activity whose
    // injected fields are already set.
    memberInjector.inject(instance, targetScope);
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
