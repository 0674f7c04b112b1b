/*
 * Acts as the data-binding mapper for this module, though it maps no layouts of its own.
 * collectDependencies gives the framework the mappers of the base adapters and of the app's base,
 * core and feature modules, which bind their own layouts. The layout table is created empty, so
 * both getDataBinder overloads find no layout id, skip the tag check and return null. Binding of
 * any layout is thus left to the dependency mappers.
 */
package com.stepstone.installed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to an index for this module. SparseIntArray.get returns 0 for an absent key,
   * and the binders read 0 as a layout this module does not own. Nothing in this class adds
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 12 is only the starting capacity; the list grows to hold all thirteen mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The framework's base adapter mapper comes first; then come the app's own module mappers, one
    // for each module listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.alerts.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.apply.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.discover.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.firstvisit.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.login.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.profile.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.resultlist.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.salaryplanner.DataBinderMapperImpl());
    result.add(new com.stepstone.questionnaire.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout found in the table reaches the tag check. With the empty table, get always
    // returns 0, so this branch is skipped and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view lacking a tag for a layout the table knows is treated as an error and throws, not
        // as an unknown layout that returns null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Its lookup table is empty: no layout of this module has a tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no binding variables; the dependency mappers name theirs.
    return null;
  }
}
