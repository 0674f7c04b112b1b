/*
 * Toothpick factory for SCLocationRepository. It switches to the root scope, then fetches the
 * Application and the SCAndroidObjectsFactory from it. These go to the constructor in that order,
 * which must match the constructor's parameters. The singleton flags keep one repository there.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for the location repository held in the root scope.
 */
public final class SCLocationRepository__Factory implements Factory<SCLocationRepository> {
  @Override public SCLocationRepository createInstance(Scope scope) {
    // Reassigning the parameter makes both lookups below go to the root scope, not the scope that
    // asked.
    scope = getTargetScope(scope);
    Application application = scope.getInstance(Application.class);
    // The geocoder is created through this object, so a different binding here changes how
    // reverseGeocode gets its geocoder.
    SCAndroidObjectsFactory androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    return new SCLocationRepository(application, androidObjectsFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
