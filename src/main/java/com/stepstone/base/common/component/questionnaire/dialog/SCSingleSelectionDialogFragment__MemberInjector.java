/*
 * Injects the single-selection dialog fragment in two steps, both drawing from the same scope. The
 * first step sets the fields declared by its SCDialogFragment base, through that class's injector;
 * the second sets the fragment's own SCAndroidObjectsFactory.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCSingleSelectionDialogFragment__MemberInjector implements MemberInjector<SCSingleSelectionDialogFragment> {
  private MemberInjector<SCDialogFragment> superMemberInjector = new SCDialogFragment__MemberInjector();

  @Override public void inject(SCSingleSelectionDialogFragment target, Scope scope) {
    // The base injector runs first, so inherited fields are set before this class's own; leaving
    // this call out would leave them unset.
    this.superMemberInjector.inject(target, scope);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
