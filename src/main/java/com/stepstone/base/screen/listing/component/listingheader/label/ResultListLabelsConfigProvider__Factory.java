/*
 * Builds a ResultListLabelsConfigProvider by handing it the FeatureFlags resolved from the
 * requesting scope. Both singleton flags and the scope flag are false, so every request runs
 * createInstance again and nothing is cached.
 */
package com.stepstone.base.screen.listing.component.listingheader.label;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListLabelsConfigProvider__Factory implements Factory<ResultListLabelsConfigProvider> {
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public ResultListLabelsConfigProvider createInstance(Scope scope) {
    // Staying in the requesting scope means a FeatureFlags binding in a child scope wins over one
    // bound in an ancestor.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ResultListLabelsConfigProvider resultListLabelsConfigProvider = new ResultListLabelsConfigProvider(featureFlags);
    return resultListLabelsConfigProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
