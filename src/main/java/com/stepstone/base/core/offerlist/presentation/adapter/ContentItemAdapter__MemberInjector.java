/*
 * Fills seven fields of an existing ContentItemAdapter from a Toothpick scope instead of building
 * the adapter. Because the fields are assigned directly, they must be visible to this class within
 * the same package.
 */
package com.stepstone.base.core.offerlist.presentation.adapter;

import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentItemAdapter__MemberInjector implements MemberInjector<ContentItemAdapter> {
  /**
   * The lookups use the given scope directly, with no target-scope step, and each call overwrites
   * any values already in these fields.
   */
  @Override public void inject(ContentItemAdapter target, Scope scope) {
    target.listingDateLabelProvider = scope.getInstance(ListingDateLabelProvider.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
    target.contentListItemsWrapper = scope.getInstance(SCContentListItemsWrapper.class);
    target.listingMapper = scope.getInstance(ListingMapper.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}
