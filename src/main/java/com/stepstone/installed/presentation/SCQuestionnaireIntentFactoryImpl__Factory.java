/*
 * Builds SCQuestionnaireIntentFactoryImpl from an AutoSuggestNavigator and anchors it at the root
 * scope. createInstance calls getTargetScope first, so both the dependency lookup and the cached
 * instance live at the root. With the scope and singleton flags true, one questionnaire intent
 * factory serves the whole scope tree.
 */
package com.stepstone.installed.presentation;

import app.intents.AutoSuggestNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCQuestionnaireIntentFactoryImpl__Factory implements Factory<SCQuestionnaireIntentFactoryImpl> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCQuestionnaireIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AutoSuggestNavigator must be bound in the root scope, because this resolves from the
    // root scope rather than from the caller's scope.
    AutoSuggestNavigator autoCompleteIntentFactory = targetScope.getInstance(AutoSuggestNavigator.class);
    return new SCQuestionnaireIntentFactoryImpl(autoCompleteIntentFactory);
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
    // Together with hasSingletonAnnotation, this marks the product as scoped to the root target
    // scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
