package co.solmetro.android.arch.base

import java.io.Serializable

/**
 * Moves the extras of a BasePresenter.SavedState in and out of a parcel as one serializable list,
 * for the Parcelable wrappers of its subclasses.
 */
object SavedStateExtras {

    @JvmStatic
    fun extract(state: BasePresenter.SavedState): ArrayList<Serializable?> = ArrayList(state.extras)

    /** Replaces the state's extras with the parcelled ones. */
    @JvmStatic
    fun restore(state: BasePresenter.SavedState, extras: ArrayList<*>) {
        state.extras.clear()
        extras.forEach { state.extras.add(it as Serializable?) }
    }
}
