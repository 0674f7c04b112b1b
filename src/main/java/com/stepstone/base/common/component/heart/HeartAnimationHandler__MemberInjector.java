/*
 * Fills HeartAnimationHandler's springUtil field with an SCSpringUtil looked up in the scope
 * passed in.
 */
package com.stepstone.base.common.component.heart;

import com.stepstone.base.util.animation.SCSpringUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HeartAnimationHandler__MemberInjector implements MemberInjector<HeartAnimationHandler> {
  @Override public void inject(HeartAnimationHandler target, Scope scope) {
    target.springUtil = scope.getInstance(SCSpringUtil.class);
  }
}
