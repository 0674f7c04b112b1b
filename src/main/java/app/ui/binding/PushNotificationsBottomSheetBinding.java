/*
 * Binds the allow and later buttons of the push-notification bottom sheet layout, whose root is a
 * LinearLayout. inflate always inflates unattached, adds the view to the parent only when asked,
 * then passes it to bind. bind looks up each button by id and throws NullPointerException naming
 * the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.core.ui.LayoutResIds;
import com.stepstone.base.core.ui.ViewResIds;

import androidx.viewbinding.ViewBindings;

public final class PushNotificationsBottomSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final Button laterButton;

  private PushNotificationsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button allowButton, @NonNull Button laterButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.laterButton = laterButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutResIds.fragment_push_notifications_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the missing button's id to the throw below. When both
    // buttons are found, the method returns inside the block.
    missingId: {
      Button allowButton = (Button) ViewBindings.findChildViewById(rootView, ViewResIds.btn_notification_bottom_sheet_allow);
      if (allowButton == null) {
        id = ViewResIds.btn_notification_bottom_sheet_allow;
        break missingId;
      }

      Button laterButton = (Button) ViewBindings.findChildViewById(rootView, ViewResIds.btn_notification_bottom_sheet_later);
      if (laterButton == null) {
        id = ViewResIds.btn_notification_bottom_sheet_later;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PushNotificationsBottomSheetBinding((LinearLayout) rootView, allowButton,
          laterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
