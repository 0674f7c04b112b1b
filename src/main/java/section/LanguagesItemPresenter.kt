/*
 * Specializes ScreenView for LanguagesView and adds no members of its own.
 */
package section

import app.base.ScreenView

interface LanguagesItemPresenter : ScreenView<LanguagesView>
