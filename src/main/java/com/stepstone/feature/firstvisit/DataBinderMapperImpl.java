/*
 * Resolves data binding objects for six first-visit fragment layouts. getDataBinder maps a layout
 * resource id to a private index from 1 to 6 through layoutIds, checks the root view's tag against
 * the expected string and builds the matching binding class. getLayoutId goes from tag back to
 * resource id through layoutIdsByTag. Adding a layout needs an entry in both tables, a switch case
 * and the same tag string in each place. collectDependencies lists two more mappers for the data
 * binding library to consult.
 */
package com.stepstone.feature.firstvisit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.BR;
import firstvisit.databinding.FirstVisitIntroductionBindingImpl;
import firstvisit.databinding.FirstVisitJobAlertBindingImpl;
import firstvisit.databinding.FirstVisitSkillsBindingImpl;
import firstvisit.databinding.FirstVisitSummaryBindingImpl;
import firstvisit.databinding.FirstVisitWhatBindingImpl;
import firstvisit.databinding.ObligatoryWhatBindingImpl;
import ui.firstvisit.FirstVisitLayouts;

/**
 * Maps the first-visit module's layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the switch indices. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads that as a layout it does not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Indices start at 1 so that 0 keeps meaning absent, and each index must have a case in
    // getDataBinder's switch.
    layoutIds.put(FirstVisitLayouts.fragment_introduction, 1);
    layoutIds.put(FirstVisitLayouts.fragment_obligatory_what, 2);
    layoutIds.put(FirstVisitLayouts.fragment_summary, 3);
    layoutIds.put(FirstVisitLayouts.fragment_what, 4);
    layoutIds.put(FirstVisitLayouts.fragment_job_alert, 5);
    layoutIds.put(FirstVisitLayouts.fragment_skills, 6);
  }

  /**
   * This is the reverse table, from root view tag to layout resource id, and only getLayoutId
   * reads it. The _0 suffix is part of each key.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

  static {
    layoutIdsByTag.put("layout/fragment_introduction_0", FirstVisitLayouts.fragment_introduction);
    layoutIdsByTag.put("layout/fragment_obligatory_what_0", FirstVisitLayouts.fragment_obligatory_what);
    layoutIdsByTag.put("layout/fragment_summary_0", FirstVisitLayouts.fragment_summary);
    layoutIdsByTag.put("layout/fragment_what_0", FirstVisitLayouts.fragment_what);
    layoutIdsByTag.put("layout/fragment_job_alert_0", FirstVisitLayouts.fragment_job_alert);
    layoutIdsByTag.put("layout/fragment_skills_0", FirstVisitLayouts.fragment_skills);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id from another module is absent, so this gives 0, the block is
    // skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of these layouts an untagged view is an error, not a fall-through to null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag. Under case 1, for example, a view tagged
      // layout/fragment_what_0 throws IllegalArgumentException quoting the received tag.
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FirstVisitIntroductionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_obligatory_what_0".equals(tag)) {
            return new ObligatoryWhatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_obligatory_what is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FirstVisitSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_what_0".equals(tag)) {
            return new FirstVisitWhatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_job_alert_0".equals(tag)) {
            return new FirstVisitJobAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_alert is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_skills_0".equals(tag)) {
            return new FirstVisitSkillsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from layoutIds, because every case from 1 to 6 returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns here, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for this module's layouts.
    if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // None of these layouts has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, layout/fragment_skills_0 gives the
    // fragment_skills id, while layout/other_0 gives 0.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all and viewModel have names here, and any other binding variable id gives null.
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
