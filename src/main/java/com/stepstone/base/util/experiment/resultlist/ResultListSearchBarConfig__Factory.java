/*
 * Creates ResultListSearchBarConfig for the Toothpick injector from a
 * DeviceConfigurationRepository. Unlike the experiment factories in this document, its input is a
 * configuration repository instead of FeatureFlags. The flags mark it as unscoped and not a
 * singleton, so a new instance may be built per request.
 */
package com.stepstone.base.util.experiment.resultlist;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListSearchBarConfig__Factory implements Factory<ResultListSearchBarConfig> {
  @Override
  public ResultListSearchBarConfig createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved from the requesting scope or its ancestors.
    DeviceConfigurationRepository configRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    return new ResultListSearchBarConfig(configRepository);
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
    // Because the type is unscoped, resolution stays in the caller's scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
