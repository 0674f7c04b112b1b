/*
 * Binds the full-screen strength-card activity's single extra view, appLink, on top of the
 * SCActivity binding. The one-argument constructor uses the window's decor view as the root.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;

import goodco.feature.base.module.ViewIds;

public final class SCGoodCoStrengthCardActivityFullScreen_ViewBinding extends SCActivity_ViewBinding {
  public SCGoodCoStrengthCardActivityFullScreen_ViewBinding(SCGoodCoStrengthCardActivityFullScreen target) {
    // Needs the activity's layout already set so the required lookup finds the view.
    this(target, target.getWindow().getDecorView());
  }

  public SCGoodCoStrengthCardActivityFullScreen_ViewBinding(SCGoodCoStrengthCardActivityFullScreen target,
      View source) {
    super(target, source);

    // Throws with the field name if the id is missing or the view is not a TextView.
    target.appLink = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_strength_card_app_link, "field 'appLink'", TextView.class);
  }
}
