/*
 * Resolves salary planner layouts to their data binding classes. getDataBinder turns a layout
 * resource id into a small local number through layoutIds, then checks that the view's tag names
 * the same layout before it builds the binding. layoutIdsByTag runs the other way, from a tag
 * string back to a resource id, and convertBrIdToString names the two binding variable ids known
 * here. Both tables are static and are filled once when the class loads. Lookups that miss return
 * null or 0 rather than throwing.
 */
package com.stepstone.feature.salaryplanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// import com.stepstone.feature.salaryplanner.databinding.ExperienceAnswerFooterBinding; (left out yet)
// import com.stepstone.feature.salaryplanner.databinding.ExperienceAnswerItemBinding; (left out yet)
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerAboutYouBinding;
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerCurrentJobBinding;
import com.stepstone.feature.salaryplanner.databinding.ExperienceBinding;
import com.stepstone.feature.salaryplanner.databinding.SalaryFragmentBinding;
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerSummaryBinding;
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerTrainingBinding;
import com.stepstone.feature.salaryplanner.databinding.SalaryPlannerWelcomeBinding;
// import com.stepstone.feature.salaryplanner.databinding.SpinnerItemBinding; (left out yet)

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.BR;

/**
 * Class is the list of all the DataBinders mapping available
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because a missing key in layoutIds reads back as 0, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int sc_fragment_salary_planner_about_you = 1;

  private static final int sc_fragment_salary_planner_current_job = 2;

  private static final int sc_fragment_salary_planner_experience = 3;

  private static final int sc_fragment_salary_planner_salary = 4;

  private static final int sc_fragment_salary_planner_summary = 5;

  private static final int sc_fragment_salary_planner_training = 6;

  private static final int sc_fragment_salary_planner_welcome = 7;

  private static final int sc_layout_experience_answer_footer = 8;

  private static final int sc_layout_experience_answer_item = 9;

  private static final int sc_layout_spinner_item = 10;

  /**
   * Keys are the layout resource ids from LayoutIds and values are the local numbers above; the
   * initial capacity of 10 matches the ten entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Each put links one LayoutIds resource id to its local number; adding a layout takes an entry
    // here, a local constant and a case in getDataBinder.
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_about_you, sc_fragment_salary_planner_about_you);
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_current_job, sc_fragment_salary_planner_current_job);
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_experience, sc_fragment_salary_planner_experience);
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_salary, sc_fragment_salary_planner_salary);
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_summary, sc_fragment_salary_planner_summary);
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_training, sc_fragment_salary_planner_training);
    layoutIds.put(LayoutIds.sc_fragment_salary_planner_welcome, sc_fragment_salary_planner_welcome);
    layoutIds.put(LayoutIds.sc_layout_experience_answer_footer, sc_layout_experience_answer_footer);
    layoutIds.put(LayoutIds.sc_layout_experience_answer_item, sc_layout_experience_answer_item);
    layoutIds.put(LayoutIds.sc_layout_spinner_item, sc_layout_spinner_item);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped id: the summary layout id yields 5, while an id
    // not put above yields 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is required before the switch because each case compares it with the tag string
      // expected for its layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case sc_fragment_salary_planner_about_you: {
          // Only the exact tag string for this layout builds the binding; any other tag, such as
          // the tag of a different layout, throws IllegalArgumentException naming the tag it
          // received.
          if ("layout/sc_fragment_salary_planner_about_you_0".equals(tag)) {
            return new SalaryPlannerAboutYouBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_about_you is invalid. Received: " + tag);
        }
        case sc_fragment_salary_planner_current_job: {
          if ("layout/sc_fragment_salary_planner_current_job_0".equals(tag)) {
            return new SalaryPlannerCurrentJobBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_current_job is invalid. Received: " + tag);
        }
        case sc_fragment_salary_planner_experience: {
          if ("layout/sc_fragment_salary_planner_experience_0".equals(tag)) {
            return new ExperienceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_experience is invalid. Received: " + tag);
        }
        case sc_fragment_salary_planner_salary: {
          if ("layout/sc_fragment_salary_planner_salary_0".equals(tag)) {
            // The salary layout maps to SalaryFragmentBinding and the experience layout to
            // ExperienceBinding, so binding class names here do not follow the layout names one to
            // one.
            return new SalaryFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_salary is invalid. Received: " + tag);
        }
        case sc_fragment_salary_planner_summary: {
          if ("layout/sc_fragment_salary_planner_summary_0".equals(tag)) {
            return new SalaryPlannerSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_summary is invalid. Received: " + tag);
        }
        case sc_fragment_salary_planner_training: {
          if ("layout/sc_fragment_salary_planner_training_0".equals(tag)) {
            return new SalaryPlannerTrainingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_training is invalid. Received: " + tag);
        }
        case sc_fragment_salary_planner_welcome: {
          if ("layout/sc_fragment_salary_planner_welcome_0".equals(tag)) {
            return new SalaryPlannerWelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sc_fragment_salary_planner_welcome is invalid. Received: " + tag);
        }
        // case sc_layout_experience_answer_footer: {
        //   if ("layout/sc_layout_experience_answer_footer_0".equals(tag)) {
        //     return new ExperienceAnswerFooterBinding(bindingComponent, view);
        //   }
        //   throw new IllegalArgumentException("The tag for sc_layout_experience_answer_footer is invalid. Received: " + tag);
        // } (left out yet)
        // case sc_layout_experience_answer_item: {
        //   if ("layout/sc_layout_experience_answer_item_0".equals(tag)) {
        //     return new ExperienceAnswerItemBinding(bindingComponent, view);
        //   }
        //   throw new IllegalArgumentException("The tag for sc_layout_experience_answer_item is invalid. Received: " + tag);
        // } (left out yet)
        // case sc_layout_spinner_item: {
        //   if ("layout/sc_layout_spinner_item_0".equals(tag)) {
        //     return new SpinnerItemBinding(bindingComponent, view);
        //   }
        //   throw new IllegalArgumentException("The tag for sc_layout_spinner_item is invalid. Received: " + tag);
        // } (left out yet)
      }
    }
    // Reached for any layout id that has no entry in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // The guard returns null before views[0] is read, so a null or empty array never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding two mappers: the base-adapters mapper from the
    // data binding library and the base module's own mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layouts whose views carry a binding tag, so a tag found on a view tells its layout.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(7);

  static {
    // Each tag is the same string that getDataBinder expects for that layout, so getLayoutId and
    // getDataBinder agree on which tag belongs to which layout.
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_about_you_0", LayoutIds.sc_fragment_salary_planner_about_you);
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_current_job_0", LayoutIds.sc_fragment_salary_planner_current_job);
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_experience_0", LayoutIds.sc_fragment_salary_planner_experience);
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_salary_0", LayoutIds.sc_fragment_salary_planner_salary);
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_summary_0", LayoutIds.sc_fragment_salary_planner_summary);
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_training_0", LayoutIds.sc_fragment_salary_planner_training);
    layoutIdsByTag.put("layout/sc_fragment_salary_planner_welcome_0", LayoutIds.sc_fragment_salary_planner_welcome);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutIdsByTag both return 0, while the welcome tag, for
    // example, returns LayoutIds.sc_fragment_salary_planner_welcome; unboxing happens only after
    // the null check.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all and BR.viewModel get names; any other id returns null.
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.viewModel ? "viewModel" : null;
  }
}
