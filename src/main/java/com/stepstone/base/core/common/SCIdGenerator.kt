package com.stepstone.base.core.common

import java.util.UUID
import javax.inject.Inject

/**
 * Makes new unique ids (random UUIDs as strings) for install ids, sessions and local items.
 */
class SCIdGenerator @Inject constructor() {

    fun generateId(): String = UUID.randomUUID().toString()
}
