/*
 * Supplies CvParsingRepositoryImpl, which takes no constructor arguments, to Toothpick. Its target
 * scope is the parent bound to ActivityScope, and its singleton flag is set. Together these make
 * Toothpick keep one instance in that activity scope and hand the same object to every request
 * resolved there.
 */
package com.stepstone.feature.login.cvverification.data.repository;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CvParsingRepositoryImpl__Factory implements Factory<CvParsingRepositoryImpl> {
  @Override
  public CvParsingRepositoryImpl createInstance(Scope scope) {
    return new CvParsingRepositoryImpl();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // True makes Toothpick cache the first instance in the target scope; with false each injection
    // would get a separate repository object.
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }
}
