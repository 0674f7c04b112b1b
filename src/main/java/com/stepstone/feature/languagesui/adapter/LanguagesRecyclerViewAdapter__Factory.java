/*
 * Builds LanguagesRecyclerViewAdapter from a proficiency-level string provider and an error-label
 * creator, both fetched from the ProfileScope scope, and marks the adapter as one shared instance
 * of that scope.
 */
package com.stepstone.feature.languagesui.adapter;

import com.stepstone.base.presentation.profile.ErrorLabelCreator;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguagesRecyclerViewAdapter__Factory implements Factory<LanguagesRecyclerViewAdapter> {
  @Override
  public LanguagesRecyclerViewAdapter createInstance(Scope scope) {
    // Dependencies come from the target scope, not the caller's, so a binding installed only in a
    // narrower child scope is not seen here.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider stringProficiencyLevelProvider = (com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider)targetScope.getInstance(com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider.class);
    ErrorLabelCreator errorLabelCreator = (ErrorLabelCreator)targetScope.getInstance(ErrorLabelCreator.class);
    return new LanguagesRecyclerViewAdapter(stringProficiencyLevelProvider
    , errorLabelCreator
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ProfileScope.class);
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
  public boolean hasScopeAnnotation() {
    // The scope and singleton flags together keep one adapter per ProfileScope scope, so repeated
    // requests under it get the same adapter.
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
}
