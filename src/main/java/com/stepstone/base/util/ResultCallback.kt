/*
 * Single-method callback that is handed either an AppException or null.
 */
package com.stepstone.base.util

import error.AppException

interface ResultCallback {
    fun deliver(error: AppException?)
}
