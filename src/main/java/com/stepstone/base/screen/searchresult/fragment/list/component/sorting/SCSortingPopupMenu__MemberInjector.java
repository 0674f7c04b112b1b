/*
 * Sets the SortingOptionsProvider field of an SCSortingPopupMenu from the given scope. The popup
 * reads this field in its constructor right after injecting itself.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import sorting.SortingOptionsProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSortingPopupMenu__MemberInjector implements MemberInjector<SCSortingPopupMenu> {
  @Override
  public void inject(SCSortingPopupMenu target, Scope scope) {
    target.sortingOptionsProvider = scope.getInstance(SortingOptionsProvider.class);
  }
}
