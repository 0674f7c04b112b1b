package versioning

import app.util.getOrDefault
import kotlin.math.max

/**
 * Compares two version names given as lists of their numeric parts, e.g. [1, 2, 3] for "1.2.3".
 * @return true if versionName is older than otherVersionName. False if version names are the same.
 */
fun isVersionOlderThan(versionName : List<Int>, otherVersionName : List<Int>) : Boolean {

    // Missing parts count as 0, so [1, 2] and [1, 2, 0] compare as equal and return false.
    val maxLength = max(versionName.size, otherVersionName.size)

    for (i in 0..maxLength) {
        val versionCode = versionName.getOrDefault(i, 0)
        val otherVersionCode = otherVersionName.getOrDefault(i, 0)

        // The first differing part decides the result, so [1, 10] is newer than [1, 9].
        if (versionCode < otherVersionCode)
            return true

        if (versionCode > otherVersionCode)
            return false

    }

    return false
}
