/*
 * Wires the TextView fields of an SCBaseGoodCoArchetypeItemView to child views found by id under a
 * source view, and clears them again on unbind. The one-argument constructor uses the view itself
 * as the search root. A binding can be cleared once; after that the target's six fields are null.
 */
package com.stepstone.feature.goodco.presentation.view.component;

import android.view.View;
import android.widget.TextView;

import app.res.goodco.view.ViewIds;
import butterknife.Unbinder;

public class SCBaseGoodCoArchetypeItemView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private SCBaseGoodCoArchetypeItemView target;

    public SCBaseGoodCoArchetypeItemView_ViewBinding(SCBaseGoodCoArchetypeItemView view) {
        this(view, view);
    }

    /**
     * Each lookup throws an exception naming the field if the id is missing under source or the
     * view found is not a TextView, so a layout lacking any of the six ids cannot be bound at all.
     */
    public SCBaseGoodCoArchetypeItemView_ViewBinding(SCBaseGoodCoArchetypeItemView view, View source) {
        this.target = view;
        view.title = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_item_title, "field 'title'", TextView.class);
        view.description = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_item_description, "field 'description'", TextView.class);
        view.field1 = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_item_field_1, "field 'field1'", TextView.class);
        view.field2 = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_item_field_2, "field 'field2'", TextView.class);
        view.field3 = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_item_field_3, "field 'field3'", TextView.class);
        view.field4 = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_item_field_4, "field 'field4'", TextView.class);
    }

    @Override
    public void unbind() {
        SCBaseGoodCoArchetypeItemView target = this.target;
        // A second call to unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its children, so they must not be used
        // after unbind.
        target.title = null;
        target.description = null;
        target.field1 = null;
        target.field2 = null;
        target.field3 = null;
        target.field4 = null;
    }
}
