/*
 * Builds Crashlytics process-detail records for this app's processes. getSameUidProcesses reads
 * the running processes from ActivityManager and keeps those with this app's uid. It marks a
 * process as default when its name equals the application's processName. getCurrentProcessInfo
 * takes the entry with this process's pid from that list. If no entry has that pid, it builds one
 * from the platform process name.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessInfoHelper {
    /**
     * On Tiramisu and later the name comes from Process.myProcessName; below that, a null from
     * Application.getProcessName becomes an empty string.
     */
    private fun getCurrentProcessName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else {
            Application.getProcessName() ?: ""
        }
    }

    /**
     * Passes through to buildProcessInfo, so the default-process flag here is always false.
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): ProcessDetails {
        return buildProcessInfo(processName, pid, importance)
    }

    // Builder setters in order: process name, pid, importance, default-process flag
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails =
        ProcessDetails.builder().setProcessName(processName).setPid(pid).setImportance(importance).setDefaultProcess(isDefaultProcess).build()

    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val currentUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        // If no ActivityManager is returned or it reports no processes, the result is an empty
        // list.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()
        return runningProcesses
            .filterNotNull()
            .filter { it.uid == currentUid }
            .map { processInfo ->
                ProcessDetails.builder()
                    .setProcessName(processInfo.processName)
                    .setPid(processInfo.pid)
                    .setImportance(processInfo.importance)
                    .setDefaultProcess(processInfo.processName == defaultProcessName)
                    .build()
            }
    }

    /**
     * The fallback leaves importance at 0 and isDefaultProcess false, even when this is the main
     * process.
     */
    fun getCurrentProcessInfo(context: Context): ProcessDetails {
        val pid = Process.myPid()
        // Matches on the pid.
        return getSameUidProcesses(context).firstOrNull { it.pid == pid }
            ?: buildProcessInfo(
                processName = getCurrentProcessName(),
                pid = pid,
                isDefaultProcess = false
            )
    }
}
