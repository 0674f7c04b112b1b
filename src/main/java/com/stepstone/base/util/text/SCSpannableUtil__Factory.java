/*
 * Supplies SCSpannableUtil to Toothpick and binds it to the root scope as a singleton, so every
 * scope that asks for it receives one shared instance and therefore one shared style cache.
 */
package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSpannableUtil__Factory implements Factory<com.stepstone.base.util.text.SCSpannableUtil> {
  @Override
  public com.stepstone.base.util.text.SCSpannableUtil createInstance(Scope scope) {
    
    // Nothing is injected, so the object is complete as soon as the no-argument constructor
    // returns.
    return new com.stepstone.base.util.text.SCSpannableUtil();
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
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
