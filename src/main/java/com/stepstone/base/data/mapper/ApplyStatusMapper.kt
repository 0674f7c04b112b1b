/*
 * Converts apply-status records between the server responses, the list-layer ApplyStatusModel, the
 * stored ApplyStatus entity and the domain ApplyStatus. Models carry the applied date as an
 * epoch-millisecond string, while the entity holds a Date, so each direction either parses with
 * toLongOrNull or prints Date.time. A local id is copied onto the entity only when the source has
 * one.
 */
package com.stepstone.base.data.mapper

import app.listing2.ApplyStatusModel
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.db.model.ApplyStatus
import java.util.Date
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApplyStatusMapper {

    fun mapApiApplication(apiApplication: ApplicationItemApi): ApplyStatus {
        // Listings fetched from the applications endpoint are recorded as already applied, so the
        // state is always the fixed string "FINISHED" and the date is the server's applied date.
        return ApplyStatus(apiApplication.listingId, "FINISHED", Date(apiApplication.dateApplied))
    }

    /**
     * An unparsable date becomes null instead of throwing: "1700000000000" gives
     * Date(1700000000000), and "abc" gives null. With a null model id, the entity keeps whatever
     * id its constructor sets.
     */
    fun mapModelToDb(applyStatusModel: ApplyStatusModel): ApplyStatus {
        return ApplyStatus(
            listingServerId = applyStatusModel.listingServerId,
            dateApplied = applyStatusModel.dateApplied?.toLongOrNull()?.let { Date(it) },
            state = applyStatusModel.state
        ).apply { applyStatusModel.id?.let { id = it } }
    }

    /**
     * Inverse of mapModelToDb; printing Date.time means a stored date survives a round trip to the
     * exact millisecond.
     */
    fun mapDbToModel(applyStatusDb: ApplyStatus): ApplyStatusModel {
        return ApplyStatusModel(
            listingServerId = applyStatusDb.listingServerId,
            dateApplied = applyStatusDb.dateApplied?.time?.toString(),
            state = applyStatusDb.state,
            id = applyStatusDb.id
        )
    }

    fun toApplyStatus(applyStatusDb: ApplyStatus) = com.stepstone.base.domain.model.ApplyStatus(
        id = applyStatusDb.id,
        applyStatus = applyStatusDb.state,
        dateApplied = applyStatusDb.dateApplied?.time?.toString(),
        postingServerId = applyStatusDb.listingServerId
    )

    /**
     * Uses the same date parsing and id rule as mapModelToDb, but reads the domain model's field
     * names.
     */
    fun toApplication(applyStatus: com.stepstone.base.domain.model.ApplyStatus) = ApplyStatus(
        listingServerId = applyStatus.postingServerId,
        dateApplied = applyStatus.dateApplied?.toLongOrNull()?.let { Date(it) },
        state = applyStatus.applyStatus
    ).apply { applyStatus.id?.let { id = it } }

    /** [id] is the local row id of the application, when it has one. */
    fun toApplicationFromApi(id: String?, apiApplication: JobApplicationApi) = ApplyStatus(
        listingServerId = apiApplication.listingId,
        dateApplied = apiApplication.dateApplied.toLongOrNull()?.let { Date(it) },
        state = apiApplication.applicationState
    ).apply { id?.toIntOrNull()?.let { this.id = it } }
}
