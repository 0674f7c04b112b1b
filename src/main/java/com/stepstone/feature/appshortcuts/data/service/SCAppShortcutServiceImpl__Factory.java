/*
 * Toothpick builds the shortcut service once, in the root scope, from the application and the
 * shortcut API wrapper. It then hands that same instance to later requests.
 */
package com.stepstone.feature.appshortcuts.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutServiceImpl__Factory implements Factory<SCAppShortcutServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppShortcutServiceImpl createInstance(Scope scope) {
    // Dependencies are looked up in the root scope, not the caller's. The singleton therefore only
    // takes bindings that live as long as it does and never holds a child scope's objects.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper param2 = targetScope.getInstance(com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper.class);
    SCAppShortcutServiceImpl target = new SCAppShortcutServiceImpl(param1, param2);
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
    // As a singleton in its target scope, Toothpick keeps the first instance, so the constructor
    // runs once per root scope.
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
