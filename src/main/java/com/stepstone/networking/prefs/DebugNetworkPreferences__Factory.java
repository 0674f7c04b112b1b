/*
 * Builds DebugNetworkPreferences over the shared-preferences repository resolved from the calling
 * scope. The target scope is left as given and all flags report false, so no scope or singleton is
 * declared for it, and the caller's scope decides where the repository comes from.
 */
package com.stepstone.networking.prefs;

import toothpick.Factory;
import toothpick.Scope;

public final class DebugNetworkPreferences__Factory implements Factory<DebugNetworkPreferences> {
  @Override public DebugNetworkPreferences createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new DebugNetworkPreferences(scope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
