/*
 * Binds the splash activity's views with ButterKnife on top of the SCActivity binding. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * lets the superclass bind its own views first, then looks up four required views by id.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;

import goodco.feature.base.module.ViewIds;

public final class SCGoodCoSplashActivity_ViewBinding extends SCActivity_ViewBinding {
  public SCGoodCoSplashActivity_ViewBinding(SCGoodCoSplashActivity target) {
    // The lookup searches the whole window, so the activity's layout has to be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SCGoodCoSplashActivity_ViewBinding(SCGoodCoSplashActivity target, View source) {
    // The superclass binding runs first, so inherited view fields are set before these four.
    super(target, source);

    // Each lookup throws with the field name if its id is absent or the view has another type.
    target.legalText = Utils.findRequiredViewAsType(source, ViewIds.sc_good_co_legal_text, "field 'legalText'", TextView.class);
    // The button's type is the custom SCLoaderButton, so the view at this id must be that class.
    target.loaderButton = Utils.findRequiredViewAsType(source, ViewIds.sc_good_co_splash_button, "field 'loaderButton'", SCLoaderButton.class);
    target.splashImageView = Utils.findRequiredViewAsType(source, ViewIds.sc_good_co_splash_image, "field 'splashImageView'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.sc_good_co_splash_content, "field 'contentLayout'", LinearLayout.class);
  }
}
