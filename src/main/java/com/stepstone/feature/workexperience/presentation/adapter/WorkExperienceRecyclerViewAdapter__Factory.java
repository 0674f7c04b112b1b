/*
 * Builds the work experience list adapter for Toothpick from a date mapper and an error label
 * creator, both resolved from the nearest ProfileScope ancestor. The scope and singleton flags
 * make that ancestor keep a single adapter.
 */
package com.stepstone.feature.workexperience.presentation.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceRecyclerViewAdapter__Factory implements Factory<WorkExperienceRecyclerViewAdapter> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperienceRecyclerViewAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper param1 = targetScope.getInstance(com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper.class);
    com.stepstone.base.presentation.profile.ErrorLabelCreator param2 = targetScope.getInstance(com.stepstone.base.presentation.profile.ErrorLabelCreator.class);
    WorkExperienceRecyclerViewAdapter target = new WorkExperienceRecyclerViewAdapter(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the adapter is shared per ProfileScope, the edit and delete callbacks that
    // WorkExperienceActivity assigns in onCreate overwrite those set by any earlier activity that
    // received the same instance.
    return scope.getParentScope(di.ProfileScope.class);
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
