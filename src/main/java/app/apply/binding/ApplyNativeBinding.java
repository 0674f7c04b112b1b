/*
 * Wraps the native apply layout and exposes its views as public final fields. inflate builds the
 * view tree and passes it to bind, which finds each required child by id and throws on the first
 * one that is missing. Besides the bottom sheet, apply button, button layout, coordinator parent
 * and header, this layout carries an overlay view and a loader button for the sending state. The
 * FrameLayout root also serves as contentLayout.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader;

import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;
import app.apply.resources.LayoutResources;

public final class ApplyNativeBinding {
  private final FrameLayout rootView;

  public final View overlayView;

  public final ApplyBottomSheetComponent applyBottomSheetView;

  public final MaterialButton applyButton;

  public final FrameLayout applyButtonLayout;

  public final SCLoaderButton sendingButton;

  public final CoordinatorLayout applyFragmentParentLayout;

  public final FrameLayout contentLayout;

  public final ApplyHeader header;

  private ApplyNativeBinding(FrameLayout rootView, View overlayView,
      ApplyBottomSheetComponent applyBottomSheetView, MaterialButton applyButton,
      FrameLayout applyButtonLayout, SCLoaderButton sendingButton,
      CoordinatorLayout applyFragmentParentLayout, FrameLayout contentLayout,
      ApplyHeader header) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.sendingButton = sendingButton;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.contentLayout = contentLayout;
    this.header = header;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ApplyNativeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the parent's layout params apply;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResources.apply_native_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyNativeBinding bind(View rootView) {
    int id;
    missingId: {
      // The overlay is kept as a plain View with no cast, so any view type with this id is
      // accepted. It is also the first lookup, so its absence is reported before any other.
      id = ApplyViewIds.applyBottomSheetOverlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ApplyViewIds.applyBottomSheetView;
      ApplyBottomSheetComponent applyBottomSheetView = (ApplyBottomSheetComponent) ViewBindings.findChildViewById(rootView, id);
      if (applyBottomSheetView == null) {
        break missingId;
      }

      id = ApplyViewIds.applyButton;
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ApplyViewIds.applyButtonLayout;
      FrameLayout applyButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyButtonLayout == null) {
        break missingId;
      }

      // The sending button is found by the applyButtonSendingVariant id; a view with that id that
      // is not an SCLoaderButton throws ClassCastException instead of the missing-view error.
      id = ApplyViewIds.applyButtonSendingVariant;
      SCLoaderButton sendingButton = (SCLoaderButton) ViewBindings.findChildViewById(rootView, id);
      if (sendingButton == null) {
        break missingId;
      }

      id = ApplyViewIds.applyFragmentParentLayout;
      CoordinatorLayout applyFragmentParentLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentParentLayout == null) {
        break missingId;
      }

      // contentLayout is the root cast to FrameLayout, not a child lookup, so it never triggers
      // the missing-view path.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = ApplyViewIds.header;
      ApplyHeader header = (ApplyHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ApplyNativeBinding((FrameLayout) rootView, overlayView, applyBottomSheetView,
          applyButton, applyButtonLayout, sendingButton, applyFragmentParentLayout, contentLayout,
          header);
    }
    // id still holds the lookup that failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
