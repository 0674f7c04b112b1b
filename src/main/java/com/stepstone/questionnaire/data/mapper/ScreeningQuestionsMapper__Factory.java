/*
 * Creates a ScreeningQuestionsMapper, which takes no constructor arguments, for Toothpick. Its
 * target scope is the root and its scope and singleton flags are true, so it is bound at the root.
 * That is also the scope from which the ScreeningQuestionsRepositoryImpl factory resolves it.
 */
package com.stepstone.questionnaire.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ScreeningQuestionsMapper__Factory implements Factory<ScreeningQuestionsMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScreeningQuestionsMapper target = new ScreeningQuestionsMapper();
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
