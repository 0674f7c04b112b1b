/*
 * A read-only dropdown selector: the field cannot be typed into, and a click on the input or its
 * duplicate opens or closes the list. An arrow icon turns half a turn on each change. It inflates
 * its own layout with the arrow, detaches the error icon, and turns the parent's focus- and
 * text-driven opening into no-ops.
 */
package co.solmetro.android.ui.view.underlineinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.IdRes;

public class GCDropdownUnderlineTextView extends GCDropdownUnderlineInput {
    private ImageView arrowIcon;

    public GCDropdownUnderlineTextView(Context context) {
        super(context);
    }

    public GCDropdownUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCDropdownUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GCDropdownUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setReadOnly(){
        // A null key listener blocks typing; isReadOnly also keeps the parent from clearing the
        // adapter's items when the list closes.
        isReadOnly = true;
        input.setKeyListener(null);
    }

    @Override
    protected void inflateLayout(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(LayoutRes.view_underline_textview_dropdown, this, true);
    }

    @Override
    protected void bindViews(View v) {
        super.bindViews(v);
        // The error icon is detached after the base fields are bound; the field itself still
        // refers to it.
        removeFromParent(errorIcon);

        arrowIcon = findViewById(IdRes.ivArrow);
    }

    /**
     * No-op: focus never opens or closes the list here, only clicks do.
     */
    @Override
    protected void onInputFocusChanged(View v, boolean hasFocus) {

    }

    /**
     * No-op, so typed text never changes the list's visibility.
     */
    @Override
    protected void updateDropdownVisibility() {

    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        setReadOnly();

        // clicks on the read-only input toggle the dropdown
        ViewUtils.setOnClickAction(input, () -> {
            // Opens when the list is gone, otherwise closes it.
            setDropdownVisibility(dropdown.getVisibility() == GONE);
        });

        ViewUtils.setOnClickAction(inputDuplicate, () -> {
            setDropdownVisibility(dropdown.getVisibility() == GONE);
        });
    }

    private void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) parent;
            container.removeView(view);
        }
    }

    @Override
    protected void setDropdownVisibility(boolean visible) {
        boolean changed = isDropdownVisible() != visible;
        super.setDropdownVisibility(visible);

        // Each real change turns the arrow another 180 degrees, so it alternates between two
        // orientations.
        if (changed) arrowIcon.animate().rotationBy(180);
    }
}
