/*
 * Fills a SCSearchRadiusComponentFactory's config repository from a Toothpick scope; the factory
 * must be injected this way before that field is read.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.data.repository.ConfigRepository;

public final class SCSearchRadiusComponentFactory__MemberInjector implements MemberInjector<SCSearchRadiusComponentFactory> {
  @Override public void inject(SCSearchRadiusComponentFactory target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
