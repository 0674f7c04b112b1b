/*
 * Runs a chain of tasks by following parentTask links from the first task, then finishes itself
 * once a task with no parent has completed.
 */
package tasks

class SequentialTask(private val firstTask: ChainedTask) : ChainedTask() {
    override fun startTrace() {
        super.startTrace()
        start(firstTask)
    }

    private fun start(task: ChainedTask?) {
        if (task != null) {
            task.completionListener = TaskListener { completedTask ->
                completedTask.resetCompletionListener()
                start(completedTask.parentTask)
            }
            task.startTrace()
        } else {
            finish()
        }
    }
}
