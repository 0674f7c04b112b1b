/*
 * Data-binding mapper for the login module that has no bound layouts of its own. Its main job is
 * to give the binding framework the four mappers it depends on, while its own lookup methods
 * answer with null or 0.
 */
package com.stepstone.feature.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to tag flags. It is built empty, so get returns 0 for every id.
   */
  private static final SparseIntArray layoutTagFlags;

  static {
    SparseIntArray tempFlags = new SparseIntArray(0);
    layoutTagFlags = tempFlags;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added. The framework consults these for layouts and
    // ids this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.firstvisit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty flag table this test is false for any layoutId, so nothing is thrown and null
    // is returned.
    if (layoutTagFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view to check, so the method returns before views[0] is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutTagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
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
