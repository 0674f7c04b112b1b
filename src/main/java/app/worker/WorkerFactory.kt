package app.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Creates a WorkManager worker for the given application context and parameters. */
fun interface WorkerFactory {
    /**
     * Returns a new worker for each call, built from the given context and parameters.
     */
    fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker
}
