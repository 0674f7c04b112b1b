/*
 * Assigns the adapter's wrapper field by fetching a SCResultListItemsWrapper from the given
 * Toothpick scope. It writes that package-private field directly, so it must stay in the adapter's
 * package.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter;

import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractOfferAdapter__MemberInjector implements MemberInjector<SCAbstractOfferAdapter> {
  @Override public void inject(SCAbstractOfferAdapter target, Scope scope) {
    target.offerResultListItemsWrapper = scope.getInstance(SCResultListItemsWrapper.class);
  }
}
