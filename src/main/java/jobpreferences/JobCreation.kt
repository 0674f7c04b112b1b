package jobpreferences

import app.function.SingleExecutor
import com.stepstone.base.domain.model.JobDetailsModel

/**
 * Adds a job title or job location by name to the work preferences.
 */
interface JobCreation : SingleExecutor<JobDetailsModel, String?>
