/*
 * Binds a SCApplyNowSuccessConfirmationFragment to its view hierarchy with ButterKnife. The
 * constructor looks up the icon, message and button views by resource id and reads one dimension
 * from the source view's resources. unbind later drops the view references, so the fragment is
 * held only between these two calls.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.feature.apply.module.DimenResources;
import app.feature.apply.module.ResourceIds;

public final class SCApplyNowSuccessConfirmationFragment_ViewBinding implements Unbinder {
  private SCApplyNowSuccessConfirmationFragment target;

  public SCApplyNowSuccessConfirmationFragment_ViewBinding(SCApplyNowSuccessConfirmationFragment target,
      View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.successIcon = Utils.findRequiredViewAsType(source, ResourceIds.sc_fragment_apply_now_success_icon, "field 'successIcon'", ImageView.class);
    target.successMessage = Utils.findRequiredViewAsType(source, ResourceIds.sc_fragment_apply_now_success_message, "field 'successMessage'", TextView.class);
    target.successButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_fragment_apply_now_success_button, "field 'successButton'", Button.class);
    // Resolved once at bind time as a float in pixels through the view's context. unbind leaves it
    // set because it holds no view reference.
    target.successMessageTranslationYStart = source.getContext().getResources()
        .getDimension(DimenResources.sc_apply_now_success_message_translation_y_start);
  }

  /**
   * Clears the bound view fields so the old view hierarchy is not retained after unbind.
   */
  @Override public void unbind() {
    SCApplyNowSuccessConfirmationFragment target = this.target;
    // A second unbind call stops here, because the first call already cleared target.
    if (target == null) return;
    this.target = null;

    target.successIcon = null;
    target.successMessage = null;
    target.successButton = null;
  }
}
