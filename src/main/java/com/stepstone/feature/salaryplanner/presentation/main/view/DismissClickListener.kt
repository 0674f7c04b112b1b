/*
 * Dialog button listener that closes its dialog, whichever button it was attached to.
 */
package com.stepstone.feature.salaryplanner.presentation.main.view

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
