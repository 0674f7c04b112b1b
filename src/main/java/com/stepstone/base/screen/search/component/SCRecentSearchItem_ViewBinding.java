/*
 * Looks up a SCRecentSearchItem's description and filter TextViews in a source view and assigns
 * them, then clears both on unbind. Each lookup fails at bind time if its id is missing from
 * source. Unbind nulls the stored target first, so a repeated unbind throws instead of passing
 * silently.
 */
package com.stepstone.base.screen.search.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import resources.ViewIds;

import butterknife.internal.Utils;

public class SCRecentSearchItem_ViewBinding implements Unbinder {
    private SCRecentSearchItem target;

    public SCRecentSearchItem_ViewBinding(SCRecentSearchItem target) {
        this(target, target);
    }

    public SCRecentSearchItem_ViewBinding(SCRecentSearchItem target, View source) {
        this.target = target;

        target.descriptionTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_tv_recent_search_item_description, "field 'descriptionTextView'", TextView.class);
        target.filterTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_tv_recent_search_item_filter, "field 'filterTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SCRecentSearchItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionTextView = null;
        target.filterTextView = null;
    }
}
