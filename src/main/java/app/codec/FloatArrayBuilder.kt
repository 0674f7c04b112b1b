/*
 * Collects floats in a growable buffer seeded with the given data, then returns a copy trimmed to
 * the filled length.
 */
package app.codec

internal class FloatArrayBuilder(
    bufferWithData: FloatArray
) : PrimitiveArrayBuilder<FloatArray>() {

    private var buffer: FloatArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        // A buffer shorter than 10 grows to at least 10 slots up front, while size keeps the
        // seeded length.
        ensureCapacity(10)
    }

    override fun ensureCapacity(requested: Int) {
        if (buffer.size < requested) {
            // Growth at least doubles: a 4-slot buffer asked for 5 slots becomes 8.
            buffer = buffer.copyOf(requested.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun position(): Int = size

    fun append(f: Float) {
        ensureCapacity()
        val i = position()
        size = i + 1
        buffer[i] = f
    }

    override fun build(): FloatArray = buffer.copyOf(position())
}
