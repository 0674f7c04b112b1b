/*
 * Injects SCGoodCoStrengthCardFragment by running the SCFragment injector for inherited fields and
 * then resolving an SCBitmapLoader from the same scope.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.SCBitmapLoader;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardFragment__MemberInjector implements MemberInjector<SCGoodCoStrengthCardFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCGoodCoStrengthCardFragment target, Scope scope) {
    // Base fields are filled first, then the fragment's own.
    this.superMemberInjector.inject(target, scope);
    target.bitmapLoader = scope.getInstance(SCBitmapLoader.class);
  }
}
