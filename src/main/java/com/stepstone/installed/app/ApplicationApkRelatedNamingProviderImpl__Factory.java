/*
 * Tells Toothpick how to build ApplicationApkRelatedNamingProviderImpl. createInstance moves to
 * the root scope, takes the Application bound there and hands it to the constructor. The true
 * scope and singleton flags let that root scope keep one shared instance.
 */
package com.stepstone.installed.app;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ApplicationApkRelatedNamingProviderImpl__Factory implements Factory<ApplicationApkRelatedNamingProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ApplicationApkRelatedNamingProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new ApplicationApkRelatedNamingProviderImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any child scope that asks for the provider is sent to its root.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
