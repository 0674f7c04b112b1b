/*
 * Sets the injected animationUtil field of ActionBannerLayoutComponent from the given scope, so
 * the component must already exist.
 */
package com.stepstone.base.common.component.actionbanner;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ActionBannerLayoutComponent__MemberInjector implements MemberInjector<ActionBannerLayoutComponent> {
  @Override
  public void inject(ActionBannerLayoutComponent target, Scope scope) {
    target.animationUtil = scope.getInstance(com.stepstone.base.util.animation.SCAnimationUtil.class);
  }
}
