/*
 * Supplies SCLanguageProficiencyConverter to Toothpick by fetching an SCResourcesRepository from
 * the given scope and passing it to the single-argument constructor.
 */
package com.stepstone.feature.profile.utils;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLanguageProficiencyConverter__Factory implements Factory<SCLanguageProficiencyConverter> {
  @Override
  public SCLanguageProficiencyConverter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCResourcesRepository param1 = targetScope.getInstance(SCResourcesRepository.class);
    return new SCLanguageProficiencyConverter(param1);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning false here and in the other flag methods tells Toothpick the converter has no scope
   * or singleton annotation, so it is not tied to this scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
