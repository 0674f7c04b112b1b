/*
 * Queues email alert changes as background work instead of calling the network directly. Each
 * command packs its argument into worker input data, builds a one-time request for the matching
 * worker with the constraints from connectedConstraints(), and enqueues it. The returned
 * Completable enqueues only when subscribed and completes once enqueue returns, not after the
 * worker has run, so callers learn nothing of the remote result here.
 */
package com.stepstone.feature.alerts.data

import app.work.connectedConstraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.Completable
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.emailalerts.EmailAlertCommands
import toothpick.InjectConstructor

@InjectConstructor
internal class WorkManagerRepositoryImpl(
    private val workManager: WorkManager
) : EmailAlertCommands {
    /**
     * Each call enqueues a separate request with no unique name, so calling twice queues the work
     * twice.
     */
    override fun deactivate(activeEmailAlertModel: ActiveEmailAlertModel): Completable {
        return Completable.fromCallable {
            val deactivateAlertData = CreateActiveEmailAlertWorker.createInputData(activeEmailAlertModel)
            OneTimeWorkRequest.Builder(CreateActiveEmailAlertWorker::class.java)
                .setConstraints(connectedConstraints())
                .setInputData(deactivateAlertData)
                .build()
                .let(workManager::enqueue)
        }
    }

    override fun activate(emailAlertModel: InactiveEmailAlertModel): Completable {
        return Completable.fromCallable {
            val createAlertData = CreateInactiveEmailAlertWorker.createInputData(emailAlertModel)
            OneTimeWorkRequest.Builder(CreateInactiveEmailAlertWorker::class.java)
                .setConstraints(connectedConstraints())
                .setInputData(createAlertData)
                .build()
                .let(workManager::enqueue)
        }
    }

    /**
     * Only the alert id is passed to the worker as input.
     */
    override fun delete(alertId: String): Completable {
        return Completable.fromCallable {
            val deleteAlertDate = DeleteEmailAlertWorker.createInputData(alertId)
            OneTimeWorkRequest.Builder(DeleteEmailAlertWorker::class.java)
                .setConstraints(connectedConstraints())
                .setInputData(deleteAlertDate)
                .build()
                .let(workManager::enqueue)
        }
    }
}
