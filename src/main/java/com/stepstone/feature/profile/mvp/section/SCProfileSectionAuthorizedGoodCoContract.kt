/*
 * Binds the GoodCo section to its view through ScreenView and adds no methods.
 */
package com.stepstone.feature.profile.mvp.section

import app.base.ScreenView

interface SCProfileSectionAuthorizedGoodCoContract : ScreenView<SCProfileSectionAuthorizedGoodCoView>
