/*
 * Date picker built on LocalizableDatePicker that shows only month and year. Each constructor
 * hides the inherited day picker and blocks focus from reaching the child pickers. An optional
 * pickerMiddleMargin attribute is split in half to set the gap between the two pickers: one half
 * goes to the year picker's left margin and the other to the month picker's right margin.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import co.solmetro.lib.quiz.start.ResStyleable;

public class GCDatePicker extends LocalizableDatePicker {

    /**
     * Integer.MIN_VALUE marks that no middle margin was given. It keeps that value when the
     * attribute is absent or attrs is null.
     */
    private int middleMargin = Integer.MIN_VALUE;

    public GCDatePicker(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public GCDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public GCDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Blocking descendant focus stops the inner pickers from taking focus themselves.
        setDescendantFocusability(GCDatePicker.FOCUS_BLOCK_DESCENDANTS);
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.GCDatePicker);
            middleMargin = a.getDimensionPixelSize(ResStyleable.GCDatePicker_pickerMiddleMargin, Integer.MIN_VALUE);
            a.getBoolean(ResStyleable.GCDatePicker_fullMonthsNames, false);
            a.recycle();
        }
        // The null check covers a base layout that provides no day picker.
        if(dayPicker != null) {
            dayPicker.setVisibility(View.GONE);
        }
        if(middleMargin != Integer.MIN_VALUE) {
            // Example: a 24px middle margin gives 12px on each side. Integer division drops an odd
            // pixel, so 25px also yields 12px each.
            int halfMargin = middleMargin / 2;
            applyLeftMargin(yearPicker, halfMargin);
            applyRightMargin(monthPicker, halfMargin);
        }
    }

    private void applyLeftMargin(View view, int margin) {
        // Casts to MarginLayoutParams, so the picker's parent must use params that support
        // margins. setLayoutParams is called again so the new margin is laid out.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    private void applyRightMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, margin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

}
