/*
 * Binds ScreenView's type parameter to WorkExperienceView and adds no members.
 */
package section

import app.base.ScreenView

interface WorkExperienceItemPresenter : ScreenView<WorkExperienceView>
