/*
 * Toothpick member injector for DropDownFieldView: inject sets the target's androidObjectsFactory
 * field to the SCAndroidObjectsFactory instance that the given scope resolves.
 */
package com.stepstone.questionnaire.presentation.views;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DropDownFieldView__MemberInjector implements MemberInjector<DropDownFieldView> {
  @Override
  public void inject(DropDownFieldView target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
