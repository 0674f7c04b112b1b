/*
 * Holds up to ten HTTP/2 settings in an array indexed by id, with a bitmask marking which ids hold
 * a value; getters fall back to defaults for unset ids, and merge copies only the other object's
 * set entries.
 */
package app.http2

class Settings {

    // Bit n is set when the setting with id n holds a value.
    private var presentFlags = 0

    private val values = IntArray(10)

    /**
     * Reads the slot without checking its flag, so an unset id gives 0, and ids outside 0..9
     * throw.
     */
    fun valueAt(id: Int): Int {
        return values[id]
    }

    fun getHeaderTableSize(): Int {
        return if (presentFlags and (1 shl 1) != 0) values[1] else -1
    }

    fun getMaxConcurrentStreams(): Int {
        return if (presentFlags and (1 shl 4) != 0)
            values[4]
        else
            Int.MAX_VALUE
    }

    fun getInitialWindowSize(): Int {
        return if (presentFlags and (1 shl 7) != 0)
            values[7]
        else
            65535
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (presentFlags and (1 shl 5) != 0)
            values[5]
        else
            defaultValue
    }

    fun isSet(id: Int): Boolean {
        return (presentFlags and (1 shl id)) != 0
    }

    fun merge(other: Settings) {
        for (i in 0 until 10) {
            if (!other.isSet(i)) continue
            set(i, other.valueAt(i))
        }
    }

    fun set(
        id: Int,
        value: Int,
    ): Settings {
        if (id < 0 || id >= values.size) {
           return this
        }
        presentFlags = presentFlags or (1 shl id)
        values[id] = value;
        return this
    }

    fun size(): Int {
        // Counts distinct ids that hold a value: setting id 4 twice and id 7 once gives 2.
        return Integer.bitCount(presentFlags)
    }

    companion object {

    }

}
