/*
 * Builds the members-area tracking use case for Toothpick by resolving a screen view, a search
 * tracker and an event processor from the requesting scope. It passes the three to the constructor
 * in that order. Every annotation flag is false, so the use case is unscoped and created anew for
 * each request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.data.repository.SearchTracker;

import app.base.screen.BaseScreenView;

import tracking3.EventProcessor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembersAreaTrackingUseCase__Factory implements Factory<MembersAreaTrackingUseCase> {

  @Override
  public MembersAreaTrackingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // BaseScreenView must be bound in the requesting scope; otherwise getInstance fails here
    // before the other two lookups run.
    BaseScreenView baseScreenView = targetScope.getInstance(BaseScreenView.class);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    EventProcessor eventProcessor = targetScope.getInstance(EventProcessor.class);
    MembersAreaTrackingUseCase membersAreaTrackingUseCase = new MembersAreaTrackingUseCase(baseScreenView, searchTracker, eventProcessor);
    return membersAreaTrackingUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
