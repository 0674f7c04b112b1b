/*
 * Builds the Intercom notification handler for Toothpick, passing it an IntercomRepository
 * resolved from the root scope. The factory tells Toothpick the type carries scope and singleton
 * annotations and targets the root scope, so one handler is shared across the whole scope tree.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCIntercomNotificationHandler__Factory implements Factory<SCIntercomNotificationHandler> {
  @Override public SCIntercomNotificationHandler createInstance(Scope scope) {
    // Because this goes through getTargetScope, the repository is taken from the root scope even
    // when createInstance is called with a child scope.
    Scope targetScope = this.getTargetScope(scope);
    com.stepstone.base.domain.repository.IntercomRepository intercomRepository = targetScope.getInstance(com.stepstone.base.domain.repository.IntercomRepository.class);
    SCIntercomNotificationHandler sCIntercomNotificationHandler = new SCIntercomNotificationHandler(intercomRepository);
    return sCIntercomNotificationHandler;
  }

   @Override public boolean hasScopeAnnotation() {
    return true;
  }

   @Override public boolean hasSingletonAnnotation() {
    return true;
  }

   @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

   @Override public boolean hasReleasableAnnotation() {
    return false;
  }

   @Override public Scope getTargetScope(Scope scope) {
    // Returning the root rather than the passed scope is what ties the singleton to the top of the
    // scope tree.
    return scope.getRootScope();
  }
}
