/*
 * Provides AlertPresentationLayerMapper, built from the config repository and the alert label
 * provider, as one instance held in the root scope. getTargetScope switches to the root before
 * construction. The scope and singleton flags tell Toothpick to reuse that instance for every
 * later request from any scope.
 */
package com.stepstone.feature.alerts.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertPresentationLayerMapper__Factory implements Factory<AlertPresentationLayerMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertPresentationLayerMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The label provider is also resolved from the root scope, so its own factory receives the
    // root scope as well.
    AlertPresentationLayerMapper param1 = new AlertPresentationLayerMapper(
        (app.data.repository.ConfigRepository) scope.getInstance(app.data.repository.ConfigRepository.class),
        (com.stepstone.feature.alerts.presentation.model.AlertDisplayableLabelProvider) scope.getInstance(com.stepstone.feature.alerts.presentation.model.AlertDisplayableLabelProvider.class)
        );
    return (AlertPresentationLayerMapper) param1;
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
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
