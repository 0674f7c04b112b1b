/*
 * Builds an SCCommonOnScreenMessage for Toothpick from the Activity and an SCNotificationUtil
 * found in the nearest FragmentScope parent of the requesting scope. The singleton and scope flags
 * keep one instance per such scope. SCDispatcherFactory__Factory asks for this type from the same
 * scope, so it receives that shared instance.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.util.message.SCNotificationUtil;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCommonOnScreenMessage__Factory implements Factory<SCCommonOnScreenMessage> {
  @Override
  public SCCommonOnScreenMessage createInstance(Scope scope) {
    // Dependencies come from the FragmentScope parent, not from the child scope that made the
    // request.
    Scope targetScope = getTargetScope(scope);
    Activity objectActivity = targetScope.getInstance(android.app.Activity.class);
    SCNotificationUtil objectSCNotificationUtil = targetScope.getInstance(com.stepstone.base.util.message.SCNotificationUtil.class);
    return new SCCommonOnScreenMessage(objectActivity, objectSCNotificationUtil);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
