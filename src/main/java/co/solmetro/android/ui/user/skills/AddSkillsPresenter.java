package co.solmetro.android.ui.user.skills;

import android.view.View;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.core.api.model.response.Skill;

/**
 * The add-skills screen's output: the search query, loading of skills by page, refresh, the
 * close and back buttons, and taps on the found and the chosen skills.
 */
public interface AddSkillsPresenter extends BindingOutput {
    /** Every keystroke, before the edit's final text reaches onQueryChanged. */
    void onQueryEditing();

    void onQueryChanged(String query);

    /** The screen's load-more call passes (false, false, true, the count of skills shown). */
    void loadSkills(boolean refresh, boolean showLoading, boolean nextPage, int offset);

    void onRefresh();

    void onBackClicked(View view);

    void onCloseClicked(View view);

    /** A found skill was tapped. */
    void onSkillSelected(Skill skill);

    /** A chosen skill was tapped. */
    void onSkillRemoved(Skill skill);
}
