/*
 * Builds SCFirebaseMessageHandlerProvider for Toothpick from one
 * PushAlertAttributesProviderFactory taken from the root scope. The scope and singleton flags are
 * true and the releasable flags are false. One instance therefore lives in the root scope and is
 * not dropped when that scope releases its releasable objects.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseMessageHandlerProvider__Factory implements Factory<SCFirebaseMessageHandlerProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFirebaseMessageHandlerProvider createInstance(Scope scope) {
    // Every lookup goes through the root scope, whichever child scope made the request.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory param1 = targetScope.getInstance(com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory.class);
    SCFirebaseMessageHandlerProvider target = new SCFirebaseMessageHandlerProvider(param1);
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
