/*
 * Makes SpannableUtil a root-scope singleton. getTargetScope redirects every request to the root
 * scope, and the true scope and singleton flags let Toothpick keep the one instance built there
 * for all scopes.
 */
package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

public final class SpannableUtil__Factory implements Factory<SpannableUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SpannableUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SpannableUtil target = new SpannableUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope keeps the instance from being tied to a short-lived child scope that
    // made the request.
    return scope.getRootScope();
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
