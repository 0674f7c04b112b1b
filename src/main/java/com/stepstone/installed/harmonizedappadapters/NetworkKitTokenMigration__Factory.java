/*
 * Builds a NetworkKitTokenMigration from an SCSessionUtil and a TokenStore, both resolved in the
 * requesting scope. All flags are false, so Toothpick does not cache the result and creates a new
 * instance per request.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

import auth.token.TokenStore;

public final class NetworkKitTokenMigration__Factory implements Factory<NetworkKitTokenMigration> {
  @Override
  public NetworkKitTokenMigration createInstance(Scope scope) {
    // Both lookups share the same target scope, which here is just the scope passed in, so nearer
    // child bindings take precedence.
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    TokenStore tokenStore = targetScope.getInstance(TokenStore.class);
    return new NetworkKitTokenMigration(sessionUtil, tokenStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
