/*
 * Wraps the apply loading layout and exposes its views as public final fields. inflate builds the
 * view tree and passes it to bind, which finds each required child by id in a fixed order and
 * throws on the first one that is missing. The bound set holds the bottom sheet, apply button and
 * its layout, the coordinator parent, the header and a progress bar loader. The FrameLayout root
 * also serves as contentLayout.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import androidx.viewbinding.ViewBindings;
import app.apply.resources.ApplyViewIds;
import app.apply.resources.LayoutResources;

public final class ApplyLoadingBinding {
  private final FrameLayout rootView;

  public final ApplyBottomSheetComponent applyBottomSheetView;

  public final MaterialButton applyButton;

  public final FrameLayout applyButtonLayout;

  public final CoordinatorLayout applyFragmentParentLayout;

  public final FrameLayout contentLayout;

  public final ApplyHeader header;

  public final MaterialProgressBar loader;

  private ApplyLoadingBinding(FrameLayout rootView,
      ApplyBottomSheetComponent applyBottomSheetView, MaterialButton applyButton,
      FrameLayout applyButtonLayout,
      CoordinatorLayout applyFragmentParentLayout, FrameLayout contentLayout,
      ApplyHeader header, MaterialProgressBar loader) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.contentLayout = contentLayout;
    this.header = header;
    this.loader = loader;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ApplyLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(LayoutResources.apply_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyLoadingBinding bind(View rootView) {
    int id;
    // Each step stores the id before it looks the view up, so a break out of this block leaves id
    // naming the view that was absent.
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

      // The root doubles as contentLayout, so this step has no lookup and cannot fail except by
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = ApplyViewIds.header;
      ApplyHeader header = (ApplyHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The loader is the last lookup, so a layout that lacks only the progress bar reports its id
      // after the other five children have been found.
      id = ApplyViewIds.loader;
      MaterialProgressBar loader = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ApplyLoadingBinding((FrameLayout) rootView, applyBottomSheetView, applyButton,
          applyButtonLayout, applyFragmentParentLayout, contentLayout, header, loader);
    }
    // Reached only through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
