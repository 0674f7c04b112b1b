package jobpreferences

import app.function.CompletableExecutor

/**
 * Removes a job title or job location, by id, from the work preferences.
 */
interface JobDeletion : CompletableExecutor<Int?>
