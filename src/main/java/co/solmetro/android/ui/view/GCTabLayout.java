/*
 * Tab layout whose tab headers are inflated from a configurable layout resource. The constructors
 * resolve that resource once in applyAttributes. setupWithViewPager then lets the parent create
 * tabs from the pager and replaces each tab's header with a fresh inflation from getTabView.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout which knows how to inflate custom views.
 */
public class GCTabLayout extends TabLayout {
    /**
     * Layout resource for every tab header; set in applyAttributes and read by getTabView and the
     * edit-mode preview tabs.
     */
    private int customTabRes;

    public GCTabLayout(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public GCTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public GCTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Enhance parent method to always put our own custom tab view into tab headers.
     */
    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                // Each tab gets its own newly inflated view, because a single view can have only
                // one parent.
                tab.setCustomView(getTabView());
            }
        }
    }

    /**
     * Load custom tab header view and return it.
     *
     * @return Custom view of tab header.
     */
    public View getTabView() {
        // With attachToRoot false the view only takes this layout's params; the tab, not this
        // call, adds it to the hierarchy.
        return LayoutInflater.from(getContext()).inflate(customTabRes, this, false);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResStyleable.GCTabLayout);
            customTabRes = a.getResourceId(ResStyleable.GCTabLayout_customTabLayout, LayoutRes.layout_custom_tab);
            a.recycle();
        }
        else {
            // Instances created in code have no attributes and use the same default as an unset
            // XML attribute.
            customTabRes = LayoutRes.layout_custom_tab;
        }
        // The layout editor has no pager, so two sample tabs show how the custom header looks.
        if (isInEditMode()) {
            addTab(newTab().setText("Preview 1")
                    .setCustomView(customTabRes));
            addTab(newTab().setText("Preview 2")
                    .setCustomView(customTabRes));
        }
    }
}
