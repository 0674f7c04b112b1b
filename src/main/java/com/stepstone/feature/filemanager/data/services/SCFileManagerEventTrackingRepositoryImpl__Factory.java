/*
 * Creates SCFileManagerEventTrackingRepositoryImpl for Toothpick. It fetches the tracker manager
 * and the file manager event factory from the target scope and passes them to the constructor in
 * that order. getTargetScope keeps the caller's scope and every annotation flag is false, so this
 * repository is unscoped and rebuilt on each request. The event factory's own Toothpick factory,
 * by contrast, marks it as a root-scope singleton.
 */
package com.stepstone.feature.filemanager.data.services;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerEventTrackingRepositoryImpl__Factory implements Factory<SCFileManagerEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileManagerEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory param2 = targetScope.getInstance(com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory.class);
    SCFileManagerEventTrackingRepositoryImpl target = new SCFileManagerEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
