// Stand-in for ViewPagerIndicator's title strip (com.viewpagerindicator, not served): a plain view in the layout, no titles drawn.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes the indicator's place in layouts so screens can measure and position it.
 */
public class TitlePageIndicator extends View {

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
