/*
 * Builds the single SCAnimationUtil in the root scope. The constructor receives the Application,
 * then the SCAnimationUtil__MemberInjector sets its injected field from that root scope. The true
 * scope and singleton flags make Toothpick return this same instance to every later lookup.
 */
package com.stepstone.base.util.animation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAnimationUtil__Factory implements Factory<SCAnimationUtil> {
  /**
   * Created once with the factory and reused on each call to fill fields of the new instance.
   */
  private MemberInjector<com.stepstone.base.util.animation.SCAnimationUtil> memberInjector = new com.stepstone.base.util.animation.SCAnimationUtil__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCAnimationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAnimationUtil target = new SCAnimationUtil(param1);
    // Must follow construction: the constructor cannot yet use attributeObtainer, which stays
    // unset until this line.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
