/*
 * Toothpick member injector for SCFavouritesService that fills the inherited fields and then the
 * class's own field.
 */
package com.stepstone.base.service;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesService__MemberInjector implements MemberInjector<SCFavouritesService> {
  private MemberInjector<com.stepstone.base.service.SCService> superMemberInjector = new com.stepstone.base.service.SCService__MemberInjector();

  @Override
  public void inject(SCFavouritesService target, Scope scope) {
    // SCService's injector runs first, so inherited fields are set before listingMapper.
    this.superMemberInjector.inject(target, scope);
    target.listingMapper = scope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
  }
}
