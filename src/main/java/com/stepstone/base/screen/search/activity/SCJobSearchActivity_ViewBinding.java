/*
 * Binds the views and resource values that SCJobSearchActivity reads. The parent binding runs
 * first for the shared activity fields. Then the view animator and bottom navigation are found
 * under the source view, and two resources are copied into fields, so the slide factor and
 * animation duration hold values before the activity builds its tab transitions.
 */
package com.stepstone.base.screen.search.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.livetyping.library.CannyViewAnimator;
import com.stepstone.base.DimenIds;
import com.stepstone.base.IdResources;
import com.stepstone.base.IntegerResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigation;

public class SCJobSearchActivity_ViewBinding extends SCActivity_ViewBinding {
    public SCJobSearchActivity_ViewBinding(SCJobSearchActivity target) {
        // Searches the window's decor view, so the content view must be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    public SCJobSearchActivity_ViewBinding(SCJobSearchActivity target, View source) {
        super(target, source);

        target.viewAnimator = Utils.findRequiredViewAsType(source, IdResources.sc_activity_home_view_animator, "field 'viewAnimator'",
                CannyViewAnimator.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, IdResources.sc_activity_search_bottom_navigation,
                "field 'bottomNavigation'", SCBottomNavigation.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        target.tabSwitchViewTranslationYFactor = Utils.getFloat(context,
                DimenIds.sc_bottom_navigation_view_translation_y_slide_factor);
        target.tabSwitchAnimationDuration = resources.getInteger(IntegerResources.sc_bottom_navigation_tab_switch_animation_duration);
    }
}
