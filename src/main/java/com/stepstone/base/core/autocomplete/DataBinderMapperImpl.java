/*
 * Turns the autocomplete module's view tags and layout ids into data binding objects, and handles
 * only fragment_radius itself. getLayoutId maps a tag to a layout id, and getDataBinder maps that
 * id to a FragmentRadiusBindingImpl after checking the tag. convertBrIdToString names the two BR
 * ids the module uses.
 */
package com.stepstone.base.core.autocomplete;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.BR;
import app.autocomplete.ids.LayoutIds;
import databinding.FragmentRadiusBindingImpl;

/**
 * Maps the layout ids of the autocomplete module to their binding classes. Layouts it does not know are
 * left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This index must stay above zero: SparseIntArray.get returns 0 for unknown keys, and
   * getDataBinder reads 0 as "not handled here".
   */
  private static final int LAYOUT_FRAGMENTRADIUS = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.fragment_radius, LAYOUT_FRAGMENTRADIUS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, fragment_radius maps to 1 and goes on to the tag check, while any other id maps
    // to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRADIUS: {
          // Only this exact tag builds a binding; any other tag on this layout throws instead.
          if ("layout/fragment_radius_0".equals(tag)) {
            return new FragmentRadiusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radius is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of this module's layouts are merge layouts.
    return null;
  }

  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

  static {
    layoutIdsByTag.put("layout/fragment_radius_0", LayoutIds.fragment_radius);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, getLayoutId("layout/other") returns 0, while
    // the fragment_radius tag returns LayoutIds.fragment_radius.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR._all) {
      return "_all";
    }
    // Only BR._all and BR.viewModel have names here; any other id returns null.
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
