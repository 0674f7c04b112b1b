/*
 * Sets the presenter and soft-keyboard fields of an existing SCBaseUpdateBasicProfileInfoActivity
 * from the given scope. The presenter is whatever that scope binds to ListingContract.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import listing.view.ListingContract;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseUpdateBasicProfileInfoActivity__MemberInjector implements MemberInjector<SCBaseUpdateBasicProfileInfoActivity> {
  @Override
  public void inject(SCBaseUpdateBasicProfileInfoActivity target, Scope scope) {
    target.presenter = scope.getInstance(ListingContract.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }
}
