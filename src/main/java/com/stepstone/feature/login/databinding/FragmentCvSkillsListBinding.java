package com.stepstone.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.login.R;
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel;

/**
 * Binding of fragment_cv_skills_list (the CV skills step): the subtitle with the skills count and
 * the chip group of skills; its variable is the skills view model.
 */
public abstract class FragmentCvSkillsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView skillsSubTitle;

  @NonNull
  public final ChipGroup skillsGroup;

  @Nullable
  protected CvSkillsViewModel mViewModel;

  protected FragmentCvSkillsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skillsSubTitle, ChipGroup skillsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillsSubTitle = skillsSubTitle;
    this.skillsGroup = skillsGroup;
  }

  public abstract void setViewModel(@Nullable CvSkillsViewModel viewModel);

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static FragmentCvSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cv_skills_list, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FragmentCvSkillsListBindingImpl(null, root);
  }
}
