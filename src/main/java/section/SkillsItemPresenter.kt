/*
 * Narrows ScreenView to SkillsView and declares no further members.
 */
package section

import app.base.ScreenView

interface SkillsItemPresenter : ScreenView<SkillsView>
