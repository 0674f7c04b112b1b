/*
 * Callbacks a skills screen calls on start, stop, retry and clear.
 */
package app.skills

interface SkillsViewActions {
    fun onStart()
    fun onStop()
    fun onRetry()
    fun onClear()
}
