/*
 * Toothpick factory for SCHttpStackFactory, marked singleton and scoped to the root scope.
 * createInstance resolves the items listener and the user-agent provider from the root scope that
 * getTargetScope finds, so bindings added only in child scopes are not seen, and the singleton
 * flag lets Toothpick keep the one instance it builds there.
 */
package com.stepstone.base.util.volley;

import app.items.ItemsListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHttpStackFactory__Factory implements Factory<SCHttpStackFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCHttpStackFactory createInstance(Scope scope) {
    SCHttpStackFactory instance = null;
    Scope scope_ = getTargetScope(scope);
    instance = new SCHttpStackFactory(
        (ItemsListener) scope_.getInstance(ItemsListener.class),
        (SCHttpRequestUserAgentProvider) scope_.getInstance(com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider.class)
    );
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope.getRootScope();
  }
}
