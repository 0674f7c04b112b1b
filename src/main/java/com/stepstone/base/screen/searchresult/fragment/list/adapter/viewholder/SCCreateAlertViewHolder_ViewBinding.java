/*
 * Fills the create-alert holder's margin field from a dimension resource, converted to whole
 * pixels. The View-based constructor only takes the view's Context and delegates to the
 * Context-based one. unbind has nothing to clear.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.DimenIds;

public class SCCreateAlertViewHolder_ViewBinding implements Unbinder {

    @Deprecated
    public SCCreateAlertViewHolder_ViewBinding(SCCreateAlertViewHolder target, View source) {
        this(target, source.getContext());
    }

    public SCCreateAlertViewHolder_ViewBinding(SCCreateAlertViewHolder target, Context context) {
        target.topMarginWhenNotOnTopOfList = context.getResources().getDimensionPixelSize(DimenIds.sc_space_list_item_text_vertical);
    }

    @Override
    public void unbind() {
    }
}
