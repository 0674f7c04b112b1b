/*
 * Shows a text header row. The holder inflates the separator layout, and ButterKnife fills the
 * text view through the matching view binding; bind then writes the item's text into it.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.IdResources;
import com.stepstone.base.LayoutIds;
import app.decoration.ListItem.TextHeaderItem;

public class SCOtherOffersSeparatorViewHolder extends BaseOfferViewHolder<TextHeaderItem> {

    @BindView(com.stepstone.base.R.id.st_tv_view_new_offers_separator)
    TextView separatorTextView;

    public SCOtherOffersSeparatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static SCOtherOffersSeparatorViewHolder create(ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to the RecyclerView to attach.
        return new SCOtherOffersSeparatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sc_view_new_offers_separator, parent, false));
    }

    @Override
    public void bind(TextHeaderItem item, int position) {
        separatorTextView.setText(item.getText());
    }
}
