/*
 * Butter Knife binding for SCGoodCoBannerView that sets only the view's defaultMargin field, to a
 * dimension resource in pixels. Every constructor leads to the Context one, taking the context
 * from the target view itself or from the given source view.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.DimenIds;

@SuppressWarnings("ALL")
public final class SCGoodCoBannerView_ViewBinding implements Unbinder {
  public SCGoodCoBannerView_ViewBinding(SCGoodCoBannerView target) {
    this(target, target.getContext());
  }

  @Deprecated
  public SCGoodCoBannerView_ViewBinding(SCGoodCoBannerView target, View source) {
    this(target, source.getContext());
  }

  public SCGoodCoBannerView_ViewBinding(SCGoodCoBannerView target, Context context) {
    Resources res = context.getResources();
    // The dimension is converted to a whole number of pixels.
    target.defaultMargin = res.getDimensionPixelSize(DimenIds.sc_search_result_list_good_co_banner_margin);
  }

  @Override
  public void unbind() {
    // only a resource value is bound, so there is nothing to release
  }
}
