/*
 * AppCompat checkbox that always applies the default typeface from FontUtils, whatever its XML
 * attributes say.
 */
package co.solmetro.android.commonui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import co.solmetro.android.commonui.util.FontUtils;

public class GCCheckBox extends AppCompatCheckBox {

    public GCCheckBox(Context context) {

        super(context);
        setupFont(context);
    }

    public GCCheckBox(Context context, AttributeSet attrs) {

        super(context, attrs);
        setupFont(context);
    }

    public GCCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        setupFont(context);
    }

    private void setupFont(Context context) {

        FontUtils.setTypeface(this, FontUtils.defaultTypeface(context));
    }
}
