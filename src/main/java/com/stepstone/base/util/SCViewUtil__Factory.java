/*
 * Toothpick factory for SCViewUtil. It resolves an SCActivity from the nearest FragmentScope
 * parent and passes it to the constructor. Both the scope and singleton flags are true, so one
 * instance is kept in that fragment-level scope.
 */
package com.stepstone.base.util;

import com.stepstone.base.common.activity.SCActivity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCViewUtil__Factory implements Factory<SCViewUtil> {
  @Override
  public SCViewUtil createInstance(Scope scope) {
    SCActivity param1 = (getTargetScope(scope).getInstance(SCActivity.class));
    return new SCViewUtil(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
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
    return true;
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
