package jobpreferences

import app.function.ObservableExecutor
import com.stepstone.base.domain.model.JobDetailsModel

/**
 * Watches one list of the work preferences (job titles or job locations).
 */
interface JobTracking : ObservableExecutor<List<JobDetailsModel>, Unit>
