/*
 * Applies through a one-click apply URL and emits the ApplyResult.
 */
package app.data.repository

import app.listing2.ApplyResult
import io.reactivex.Single

interface OneClickApplyRepository {
    fun apply(oneClickApplyUrl: String): Single<ApplyResult>
}
