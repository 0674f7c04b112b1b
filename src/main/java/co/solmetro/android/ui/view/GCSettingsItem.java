/*
 * A settings row made of a title text and an icon inside a container, inflated into this
 * RelativeLayout. Each constructor calls init, which inflates the layout from getLayoutRes, binds
 * the three views and then applies the XML attributes for text, placeholder and item type. The
 * item type is an enum whose ordinal drives the icon and colour styling in setupItem. Subclasses
 * can change the layout, icon and text colours by overriding the protected hooks.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;

public class GCSettingsItem extends RelativeLayout {

    /**
     * Declaration order matters: the type attribute's integer and setType both index values(), so
     * 0 is NONE, 2 is SELECT and 3 is TITLE.
     */
    public enum SettingsItemType {
        NONE,
        NAVIGATION,
        SELECT,
        TITLE
    }

    protected RelativeLayout container;
    protected TextView titleView;
    protected ImageView iconView;

    /**
     * text and placeholder hold values read from attributes; setText shows placeholder when given
     * empty text.
     */
    private String text;
    private String placeholder;
    private SettingsItemType type;

    public GCSettingsItem(Context context) {
        super(context);
        init(context, null);
    }

    public GCSettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GCSettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from the constructors, so overridden hooks such as getLayoutRes run before a subclass's
     * own field initializers.
     */
    protected void init(Context context, AttributeSet attrs) {
        inflate(context, getLayoutRes(), this);

        // Views are bound before attributes are loaded because loadAttributes writes to titleView
        // and iconView.
        bindViews();
        loadAttributes(context, attrs);
    }

    private void bindViews() {
        titleView = findViewById(IdRes.settings_item_text);
        iconView = findViewById(IdRes.settings_item_icon);
        container = findViewById(IdRes.settings_item);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.GCSettingsItem, 0, 0);
        int idx;

        // The text attribute wins. The placeholder is read only when no text is given, and is then
        // shown in the placeholder colour.
        if (a.hasValue(ResStyleable.GCSettingsItem_gc_settings_item_text)) {
            text = a.getString(ResStyleable.GCSettingsItem_gc_settings_item_text);
            setDisplayText(text, false);
        } else if (a.hasValue(ResStyleable.GCSettingsItem_gc_settings_item_placeholder)) {
            placeholder = a.getString(ResStyleable.GCSettingsItem_gc_settings_item_placeholder);
            setDisplayText(placeholder, true);
        }

        if (a.hasValue(ResStyleable.GCSettingsItem_gc_settings_item_type)) {
            // The integer is used as an enum ordinal; for example, 3 selects TITLE.
            idx = a.getInt(ResStyleable.GCSettingsItem_gc_settings_item_type, 0);
            type = SettingsItemType.values()[idx];
            setupItem(idx);
        }

        a.recycle();
    }

    private void setupItem(int idx) {
        int size = SettingsItemType.values().length;
        ImageView icon = iconView;

        // An index past the last enum constant leaves the views unchanged.
        if (size > idx) {
            // Each case sets only its own properties, so switching from TITLE to another type
            // keeps the grey background and text colour.
            switch (SettingsItemType.values()[idx]) {
                case TITLE:
                    // INVISIBLE keeps the icon's space, so the text stays at the same position as
                    // in other rows.
                    icon.setVisibility(View.INVISIBLE);
                    container.setBackgroundResource(ColorRes.grey_whisper);
                    titleView.setTextColor(getResources().getColor(ColorRes.grey_regent));
                    break;
                case SELECT:
                    icon.setImageResource(getIconRes());
                    icon.setVisibility(View.VISIBLE);
                    break;
                case NONE:
                case NAVIGATION:
                    icon.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    protected void setDisplayText(String text, boolean isPlaceholder) {
        titleView.setText(text);
        if (isPlaceholder) {
            // The colour hooks return resource ids, which are resolved here through getColor.
            titleView.setTextColor(getResources().getColor(getPlaceHolderTextColor()));
        } else {
            titleView.setTextColor(getResources().getColor(getDefaultTextColor()));
        }
    }

    protected int getDefaultTextColor() {
        return ColorRes.black;
    }

    protected int getIconRes() {
        return DrawableRes.ic_check;
    }

    protected int getLayoutRes() {
        return LayoutRes.gc_settings_item;
    }

    protected int getPlaceHolderTextColor() {
        return ColorRes.grey_regent;
    }

    public SettingsItemType getType() {
        return type;
    }

    /**
     * An int overload that sets a background resource on this whole view, not on the container.
     */
    public void setBackground(int res) {
        setBackgroundResource(res);
    }

    public void setText(String text) {
        // Null or empty text shows the placeholder in the placeholder colour; the text field
        // itself is not updated.
        if (!TextUtils.isEmpty(text)) {
            setDisplayText(text, false);
        } else {
            setDisplayText(placeholder, true);
        }
    }

    public void setType(SettingsItemType type) {
        // Stores the type and restyles the row from its ordinal.
        this.type = type;
        setupItem(type.ordinal());
    }
}
