/*
 * Reusable button made of a text label and an icon, inflated into a RelativeLayout. Construction
 * inflates the layout named by getLayoutResId and looks up the two children by id. It then makes
 * the whole view clickable and applies any styled attributes for text, text size and color, icon,
 * icon size and margins, and background. Subclasses change the layout by overriding
 * getLayoutResId, or the whole setup by overriding initialize or bindViews. The public setters
 * change the same properties later from code.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;

public class GCDrawableButton extends RelativeLayout {

    protected TextView textView;
    protected ImageView iconView;
    /**
     * Inflating with this view as root returns the root itself, so rootView is this button and
     * setBackground styles the whole button.
     */
    protected View rootView;

    public GCDrawableButton(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public GCDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public GCDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Called from every constructor, so an override runs before the subclass's own constructor
     * body and field initializers.
     */
    protected void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        setupButton(context, attrs, defStyleAttr);
    }

    private void setupButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // Views are bound before attributes are applied because every setter used by
        // applyAttributes writes to textView, iconView or rootView.
        bindViews(context);
        setClickable(true);
        applyAttributes(attrs, defStyleAttr);
    }

    protected void bindViews(Context context) {
        rootView = View.inflate(context, getLayoutResId(), this);
        textView = rootView.findViewById(IdRes.drawable_btn_text);
        iconView = rootView.findViewById(IdRes.drawable_btn_icon);
    }

    protected int getLayoutResId() {
        return LayoutRes.view_drawable_button;
    }

    public void setBackground(int resId) {
        rootView.setBackgroundResource(resId);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setIconHeight(int value) {
        iconView.getLayoutParams().height = value;
    }

    public void setIconMarginLeft(int value) {
        // The margin is set only when the icon's params support margins; otherwise the call does
        // nothing.
        if(iconView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)iconView.getLayoutParams()).leftMargin = value;
            iconView.requestLayout();
        }
    }

    public void setIconMarginRight(int value) {
        if(iconView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)iconView.getLayoutParams()).rightMargin = value;
            iconView.requestLayout();
        }
    }

    public void setIconWidth(int value) {
        iconView.getLayoutParams().width = value;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * The size is in raw pixels, matching the pixel value read from the text_size attribute, so
     * callers holding sp or dp must convert first.
     */
    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    protected void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets a theme attribute supply defaults; with null attrs only those defaults
        // can apply.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResStyleable.GCDrawableButton, defStyleAttr, 0);
        // Each property is applied only when present, so the inflated layout keeps its own values
        // for anything not set.
        if(a.hasValue(ResStyleable.GCDrawableButton_db_text)) {
            setText(a.getString(ResStyleable.GCDrawableButton_db_text));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_text_size)) {
            setTextSize(a.getDimensionPixelSize(ResStyleable.GCDrawableButton_text_size, 0));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_text_color)) {
            setTextColor(a.getColor(ResStyleable.GCDrawableButton_text_color, Color.WHITE));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_icon)) {
            setIcon(a.getResourceId(ResStyleable.GCDrawableButton_icon, 0));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_icon_height)) {
            setIconHeight(a.getDimensionPixelSize(ResStyleable.GCDrawableButton_icon_height, 0));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_icon_width)) {
            setIconWidth(a.getDimensionPixelSize(ResStyleable.GCDrawableButton_icon_width, 0));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_icon_margin_left)) {
            setIconMarginLeft(a.getDimensionPixelSize(ResStyleable.GCDrawableButton_icon_margin_left, 0));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_icon_margin_right)) {
            setIconMarginRight(a.getDimensionPixelSize(ResStyleable.GCDrawableButton_icon_margin_right, 0));
        }
        if(a.hasValue(ResStyleable.GCDrawableButton_background)) {
            setBackground(a.getResourceId(ResStyleable.GCDrawableButton_background, 0));
        }
        // Recycling returns the TypedArray to a shared pool, so it must not be read after this
        // line.
        a.recycle();
    }
}
