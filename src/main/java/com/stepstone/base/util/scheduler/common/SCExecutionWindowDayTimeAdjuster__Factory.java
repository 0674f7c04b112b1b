/*
 * Builds a new SCExecutionWindowDayTimeAdjuster for Toothpick through its no-argument constructor.
 * Nothing is read from the scope, and no fields are injected afterwards.
 */
package com.stepstone.base.util.scheduler.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster.
 */
@SuppressWarnings("unchecked")
public final class SCExecutionWindowDayTimeAdjuster__Factory implements Factory<SCExecutionWindowDayTimeAdjuster> {
  @Override public SCExecutionWindowDayTimeAdjuster createInstance(Scope scope) {
    return new SCExecutionWindowDayTimeAdjuster();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Requests stay in the scope they were made on. Because every annotation flag is false,
   * Toothpick creates a fresh adjuster for each request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
