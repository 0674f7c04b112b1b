package co.solmetro.android.ui.user.skills;

import co.solmetro.android.arch.ViewContract;

/**
 * The add-skills screen: a skill search above the chosen skills and the skills found.
 */
public interface AddSkillsView extends ViewContract {
    void initContent();
}
