/*
 * Abstract binding for the recent search layout, holding its job count and link text views; the
 * static inflate methods build it from the component_recent_search layout, and
 * RecentSearchBindingImpl supplies the mapped views.
 */
package app.resultlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ids.LayoutIds;

public abstract class RecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView recentSearchJobsCount;

  @NonNull
  public final AppCompatTextView recentSearchLink;

  protected RecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView recentSearchJobsCount, AppCompatTextView recentSearchLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchJobsCount = recentSearchJobsCount;
    this.recentSearchLink = recentSearchLink;
  }

  @NonNull
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
    // true, and returns its binding, cast to this type.
    return (RecentSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.component_recent_search, parent, attachToParent, component);
  }
}
