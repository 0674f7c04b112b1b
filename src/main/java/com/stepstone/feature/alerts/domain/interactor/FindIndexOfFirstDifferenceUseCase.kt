/*
 * Returns the index where two lists first differ, computed as commonPrefixLength of the pair's
 * lists, with 0 for a null pair.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.function.Executable
import toothpick.InjectConstructor
import app.util.commonPrefixLength

@InjectConstructor
class FindIndexOfFirstDifferenceUseCase<T> : Executable<Int, Pair<out List<T>, out List<T>>?> {
    override fun execute(params: Pair<out List<T>, out List<T>>?): Int {
        if (params == null) return 0
        return params.first.commonPrefixLength(params.second)
    }
}
