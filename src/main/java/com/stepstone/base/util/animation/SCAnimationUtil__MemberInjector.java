/*
 * Sets the attributeObtainer field of an SCAnimationUtil from the scope given to inject.
 */
package com.stepstone.base.util.animation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAnimationUtil__MemberInjector implements MemberInjector<SCAnimationUtil> {
  @Override
  public void inject(SCAnimationUtil target, Scope scope) {
    target.attributeObtainer = scope.getInstance(com.stepstone.base.core.common.os.SCAttributeObtainer.class);
  }
}
