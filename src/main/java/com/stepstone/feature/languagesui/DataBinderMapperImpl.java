/*
 * Maps the three layouts of this module to their binding classes. This lets the data-binding
 * runtime build a binding from an inflated view, or turn a root tag back into a layout id. A
 * static table turns each platform layout id into a small local code that picks the switch branch.
 * getDataBinder then checks the root view's tag against the one tag that layout expects before it
 * constructs the binding. getLayoutId runs the same tags in the other direction, and
 * collectDependencies names the other mappers consulted for layouts this one does not know.
 */
package com.stepstone.feature.languagesui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.ActivityBuildLanguageBinding;
import in.FragmentLanguagesBinding;
import in.LanguagesItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBUILDLANGUAGE = 1;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 2;

  private static final int LAYOUT_LANGUAGESITEM = 3;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_build_language, LAYOUT_ACTIVITYBUILDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.languages_item, LAYOUT_LANGUAGESITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.questionnaire.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 and falls through to null, which leaves the view to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUILDLANGUAGE: {
          // The tag must equal this string exactly. Any other tag throws IllegalArgumentException
          // instead of binding a view whose structure does not match.
          if("layout/activity_build_language_0".equals(tag)) {
            return new ActivityBuildLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGES: {
          if("layout/fragment_languages_0".equals(tag)) {
            return new FragmentLanguagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESITEM: {
          if("layout/languages_item_0".equals(tag)) {
            return new LanguagesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. None of this module's layouts is built here from
    // several root views, so every path that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder: a known tag gives its layout id, and
    // null or anything else gives 0.
    switch(tag) {
      case "layout/activity_build_language_0": return LayoutIds.activity_build_language;
      case "layout/fragment_languages_0": return LayoutIds.fragment_languages;
      case "layout/languages_item_0": return LayoutIds.languages_item;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-id names are known here; null lets the merged mapper ask the next mapper.
    return null;
  }
}
