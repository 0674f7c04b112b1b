package app.bindings

import android.os.Bundle

/**
 * A part of the search form that keeps its own state across recreation; the form hands it the
 * saved instance state and the outgoing bundle.
 */
interface SearchFormItem {
    fun restoreState(savedInstanceState: Bundle?)

    fun saveState(outState: Bundle)
}
