/*
 * A LinearLayout row that shows one recent search as a description line and an optional sector
 * line. The show_sectors XML attribute is read once in the constructor. The two TextViews are
 * bound only after inflation finishes, so neither setter may be called before onFinishInflate.
 */
package com.stepstone.base.screen.search.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.Styleables;

public class SCRecentSearchItem extends LinearLayout {

    /**
     * Stays false when the layout omits the attribute, which keeps the sector line hidden.
     */
    private boolean showSectors;
    @BindView(resources.R.id.sc_tv_recent_search_item_description)
    protected TextView descriptionTextView;
    @BindView(resources.R.id.sc_tv_recent_search_item_filter)
    protected TextView filterTextView;

    public SCRecentSearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        final TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleables.SCRecentSearchItem);
        showSectors = attributes.getBoolean(Styleables.SCRecentSearchItem_show_sectors, false);
        // Returns the TypedArray to the system, so it must not be read after this line.
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setDescription(String text) {
        descriptionTextView.setText(text);
    }

    public void setFilterSectorText(String filterSectorText) {
        // Visible only when sectors are enabled and the text is non-empty. For example,
        // show_sectors true with "" gives GONE. The text is still set while hidden.
        filterTextView.setVisibility((showSectors && !TextUtils.isEmpty(filterSectorText)) ? VISIBLE : GONE);
        filterTextView.setText(filterSectorText);
    }
}
