/*
 * Ties ScreenView to ProfileDetailsView and adds no further methods.
 */
package section

import app.base.ScreenView

interface ProfileDetailsItemPresenter : ScreenView<ProfileDetailsView>
