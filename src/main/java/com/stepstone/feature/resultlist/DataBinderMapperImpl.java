/*
 * Maps the result-list module's six layouts to their data binding classes for the Android data
 * binding runtime. A layout resource id is first turned into a local index from 1 to 6 through a
 * SparseIntArray. The root view's tag, a string such as layout/component_recent_search_0, must
 * then match that layout before a binding is built. Ids this mapper does not know yield null, so
 * the runtime can try the mappers listed by collectDependencies. A second map goes the other way,
 * from tag string to layout id, and a last method names the two binding variable ids used here.
 */
package com.stepstone.feature.resultlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resultlist.databinding.ComposeViewBindingImpl;
import app.resultlist.databinding.JobSearchResultBindingImpl;
import app.resultlist.databinding.ResultListAppBarShimmerBindingImpl;
import app.resultlist.databinding.ResultListShimmerBindingImpl;
import app.resultlist.databinding.QuickFiltersBindingImpl;
import app.resultlist.databinding.RecentSearchBindingImpl;
import app.ui.ids.LayoutIds;

import app.resources.BR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used below.
    private static final SparseIntArray layoutIdToIndex;

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
        // mean a layout this module does not own.
        layoutIdToIndex = new SparseIntArray(6);
        layoutIdToIndex.put(LayoutIds.component_quick_filters, 1);
        layoutIdToIndex.put(LayoutIds.component_recent_search, 2);
        layoutIdToIndex.put(LayoutIds.fragment_harmonised_result_list, 3);
        layoutIdToIndex.put(LayoutIds.fragment_job_search_result, 4);
        layoutIdToIndex.put(LayoutIds.layout_result_list_app_bar_shimmer, 5);
        layoutIdToIndex.put(LayoutIds.layout_result_list_shimmer, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the androidx base adapter mapper and the base module's mapper, so the runtime can
        // also resolve layouts and variable ids defined there.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id outside this module the lookup gives 0, and the method falls through to
        // return null. For example, component_recent_search gives index 2, and with the tag
        // layout/component_recent_search_0 the method returns a RecentSearchBindingImpl.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout id whose root has no tag throws instead of returning null, since the
            // tag is what confirms the view really comes from that layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/component_quick_filters_0".equals(tag)) {
                        return new QuickFiltersBindingImpl(bindingComponent, view);
                    }
                    // A known layout whose root carries a different tag also fails loudly rather
                    // than returning null, so a mismatched view never gets a binding.
                    throw new IllegalArgumentException("The tag for component_quick_filters is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/component_recent_search_0".equals(tag)) {
                        return new RecentSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_recent_search is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/fragment_harmonised_result_list_0".equals(tag)) {
                        // The harmonised result list layout is bound by ComposeViewBindingImpl, so
                        // here the class name does not follow the layout name.
                        return new ComposeViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_harmonised_result_list is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/fragment_job_search_result_0".equals(tag)) {
                        return new JobSearchResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_search_result is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/layout_result_list_app_bar_shimmer_0".equals(tag)) {
                        // The include's root is a plain tagged layout, so its binding maps that one view.
                        return new ResultListAppBarShimmerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_app_bar_shimmer is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/layout_result_list_shimmer_0".equals(tag)) {
                        return new ResultListShimmerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This variant serves layouts inflated into several root views, and the tag is read from
        // the first one. A null or empty array has no view to read from, so it yields null before
        // any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only indexes 5 and 6 have cases here; the other four known layouts reach the final
            // return null.
            switch(localizedLayoutId) {
                case  5: {
                    if("layout/layout_result_list_app_bar_shimmer_0".equals(tag)) {
                        // return new LayoutResultListAppBarShimmerBinding(bindingComponent, views); (no such binding class)
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_app_bar_shimmer is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/layout_result_list_shimmer_0".equals(tag)) {
                        // return new LayoutResultListShimmerBinding(bindingComponent, views); (no such binding class)
                    }
                    throw new IllegalArgumentException("The tag for layout_result_list_shimmer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Reverse of layoutIdToIndex, keyed by the same root tag strings that getDataBinder checks,
     * and giving the resource id directly.
     */
    private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
        layoutIdsByTag.put("layout/component_quick_filters_0", LayoutIds.component_quick_filters);
        layoutIdsByTag.put("layout/component_recent_search_0", LayoutIds.component_recent_search);
        layoutIdsByTag.put("layout/fragment_harmonised_result_list_0", LayoutIds.fragment_harmonised_result_list);
        layoutIdsByTag.put("layout/fragment_job_search_result_0", LayoutIds.fragment_job_search_result);
        layoutIdsByTag.put("layout/layout_result_list_app_bar_shimmer_0", LayoutIds.layout_result_list_app_bar_shimmer);
        layoutIdsByTag.put("layout/layout_result_list_shimmer_0", LayoutIds.layout_result_list_shimmer);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same no-layout value the index table uses.
        Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR._all and BR.viewModel are the only ids this mapper names; any other id returns null.
        if (localId == BR._all) {
            return "_all";
        }
        return localId == BR.viewModel ? "viewModel" : null;
    }
}
