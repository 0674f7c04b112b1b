package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

/**
 * Good&Co items in server order, the top level link and the highest reachable score.
 */
data class GoodCo(val items: List<Model>, val link: Link, val maxScore: Int) : Serializable
