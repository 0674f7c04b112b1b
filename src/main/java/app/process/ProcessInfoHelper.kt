package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import j8.f0_2

object ProcessInfoHelper {
    private fun getCurrentProcessName(): String {
        // Process.myProcessName exists only from API 33; older devices fall back to
        // Application.getProcessName, mapping null to an empty name.
        return if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            Application.getProcessName() ?: ""
        }
    }

    fun createProcessInfo(processName: String, pid: Int, importance: Int): f0_2.e_2.d_2.a_2.c_2 {
        return buildProcessInfo(processName, pid, importance)
    }

    // Builder setters in order: process name, pid, importance, default-process flag
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): f0_2.e_2.d_2.a_2.c_2 =
        f0_2.e_2.d_2.a_2.c_2.a().e(processName).d(pid).c(importance).b(isDefaultProcess).a()

    /**
     * Lists running processes sharing this app's uid; a missing ActivityManager or a null process
     * list yields an empty list rather than failing.
     */
    fun getSameUidProcesses(context: Context): List<f0_2.e_2.d_2.a_2.c_2> {
        val currentUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()
        return runningProcesses
            .filterNotNull()
            .filter { it.uid == currentUid }
            .map { processInfo ->
                f0_2.e_2.d_2.a_2.c_2.a()
                    .e(processInfo.processName)
                    .d(processInfo.pid)
                    .c(processInfo.importance)
                    .b(processInfo.processName == defaultProcessName)
                    .a()
            }
    }

    /**
     * Prefers the live ActivityManager entry whose pid matches; when none matches, builds a
     * fallback with importance 0 and the default flag false.
     */
    fun getCurrentProcessInfo(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val pid = Process.myPid()
        // Matches on c() against the pid, as used here.
        return getSameUidProcesses(context).firstOrNull { it.c() == pid }
            ?: buildProcessInfo(
                processName = getCurrentProcessName(),
                pid = pid,
                isDefaultProcess = false
            )
    }
}
