package com.stepstone.base.util.view;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies SCCrossFadeUtil through its no-argument constructor and targets the root scope.
 */
public final class SCCrossFadeUtil__Factory implements Factory<com.stepstone.base.util.view.SCCrossFadeUtil> {
  @Override
  public com.stepstone.base.util.view.SCCrossFadeUtil createInstance(Scope scope) {
    
    return new com.stepstone.base.util.view.SCCrossFadeUtil();
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope, not the requesting scope, is where the singleton flag below makes Toothpick
    // keep the one shared instance.
    return scope.getRootScope();
  }
  
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
