package com.stepstone.base.core.common

/**
 * Holds a value that may not be set yet and runs actions once it is. Setting any of the
 * [dependencies] re-runs this property's observer as well.
 */
class ObservableProperty<T : Any>(vararg dependencies: ObservableProperty<*>) {

    private var value: T? = null

    private var observer: ((T) -> Unit)? = null

    private val pendingActions = mutableListOf<(T) -> Unit>()

    private val dependents = mutableListOf<ObservableProperty<*>>()

    init {
        dependencies.forEach { it.dependents.add(this) }
    }

    fun get(): T? = value

    fun set(newValue: T) {
        value = newValue
        onChanged()
    }

    fun ifPresent(action: (T) -> Unit) {
        value?.let(action)
    }

    /**
     * Runs [action] now when the value is set, otherwise once, the next time it is set.
     */
    fun runWhenPropertySet(action: (T) -> Unit) {
        val current = value
        if (current != null) {
            action(current)
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * Makes [action] the observer, run now when the value is set and again on every later set
     * (of this property or of one it depends on).
     */
    fun runObserveWhenPropertySet(action: (T) -> Unit) {
        observer = action
        value?.let(action)
    }

    fun clear() {
        value = null
        observer = null
        pendingActions.clear()
    }

    private fun onChanged() {
        value?.let { current ->
            val actions = pendingActions.toList()
            pendingActions.clear()
            actions.forEach { it(current) }
            observer?.invoke(current)
        }
        dependents.forEach { it.onChanged() }
    }
}
