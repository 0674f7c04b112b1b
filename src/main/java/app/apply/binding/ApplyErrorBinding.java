/*
 * Wraps the apply error layout and exposes its views as public final fields. inflate builds the
 * view tree and passes it to bind, which looks up each required child by id and fails as soon as
 * one is absent, then hands every view to the private constructor. The root is a FrameLayout that
 * also serves as contentLayout. Next to the bottom sheet, apply button, button layout, coordinator
 * parent and header, this layout carries a tick icon image.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader;

import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;
import app.apply.resources.LayoutResources;

public final class ApplyErrorBinding {
  private final FrameLayout rootView;

  public final ApplyBottomSheetComponent applyBottomSheetView;

  public final MaterialButton applyButton;

  public final FrameLayout applyButtonLayout;

  public final CoordinatorLayout applyFragmentParentLayout;

  public final FrameLayout contentLayout;

  public final ApplyHeader header;

  public final AppCompatImageView tickIcon;

  private ApplyErrorBinding(FrameLayout rootView,
      ApplyBottomSheetComponent applyBottomSheetView, MaterialButton applyButton,
      FrameLayout applyButtonLayout,
      CoordinatorLayout applyFragmentParentLayout, FrameLayout contentLayout,
      ApplyHeader header, AppCompatImageView tickIcon) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.contentLayout = contentLayout;
    this.header = header;
    this.tickIcon = tickIcon;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ApplyErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the parent's layout
    // params still apply; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(LayoutResources.apply_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyErrorBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first id
    // that was not found, and the code after the block names that view. Lookups run in field
    // order.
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

      // contentLayout is the root itself rather than a child lookup, so it can never be missing; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = ApplyViewIds.header;
      ApplyHeader header = (ApplyHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ApplyViewIds.sc_bottom_sheet_native_apply_row_tick_icon;
      AppCompatImageView tickIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      return new ApplyErrorBinding((FrameLayout) rootView, applyBottomSheetView, applyButton,
          applyButtonLayout, applyFragmentParentLayout, contentLayout, header, tickIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the NullPointerException tells the caller that the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
