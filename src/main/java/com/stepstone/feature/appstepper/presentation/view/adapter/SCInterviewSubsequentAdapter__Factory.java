/*
 * Creates SCInterviewSubsequentAdapter objects for Toothpick, each built around the DateFormatter
 * resolved from the requesting scope. getTargetScope keeps resolution in that same scope, and with
 * every annotation flag false, no adapter is cached, so two requests give two separate adapters.
 */
package com.stepstone.feature.appstepper.presentation.view.adapter;

import com.stepstone.base.util.DateFormatter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to construct instances of 'SCInterviewSubsequentAdapter' objects.
 */
@SuppressWarnings("unchecked")
public final class SCInterviewSubsequentAdapter__Factory implements Factory<SCInterviewSubsequentAdapter> {
  @Override public SCInterviewSubsequentAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The adapter takes whatever DateFormatter the scope resolves, and this factory keeps no
    // reference to it or to the adapter it returns.
    return new SCInterviewSubsequentAdapter( targetScope.getInstance(DateFormatter.class));
  }



  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
