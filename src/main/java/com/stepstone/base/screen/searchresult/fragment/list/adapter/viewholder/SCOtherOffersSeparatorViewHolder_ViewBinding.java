/*
 * Binds the separator text view to the holder's field by resource id, failing with an error naming
 * the field when it is absent or not a TextView; unbind does nothing.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

public class SCOtherOffersSeparatorViewHolder_ViewBinding implements Unbinder {
  public SCOtherOffersSeparatorViewHolder_ViewBinding(SCOtherOffersSeparatorViewHolder target,
      View source) {
    target.separatorTextView = Utils.findRequiredViewAsType(source, IdResources.st_tv_view_new_offers_separator, "field 'separatorTextView'", TextView.class);
  }

  @Override public void unbind() {
  }
}
