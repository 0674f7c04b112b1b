/*
 * A Good&Co link, kept Serializable because GoodCo and Model hold it.
 */
package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

data class Link(val url: String?) : Serializable
