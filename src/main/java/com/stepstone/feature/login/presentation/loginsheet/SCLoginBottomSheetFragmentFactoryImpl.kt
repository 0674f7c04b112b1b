/*
 * Supplies the login bottom sheet to code that depends on BottomSheetFragmentFactory, returning a
 * new SCLoginBottomSheetFragment on each create call.
 */
package com.stepstone.feature.login.presentation.loginsheet

import com.stepstone.base.presentation.factory.BottomSheetFragmentFactory
import com.stepstone.feature.login.presentation.loginsheet.view.SCLoginBottomSheetFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCLoginBottomSheetFragmentFactoryImpl : BottomSheetFragmentFactory {

    override fun create() = SCLoginBottomSheetFragment.newInstance()
}
