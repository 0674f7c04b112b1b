/*
 * Declares the views and bindable inputs of the job search result screen: fourteen view
 * references, two of them nested bindings for included shimmer layouts, plus four protected
 * variables with abstract setters. JobSearchResultBindingImpl fills the fields from the mapped
 * view tree and, on each rebind, pushes the variables into the views, for example the adapter and
 * the item decoration into resultList. Callers change the screen by calling the setters, which
 * schedule that rebind.
 */
package app.resultlist.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.core.ui.SCEmptyResultListComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.view.QuickFiltersComponent;
import com.stepstone.feature.resultlist.view.RecentSearchComponent;
import com.stepstone.feature.resultlist.view.SearchToolbarComponent;

public abstract class JobSearchResultBinding extends ViewDataBinding {
  /**
   * Nested binding for the layout included inside appBar; the Impl invalidates it, checks it for
   * pending work, gives it the lifecycle owner and executes it together with this binding.
   */
  @NonNull
  public final ResultListAppBarShimmerBinding appBarShimmerBinding;

  /**
   * Looked up by id only; the Impl binds no value to it, nor to coordinatorLayout,
   * floatingActionButton or listDivider.
   */
  @NonNull
  public final ComposeView composeContentView;

  @NonNull
  public final SCEmptyResultListComponent emptyResultList;

  @NonNull
  public final SCResultListFloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final QuickFiltersComponent quickFiltersComponent;

  @NonNull
  public final RecentSearchComponent recentSearchComponent;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Nested binding for the layout included inside contentLayout, handled the same way as
   * appBarShimmerBinding.
   */
  @NonNull
  public final ResultListShimmerBinding shimmerLayoutBinding;

  @NonNull
  public final SCRetryComponent retryComponent;

  @NonNull
  public final View listDivider;

  @NonNull
  public final SearchToolbarComponent searchToolbar;

  /**
   * Item decoration the Impl applies to resultList when it changes, passing along the decoration
   * applied by the previous pass.
   */
  protected RecyclerView.ItemDecoration listDecoration;

  /**
   * Adapter the Impl sets on resultList; a null value is passed through as is.
   */
  protected ListItemAdapter listItemAdapter;

  /**
   * Source of the LiveData that controls quickFiltersComponent visibility; when it is null the
   * bound value is false.
   */
  protected FiltersButtonViewModel filtersButtonViewModel;

  /**
   * Source of the empty state, error, recent search and search toolbar values, and the target of
   * the scroll and retry callbacks; when null, each derived value falls back to false or null.
   */
  protected JobSearchResultViewModel viewModel;

  protected JobSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResultListAppBarShimmerBinding appBarShimmerBinding, ComposeView composeContentView,
      SCEmptyResultListComponent emptyResultList,
      SCResultListFloatingActionButton floatingActionButton, LinearLayout contentLayout,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      QuickFiltersComponent quickFiltersComponent, RecentSearchComponent recentSearchComponent,
      RecyclerView resultList, ResultListShimmerBinding shimmerLayoutBinding,
      SCRetryComponent retryComponent, View listDivider, SearchToolbarComponent searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarShimmerBinding = appBarShimmerBinding;
    this.composeContentView = composeContentView;
    this.emptyResultList = emptyResultList;
    this.floatingActionButton = floatingActionButton;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.quickFiltersComponent = quickFiltersComponent;
    this.recentSearchComponent = recentSearchComponent;
    this.resultList = resultList;
    this.shimmerLayoutBinding = shimmerLayoutBinding;
    this.retryComponent = retryComponent;
    this.listDivider = listDivider;
    this.searchToolbar = searchToolbar;
  }

  /**
   * Each setter stores its value, sets a dirty bit and requests a rebind; the views change only
   * when that pass runs, not inside the setter.
   */
  public abstract void setListDecoration(@Nullable RecyclerView.ItemDecoration listDecoration);

  public abstract void setListItemAdapter(@Nullable ListItemAdapter listItemAdapter);

  public abstract void setFiltersButtonViewModel(
      @Nullable FiltersButtonViewModel filtersButtonViewModel);

  public abstract void setViewModel(@Nullable JobSearchResultViewModel viewModel);
}
