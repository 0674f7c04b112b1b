/*
 * Builds the mapper directly, without reading the scope it is given. The scope is returned
 * unchanged and every flag is false, unlike the root-bound questionnaire mappers in this module.
 */
package com.stepstone.questionnaire.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ScreeningQuestionsFieldMapper, which has no dependencies; unscoped.
 */
@SuppressWarnings("ALL")
public final class ScreeningQuestionsFieldMapper__Factory implements Factory<ScreeningQuestionsFieldMapper> {
  @Override
  public ScreeningQuestionsFieldMapper createInstance(Scope scope) {
    return new ScreeningQuestionsFieldMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
