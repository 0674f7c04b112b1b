package com.stepstone.base.data.mapper

/**
 * The alert type as notification tracking names it: the constant's name, or null for no type.
 */
object AlertMapper {

    fun mapType(type: Enum<*>?): String? = type?.name
}
