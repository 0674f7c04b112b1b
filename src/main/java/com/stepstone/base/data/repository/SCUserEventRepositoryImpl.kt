/*
 * Adapts the CID repository contract onto the user event reader and writer, and each method
 * forwards to one reader or writer call. Reads map as follows: getCid to the last opened CID,
 * hasCid to whether a listing was ever saved, and isCidValid to whether the user ever applied.
 * Writes map clear to recording a listing applied, clearCid to recording a listing saved, and
 * saveCid to recording a CID opened.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.db.dao.userevent.UserEventReader
import com.stepstone.base.db.dao.userevent.UserEventWriter
import javax.inject.Singleton
import app.data.repository.CidValueRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserEventRepositoryImpl(
    private val reader: UserEventReader,
    private val writer: UserEventWriter,
) : CidValueRepository {

    override fun getCid(): Maybe<Pair<String, Long>> {
        // Pairs whose second value is null are filtered out, so the Maybe completes empty for them
        // and the non-null assertion in map cannot throw.
        return reader.getLastCidOpened().filter { it.second != null }.map { Pair(it.first, it.second!!) }
    }

    override fun clear(): Completable {
        return writer.recordListingApplied()
    }

    override fun hasCid(): Single<Boolean> {
        return reader.isListingEverSaved()
    }

    override fun clearCid(): Completable {
        return writer.recordListingSaved()
    }

    override fun isCidValid(): Single<Boolean> {
        return reader.isUserEverApplied()
    }

    override fun saveCid(cidValue: String): Completable {
        // fromSingle drops the Single's value and completes when the write's Single succeeds,
        // passing on its error if it fails.
        return Completable.fromSingle(writer.recordCidOpened(cidValue))
    }
}
