/*
 * Builds a chip model for a name, starting in the LOADING state with a temporary id from
 * SCIdGenerator.
 */
package com.stepstone.feature.profile.utils

import com.stepstone.base.core.common.SCIdGenerator
import toothpick.InjectConstructor
import ui.chip.ChipModel
import ui.chip.ChipStatus

@InjectConstructor
class ChipModelFactory(private val idGenerator: SCIdGenerator) {
    /**
     * Each call draws its own id from the generator, so chips that share a name are not told apart
     * by name alone.
     */
    fun createChipModel(name: String): ChipModel =
        ChipModel(name = name, status = ChipStatus.LOADING, tempId = idGenerator.generateId())
}
