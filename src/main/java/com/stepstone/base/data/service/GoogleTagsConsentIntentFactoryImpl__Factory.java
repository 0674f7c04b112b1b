/*
 * Creates GoogleTagsConsentIntentFactoryImpl instances for Toothpick with the no-argument
 * constructor. Every annotation flag is false, so each request builds a new object.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleTagsConsentIntentFactoryImpl__Factory implements Factory<GoogleTagsConsentIntentFactoryImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public GoogleTagsConsentIntentFactoryImpl createInstance(Scope scope) {
    // The scope argument is never read and getTargetScope is not called, because the constructor
    // needs no dependencies.
    com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl googleTagsConsentIntentFactoryImpl = new com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl();
    return googleTagsConsentIntentFactoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This is returned for Toothpick's use and has no effect on construction here.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
