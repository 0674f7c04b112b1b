/*
 * Wraps a lambda in an Action whose execute runs that lambda.
 */
package com.stepstone.base.common.adapter

inline fun toAction(crossinline action: () -> Unit) = object : Action {
    override fun execute() = action()
}
