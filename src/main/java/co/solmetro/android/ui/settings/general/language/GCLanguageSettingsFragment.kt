/*
 * Abstract fragment base that leaves view setup to setupContent once the view is ready. After the
 * view is destroyed it calls cancelPendingTasks, which subclasses may override to stop their own
 * work.
 */
package co.solmetro.android.ui.settings.general.language

import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.arch.ViewContract
import co.solmetro.android.arch.base.GCBaseViewFragment
import java.util.HashMap

abstract class GCLanguageSettingsFragment : GCBaseViewFragment<BindingOutput>(), ViewContract {

    private var cache: HashMap<*, *>? = null

    override fun onViewReady() {
        setupContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelPendingTasks()
    }

    open fun cancelPendingTasks() {
        cache?.clear()
    }

    protected abstract fun setupContent()

}
