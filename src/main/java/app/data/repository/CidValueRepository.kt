/*
 * Stores a cid string; getCid emits it paired with a Long, and the Maybe lets it complete without
 * a value.
 */
package app.data.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CidValueRepository {
    fun getCid(): Maybe<Pair<String, Long>>
    fun clear(): Completable
    fun hasCid(): Single<Boolean>
    fun clearCid(): Completable
    fun isCidValid(): Single<Boolean>
    fun saveCid(cidValue: String): Completable
}
