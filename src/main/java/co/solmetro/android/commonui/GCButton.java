/*
 * AppCompat button that removes the elevation state animator on API 21 and later, and applies a
 * font from its XML font attribute.
 */
package co.solmetro.android.commonui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.lib.quiz.start.ResStyleable;

public class GCButton extends AppCompatButton {

    public GCButton(Context context) {

        super(context);
        setup(null);
    }

    public GCButton(Context context, AttributeSet attrs) {

        super(context, attrs);
        setup(attrs);
    }

    public GCButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    private void setup(AttributeSet att) {

        if (Build.VERSION.SDK_INT >= 21) {

            // A null state-list animator stops the press-state elevation and translation animation
            // that Material buttons run on API 21+.
            setStateListAnimator(null);
        }

        //setup font
        FontUtils.applyFont(this, att, ResStyleable.GCButton, ResStyleable.GCButton_font);
    }
}
