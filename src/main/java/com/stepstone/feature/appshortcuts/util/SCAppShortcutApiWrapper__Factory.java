/*
 * Toothpick creates the shortcut API wrapper from the application, once, in the root scope.
 * SCAppShortcutServiceImpl__Factory takes the wrapper from that same root scope.
 */
package com.stepstone.feature.appshortcuts.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutApiWrapper__Factory implements Factory<SCAppShortcutApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppShortcutApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAppShortcutApiWrapper target = new SCAppShortcutApiWrapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The lookup runs in the root scope, so the Application binding must be visible there.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The singleton flag makes Toothpick reuse the first wrapper for as long as the root scope
    // lives.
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
