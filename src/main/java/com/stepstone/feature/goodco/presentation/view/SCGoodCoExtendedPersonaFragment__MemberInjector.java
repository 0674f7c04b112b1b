/*
 * Injects SCGoodCoExtendedPersonaFragment. The SCFragment injector fills inherited fields first,
 * then four dependencies are resolved from the same scope: a bitmap loader, the extended-persona
 * navigator, the ExtendedPersonaPresenter and the clickable text provider. The presenter and
 * navigator types match those injected into SCGoodCoExtendedPersonaActivity.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.SCBitmapLoader;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator;
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider;

import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaFragment__MemberInjector implements MemberInjector<SCGoodCoExtendedPersonaFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCGoodCoExtendedPersonaFragment target, Scope scope) {
    // Base-class fields are set before the fragment's own.
    this.superMemberInjector.inject(target, scope);
    target.bitmapLoader = scope.getInstance(SCBitmapLoader.class);
    target.navigator = scope.getInstance(SCGoodCoExtendedPersonaNavigator.class);
    target.presenter = scope.getInstance(ExtendedPersonaPresenter.class);
    // This resolves through SCGoodCoClickableTextProvider__Factory when the scope has no other
    // binding for it.
    target.goodCoClickableTextProvider = scope.getInstance(SCGoodCoClickableTextProvider.class);
  }
}
