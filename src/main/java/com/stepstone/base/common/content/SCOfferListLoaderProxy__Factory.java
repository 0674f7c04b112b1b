/*
 * Toothpick factory for the activity-scoped SCOfferListLoaderProxy. It constructs the proxy with
 * the Activity from the nearest ActivityScope parent scope, then runs the proxy's member injector
 * against that same scope before returning it. The flags mark a scoped singleton, so one proxy
 * exists per activity scope.
 */
package com.stepstone.base.common.content;

import android.app.Activity;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOfferListLoaderProxy__Factory implements Factory<SCOfferListLoaderProxy> {
  private MemberInjector<SCOfferListLoaderProxy> memberInjector = new SCOfferListLoaderProxy__MemberInjector();

  @Override
  public SCOfferListLoaderProxy createInstance(Scope scope) {
    Scope toothpick_scope_0 = getTargetScope(scope);
    SCOfferListLoaderProxy toothpick_instance_0 = new SCOfferListLoaderProxy(toothpick_scope_0.getInstance(Activity.class));
    // Member injection happens after construction, so anything it sets is still unset while the
    // constructor runs.
    memberInjector.inject(toothpick_instance_0, toothpick_scope_0);
    return toothpick_instance_0;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
