/*
 * Switches an ImageView between two save icons: an unsaved one tinted with a fixed default colour
 * resource, and a saved one tinted with the theme's primary colour, with tinting done by the
 * injected drawable helper.
 */
package com.stepstone.base.util.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.stepstone.base.AttrIds;
import com.stepstone.base.ColorIds;
import com.stepstone.base.DrawableIds;
import app.ui.ThemeAttrsKt;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.scope.ActivityScope;

import javax.inject.Inject;
import javax.inject.Singleton;

@ActivityScope
@Singleton
public class SCStarViewUtil {

    /**
     * Set by SCStarViewUtil__MemberInjector; on an instance built without injection it is null,
     * and either method then fails on its first call.
     */
    @Inject
    SCDrawableUtil drawableUtil;

    public void showUnsavedIcon(ImageView imageView) {
        // The tint is given here as a colour resource id, whereas showSavedIcon passes an already
        // resolved colour value.
        Drawable drawable = drawableUtil.getTintedDrawableWithColorResource(
                DrawableIds.ic_save_not_selected_24dp, ColorIds.sc_icon_color_default,
                false
        );
        imageView.setImageDrawable(drawable);
    }

    public void showSavedIcon(ImageView imageView) {
        // The colour comes from the image view's own context, so it follows the theme of the
        // screen that view belongs to.
        int color = ThemeAttrsKt.getThemeColor(imageView.getContext(), AttrIds.colorPrimary, 0);
        Drawable drawable = drawableUtil.getTintedDrawableWithColor(
                DrawableIds.ic_save_selected_24dp, color, false
        );
      imageView.setImageDrawable(drawable);
    }
}
