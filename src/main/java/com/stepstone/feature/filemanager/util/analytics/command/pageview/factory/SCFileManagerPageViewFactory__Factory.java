/*
 * Builds SCFileManagerPageViewFactory for Toothpick and passes the root scope's Application to its
 * constructor. getTargetScope climbs to the root scope and hasScopeAnnotation and
 * hasSingletonAnnotation return true, so a single factory is created and kept there, and later
 * requests from child scopes get that instance.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerPageViewFactory__Factory implements Factory<SCFileManagerPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileManagerPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCFileManagerPageViewFactory target = new SCFileManagerPageViewFactory(param1);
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
