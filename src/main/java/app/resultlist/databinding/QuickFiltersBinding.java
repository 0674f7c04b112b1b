/*
 * Abstract binding for the quick filters layout, holding its filters button and chip group; the
 * static inflate methods build it from the component_quick_filters layout, and
 * QuickFiltersBindingImpl supplies the mapped views.
 */
package app.resultlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids.LayoutIds;

import com.google.android.material.chip.ChipGroup;

public abstract class QuickFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton filtersButton;

  @NonNull
  public final ChipGroup quickFilters;

  protected QuickFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton filtersButton, ChipGroup quickFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersButton = filtersButton;
    this.quickFilters = quickFilters;
  }

  @NonNull
  public static QuickFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
    // true, and returns its binding, cast to this type.
    return (QuickFiltersBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.component_quick_filters, parent, attachToParent, component);
  }
}
