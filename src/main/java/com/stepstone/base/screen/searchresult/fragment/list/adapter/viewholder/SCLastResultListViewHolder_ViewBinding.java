/*
 * Binds the loading row's progress bar and container to the holder's fields by resource id. It
 * fails with an error naming the field if either view is missing or of another type, and unbind
 * leaves both fields set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCLastResultListViewHolder_ViewBinding implements Unbinder {
  public SCLastResultListViewHolder_ViewBinding(SCLastResultListViewHolder target, View source) {
    target.progressBar = Utils.findRequiredViewAsType(source, IdResources.sc_offers_loading_progressbar, "field 'progressBar'", MaterialProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, IdResources.sc_offers_loading_container, "field 'container'", LinearLayout.class);
  }

  @Override public void unbind() {
  }
}
