/*
 * Fixes ScreenView's type argument to EducationView and declares nothing else.
 */
package section

import app.base.ScreenView

interface EducationItemPresenter : ScreenView<EducationView>
