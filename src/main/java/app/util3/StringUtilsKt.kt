/*
 * Top-level string helpers, exposed to Java under the StringUtilsKt class name: hex encoding and
 * decoding, null-tolerant emptiness checks, joining through a Transformer or an optional prefix,
 * case-insensitive search and whitespace clean-up. No mutable state is shared; bytesToHex reads
 * the constant HEX_CHARS table.
 */
@file:JvmName("StringUtilsKt")

package app.util3

import android.text.TextUtils
import java.util.Locale

private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

fun String?.containsLetterOrDigit(): Boolean =
   this?.any { it.isLetterOrDigit() } ?: false

/**
 * Decodes pairs of hex digits into bytes and expects an even-length string; "1F" gives (1 shl 4) +
 * 15 = 31.
 */
fun String.hexToBytes(): ByteArray {
   val bytes = ByteArray(length / 2)
   for (i in 0 until length step 2) {
      bytes[i / 2] = ((Character.digit(this[i], 16) shl 4) +
         Character.digit(this[i + 1], 16)).toByte()
   }
   return bytes
}

/**
 * Each byte is masked to 0..255, its high nibble picking the first char and its low nibble the
 * second; byte -1 becomes 255 and yields "FF".
 */
fun ByteArray.bytesToHex(): String {
   val hexChars = CharArray(size shl 1)
   forEachIndexed { index, byteValue ->
      val value = byteValue.toInt() and 0xFF
      hexChars[index shl 1] = HEX_CHARS[value ushr 4]
      hexChars[(index shl 1) + 1] = HEX_CHARS[value and 0x0F]
   }
   return String(hexChars)
}

fun <T> Collection<T>.joinTransformed(provider: Transformer<T, String>): String =
   joinTransformedWith(provider, ',')

fun <T> Collection<T>.joinTransformedWith(provider: Transformer<T, String>, separator: Char): String =
   joinTo(StringBuilder(), separator.toString()) { provider.transform(it) }.toString()

fun <T> Array<T>.joinTransformed(provider: Transformer<T, String>): String =
   joinTransformedWith(provider, ',')

fun <T> Array<T>.joinTransformedWith(provider: Transformer<T, String>, separator: Char): String =
   joinTo(StringBuilder(), separator.toString()) { provider.transform(it) }.toString()


/**
 * Inserts ", " only when both parts appear; "Dev" with "B" gives "Dev, B", and null with "B" gives
 * "B".
 */
fun String?.combineDescription(companyName: String?): String {
   val builder = StringBuilder()
   if (this != null && this.isNotEmpty()) {
      builder.append(this)
   }
   val nameIsProvided = companyName != null && !companyName.isBlank()
   if (nameIsProvided) {
      if (builder.isNotEmpty()) builder.append(", ")
      builder.append(companyName)
   }
   return builder.toString()
}

/**
 * Each search resumes after the previous match, so matches never overlap: "aaa" with "aa" gives
 * [0], "abAB" with "ab" gives [0, 2]; an empty string or pattern gives an empty array.
 */
fun indexesOf(string: String, pattern: String): IntArray {
   var i = 0
   var res = IntArray(0)
   if (string.isNotEmpty() && pattern.isNotEmpty()) while (i < string.length) {
      val index = indexOfIgnoreCase(string, pattern, i)
      if (index == -1) {
         break
      }
      res = res.copyOf(res.size + 1).apply {
         this[lastIndex] = index
      }
      i = index + pattern.length
   }
   return res
}

private fun indexOfIgnoreCase(left: String, right: String, start: Int): Int {
   // A fixed UK locale keeps the lowercasing independent of the device locale.
   val lowerLeft = left.lowercase(Locale.UK)
   val lowerRight = right.lowercase(Locale.UK)
   return TextUtils.indexOf(lowerLeft, lowerRight, start)
}

/**
 * True for null, empty or all-whitespace text such as " \t\n"; the first other character returns
 * false.
 */
fun String?.isBlankOrWhitespace(): Boolean {
   if (this.isNullOrEmpty()) return true
   for (element in this) {
      if (!Character.isWhitespace(element)) return false
   }

   return true
}

val CharSequence?.isNullOrEmpty: Boolean
   @JvmName("isNullOrEmpty")
   get() = this == null || this.isEmpty()

fun <T> joinWithPrefix(collection: Collection<*>?, separator: T, prefix: String?): String? {
   return if (collection == null) null else joinIterator(collection.iterator(), separator, prefix)
}

/**
 * Null elements are dropped but keep their separators, and the prefix precedes every non-null
 * element: [a, null, b] with "," and "#" yields "#a,,#b"; a lone null yields "".
 */
fun <T> joinIterator(iterator: Iterator<*>?, separator: T, providedPrefix: String?): String? {
   if (iterator == null) return null
   if (!iterator.hasNext()) return ""
   val prefix = providedPrefix ?: ""
   val first = iterator.next()
   if (!iterator.hasNext()) return if (first != null) prefix + first else ""
   val buf = StringBuilder(256)
   if (first != null) {
      buf.append(prefix)
      buf.append(first)
   }
   while (iterator.hasNext()) {
      buf.append(separator)
      val next = iterator.next()
      if (next != null) {
         buf.append(prefix)
         buf.append(next)
      }
   }
   return buf.toString()
}

/**
 * Follows the map's key iteration order; {a=1, b=2} with "=" and "&" gives "a=1&b=2", and a null
 * map gives null.
 */
fun mapToString(map: Map<String, String>?, keyValueSeparator: String, itemSeparator: String): String? {
   if (map == null) {
      return null
   }
   var result = ""
   val iterator: Iterator<String> = map.keys.iterator()
   while (iterator.hasNext()) {
      val key = iterator.next()
      result += key + keyValueSeparator + map[key].toString()
      if (iterator.hasNext()) {
         result += itemSeparator
      }
   }
   return result
}

/**
 * Leading whitespace is removed, but a trailing run collapses to one space: "  a \n b  " becomes
 * "a b ".
 */
val String.normalizeWhitespace: String
   get() = replaceFirst(Regex("^\\s+"), "")
      .replace(Regex("\\s+"), " ")

/**
 * Escapes only the plus sign; other characters pass through unchanged.
 */
fun String.encodePlus(): String = replace("+", "%2B")
