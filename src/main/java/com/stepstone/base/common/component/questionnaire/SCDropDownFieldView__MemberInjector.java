/*
 * Supplies the drop-down field view with an SCAndroidObjectsFactory from the scope it is injected
 * with. It calls no parent injector, so only this one field is set.
 */
package com.stepstone.base.common.component.questionnaire;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCDropDownFieldView__MemberInjector implements MemberInjector<SCDropDownFieldView> {
  @Override public void inject(SCDropDownFieldView target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
