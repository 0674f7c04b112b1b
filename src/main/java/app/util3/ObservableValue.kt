/*
 * Extends the data binding ObservableField with lambda-based observation and bulk unsubscription.
 * Each observe method first delivers the current value if it is non-null. It then registers a
 * callback that it also records in a local set, so removeAllCallbacks can detach it later.
 * ValueChangedCallback reacts to every notification but skips null values, while OneShotCallback
 * detaches itself before passing on its first non-null value. Removal through the overridden
 * removeOnPropertyChangedCallback keeps the local set and the parent's registry in step.
 */
package app.util3

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ObservableValue<T> : ObservableField<T>
{

    /**
     * Tracks only the callbacks added by the observe methods, in insertion order and without
     * duplicates. Callbacks added directly through addOnPropertyChangedCallback are not recorded,
     * so removeAllCallbacks leaves them attached.
     */
    private val callbacks = LinkedHashSet<Observable.OnPropertyChangedCallback>()

    /**
     * Property-style access that reads get() and writes straight to the parent's set.
     */
    var value: T?
        get() = get()
        set(value) = super.set(value)

    constructor(
    ) : super()

    constructor(
        value: T
    ) : super(
        value,
    )

    /**
     * Uses the parent's dependency constructor, so a change in any of these observables notifies
     * this field's callbacks.
     */
    constructor(
        vararg dependencies: Observable
    ) : super(
        *dependencies,
    )

    override fun removeOnPropertyChangedCallback(
        callback: Observable.OnPropertyChangedCallback,
    ) {
        super.removeOnPropertyChangedCallback(
            callback,
        )
        // Also removed from the local set, so removeAllCallbacks will not try it again.
        this.callbacks.remove(callback)
    }

    override fun set(
        value: T
    ) {
        super.set(
            value,
        )
    }

    /**
     * Stores null; the callbacks registered here ignore the resulting notification because they
     * skip null values.
     */
    fun clear() {
        super.set(
            null,
        )
    }

    fun removeAllCallbacks() {
        // Iterates over a copy because each removal edits callbacks, and changing the live set
        // while looping over it would fail.
        this.callbacks.toHashSet().forEach {
            this.removeOnPropertyChangedCallback(
                it,
            )
        }
    }

    /**
     * Runs the lambda at once if a value is present, then on every later non-null change; the
     * value itself is not passed.
     */
    fun observeChanges(
        callbackLambda: () -> Unit,
    ) {
        this.get()?.let {
            callbackLambda.invoke()
        }
        val callback = object : ValueChangedCallback<T>(
            field = this,
        ) {
            override fun onValueChanged(
                value: T,
            ) {
                callbackLambda.invoke()
            }
        }
        this.addOnPropertyChangedCallback(
            callback,
        )
        this.callbacks.add(
            callback,
        )
    }

    /**
     * Example: a field holding 5 that is then set to 7 and then to null calls the lambda with 5,
     * then 7, and not at all for null.
     */
    fun observeWithCurrent(
        callbackLambda: (T) -> Unit,
    ) {
        this.get()?.let {
            callbackLambda.invoke(
                it,
            )
        }
        val callback = object : ValueChangedCallback<T>(
            field = this,
        ) {
            override fun onValueChanged(
                value: T,
            ) {
                callbackLambda.invoke(
                    value,
                )
            }
        }
        this.addOnPropertyChangedCallback(
            callback,
        )
        this.callbacks.add(
            callback,
        )
    }

    /**
     * Delivers exactly one non-null value. If a value is present, it is passed at once and no
     * callback is registered. Otherwise the first non-null value set later is passed, and the
     * callback then unregisters itself.
     */
    fun observeNextNonNull(
        callbackLambda: (T) -> Unit,
    ) {
        this.get()?.let {
            callbackLambda.invoke(
                it,
            )
        } ?: run {
            val callback = object : OneShotCallback<T>(
                field = this,
            ) {
                override fun onValueChanged(
                    value: T,
                ) {
                    callbackLambda.invoke(
                        value,
                    )
                }
            }
            this.addOnPropertyChangedCallback(
                callback,
            )
            this.callbacks.add(
                callback,
            )
        }
    }

    /**
     * Reads the field rather than checking propertyId, so any notification, including one from a
     * dependency, passes the current value.
     */
    abstract class ValueChangedCallback<T>(
        private val field: ObservableValue<T>,
    ) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(
            sender: Observable?,
            propertyId: Int,
        ) {
            this.field.get()?.let {
                this.onValueChanged(
                    value = it,
                )
            }
        }

        abstract fun onValueChanged(
            value: T,
        )
    }

    // Removes itself after the first non-null value has been delivered.
    abstract class OneShotCallback<T>(
        private val field: ObservableValue<T>,
    ) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(
            sender: Observable?,
            propertyId: Int,
        ) {
            this.field.get()?.let {
                // Goes through ObservableValue's override, so the callback also leaves the local
                // set, and it is already detached when the lambda runs.
                this.field.removeOnPropertyChangedCallback(
                    this,
                )
                this.onValueChanged(
                    value = it,
                )
            }
        }

        abstract fun onValueChanged(
            value: T,
        )
    }
}
