/*
 * Builds SCSkillsIntentFactoryImpl for Toothpick through its no-argument constructor, asking the
 * scope for nothing.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSkillsIntentFactoryImpl__Factory implements Factory<SCSkillsIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsIntentFactoryImpl createInstance(Scope scope) {
    return new SCSkillsIntentFactoryImpl();
  }

  /**
   * The caller's scope remains the target, and because no flag is true, Toothpick creates a
   * separate instance for every injection.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
