package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

/**
 * One Good&Co archetype item. It travels in bundles and intents, so it is Serializable.
 */
data class Model(
    val uuid: String? = null,
    val score: Int? = null,
    val id: String? = null,
    val addonId: String? = null,
    val scoreAfterAppliedAddons: Int? = null,
    val position: Int? = null,
    val positionWithPatternLabel: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val shortLabelBlue: String? = null,
    val shortLabelGreen: String? = null,
    val description: String? = null,
    val scoreAdd: Int? = null,
    val info: Info? = null,
    val link: Link? = null,
    val title: String? = null,
    val color: String? = null
) : Serializable {

    /**
     * The archetype picture is the item's icon.
     */
    fun avatarUrl(): String? = icon

    fun backgroundColor(): String? = color
}
