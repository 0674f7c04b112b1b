package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One interview of an application; date and dateInMs are epoch milliseconds.
 */
data class Interview(
    val id: Int = 0,
    val location: String? = null,
    val date: Long = 0L,
    val time: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val clientName: String? = null,
    val hasReminder: Boolean = false,
    val jobId: String? = null,
    val offerId: String? = null,
    val recruiterFullName: String? = null,
    val dateInMs: Long = date,
    val isPast: Boolean = false
) : Serializable
