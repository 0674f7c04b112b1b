/*
 * Keeps change listeners and calls onChange on each; if observers is null, adding and notifying do
 * nothing.
 */
package com.stepstone.base.screen.search.component

import app.bindings.ChangeListener

interface ObservableComponent {
    val observers: ArrayList<ChangeListener>?

    fun addObserver(observer: ChangeListener) {
        observers?.add(observer)
    }

    fun notifyObservers() {
        observers?.forEach { it.onChange() }
    }
}
