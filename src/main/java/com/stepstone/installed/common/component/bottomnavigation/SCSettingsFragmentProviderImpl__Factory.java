/*
 * Tells Toothpick how to make SCSettingsFragmentProviderImpl. createInstance resolves no
 * dependencies and calls the empty constructor, and because each flag is false the object is
 * neither scoped nor a singleton.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSettingsFragmentProviderImpl__Factory implements Factory<SCSettingsFragmentProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsFragmentProviderImpl createInstance(Scope scope) {
    return new SCSettingsFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The object is built in the scope that made the request, with no move to a parent.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
