/*
 * Creates ReportThirdPartyContentExperiment for the Toothpick injector from FeatureFlags,
 * LocalizedText and a Moshi JSON converter, all resolved from the requesting scope. The flags mark
 * it as unscoped and not a singleton, so the injector builds a new instance whenever one is
 * requested.
 */
package com.stepstone.base.util.experiment.listing;

import text.LocalizedText;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import com.squareup.moshi.Moshi;

public final class ReportThirdPartyContentExperiment__Factory implements Factory<ReportThirdPartyContentExperiment> {
  @Override
  public ReportThirdPartyContentExperiment createInstance(Scope scope) {
    // All three lookups below use the caller's scope and its ancestors, so each type must be bound
    // somewhere on that chain.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    LocalizedText localizedText = targetScope.getInstance(LocalizedText.class);
    Moshi jsonConverter = targetScope.getInstance(Moshi.class);
    // Argument order must match the constructor: flags, text, then JSON converter.
    return new ReportThirdPartyContentExperiment(featureFlags,localizedText,jsonConverter);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation applies, so the requesting scope is used unchanged.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
