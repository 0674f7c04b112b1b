/*
 * Binds the single-selection dialog view's RecyclerView to its contentListView field, looked up by
 * ID under the view itself.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

public final class SCSingleSelectionDialogCustomView_ViewBinding implements Unbinder {
  public SCSingleSelectionDialogCustomView_ViewBinding(SCSingleSelectionDialogCustomView target) {
    this(target, target);
  }

  public SCSingleSelectionDialogCustomView_ViewBinding(SCSingleSelectionDialogCustomView target,
      View source) {
    // The lookup throws if that ID is absent or is not a RecyclerView, so a layout mismatch fails
    // at construction rather than later on a null list.
    target.contentListView = Utils.findRequiredViewAsType(source, IdResources.sc_component_single_selection_recycler_view, "field 'contentListView'", RecyclerView.class);
  }

  @Override public void unbind() {
  }
}
