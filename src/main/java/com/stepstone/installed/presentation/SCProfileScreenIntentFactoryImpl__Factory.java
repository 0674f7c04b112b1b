/*
 * Builds an SCProfileScreenIntentFactoryImpl from a TextInputNavigator and a UserInfoNavigator
 * looked up in the caller's scope, passed to the constructor in that order. All flags are false,
 * so the object is unscoped and createInstance makes a fresh one per call.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCProfileScreenIntentFactoryImpl__Factory implements Factory<SCProfileScreenIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProfileScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.intents.TextInputNavigator questionnaireIntentFactory = targetScope.getInstance(app.intents.TextInputNavigator.class);
    app.intents.UserInfoNavigator profileUpdateIntentFactory = targetScope.getInstance(app.intents.UserInfoNavigator.class);
    return new SCProfileScreenIntentFactoryImpl(questionnaireIntentFactory, profileUpdateIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the given scope as is means a child scope that rebinds either navigator hands that
    // binding to the new object.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
