/*
 * Builds a new SCEmptyResultListViewComponentTextProvider on each createInstance call. It finds
 * the nearest parent scope bound to FragmentScope and passes that scope's Activity into the
 * constructor. Of the annotation flags, only hasScopeAnnotation reports true.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider;

import android.app.Activity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEmptyResultListViewComponentTextProvider__Factory implements Factory<SCEmptyResultListViewComponentTextProvider> {
  @Override
  public SCEmptyResultListViewComponentTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCEmptyResultListViewComponentTextProvider(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // createInstance reads the Activity from this FragmentScope ancestor, not from the scope it
    // was handed.
    return scope.getParentScope(FragmentScope.class);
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
    return false;
  }
}
