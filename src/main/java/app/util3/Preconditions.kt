/*
 * Guard helpers that throw IllegalStateException when a reference is null or a condition is false,
 * plus a %s template formatter for building messages.
 */
package app.util3

import android.annotation.SuppressLint

@SuppressLint("VisibleForTests")
class Preconditions {
	companion object {
		@JvmStatic
		fun <T> checkNotNull(
			reference: T?,
		): T {
			if (reference == null) {
				throw IllegalStateException(
					"Required value was null.",
				)
			}
			return reference
		}

		@JvmStatic
		fun <T> checkNotNullWithMessage(
			reference: T?,
			errorMessage: Any,
		): T {
			// errorMessage is converted with toString only when the check fails.
			if (reference == null) {
				throw IllegalStateException(
					errorMessage.toString(),
				)
			}
			return reference
		}

		@JvmStatic
		fun check(
			condition: Boolean,
			errorMessage: Any,
		) {
			if (!condition) {
				throw IllegalStateException(
					errorMessage.toString(),
				)
			}
		}

		// Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
		@JvmStatic
		internal fun format(
			template: String,
			vararg args: Any?,
		): String {
			// Reserves about 16 characters per argument; the builder still grows if this is not
			// enough.
			var builder = StringBuilder(
				template.length + (args.size * 16),
			)

			var templateStart = 0
			var i = 0
			// Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2,
			// 3]".
			while (i < args.size) {
				val placeholderStart = template.indexOf(
					string = "%s",
					startIndex = templateStart,
				)

				// No placeholder is left, so the remaining arguments go into the bracketed tail.
				if (placeholderStart == -1) {
					break
				}

				builder.append(
					template.substring(
						templateStart,
						placeholderStart,
					),
				)
				builder.append(
					args[i],
				)

				// Skips past the two characters of %s; a null argument is appended as "null".
				templateStart = (placeholderStart + 2)
				i++
			}

			builder.append(
				template.substring(
					templateStart,
				),
			)

			if (i < args.size) {
				builder.append(
					" [",
				)
				builder.append(
					args[i],
				)

				i++
				while (i < args.size) {
					builder.append(
						", ",
					)
					builder.append(
						args[i],
					)
					i++
				}

				builder.append(
					']',
				)
			}

			return builder.toString()
		}
	}
}
