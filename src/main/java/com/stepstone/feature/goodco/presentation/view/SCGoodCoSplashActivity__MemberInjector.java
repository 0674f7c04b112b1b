/*
 * Injects SCGoodCoSplashActivity. The SCActivity injector first fills inherited fields. Six
 * dependencies are then resolved from the same scope: the clickable text provider, an intent
 * helper, the navigator, the GoodCo wrapper, a GIF loader and the SplashPresenter. Each lookup is
 * independent, so their order among themselves carries no meaning.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.util.SCGifLoader;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoNavigator;
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider;
import com.stepstone.feature.goodco.presentation.wrapper.SCGoodCoWrapper;

import com.stepstone.feature.goodco.contract.SplashPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoSplashActivity__MemberInjector implements MemberInjector<SCGoodCoSplashActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCGoodCoSplashActivity target, Scope scope) {
    // Inherited fields are injected before the activity's own.
    this.superMemberInjector.inject(target, scope);
    // This resolves through SCGoodCoClickableTextProvider__Factory when no other binding exists.
    target.goodCoClickableTextProvider = scope.getInstance(SCGoodCoClickableTextProvider.class);
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    target.goodCoNavigator = scope.getInstance(SCGoodCoNavigator.class);
    target.goodCoWrapper = scope.getInstance(SCGoodCoWrapper.class);
    target.gifLoader = scope.getInstance(SCGifLoader.class);
    // The presenter is typed by its contract interface, so the scope must map SplashPresenter to
    // an implementation.
    target.presenter = scope.getInstance(SplashPresenter.class);
  }
}
