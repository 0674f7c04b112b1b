/*
 * Wraps the apply web view layout and exposes its views as public final fields. inflate builds the
 * view tree and passes it to bind, which finds the bottom sheet, apply button, button layout,
 * coordinator parent and header by id and throws on the first one that is missing. The FrameLayout
 * root is also exposed as contentLayout.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader;

import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;
import app.apply.resources.LayoutResources;

public final class ApplyWebViewBinding {
  private final FrameLayout rootView;

  public final ApplyBottomSheetComponent applyBottomSheetView;

  public final MaterialButton applyButton;

  public final FrameLayout applyButtonLayout;

  public final CoordinatorLayout applyFragmentParentLayout;

  public final FrameLayout contentLayout;

  public final ApplyHeader header;

  private ApplyWebViewBinding(FrameLayout rootView,
      ApplyBottomSheetComponent applyBottomSheetView, MaterialButton applyButton,
      FrameLayout applyButtonLayout,
      CoordinatorLayout applyFragmentParentLayout, FrameLayout contentLayout,
      ApplyHeader header) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.contentLayout = contentLayout;
    this.header = header;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ApplyWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so the parent's layout params apply; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResources.apply_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyWebViewBinding bind(View rootView) {
    int id;
    // Each step records its id before looking the view up, so a break leaves id pointing at the
    // first missing view. The header is checked last.
    missingId: {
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

      id = ApplyViewIds.applyFragmentParentLayout;
      CoordinatorLayout applyFragmentParentLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentParentLayout == null) {
        break missingId;
      }

      // contentLayout is the root cast to FrameLayout; a root of another type throws
      // ClassCastException here.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = ApplyViewIds.header;
      ApplyHeader header = (ApplyHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ApplyWebViewBinding((FrameLayout) rootView, applyBottomSheetView, applyButton,
          applyButtonLayout, applyFragmentParentLayout, contentLayout, header);
    }
    // The missing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
