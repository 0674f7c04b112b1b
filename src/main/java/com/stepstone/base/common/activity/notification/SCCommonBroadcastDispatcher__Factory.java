/*
 * Builds an SCCommonBroadcastDispatcher for Toothpick from three constructor dependencies: the
 * Activity, an SCAndroidObjectsFactory and an SCDispatcherFactory. It looks all three up in the
 * nearest FragmentScope parent, not in the scope that asked. The flags mark a scoped singleton
 * with no releasable or provides annotations, so one instance is kept at that parent level.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCommonBroadcastDispatcher__Factory implements Factory<SCCommonBroadcastDispatcher> {
  @Override
  public SCCommonBroadcastDispatcher createInstance(Scope scope) {
    // Every lookup below starts at the FragmentScope parent, so all three dependencies must be
    // reachable from that scope or its ancestors.
    Scope targetScope = getTargetScope(scope);
    Activity objectActivity = targetScope.getInstance(android.app.Activity.class);
    SCAndroidObjectsFactory objectSCAndroidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCDispatcherFactory objectSCDispatcherFactory = targetScope.getInstance(com.stepstone.base.common.activity.notification.SCDispatcherFactory.class);
    return new SCCommonBroadcastDispatcher(objectActivity, objectSCAndroidObjectsFactory, objectSCDispatcherFactory);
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
    // Walks up from the requesting scope to the one annotated FragmentScope, and the instance and
    // its dependencies live at that level.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
