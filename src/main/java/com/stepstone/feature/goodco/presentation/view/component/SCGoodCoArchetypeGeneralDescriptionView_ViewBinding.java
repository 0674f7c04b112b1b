/*
 * Binds the title, description and button of an SCGoodCoArchetypeGeneralDescriptionView to child
 * views under a source view and nulls them on unbind. It follows the same pattern as the item view
 * binding, but one of its fields is a Button.
 */
package com.stepstone.feature.goodco.presentation.view.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.res.goodco.view.ViewIds;
import butterknife.Unbinder;

public final class SCGoodCoArchetypeGeneralDescriptionView_ViewBinding implements Unbinder {
    private SCGoodCoArchetypeGeneralDescriptionView target;

    /**
     * Passing the view as its own source means the ids must be found among its own descendants.
     */
    public SCGoodCoArchetypeGeneralDescriptionView_ViewBinding(SCGoodCoArchetypeGeneralDescriptionView view) {
        this(view, view);
    }

    public SCGoodCoArchetypeGeneralDescriptionView_ViewBinding(SCGoodCoArchetypeGeneralDescriptionView view, View source) {
        this.target = view;
        view.title = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_general_description_title, "field 'title'", TextView.class);
        view.description = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_overview_general_description, "field 'description'", TextView.class);
        // Only this lookup requires a Button; a view with this id of another class makes binding
        // fail.
        view.button = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.sc_component_good_co_archetype_button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
        SCGoodCoArchetypeGeneralDescriptionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw instead of nulling
        // the fields twice.
        this.target = null;

        target.title = null;
        target.description = null;
        target.button = null;
    }
}
