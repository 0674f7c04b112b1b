/*
 * Maps the discover module's layout resource ids to their data-binding classes for androidx data
 * binding. A layout id is first turned into a small local code through layoutIds; then the view's
 * tag is checked against the tag expected for that layout before the binding object is built.
 * layoutIdsByTag gives the reverse path from tag to layout id, and collectDependencies hands the
 * data-binding runtime the mappers of three other modules.
 */
package com.stepstone.feature.discover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.discover.ids.DiscoverLayouts;
import app.resources.BR;

import bindings.FragmentDiscoverSingleBinding;
import bindings.ScFragmentDiscoverContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDISCOVERSINGLE = 1;

  private static final int LAYOUT_SCFRAGMENTDISCOVERCONTENT = 2;

  /**
   * Keys are layout resource ids, values the local codes 1 or 2; SparseIntArray.get returns 0 for
   * a missing key, so 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(DiscoverLayouts.fragment_discover_single, LAYOUT_FRAGMENTDISCOVERSINGLE);
    layoutIds.put(DiscoverLayouts.sc_fragment_discover_content, LAYOUT_SCFRAGMENTDISCOVERCONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a view inflated from fragment_discover_single gives code 1, and its tag must then
    // equal layout/fragment_discover_single_0 or an IllegalArgumentException is thrown; an unknown
    // layout id skips the block and yields null.
    int localizedLayoutId = layoutIds.get(layoutId);

    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view is treated as an error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDISCOVERSINGLE: {
          if ("layout/fragment_discover_single_0".equals(tag)) {
            return new FragmentDiscoverSingleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_single is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFRAGMENTDISCOVERCONTENT: {
          if ("layout/sc_fragment_discover_content_0".equals(tag)) {
            return new ScFragmentDiscoverContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_discover_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }

      }
      return null;
  }

  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

  static {
    layoutIdsByTag.put("layout/fragment_discover_single_0", DiscoverLayouts.fragment_discover_single);
    layoutIdsByTag.put("layout/sc_fragment_discover_content_0", DiscoverLayouts.sc_fragment_discover_content);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one absent from layoutIdsByTag gives 0.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps the two binding-resource ids known here back to their names; any other id gives null.
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
