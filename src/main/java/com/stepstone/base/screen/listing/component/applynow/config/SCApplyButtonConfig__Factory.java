/*
 * Builds SCApplyButtonConfig for Toothpick by taking the Application, FeatureResolver and
 * DateFormatter from the scope it is asked with and passing them to the constructor. Every
 * annotation query answers false and the target scope is the caller's own, so each request yields
 * a fresh instance that Toothpick does not keep.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import android.app.Application;

import feature.FeatureResolver;
import com.stepstone.base.util.DateFormatter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyButtonConfig__Factory implements Factory<SCApplyButtonConfig> {
  @Override
  public SCApplyButtonConfig createInstance(Scope scope) {
    // The target is the requesting scope itself, so each dependency is resolved from that scope or
    // its parents.
    Scope targetScope = getTargetScope(scope);
    Application applicationContext = targetScope.getInstance(Application.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    DateFormatter dateFormatter = targetScope.getInstance(DateFormatter.class);
    return new SCApplyButtonConfig(applicationContext, featureResolver, dateFormatter);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
