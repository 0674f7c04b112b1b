/*
 * A radio group with one button per SyncFrequency value, each showing a top icon that is tinted by
 * whether it is checked. The constructor inflates the buttons into the group itself.
 * onFinishInflate then checks the child count, collects the buttons and assigns icons by enum
 * ordinal. selectFrequency checks the child at that same ordinal, so the child order must match
 * the enum order.
 */
package com.stepstone.feature.alerts.screen.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.stepstone.base.AttrRes;
import com.stepstone.base.ColorRes;
import com.stepstone.base.DrawableIds;
import com.stepstone.base.LayoutIds;
import app.util3.Preconditions;
import app.ui.ThemeAttrsKt;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.util.graphics.drawable.StateListBuilder;

import java.util.ArrayList;

public class SCFrequencySwitcherComponent extends RadioGroup {

    /**
     * Filled once in onFinishInflate, in child order, so position i holds the button for the
     * SyncFrequency whose ordinal is i.
     */
    private ArrayList<RadioButton> radioButtons = new ArrayList<>();

    public SCFrequencySwitcherComponent(Context context) {
        this(context, null);
    }

    public SCFrequencySwitcherComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this group makes the layout's buttons direct children, which is what
        // onFinishInflate counts and indexes.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_frequency_switcher_component, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fails fast when the layout and the enum differ in size; for example, an enum with three
        // values needs exactly three children.
        Preconditions.check(SyncFrequency.values().length == getChildCount(), "Number of radio button should be equal to alert frequency types ");
        for (int i = 0, length = getChildCount(); i < length; i++) {
            final View child = getChildAt(i);
            if (child instanceof RadioButton) {
                radioButtons.add(((RadioButton) child));
            }
        }

        // Looking up by ordinal relies on every child being a RadioButton placed in enum order, so
        // that list position and ordinal agree.
        radioButtons.get(SyncFrequency.INSTANTLY.ordinal()).setCompoundDrawablesWithIntrinsicBounds(null, buildIconStateList(DrawableIds.ic_alert_instantly), null, null);
        radioButtons.get(SyncFrequency.TWICE_A_DAY.ordinal()).setCompoundDrawablesWithIntrinsicBounds(null, buildIconStateList(DrawableIds.ic_alert_twice_day), null, null);
        radioButtons.get(SyncFrequency.ONCE_A_DAY.ordinal()).setCompoundDrawablesWithIntrinsicBounds(null, buildIconStateList(DrawableIds.ic_alert_daily), null, null);
    }

    // Icon tinted with the primary color when checked and with the default icon color otherwise
    @SuppressWarnings("deprecation")
    private StateListBuilder buildIconStateList(int resId) {
        final Drawable drawable = getResources().getDrawable(resId).getConstantState().newDrawable();
        StateListBuilder stateListBuilder = new StateListBuilder();

        // SRC_IN keeps the icon's alpha shape and replaces its color with the filter color, here
        // the theme's colorPrimary for the checked state.
        stateListBuilder.addTintedState(new int[]{android.R.attr.state_checked}, drawable, new PorterDuffColorFilter(ThemeAttrsKt.getThemeColor(getContext(), AttrRes.colorPrimary, 0), PorterDuff.Mode.SRC_IN));
        // The empty state array matches any state, so it is added after the checked entry and acts
        // as the fallback.
        stateListBuilder.addTintedState(new int[0], drawable, new PorterDuffColorFilter(getContext().getColor(ColorRes.sc_icon_color_default), PorterDuff.Mode.SRC_IN));

        return stateListBuilder;
    }

    public void selectFrequency(SyncFrequency frequency) {
        final int buttonIndex = frequency.ordinal();
        // Uses the child at the ordinal rather than the radioButtons list, and selects it through
        // its view id, so each child needs an id.
        check(getChildAt(buttonIndex).getId());
    }
}
