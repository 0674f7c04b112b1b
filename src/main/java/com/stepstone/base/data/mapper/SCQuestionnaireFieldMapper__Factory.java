/*
 * Creates an SCQuestionnaireFieldMapper with no dependencies. Its root-scoped singleton flags mean
 * the instance handed to SCQuestionnaireFieldCollectionMapper__Factory is the one kept at the
 * root, not a private copy.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireFieldMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper createInstance(Scope scope) {
    // The scope argument is not used here, since the constructor takes nothing.
    com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper scQuestionnaireFieldMapper = new com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper(
    );
    return scQuestionnaireFieldMapper;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root target keeps the mapper outside any child scope's lifetime.
    return scope.getRootScope();
  }
}
