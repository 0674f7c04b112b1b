/*
 * Toothpick factory for SCActivityScopedFragmentUtil. It builds the object from the SCActivity and
 * SCFragmentUtil held in the scope bound to FragmentScope. Its singleton and scope flags are true,
 * so one instance is kept in that scope and shared by every scope beneath it.
 */
package com.stepstone.base.util.fragment;

import com.stepstone.base.common.activity.SCActivity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScopedFragmentUtil__Factory implements Factory<SCActivityScopedFragmentUtil> {
  @Override
  public SCActivityScopedFragmentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil scFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    return new SCActivityScopedFragmentUtil(scActivity, scFragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up the requesting scope's chain to the one bound to FragmentScope. Instances created
    // here live as long as that scope.
    return scope.getParentScope(FragmentScope.class);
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
    // Together with the scope flag, this makes later lookups reuse the stored instance rather than
    // call createInstance again.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
