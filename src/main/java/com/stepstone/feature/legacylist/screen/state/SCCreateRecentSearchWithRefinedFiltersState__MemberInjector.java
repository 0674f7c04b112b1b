/*
 * Toothpick member injector that sets the refined-filters state's date provider from the given
 * scope, writing the package-private field directly.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateRecentSearchWithRefinedFiltersState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCCreateRecentSearchWithRefinedFiltersState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCCreateRecentSearchWithRefinedFiltersState target, Scope scope) {
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
  }
}
