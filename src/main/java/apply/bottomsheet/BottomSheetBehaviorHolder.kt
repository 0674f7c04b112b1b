/*
 * Lets a callback receive its bottom sheet behavior after construction.
 */
package apply.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

interface BottomSheetBehaviorHolder {

    fun setBehavior(behaviour: BottomSheetBehavior<out View?>)
}
