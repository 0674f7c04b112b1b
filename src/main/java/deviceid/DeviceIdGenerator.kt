/*
 * Builds a device id from Build fields and the serial, hashed to hex with SHA-1, without needing
 * permissions. Constructing the class also posts a Bluetooth adapter lookup to the main thread.
 */
package deviceid

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Handler
import android.os.Looper

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class DeviceIdGenerator {
    /**
     * Get a device ID, independent of permissions.
     */
    fun getDeviceId(): String {
        // A fixed prefix is followed by seven digits, each the last digit of a field's length; for
        // example, a BRAND of "google" (length 6) contributes 6.
        var combinedDeviceId = "35" +
                Build.BOARD.length % 10 +
                Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 +
                Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

        var serial: String = try {
            Build::class.java.getField("SERIAL").get(null).toString()
        } catch (e: Exception) {
            "serial"
        }

        // The two string hashes become the UUID's halves; the resulting text is ASCII, so the
        // length passed below equals its byte count.
        var uuid = UUID(combinedDeviceId.hashCode().toLong(), serial.hashCode().toLong()).toString()

        // If SHA-1 or the charset is unavailable, the plain UUID text is returned instead of the
        // 40-character digest.
        try {
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(uuid.toByteArray(charset("iso-8859-1")), 0, uuid.length)
            val sha1hash = digest.digest()
            uuid = toHexString(sha1hash)
        } catch (e: NoSuchAlgorithmException) {
            timber.log.Timber.tag("SHA1").e(e)
        } catch (e: UnsupportedEncodingException) {
            timber.log.Timber.tag("SHA1").e(e)
        }

        return uuid
    }

    companion object {

        fun toHexString(bytes: ByteArray): String {
            var buf = StringBuilder()
            for (b in bytes) {
                // Writes the high nibble, then the low one, each masked to 0..15 and written in
                // lowercase, so byte 0xAF gives "af".
                for (h in intArrayOf((b.toInt() ushr 4) and 0x0f, b.toInt() and 0x0f)) {
                    when (h) {
                        in 0..9 -> buf.append('0' + h - 0)
                        else -> buf.append('a' + h - 10)
                    }
                }
            }
            return buf.toString()
        }
    }

    init {
        // Touches the default Bluetooth adapter on the main thread.
        Handler(Looper.getMainLooper()).post {
            BluetoothAdapter.getDefaultAdapter()
        }
    }

}
