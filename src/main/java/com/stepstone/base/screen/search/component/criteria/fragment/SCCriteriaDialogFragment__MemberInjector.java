/*
 * Fills the fragment's androidObjectsFactory field from the given Toothpick scope. It runs when
 * ScopeManager.injectIntoBaseScope is called in onCreateDialog.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCriteriaDialogFragment__MemberInjector implements MemberInjector<SCCriteriaDialogFragment> {
  @Override public void inject(SCCriteriaDialogFragment target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
