package com.stepstone.base.util

import com.stepstone.base.db.model.SCAbstractSearch
import javax.inject.Inject

/**
 * The result sections ("itemsSection" values) a search asks the server for: every search, alerts too, asks for
 * all three, as the build's searches do.
 */
class SCItemsSectionHandler @Inject constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun getSections(search: SCAbstractSearch): List<String> = listOf("main", "regionalExtended", "recommended")
}
