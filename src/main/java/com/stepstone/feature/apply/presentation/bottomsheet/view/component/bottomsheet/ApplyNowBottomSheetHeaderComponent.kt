package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import app.permission.PermissionMessageListener

/**
 * The sheet's content while the bottom-sheet apply activity is in mark-as-applied mode: it puts the job's
 * title in the sheet's header, which the activity sets back to the native step title when it leaves that mode.
 */
@SuppressLint("ViewConstructor")
class ApplyNowBottomSheetHeaderComponent(
    context: Context,
    bottomSheetHeader: Header,
    title: String
) : LinearLayout(context) {

    /** The members of the sheet's header (SCApplyNowBottomSheetHeader) this component uses. */
    interface Header {
        fun setTitle(text: String)
    }

    private var permissionsProvider: PermissionMessageListener? = null

    init {
        orientation = VERTICAL
        bottomSheetHeader.setTitle(title)
    }

    fun setSystemPermissionsMechanismProvider(provider: PermissionMessageListener) {
        this.permissionsProvider = provider
    }
}
