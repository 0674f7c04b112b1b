/*
 * True when the location is absent from the names, using exact equality.
 */
package com.stepstone.feature.profile.domain.interactor

internal class NotInJobLocationsPredicate(
    private val value: String
) : (List<String>) -> Boolean {
    override fun invoke(it: List<String>): Boolean = it.contains(value).not()
}
