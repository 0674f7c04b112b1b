/*
 * Toothpick factory that creates FilledQuestionnaireWithScreeningQuestionComposer with its
 * no-argument constructor. The flags mark it as a root-scoped singleton, so one composer is shared
 * by every scope that injects it.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FilledQuestionnaireWithScreeningQuestionComposer__Factory implements Factory<FilledQuestionnaireWithScreeningQuestionComposer> {
  @Override
  @SuppressWarnings("unchecked")
  public FilledQuestionnaireWithScreeningQuestionComposer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FilledQuestionnaireWithScreeningQuestionComposer target = new FilledQuestionnaireWithScreeningQuestionComposer();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requests from any scope resolve to the root, which is where the single composer is kept.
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
