/*
 * Builds a NetworkKitAdapter around a UserRepository looked up in the requesting scope. No scope
 * or singleton flag is set, so a fresh adapter is made on each request.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.data.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkKitAdapter__Factory implements Factory<NetworkKitAdapter> {
  @Override
  public NetworkKitAdapter createInstance(Scope scope) {
    // The UserRepository comes from the caller's scope. Different scopes may therefore hand the
    // adapter different UserRepository bindings.
    UserRepository userRepository = getTargetScope(scope).getInstance(UserRepository.class);
    return new NetworkKitAdapter(userRepository);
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
