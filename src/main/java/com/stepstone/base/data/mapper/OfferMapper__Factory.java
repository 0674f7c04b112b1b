package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates an offer mapper around the salary details mapper looked up in the scope passed in. All
 * flags are false, so Toothpick builds a new offer mapper on each request.
 */
public final class OfferMapper__Factory implements Factory<OfferMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public OfferMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The salary details mapper comes from the caller's scope, so a child scope may substitute its
    // own binding.
    com.stepstone.base.data.mapper.SalaryDetailsMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SalaryDetailsMapper.class);
    OfferMapper target = new OfferMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the other mapper factories shown, this one keeps the requesting scope instead of
    // moving to the root.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
