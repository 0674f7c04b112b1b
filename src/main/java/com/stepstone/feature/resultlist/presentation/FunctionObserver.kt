package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Equality follows the wrapped function, so two wrappers of the same function are equal.
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Only another FunctionAdapter observer can be equal, which lets LiveData find a matching
     * wrapper when an observer is removed by its function.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is Observer<*> -> other is FunctionAdapter && this.getFunctionDelegate() == (other.getFunctionDelegate())
        else -> false
    }


    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
