/*
 * Builds ResultListLabelsProvider from a ResultListLabelsConfigProvider found in the requesting
 * scope. It has no scope or singleton flag, so each request yields a new provider.
 */
package com.stepstone.base.screen.listing.component.listingheader.label;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListLabelsProvider__Factory implements Factory<ResultListLabelsProvider> {
  @Override
  public ResultListLabelsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope's bindings decide which config provider is used, so different scopes can give the
    // provider different label configurations.
    return new ResultListLabelsProvider(targetScope.getInstance(com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsConfigProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
