/*
 * Wraps each observer of a MutableLiveData so that it is notified only of values set after its
 * wrapper was marked pending. setValue marks every tracked wrapper pending before dispatch, and
 * each wrapper clears its flag when it delivers. An observer that registers after a value was set
 * therefore gets nothing until the next set.
 */
package app.livedata

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val existingObserver = observers.find { it.observer == observer }

        // Observing with the same observer again is ignored, so each observer keeps exactly one
        // wrapper.
        if (existingObserver != null) return

        val newObserver = ObserverWrapper(observer)

        observers.add(newObserver)

        super.observe(owner, newObserver)
    }

    public override fun removeObserver(observer: Observer<in T>) {
        // Accepts either a wrapper or the original observer, and drops the matching wrapper from
        // both the local set and LiveData.
        if (observer is ObserverWrapper<*> && observers.remove(observer as ObserverWrapper<T>)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Marking must come before super.setValue, which dispatches synchronously to active
        // wrappers. Inactive ones keep the flag and receive the value once they become active.
        observers.forEach(ObserverWrapper<T>::markPending)
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending: Boolean = false

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
