/*
 * Wraps any Throwable as the cause of an IOException, so it can pass where only IOException is
 * caught.
 */
package network.errors

import java.io.IOException

class WrappedIoException(
    throwable: Throwable,
) : IOException(throwable)
