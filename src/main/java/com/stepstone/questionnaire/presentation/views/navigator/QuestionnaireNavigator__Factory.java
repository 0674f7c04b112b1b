/*
 * Creates a QuestionnaireNavigator from the Activity and the TextInputNavigator resolved in the
 * scope bound to app.di3.FragmentScope. Because the scope and singleton flags are true, one
 * navigator is kept in that scope.
 */
package com.stepstone.questionnaire.presentation.views.navigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class QuestionnaireNavigator__Factory implements Factory<QuestionnaireNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireNavigator createInstance(Scope scope) {
    // Lookups use the fragment-bound scope, not the requesting one. The Activity must be bound
    // there or in one of its parents, and bindings made only in deeper child scopes are not
    // visible.
    Scope targetScope = getTargetScope(scope);
    android.app.Activity activity = targetScope.getInstance(android.app.Activity.class);
    app.intents.TextInputNavigator navigator = targetScope.getInstance(app.intents.TextInputNavigator.class);
    return new QuestionnaireNavigator(activity, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
