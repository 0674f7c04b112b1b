/*
 * Toothpick member injector that fills SCMarketUtil's configRepository field from the given scope
 * after the object is constructed.
 */
package com.stepstone.base.util;

import app.data.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarketUtil__MemberInjector implements MemberInjector<SCMarketUtil> {
  @Override
  public void inject(SCMarketUtil target, Scope scope) {
    target.configRepository = (scope.getInstance(ConfigRepository.class));
  }
}
