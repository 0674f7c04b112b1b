/*
 * Binds JobSearchResultViewModel and FiltersButtonViewModel state to the job search result views
 * using a bitmask of dirty flags. Setters and LiveData change callbacks OR bits into dirtyFlags
 * and request a rebind; executeBindings then snapshots and clears the mask, reads only the values
 * whose bits are set, re-registers the LiveData it read so later changes come back through
 * onFieldChange, and writes to the views. The two included shimmer bindings are invalidated,
 * checked for pending work, given the lifecycle owner and executed alongside this one. Scroll and
 * retry events reach the current view model through onCallbackInvoke and onCallbackClick.
 */
package app.resultlist.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.switches.BindingUtils;
import callback.ClickCallback;
import callback.InvokeCallback;
import app.ui.ids.DataBindingIds;
import app.ui.ids.LayoutIds;
import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.core.ui.SCEmptyResultListComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.DisplayableCriteria;
import com.stepstone.feature.resultlist.presentation.ViewExtensionsKt;
import com.stepstone.feature.resultlist.view.QuickFiltersComponent;
import com.stepstone.feature.resultlist.view.RecentSearchComponent;
import com.stepstone.feature.resultlist.view.SearchToolbarComponent;

@SuppressLint("ResourceType")
public class JobSearchResultBindingImpl extends JobSearchResultBinding implements ClickCallback.Listener, InvokeCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Fifteen slots in the mapped array: slot 2 (appBar) and slot 5 (contentLayout) each contain
    // one include, whose bindings land in slots 9 and 10.
    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    includedLayouts.setIncludes(2, new String[]{"layout_result_list_app_bar_shimmer"}, new int[]{9}, new int[]{LayoutIds.layout_result_list_app_bar_shimmer});
    includedLayouts.setIncludes(5, new String[]{"layout_result_list_shimmer"}, new int[]{10}, new int[]{LayoutIds.layout_result_list_shimmer});
    // Views that have ids but no binding expressions, mapped to slots 11 to 14 so the constructor
    // can hand them to the base class.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.compose_content_view, 11);
    viewsWithIds.put(ViewIds.native_content_view, 12);
    viewsWithIds.put(ViewIds.sc_component_listing_header_divider, 13);
    viewsWithIds.put(ViewIds.filters_button, 14);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Retry click and scroll callbacks, created once in the constructor with ids 2 and 1 and
   * attached to views only in a full pass (bit 0x4000); both read this.viewModel when fired, so a
   * later setViewModel needs no reattachment.
   */
  @Nullable
  private final View.OnClickListener retryListener;
  @Nullable
  private final Function0 scrollListener;
  // decoration applied by the previous binding pass
  @Nullable
  private RecyclerView.ItemDecoration boundDecoration;

  /**
   * Bit 1<<n belongs to local field n for n from 0 to 9, so 0x2 is slot 1 and 0x100 is slot 8;
   * then 0x400 decoration, 0x800 adapter, 0x1000 filtersButtonViewModel, 0x2000 viewModel and
   * 0x4000 everything. The initial -1 is replaced by 0x4000 in the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;
  public JobSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
  }

  private JobSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten local fields, slots 0 to 9, can be observed; the casts follow the slot numbers set up in
    // the static maps.
    super(bindingComponent, root, 10, (ResultListAppBarShimmerBinding) bindings[9],
            (ComposeView) bindings[11], (SCEmptyResultListComponent) bindings[8],
            (SCResultListFloatingActionButton) bindings[14], (LinearLayout) bindings[5],
            (AppBarLayout) bindings[2], (CoordinatorLayout) bindings[12],
            (QuickFiltersComponent) bindings[4], (RecentSearchComponent) bindings[3],
            (RecyclerView) bindings[6], (ResultListShimmerBinding) bindings[10],
            (SCRetryComponent) bindings[7], (View) bindings[13],
            (SearchToolbarComponent) bindings[1]);
    // Links the included binding to this one as its container, which the base class needs to treat
    // it as a child of this binding.
    this.setContainedBinding(appBarShimmerBinding);
    // Clears the lookup tags mapBindings relied on, now that each view is held in a field.
    this.emptyResultList.setTag(null);
    this.contentLayout.setTag(null);
    this.appBar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.quickFiltersComponent.setTag(null);
    this.recentSearchComponent.setTag(null);
    this.resultList.setTag(null);
    this.setContainedBinding(shimmerLayoutBinding);
    this.retryComponent.setTag(null);
    this.searchToolbar.setTag(null);
    setRootTag(root);
    // listeners
    retryListener = new ClickCallback(this, 2);
    scrollListener = new InvokeCallback(this, 1);
    // Replaces the initial -1 mask with 0x4000 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment rather than OR: 0x4000 is part of every mask in executeBindings, so on
            // its own it makes the next pass recompute and apply every value.
            dirtyFlags = 0x4000L;
    }
    // The included bindings are invalidated as well, so a full pass here also fully rebinds them.
    appBarShimmerBinding.invalidateAll();
    shimmerLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts, since executeBindings runs both of them
    // at its end.
    if (appBarShimmerBinding.hasPendingBindings()) {
        return true;
    }
    if (shimmerLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by variable id; an id that matches none of the four returns false and changes
    // nothing.
    if (DataBindingIds.listDecoration == variableId) {
      setListDecoration((RecyclerView.ItemDecoration) variable);
    }
    else if (DataBindingIds.listItemAdapter == variableId) {
      setListItemAdapter((ListItemAdapter) variable);
    }
    else if (DataBindingIds.filtersButtonViewModel == variableId) {
      setFiltersButtonViewModel((FiltersButtonViewModel) variable);
    }
    else if (DataBindingIds.viewModel == variableId) {
      setViewModel((JobSearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: slot 1
    // carries isZeroResults, 2 getCriteriaLiveLabels, 3 isLoadMore, 4 the quick filters LiveData,
    // 5 getCriteriaLabelsForSearchLive, 6 getIconError, 7 isError and 8 getMessageError.
    switch (localFieldId) {
      case 0 :
        return onChangeListShimmer((ResultListShimmerBinding) object, fieldId);
      case 1 :
        return onChangeFiltersVisible((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeJobSearchResult((LiveData<DisplayableCriteria>) object, fieldId);
      case 3 :
        return onChangeJobsCountVisible((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeWhatWhere((LiveData<DisplayableCriteria>) object, fieldId);
      case 6 :
        return onChangeResultImage((LiveData<Integer>) object, fieldId);
      case 7 :
        return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeMessage((LiveData<Integer>) object, fieldId);
      case 9 :
        return onChangeAppBarShimmer((ResultListAppBarShimmerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeListShimmer(ResultListShimmerBinding ListShimmer, int fieldId) {
    // Only a whole-object change (DataBindingIds.all) sets the bit and returns true; any other
    // field id returns false, so no rebind follows.
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeFiltersVisible(LiveData<Boolean> FiltersVisible, int fieldId) {
    // Slot 1 holds isZeroResults, so bit 0x2 reruns the empty result block under mask 0x6002.
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeJobsCountVisible(LiveData<Boolean> JobsCountVisible, int fieldId) {
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    // Slot 4 holds getShouldShowQuickFilters, so bit 0x10 reruns the quick filters block under
    // mask 0x5010.
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 9 is the app bar include; its bit 0x200, like 0x1 for slot 0, is in none of the masks
   * below, so it only keeps hasPendingBindings true and leads to a rebind, in which both included
   * bindings run through executeBindingsOn.
   */
  private boolean onChangeAppBarShimmer(ResultListAppBarShimmerBinding AppBarShimmer, int fieldId) {
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
    // Slot 7 holds isError, so bit 0x80 reruns the retry visibility block under mask 0x6080.
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeWhatWhere(LiveData<DisplayableCriteria> WhatWhere, int fieldId) {
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeResultImage(LiveData<Integer> ResultImage, int fieldId) {
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeJobSearchResult(LiveData<DisplayableCriteria> JobSearchResult,
      int fieldId) {
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeMessage(LiveData<Integer> Message, int fieldId) {
    if (fieldId == DataBindingIds.all) {
        synchronized(this) {
                dirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so their LiveData observation follows this
    // binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appBarShimmerBinding.setLifecycleOwner(lifecycleOwner);
    shimmerLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setListDecoration(@Nullable RecyclerView.ItemDecoration ListDecoration) {
    // The value is stored before the bit is set, so the pass triggered by requestRebind reads the
    // new decoration; the other three setters keep the same order.
    this.listDecoration = ListDecoration;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(DataBindingIds.listDecoration);
    super.requestRebind();
  }

  @Override
  public void setListItemAdapter(@Nullable ListItemAdapter ListItemAdapter) {
    this.listItemAdapter = ListItemAdapter;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(DataBindingIds.listItemAdapter);
    super.requestRebind();
  }

  @Override
  public void setFiltersButtonViewModel(@Nullable FiltersButtonViewModel FiltersButtonViewModel) {
    this.filtersButtonViewModel = FiltersButtonViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(DataBindingIds.filtersButtonViewModel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable JobSearchResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // For example, a lone 0x2000 matches every viewModel mask, such as 0x2000 & 0x6002 != 0, but
      // not 0x5010 or 0x4800, so quick filters and the adapter are left alone.
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(DataBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the mask under the lock; bits set by changes arriving during the pass
    // remain for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean quickFiltersVisible = false;
    boolean zeroResults = false;
    boolean searchToolbarVisible = false;
    Integer jobsCount = null;
    boolean recentSearchVisible = false;
    String whatWhereWhat = null;
    String whatWhereWhere = null;
    Integer errorIcon = null;
    boolean errorVisible = false;
    Integer errorMessage = null;
    // The fields are copied to locals once, so both phases use the same objects even if a setter
    // runs during the pass.
    RecyclerView.ItemDecoration listDecoration = this.listDecoration;
    ListItemAdapter listItemAdapter = this.listItemAdapter;
    FiltersButtonViewModel filtersButtonViewModel = this.filtersButtonViewModel;
    JobSearchResultViewModel viewModel = this.viewModel;

    // Mask 0x5010 is the full pass 0x4000, plus filtersButtonViewModel 0x1000, plus its LiveData
    // in slot 4 at 0x10.
    if ((dirtyFlags & 0x5010L) != 0) {
      LiveData<Boolean> filtersVisible = null;
      if (filtersButtonViewModel != null) {
        filtersVisible = filtersButtonViewModel.getShouldShowQuickFilters();
      }
      // Moves the slot 4 observation to the current LiveData, or drops it when there is none, so
      // replacing the view model stops updates from the old one.
      updateLiveDataRegistration(4, filtersVisible);

      // safeUnbox turns a missing view model or a null value into false.
      quickFiltersVisible = ViewDataBinding.safeUnbox(filtersVisible != null ? filtersVisible.getValue() : null);
    }
    // 0x61ee is the union of every bit the viewModel branches read, so the whole group is skipped
    // when none of them is set; for example, a lone 0x10 change skips it.
    if ((dirtyFlags & 0x61eeL) != 0) {
        if ((dirtyFlags & 0x6002L) != 0) {
            LiveData<Boolean> emptyState = null;
            if (viewModel != null) {
                emptyState = viewModel.isZeroResults();
            }
            updateLiveDataRegistration(1, emptyState);

            zeroResults = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
        }
        // isSearchBarEnabled is a plain value, not LiveData, so it is reread only on a full pass
        // or a new view model (mask 0x6000).
        if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
            searchToolbarVisible = viewModel.isSearchBarEnabled();
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            LiveData<DisplayableCriteria> jobSearchResult = null;
            if (viewModel != null) {
                jobSearchResult = viewModel.getCriteriaLiveLabels();
            }
            updateLiveDataRegistration(2, jobSearchResult);

            // jobsCount stays null when the LiveData or its value is null, and that null is passed
            // on to setJobsCount.
            DisplayableCriteria jobSearchResultValue = jobSearchResult != null ? jobSearchResult.getValue() : null;
            if (jobSearchResultValue != null) {
                jobsCount = jobSearchResultValue.getJobsCount();
            }
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            LiveData<Boolean> canLoadMore = null;
            if (viewModel != null) {
                canLoadMore = viewModel.isLoadMore();
            }
            updateLiveDataRegistration(3, canLoadMore);

            recentSearchVisible = ViewDataBinding.safeUnbox(canLoadMore != null ? canLoadMore.getValue() : null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            LiveData<DisplayableCriteria> whatWhere = null;
            if (viewModel != null) {
                whatWhere = viewModel.getCriteriaLabelsForSearchLive();
            }
            updateLiveDataRegistration(5, whatWhere);

            // Both labels stay null unless a DisplayableCriteria value is present.
            DisplayableCriteria whatWhereValue = whatWhere != null ? whatWhere.getValue() : null;
            if (whatWhereValue != null) {
                whatWhereWhat = whatWhereValue.getWhat();
                whatWhereWhere = whatWhereValue.getWhere();
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            LiveData<Integer> resultImage = null;
            if (viewModel != null) {
                resultImage = viewModel.getIconError();
            }
            updateLiveDataRegistration(6, resultImage);

            // errorIcon and errorMessage are not unboxed, so when absent the retry component
            // receives null rather than 0.
            if (resultImage != null) {
                errorIcon = resultImage.getValue();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            LiveData<Boolean> error = null;
            if (viewModel != null) {
                error = viewModel.isError();
            }
            updateLiveDataRegistration(7, error);

            errorVisible = ViewDataBinding.safeUnbox(error != null ? error.getValue() : null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            LiveData<Integer> message = null;
            if (viewModel != null) {
                message = viewModel.getMessageError();
            }
            updateLiveDataRegistration(8, message);

            if (message != null) {
                errorMessage = message.getValue();
            }
        }
    }
    // Second phase: each view is written only under the same mask used to compute its value, so a
    // view is never given a default that was not recomputed in this pass.
    if ((dirtyFlags & 0x6002L) != 0) {
        BindingUtils.setViewVisible(this.emptyResultList, zeroResults);
    }
    if ((dirtyFlags & 0x5010L) != 0) {
        BindingUtils.setViewVisible(this.quickFiltersComponent, quickFiltersVisible);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        BindingUtils.setViewVisible(this.recentSearchComponent, recentSearchVisible);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
        this.recentSearchComponent.setJobsCount(jobsCount);
    }
    // A new adapter (0x800) or a full pass sets the adapter; a null adapter clears the list's
    // adapter.
    if ((dirtyFlags & 0x4800L) != 0) {
        this.resultList.setAdapter(listItemAdapter);
    }
    // The listeners are attached only on a full pass, since they never change after construction.
    if ((dirtyFlags & 0x4000L) != 0) {
        ViewExtensionsKt.addScrollTask(this.resultList, scrollListener);
        ViewExtensionsKt.setRetryClickListener(this.retryComponent, retryListener);
    }
    if ((dirtyFlags & 0x4400L) != 0) {
        // Receives the decoration from the previous pass along with the new one; boundDecoration
        // is updated only after this call, so the old value is still available here.
        BindingUtils.replaceItemDecoration(this.resultList, this.boundDecoration, listDecoration);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        this.retryComponent.setImage(errorIcon);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        BindingUtils.setViewVisible(this.retryComponent, errorVisible);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        this.retryComponent.setMessage(errorMessage);
    }
    if ((dirtyFlags & 0x6000L) != 0) {
        BindingUtils.setViewVisible(this.searchToolbar, searchToolbarVisible);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        this.searchToolbar.setWhat(whatWhereWhat);
        this.searchToolbar.setWhere(whatWhereWhere);
    }
    if ((dirtyFlags & 0x4400L) != 0) {
        this.boundDecoration = listDecoration;
    }
    // The included bindings run last on every pass, whatever the mask holds.
    executeBindingsOn(appBarShimmerBinding);
    executeBindingsOn(shimmerLayoutBinding);
  }
  // Listener Stub Implementations
  @Override
  public final Unit onCallbackInvoke(int callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    JobSearchResultViewModel viewModel = this.viewModel;

    // Scroll callback: reads the view model once into a local and calls reloadIfIdle only when it
    // is non-null; with no view model the event is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.reloadIfIdle();
    }
    return null;
  }

  @Override
  public final void onCallbackClick(int callbackArg_0, View callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    JobSearchResultViewModel viewModel = this.viewModel;

    // Retry click: the same single read and null check, then refreshSearch on the current view
    // model.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.refreshSearch();
    }
  }
}
