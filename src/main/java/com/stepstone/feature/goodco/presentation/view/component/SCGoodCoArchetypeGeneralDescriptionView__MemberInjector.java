/*
 * Supplies the navigator field of SCGoodCoArchetypeGeneralDescriptionView from a Toothpick scope;
 * the field stays unset until this injection has run.
 */
package com.stepstone.feature.goodco.presentation.view.component;

import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoArchetypeGeneralDescriptionView__MemberInjector implements MemberInjector<SCGoodCoArchetypeGeneralDescriptionView> {

  @Override
  public void inject(SCGoodCoArchetypeGeneralDescriptionView target, Scope scope) {
    target.navigator = scope.getInstance(SCGoodCoStrengthCardNavigator.class);
  }

}
