/*
 * Base for tasks that run one after another: a task can start a named performance trace, and
 * finishing stops that trace and notifies the completion listener, which defaults to a no-op.
 */
package tasks

import app.di3.ScopeManager
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

abstract class ChainedTask {
    // Task that is started after this one has completed.
    var parentTask: ChainedTask? = null
        protected set

    open var traceName: String? = null
    var completionListener: TaskListener = TaskListener.NOOP

    /**
     * Resolved lazily from the base scope on first use, and only touched when traceName is set, so
     * untraced tasks never look it up.
     */
    private val trace: SCIndividualTaskInitializationTrace by lazy {
        ScopeManager.getFromBaseScope(SCIndividualTaskInitializationTrace::class.java)
    }

    open fun startTrace() {
        traceName?.let { trace.startNamedTrace(it) }
    }

    protected fun finish() {
        if (traceName != null) {
            trace.stop()
        }
        completionListener.onTaskCompleted(this)
    }

    fun resetCompletionListener() {
        completionListener = TaskListener.NOOP
    }
}
