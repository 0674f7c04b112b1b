/*
 * Injects SCGoodCoStrengthCardActivityFullScreen. It chains to
 * SCBaseGoodCoStrengthCardActivity__MemberInjector, which itself chains to SCActivity, and then
 * adds the clickable text provider.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardActivityFullScreen__MemberInjector implements MemberInjector<SCGoodCoStrengthCardActivityFullScreen> {
  private MemberInjector<SCBaseGoodCoStrengthCardActivity> superMemberInjector = new SCBaseGoodCoStrengthCardActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCGoodCoStrengthCardActivityFullScreen target, Scope scope) {
    // Runs the base chain for the presenter and navigator before setting this class's field.
    this.superMemberInjector.inject(target, scope);
    target.goodCoClickableTextProvider = scope.getInstance(SCGoodCoClickableTextProvider.class);
  }
}
