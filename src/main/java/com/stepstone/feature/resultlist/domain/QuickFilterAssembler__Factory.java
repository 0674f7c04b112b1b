/*
 * Lets Toothpick build QuickFilterAssembler through its no-argument constructor, with no
 * dependencies to look up; the two true flags below mark it as a scoped singleton.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickFilterAssembler__Factory implements Factory<QuickFilterAssembler> {
  @Override
  @SuppressWarnings("unchecked")
  public QuickFilterAssembler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuickFilterAssembler target = new QuickFilterAssembler();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope asks, the instance goes to the root, so the single instance lives there and
    // not in a child scope.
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
