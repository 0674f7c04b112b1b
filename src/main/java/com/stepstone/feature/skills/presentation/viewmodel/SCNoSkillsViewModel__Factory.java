/*
 * Creates a new SCNoSkillsViewModel for each injection and passes only the SkillsViewActions
 * resolved from the requesting scope.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNoSkillsViewModel__Factory implements Factory<SCNoSkillsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCNoSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCSkillsListViewModel and SCSkillsViewModel also request SkillsViewActions from their own
    // scope. They share one object only if it is bound as a single instance there.
    app.skills.SkillsViewActions param1 = targetScope.getInstance(app.skills.SkillsViewActions.class);
    SCNoSkillsViewModel target = new SCNoSkillsViewModel(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
