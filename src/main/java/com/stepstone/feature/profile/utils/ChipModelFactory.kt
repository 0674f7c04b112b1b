package com.stepstone.feature.profile.utils

import bj.ChipItem
import bj.ChipState
import com.stepstone.base.core.common.SCIdGenerator
import toothpick.InjectConstructor

/**
 * Creates chips in the LOADING state; each gets a fresh stable id, so two chips with the same name
 * stay distinct items.
 */
@InjectConstructor
class ChipModelFactory(private val idGenerator: SCIdGenerator) {
    fun createChipModel(name: String): ChipItem =
        ChipItem(name = name, state = ChipState.LOADING, stableId = idGenerator.generateId())
}
