/*
 * Converts between bytes and hex text. Encoding emits uppercase pairs, and decoding reads two
 * characters per byte, accepting either case.
 */
package deviceid

object HexCodec {

    fun hexToBytes(hex: String): ByteArray = parseHex(hex)

    fun toHex(input: ByteArray) = encodeHex(input)

    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    private fun parseHex(hex: String): ByteArray {
        val len = hex.length

        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // An odd-length string makes hex[i + 1] run past the end and throw.
            data[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
            i += 2
        }

        return data
    }

    private fun encodeHex(bytes: ByteArray): String {
        val result = CharArray(bytes.size * 2)
        var i = 0
        for (b in bytes) {
            // Masking to 0..255 keeps negative bytes in range of the digit table, so -1 becomes
            // 255 and is written "FF".
            val height = b.toInt() and 0xff
            result[2 * i] = HEX_DIGITS[height ushr 4]
            result[2 * i + 1] = HEX_DIGITS[height and 0xf]
            i += 1
        }

        return String(result)
    }
}
