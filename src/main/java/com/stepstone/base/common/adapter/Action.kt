package com.stepstone.base.common.adapter

/**
 * Interface representing action which could be taken on view element
 */
interface Action {
    /**
     * Action which will be executed
     */
    fun execute()
}
