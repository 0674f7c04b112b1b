/*
 * Toothpick factory that builds an SCEventFactory from the Application and the
 * RegisterLoginSourceRepository bound in the root scope. Its flags describe a class with singleton
 * and scope annotations but no provider or releasable annotations, so Toothpick keeps the built
 * instance in the scope that getTargetScope returns.
 */
package com.stepstone.base.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEventFactory__Factory implements Factory<com.stepstone.base.util.analytics.command.event.factory.SCEventFactory> {
  @Override public com.stepstone.base.util.analytics.command.event.factory.SCEventFactory createInstance(Scope scope) {
    // Dependencies come from the root scope whatever scope is passed in, so bindings made only in
    // a child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    android.app.Application osBridge = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.domain.repository.RegisterLoginSourceRepository loginFlowNavigator = (com.stepstone.base.domain.repository.RegisterLoginSourceRepository) targetScope.getInstance(com.stepstone.base.domain.repository.RegisterLoginSourceRepository.class);
    return new com.stepstone.base.util.analytics.command.event.factory.SCEventFactory(osBridge, loginFlowNavigator);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
