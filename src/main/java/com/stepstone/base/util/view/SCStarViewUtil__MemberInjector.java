/*
 * Assigns SCStarViewUtil's drawableUtil from the given scope; SCStarViewUtil__Factory calls it
 * with the activity scope right after construction.
 */
package com.stepstone.base.util.view;

import com.stepstone.base.util.SCDrawableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStarViewUtil__MemberInjector implements MemberInjector<SCStarViewUtil> {
  @Override
  public void inject(SCStarViewUtil target, Scope scope) {
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
  }
}
