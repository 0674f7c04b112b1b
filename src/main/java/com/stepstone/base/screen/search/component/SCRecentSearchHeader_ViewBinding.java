/*
 * Binds a RecentSearchHeader's name label to its TextView and clears that binding again. The
 * one-argument constructor searches inside the header itself. Unbind works only once, because a
 * second call finds the stored target already null and throws.
 */
package com.stepstone.base.screen.search.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import resources.ViewIds;

import butterknife.internal.Utils;

public class SCRecentSearchHeader_ViewBinding implements Unbinder {
    private RecentSearchHeader target;

    public SCRecentSearchHeader_ViewBinding(RecentSearchHeader target) {
        this(target, target);
    }

    public SCRecentSearchHeader_ViewBinding(RecentSearchHeader target, View source) {
        this.target = target;

        // Fails at bind time if source holds no view with this id; the quoted field name goes into
        // that error message.
        target.nameTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_recent_search_header, "field 'nameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RecentSearchHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
    }
}
