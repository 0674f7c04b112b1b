/*
 * Holds an injected SCRevealUtil and defines no behaviour of its own.
 */
package com.stepstone.feature.alerts.util

import com.stepstone.base.util.animation.SCRevealUtil

import toothpick.InjectConstructor

@InjectConstructor
class RevealScreenAnimation (
        private val revealUtil: SCRevealUtil
) {
}
