/*
 * Sets ScreenView's view type to UserBasicInfoView and adds nothing else.
 */
package section

import app.base.ScreenView

interface UserBasicInfoPresenter : ScreenView<UserBasicInfoView>
