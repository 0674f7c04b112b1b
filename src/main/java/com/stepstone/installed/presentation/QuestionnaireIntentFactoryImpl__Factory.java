/*
 * Produces a QuestionnaireIntentFactoryImpl that wraps the AutoSuggestNavigator resolved from the
 * root scope. The true scope and singleton flags make Toothpick reuse one instance at the root.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class QuestionnaireIntentFactoryImpl__Factory implements Factory<QuestionnaireIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.intents.AutoSuggestNavigator autoCompleteIntentFactory = targetScope.getInstance(app.intents.AutoSuggestNavigator.class);
    return new QuestionnaireIntentFactoryImpl(autoCompleteIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope replaces the requesting scope, so the AutoSuggestNavigator must be reachable
    // from the root for createInstance to succeed.
    return scope.getRootScope();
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
