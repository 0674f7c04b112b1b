/*
 * Tells Toothpick to build SCHtmlExtractorUtil once, with its no-argument constructor, and to keep
 * it in the root scope.
 */
package com.stepstone.base.core.singlelisting.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHtmlExtractorUtil__Factory implements Factory<SCHtmlExtractorUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCHtmlExtractorUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCHtmlExtractorUtil target = new SCHtmlExtractorUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope puts the single instance where every child scope can reach it, so
    // every injection site shares one extractor.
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
