/*
 * Checked text view that swaps its typeface for the font returned by FontUtils. It keeps whatever
 * bold or italic style the XML or theme already set. Every constructor applies the font after the
 * parent has read its attributes.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import co.solmetro.android.commonui.util.FontUtils;

public class GCCheckedTextView extends  AppCompatCheckedTextView {

    public GCCheckedTextView(Context context) {
        super(context);
        setupFont(context);
    }

    public GCCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFont(context);
    }

    public GCCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupFont(context);
    }

    private void setupFont(Context context) {
        Typeface origTypeFace = getTypeface();
        Typeface baseTypeFace = FontUtils.getTypeface(context);
        // With no typeface set there is no style to keep, so the base font is used as-is;
        // otherwise the original style carries over.
        if (origTypeFace == null) {
            setTypeface(baseTypeFace);
        } else {
            setTypeface(baseTypeFace, origTypeFace.getStyle());
        }
    }
}
