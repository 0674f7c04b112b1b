/*
 * Sets the single injectable field of SCGoodCoStrengthCardImageView, an SCBitmapUtil taken from
 * the scope. No superclass injector is called.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.util.SCBitmapUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardImageView__MemberInjector implements MemberInjector<SCGoodCoStrengthCardImageView> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCGoodCoStrengthCardImageView target, Scope scope) {
    target.bitmapUtil = scope.getInstance(SCBitmapUtil.class);
  }
}
