/*
 * Provides a fan-out logger. The companion object is itself a LogTree and forwards every logging
 * call to each tree in a volatile snapshot array. That array is rebuilt under a lock by init,
 * which plants one android.util.Log tree, and by clearTrees. Each planted tree sends its calls
 * through prepareAndLog. prepareAndLog uses up the thread's pending tag, checks isLoggable, builds
 * the text from the format arguments and any stack trace, and passes the result to write. A tag
 * set with tag() applies only to the next message logged on the same thread.
 */
package app.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class Logger {

	/**
	 * Each logging override below forwards to the planted trees instead of calling prepareAndLog,
	 * so the companion never formats a message itself.
	 */
	companion object LogPrinter : LogTree() {

		/**
		 * The fan-out printer itself, for callers that write Logger.instance or Logger.printer.
		 */
		@JvmField
		val instance: LogTree = this

		@JvmField
		val printer: LogTree = this

        /**
         * Only init and clearTrees change treeList, and both do so under its lock. The forwarding
         * methods never read treeList; they read only treeSnapshot.
         */
        private val treeList = ArrayList<LogTree>()

		/**
		 * Volatile so that an array assigned under the lock is seen by logging threads. Readers
		 * walk a fixed array, so a clear that runs at the same time does not disturb a loop
		 * already in progress.
		 */
		@Volatile
        private var treeSnapshot: Array<LogTree> = arrayOf()

		@JvmStatic
		override fun debug(message: String?, vararg args: Any?) {
			// Before init, or after clearTrees, the snapshot is empty and the message is dropped.
			treeSnapshot.forEach { it.debug(message, *args) }
		}

		override fun debug(e: Throwable?) {
			treeSnapshot.forEach { it.debug(e) }
		}

		override fun debug(t: Throwable?, message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.debug(t, message, *args) }
		}

		@JvmStatic
		override fun error(message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.error(message, *args) }
		}

		@JvmStatic
		override fun error(t: Throwable?) {
			treeSnapshot.forEach { it.error(t) }
		}

		@JvmStatic
		override fun error(t: Throwable?, message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.error(t, message, *args) }
		}

		override fun info(message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.info(message, *args) }
		}

		override fun info(e: Throwable?) {
			treeSnapshot.forEach { it.info(e) }
		}

		/**
		 * Every LogTree method that reaches prepareAndLog is overridden here to forward, so this
		 * write is not reached through them.
		 */
		override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
			throw AssertionError()
		}

		override fun verbose(message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.verbose(message, *args) }
		}

		@JvmStatic
		override fun warn(message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.warn(message, *args) }
		}

		override fun warn(e: Throwable?) {
			treeSnapshot.forEach { it.warn(e) }
		}

		@JvmStatic
		override fun warn(t: Throwable?, message: String?, vararg args: Any?) {
			treeSnapshot.forEach { it.warn(t, message, *args) }
		}

		/**
		 * Sets the tag for the calling thread on each tree planted now and returns the companion
		 * for chaining. For example, tag("Net").debug("x") makes each tree write "x" under "Net".
		 * A tree planted after this call does not get the tag.
		 */
		@JvmStatic
		fun tag(tag: String): LogTree {
			treeSnapshot.forEach { it.tagLocal.set(tag) }
			return this
		}

		@JvmStatic
		override fun d(message: String?, vararg args: Any?) = debug(message, *args)

		@JvmStatic
		override fun e(t: Throwable?) = error(t)

		@JvmStatic
		override fun logError(t: Throwable?) = error(t)

		/**
		 * Plants a tree that writes to android.util.Log, unless a tree is already planted.
		 */
		@JvmStatic
		fun init() {
			synchronized(treeList) {
				// A second call to init plants nothing, so at most one Android tree is added this
				// way.
				if (treeList.isEmpty()) {
					treeList.add(AndroidLogTree())
					treeSnapshot = treeList.toTypedArray()
				}
			}
		}

		fun clearTrees() {
			synchronized(treeList) {
				treeList.clear()
				treeSnapshot = arrayOf()
			}
		}
	}

	/**
	 * Writes each message to android.util.Log under its tag, or "App" when none was set.
	 */
	private class AndroidLogTree : LogTree() {
		override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
			// Log.println writes the text exactly as prepareAndLog built it, including any stack
			// trace.
			Log.println(priority, tag ?: "App", message)
		}
	}

	abstract class LogTree {

        /**
         * Allows every priority by default. A subclass can override either overload to filter
         * messages.
         */
        protected open fun isLoggable(priority: Int): Boolean {
            return true
        }

		protected open fun isLoggable(tag: String?, priority: Int) = isLoggable(priority)
		protected open fun formatMessage(message: String, args: Array<out Any?>): String {
			// Java's String.format uses the default locale. Placeholders that don't match the
			// arguments make it throw.
			return java.lang.String.format(message, *args)
		}

		protected abstract fun write(priority: Int, tag: String?, message: String, t: Throwable?)
		/**
		 * Each tree instance has its own value per thread. The value is cleared only when that
		 * tree logs on the same thread.
		 */
		private val currentTag = ThreadLocal<String?>()

		val tagLocal
			get() = currentTag

        open fun debug(t: Throwable?) {
			prepareAndLog(Log.DEBUG, t, null)
		}

		open fun error(t: Throwable?) {
			prepareAndLog(Log.ERROR, t, null)
		}

		open fun info(message: String?, vararg args: Any?) {
			prepareAndLog(Log.INFO, null, message, *args)
		}

		open fun verbose(message: String?, vararg args: Any?) {
			prepareAndLog(Log.VERBOSE, null, message, *args)
		}

		open fun warn(t: Throwable?) {
			prepareAndLog(Log.WARN, t, null)
		}

		open fun debug(message: String?, vararg args: Any?) {
			prepareAndLog(Log.DEBUG, null, message, *args)
		}

		open fun error(message: String?, vararg args: Any?) {
			prepareAndLog(Log.ERROR, null, message, *args)
		}

		open fun error(t: Throwable?, message: String?, vararg args: Any?) {
			prepareAndLog(Log.ERROR, t, message, *args)
		}

		open fun info(e: Throwable?) {
			prepareAndLog(Log.INFO, e, null)
		}

		/**
		 * The short names callers use: log and d write at debug level, e at error level.
		 */
		fun log(message: String?, vararg args: Any?) = debug(message, *args)

		fun log(t: Throwable?, message: String?, vararg args: Any?) = debug(t, message, *args)

		fun log(t: Throwable?) = debug(t)

		fun println(message: String?) = debug(message)

		open fun d(message: String?, vararg args: Any?) = debug(message, *args)

		open fun e(t: Throwable?) = error(t)

		fun e(message: String?, vararg args: Any?) = error(message, *args)

		/**
		 * The error-level names some callers use: logError and logException write at error level.
		 */
		open fun logError(t: Throwable?) = error(t)

		fun logError(t: Throwable?, message: String?, vararg args: Any?) = error(t, message, *args)

		fun logException(t: Throwable?) = error(t)

		open fun debug(t: Throwable?, message: String?, vararg args: Any?) {
			prepareAndLog(Log.DEBUG, t, message, *args)
		}

		open fun warn(t: Throwable?, message: String?, vararg args: Any?) {
			prepareAndLog(Log.WARN, t, message, *args)
		}

		open fun warn(message: String?, vararg args: Any?) {
			prepareAndLog(Log.WARN, null, message, *args)
		}

		/**
		 * Clears the tag as it reads it, so a tag covers one message only.
		 */
		open fun consumeTag(): String? {
			val tag: String? = currentTag.get()
			tag?.let { currentTag.remove() }
			return tag
		}

		private fun prepareAndLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
			// The tag is used up before the isLoggable check, so a message that is filtered out
			// still clears it.
			val tag: String? = consumeTag()
			if (!isLoggable(tag = tag, priority = priority)) {
				return
			}

			// if no message, fall back to a stack trace if present, otherwise return
			var resultMessage: String = if (message.isNullOrEmpty()) {
				if (t == null) return else stackTraceToString(t)
			} else {
				// Formatting runs only when there are arguments, so a message with a literal % and
				// no arguments passes through unchanged.
				if (args.isNotEmpty()) {
					formatMessage(message, args)
				} else {
					message
				}.let { message1 ->
					if (t != null) message1 + "\n" + stackTraceToString(t) else message1
				}
			}

			write(priority, tag, resultMessage, t)
		}

		private fun stackTraceToString(t: Throwable): String {
			val stringWriter = StringWriter(256)
			// The writer is flushed before the buffer is read so no printed text is left behind.
			val printWriter = PrintWriter(stringWriter, false)
			t.printStackTrace(printWriter)
			printWriter.flush()
			return stringWriter.toString()
		}
	}
}
