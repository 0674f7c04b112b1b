/*
 * Creates SCSelriLiaActivity with its no-argument constructor and then fills its injected fields
 * through the member injector. The requesting scope is used as is, and no caching is requested.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSelriLiaActivity__Factory implements Factory<SCSelriLiaActivity> {
  /**
   * The injector is created once per factory and reused for every activity instance this factory
   * builds.
   */
  private MemberInjector<SCSelriLiaActivity> memberInjector = new SCSelriLiaActivity__MemberInjector();

  @Override
  public SCSelriLiaActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCSelriLiaActivity sCSelriLiaActivity = new SCSelriLiaActivity();
    // Field injection has to follow construction, because the activity takes no constructor
    // arguments and receives its dependencies only through this call.
    memberInjector.inject(sCSelriLiaActivity, scope);
    return sCSelriLiaActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
