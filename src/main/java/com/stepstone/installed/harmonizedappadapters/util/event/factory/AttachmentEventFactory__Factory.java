/*
 * Supplies AttachmentEventFactory to Toothpick, building it around the Application instance looked
 * up in the root scope.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AttachmentEventFactory__Factory implements Factory<AttachmentEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AttachmentEventFactory createInstance(Scope scope) {
    // The lookup runs on the target scope, which is the root, not the caller's scope, so
    // Application has to be bound at the root for getInstance to find it.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new AttachmentEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Scope and singleton flags are both true, so one instance is kept in the root scope and shared
   * by every requester.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
