/*
 * Wraps the apply preparing-state layout and exposes four children as public final fields: the
 * bottom sheet, apply button, button layout and coordinator parent. inflate builds the view tree
 * and passes it to bind, which finds each child by id and throws on the first one that is missing.
 * Unlike the other apply layouts, this one binds no header or contentLayout.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;

import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;
import app.apply.resources.LayoutResources;

public final class ApplyPreparingStateBinding {
  private final FrameLayout rootView;

  public final ApplyBottomSheetComponent applyBottomSheetView;

  public final MaterialButton applyButton;

  public final FrameLayout applyButtonLayout;

  public final CoordinatorLayout applyFragmentParentLayout;

  private ApplyPreparingStateBinding(FrameLayout rootView,
      ApplyBottomSheetComponent applyBottomSheetView, MaterialButton applyButton,
      FrameLayout applyButtonLayout,
      CoordinatorLayout applyFragmentParentLayout) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ApplyPreparingStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResources.apply_preparing_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyPreparingStateBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first child that was not
    // found. The order is bottom sheet, apply button, button layout, then parent layout.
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

      return new ApplyPreparingStateBinding((FrameLayout) rootView, applyBottomSheetView,
          applyButton, applyButtonLayout, applyFragmentParentLayout);
    }
    // The missing id's resource name is put into the NullPointerException message; an id unknown
    // to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
