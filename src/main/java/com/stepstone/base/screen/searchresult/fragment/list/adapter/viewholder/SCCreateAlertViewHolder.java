/*
 * Shows a create-alert button as a list row, where the button component is itself the row view and
 * taps are forwarded to the holder's callback. Binding only adjusts the top margin, depending on
 * whether the item sits at the top of the list.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;

import com.stepstone.base.DimenIds;
import com.stepstone.base.common.component.alerts.SCCreateAlertListButtonComponent;
import app.decoration.ListItem.CreateAlert;
import com.stepstone.base.util.view.SCOnSingleClickListener;

public class SCCreateAlertViewHolder extends BaseOfferViewHolder<CreateAlert> {

    private SCCreateAlertListButtonComponent button;

    /**
     * A pixel size that the matching view binding reads from the dimension resource.
     */
    @BindDimen(com.stepstone.base.R.dimen.sc_space_list_item_text_vertical)
    int topMarginWhenNotOnTopOfList;

    public SCCreateAlertViewHolder(SCCreateAlertListButtonComponent view) {
        super(view);

        button = view;
        // The callback is looked up when the tap happens, not here, so the tap reaches whichever
        // callback the holder has at that moment.
        button.setOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                SCCreateAlertViewHolder.this.getCallback().onCreateAlertClicked();
            }
        });
    }

    public static SCCreateAlertViewHolder create(ViewGroup parent) {
        return new SCCreateAlertViewHolder(new SCCreateAlertListButtonComponent(parent.getContext(), null));
    }

    @Override
    public void bind(CreateAlert item, int position) {
        // The cast requires the button's layout params to be margin params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

        // The left and right margins are kept and the bottom margin is always 0. For example, with
        // the dimension at 16 px, an item not on top gets a 16 px top margin and an item on top
        // gets 0.
        if (item.isOnTopOfList()) {
            params.setMargins(params.leftMargin, 0, params.rightMargin, 0);
        } else {
            params.setMargins(params.leftMargin, topMarginWhenNotOnTopOfList, params.rightMargin, 0);
        }

        // Setting the params again makes the button lay out with the new margins.
        button.setLayoutParams(params);
    }
}
