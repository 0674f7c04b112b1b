/*
 * Holds a list of validation rules. It reports whether every rule is valid, runs validate on each
 * rule, and gathers their errors into a LiveData when the list is set.
 */
package com.stepstone.feature.salaryplanner.common.validation

import androidx.lifecycle.MutableLiveData
import toothpick.InjectConstructor

@InjectConstructor
open class SCFormValidator {

    /**
     * Calling isValid or validateAll before setValidatables throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var validatables: List<ValidationRule>

    private val errors = MutableLiveData<Any>()

    fun setValidatables(validatables: List<ValidationRule>) {
        this.validatables = validatables
        collectErrors(validatables)
    }

    fun isValid(): Boolean {
        // True only when every rule is in a valid state; an empty list counts as valid.
        return validatables.all { it.state is ValidationState.ValidStates }
    }

    fun validateAll() {
        validatables.forEach { it.validate() }
    }

    /**
     * Flattens every rule's errors into one new list. Only setValidatables calls this.
     */
    private fun collectErrors(rules: List<ValidationRule>) {
        val collection = mutableListOf<Any>()
        rules.forEach { collection.addAll(it.errors) }
        errors.value = collection
    }
}
