/*
 * Binds the questionnaire activity's views with ButterKnife. After the base SCActivity binding
 * runs, it looks up the container, scroll view and fragment container by id in the source view and
 * assigns them to the activity's fields.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.stepstone.base.IdResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

public final class SCQuestionnaireActivity_ViewBinding extends SCActivity_ViewBinding {
  public SCQuestionnaireActivity_ViewBinding(SCQuestionnaireActivity target) {
    // The one-argument form uses the window's decor view as the source, so the activity's content
    // view must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public SCQuestionnaireActivity_ViewBinding(SCQuestionnaireActivity target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or its view has another type, and the
    // quoted field name appears in that error.
    target.container = Utils.findRequiredViewAsType(source, IdResources.sc_activity_questionnaire_container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, IdResources.sc_activity_questionnaire_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, IdResources.sc_activity_questionnaire_fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }
}
