@file:JvmName("StringsKt")

package com.squareup.util

import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.util.Locale.ROOT
import java.util.regex.Pattern
import java.util.regex.Pattern.compile

const val NBSP = "\u00A0"
/**
 * This is the lookahead window getDistance uses to realign after a mismatch.
 */
const val ALLOWED_THRESHOLD = 3
private val WHITESPACE = compile("\\s")
private val NON_DIGIT = compile("[^0-9]")
private val SPACE = compile(" ")
private val NON_PRINTABLE_ASCII = compile("[^\\x20-\\x7E]")
/**
 * This is a class intersection that matches characters that are neither uppercase letters nor
 * whitespace.
 */
private val NOT_UPPERCASE_OR_WHITESPACE = compile("[[^\\p{Lu}]&&[\\S]]")
private val UPPERCASE = compile("\\p{Lu}")
/** Special space characters, including the NBSP. */
private val WHITESPACE_CHARACTERS = compile("[\\u00A0\\u1680\\u180E\\u2000-\\u200B\\u202F\\u205F\\u3000\\uFEFF]")
private val DIACRITICAL_MARK = compile("\\p{InCombiningDiacriticalMarks}+")

/** If the value is non-null and not blank, return it. Otherwise return defaultValue. */
fun valueOrDefault(value: String?, defaultValue: String?) =
  value.takeUnless { isBlank(it) } ?: defaultValue

/** If the value is non-null and not blank, return it. Otherwise return the result of defaultValue. */
inline fun valueOrDefault(value: String?, defaultValue: () -> String) =
  value.takeUnless { isBlank(it) } ?: defaultValue()

fun CharSequence?.nullIfBlank() = if (isNullOrBlank()) null else this
fun CharSequence?.valueOrEmpty() = this?.toString() ?: ""

/** Null-safe version of [String.isBlank], which is not null-safe. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * Is the given string blank - that is, a blank string, an empty string, or a null string.
 */
fun isBlank(string: CharSequence?): Boolean {
  if (string.isNullOrEmpty()) {
    return true
  }
  for (c in 0 until string.length) {
    if (!Character.isWhitespace(string[c])) {
      return false
    }
  }
  return true
}

/** Returns the string if it's not null, and returns the empty string if it is null. */
fun String?.nullToEmpty(): String {
  return this ?: ""
}

/** Returns the UTF-8 MD5 hash in hex representation of the given string. */
fun String.createMD5Hash(): String {
  return createHash(this, "MD5")
}

/** Returns the UTF-8 SHA1 hash in hex representation of the given string. */
fun String.createSHA1Hash(): String {
  return createHash(this, "SHA-1")
}

/** Returns the UTF-8 SHA256 hash in hex representation of the given string. */
fun String.createSHA256Hash(): String {
  return createHash(this, "SHA-256")
}

@Deprecated(
  message = "Use createMD5Hash() instead.",
  replaceWith = ReplaceWith(
    "createMD5Hash()"
  )
)
fun String.badCreateMD5Hash(): String = badCreateHash(this, "MD5")

@Deprecated(
  message = "Use createSHA1Hash() instead.",
  replaceWith = ReplaceWith(
    "createSHA1Hash()"
  )
)
fun String.badCreateSHA1Hash(): String = badCreateHash(this, "SHA-1")

fun ipAddressToString(ipAddress: Int): String? {
  val bytes = ByteBuffer.allocate(4).order(LITTLE_ENDIAN)
  bytes.putInt(ipAddress)
  return try {
    InetAddress.getByAddress(bytes.array()).hostAddress
  } catch (e: UnknownHostException) {
    null
  }
}

/**
 * Technique to aid in comparing string values, where null == empty.  Returns false if both
 * this and that are null, or if both are empty.
 */
fun String?.hasTextDifference(thatVal: String?): Boolean =
  if (isBlank(this) && isBlank(thatVal)) false else this != thatVal

/** Joins the given values, inserting the separator string between each pair of strings. */
fun <T> join(
  separator: String,
  vararg values: T
): String? = join(values, separator)

/** Joins all the strings using the separator string. */
fun <T> join(
  array: Array<out T>?,
  separator: String
): String? =
  if (array == null)
    null
  else
    join(array, separator, 0, array.size)

/** Joins all the strings using the separator string. */
fun <T> join(
  array: Array<out T>?,
  separator: String,
  startIndex: Int,
  endIndex: Int
): String? {
  if (array == null) {
    return null
  }
  var bufSize = (endIndex - startIndex)
  // An empty or reversed range gives "" rather than null.
  if (bufSize <= 0) {
    return ""
  }
  // Capacity is the count times the first element's length plus one, with 16 used if the first
  // element is null. For example, three items starting with "ab" give 9.
  bufSize *= (array[startIndex]?.toString()?.length ?: 16) + 1
  val buf = StringBuilder(bufSize)

  for (i in startIndex until endIndex) {
    if (i > startIndex) {
      buf.append(separator)
    }
    // A null element adds nothing, but its separators stay, so [a, null, b] with "," gives "a,,b".
    if (array[i] != null) {
      buf.append(array[i])
    }
  }
  return buf.toString()
}

/**
 * Joins repeated instances of the given string by [times], with [separator] between each instance.
 */
fun joinRepeated(
  original: CharSequence,
  separator: CharSequence,
  times: Int
): String {
  val joiner = StringBuilder()
  var count = times
  while (count > 0) {
    joiner.append(original)
    // The separator is added only between copies, and times ≤ 0 gives "".
    if (count > 1) {
      joiner.append(separator)
    }
    count -= 1
  }
  return joiner.toString()
}

/**
 * Approximates the edit distance of two Strings, with 0 indicating the two strings are equal.
 */
@Suppress("NAME_SHADOWING")
fun String.getDistance(s2: String): Int {
  if (this.isEmpty()) return if (s2.isNotEmpty()) s2.length else 0
  if (s2.isEmpty()) return this.length

  var c = 0
  var offset1 = 0
  var offset2 = 0
  var lcs = 0
  while (c + offset1 < this.length && c + offset2 < s2.length) {
    // On a mismatch, both offsets reset. Then the next ALLOWED_THRESHOLD characters of each string
    // are searched for a realignment, and the first hit wins. A shift larger than the window
    // counts every following char as a mismatch.
    if (this[c + offset1] != s2[c + offset2]) {
      offset1 = 0
      offset2 = 0
      for (i in 0 until ALLOWED_THRESHOLD) {
        if (c + i < this.length && this[c + i] == s2[c]) {
          offset1 = i
          break
        }
        if (c + i < s2.length && this[c] == s2[c + i]) {
          offset2 = i
          break
        }
      }
    } else {
      lcs++
    }
    c++
  }
  // Because + binds tighter than shr, this is the average length minus the matched count. For
  // "abc" and "abd", lcs is 2, so the result is (3 + 3) / 2 - 2 = 1.
  return (this.length + s2.length shr 1) - lcs
}

/** Returns the abbreviation of the given string */
fun String?.abbreviate(): String {
  if (this == null) {
    return ""
  }

  val stringBuilder = StringBuilder()
  val string = removePattern(WHITESPACE)
  // The loop counts code points rather than chars, so a surrogate pair is never split. It takes at
  // most two code points, so "John Smith" gives "Jo".
  val stringLength = string.codePointCount(0, string.length)
  var offset = 0

  for (i in 0..minOf(stringLength, 2) - 1) {
    val codePoint = string.codePointAt(offset)
    stringBuilder.appendCodePoint(codePoint)
    offset = string.offsetByCodePoints(offset, 1)
  }

  return stringBuilder.toString()
}

/**
 * Returns a substring of [string] with all leading and trailing whitespace characters removed.
 *
 * Use instead of [String.trim] to trim any other known type of whitespace character.
 */
fun trim(string: String): String {
  var left = 0
  var right = string.length
  while (left < right && Character.isWhitespace(string[left])) {
    left++
  }
  while (left < right && Character.isWhitespace(string[right - 1])) {
    right--
  }
  return string.substring(left, right)
}

/**
 * Returns a substring of [charSequence] with all leading and trailing whitespace characters
 * removed.
 *
 * Use instead of [String.trim] to trim any other known type of whitespace character.
 */
fun trim(charSequence: CharSequence): CharSequence {
  var left = 0
  var right = charSequence.length
  while (left < right && Character.isWhitespace(charSequence[left])) {
    left++
  }
  while (left < right && Character.isWhitespace(charSequence[right - 1])) {
    right--
  }
  return charSequence.subSequence(left, right)
}

/** Returns the given string in title case. */
@Suppress("NAME_SHADOWING")
fun String?.forceTitleCase(): String? {
  if (this == null) {
    return null
  }
  var shouldCapitalizeNext = true
  val builder = StringBuilder(length)
  for (i in 0 until length) {
    val ch = this[i]
    if (shouldCapitalizeNext) {
      builder.append(Character.toUpperCase(ch))
      shouldCapitalizeNext = false
    } else {
      builder.append(Character.toLowerCase(ch))
    }
    // Only the ASCII space starts a new word. "mary-ann SMITH" gives "Mary-ann Smith".
    if (ch == ' ') {
      shouldCapitalizeNext = true
    }
  }
  return builder.toString()
}

@Suppress("NAME_SHADOWING")
fun String?.removeAsciiControlCharacters(): String? {
  if (this == null) {
    return null
  }
  val length = length
  val sb = StringBuilder(length)
  for (i in 0 until length) {
    val c = this[i]
    // This drops codes 0–31 and 127, which includes tab, newline and carriage return.
    if (!c.isAsciiControl()) {
      sb.append(this[i])
    }
  }
  return sb.toString()
}

fun CharSequence.replaceAll(regularExpression: Pattern, replacement: String): String {
  return regularExpression.matcher(this).replaceAll(replacement)
}

fun CharSequence.removePattern(
  pattern: Pattern
) = replaceAll(pattern, "")

/** Removes all non-digit characters from the given string. */
fun CharSequence.removeNonDigits() = removePattern(NON_DIGIT)

/** Removes all space characters from the given string. */
fun CharSequence.removeSpaces() = removePattern(SPACE)

/** Replaces uppercase letters with 'X' and all other non-whitespace characters with 'x'. */
fun CharSequence.redactAlpha(): String {
  // Uppercase must be replaced first. The second pattern excludes uppercase, so the inserted 'X'
  // survives. For example, "Ab 1" gives "Xx x".
  return replaceAll(UPPERCASE, "X")
      .replaceAll(NOT_UPPERCASE_OR_WHITESPACE, "x")
}

/**
 * Removes all diacritical marks from the given string and replaces characters outside printable
 * ASCII with [replacement].
 */
fun String?.sanitizeTextToAsciiLetters(replacement: String): String? {
  if (this == null) {
    return null
  }

  // NFD splits an accented letter into its base plus a combining mark, so removing the marks turns
  // "é" into "e". Only other non-ASCII characters then reach the replacement.
  val englishCharactersOnly = Normalizer.normalize(this, Normalizer.Form.NFD)
      .removePattern(DIACRITICAL_MARK)

  return englishCharactersOnly.replaceAll(NON_PRINTABLE_ASCII, replacement)
}

/** Replace all whitespace characters with non-breaking spaces. */
fun CharSequence.replaceWhitespaceWithNBSP(): String =
  replace(Regex("\\s"), NBSP)

/** Replace all non-breaking spaces with simple spaces. */
fun CharSequence.replaceNBSPWithSimpleSpace(): String =
  replace(Regex(NBSP), " ")

/** Replace all special space characters, including non-breaking spaces, with simple spaces. */
fun CharSequence.replaceSpecialSpaceWithSimpleSpace(): String =
  replace(WHITESPACE_CHARACTERS.toRegex(), " ")

/**
 * Makes sure the string has the given suffix, appending the suffix and the separator
 * otherwise.
 *
 * @param separator the separator to add if necessary
 * @param suffix the suffix to add if necessary
 */
fun String.ensureSuffix(
  separator: String,
  suffix: String?
): String {
  // isBlank(null) is true, so the !! is reached only with a non-null suffix. For example, "a" with
  // ", " and "b" gives "a, b".
  return if (isBlank(suffix) || this.endsWith(suffix!!)) {
    this
  } else {
    "$this$separator$suffix"
  }
}

/**
 * Returns true if there exists a [CharSequence] and the last non-empty character matches [endChar]
 */
fun CharSequence.endsWithCharIgnoringSpaces(endChar: Char): Boolean {
  return when {
    // Trimming would remove a space-type endChar itself, so the untrimmed end is checked instead.
    endChar.isSpaceChar() -> {
      endsWith(endChar)
    }

    else -> {
      trimEnd { it.isSpaceChar() }.endsWith(endChar)
    }
  }
}

/**
 * Extension function that checks if all the characters in a given string
 * are digits <br></br>
 * <br></br>
 * Eg: "123" returns true <br></br>
 * "825awb" returns false <br></br>
 * "-0.11" return false <br></br>
 * "0.88" returns false <br></br>
 *
 * @return true if all the characters are digits, else returns false
 */
fun CharSequence.isNumeric(): Boolean {
  // An empty sequence returns true. Character.isDigit also accepts non-ASCII digits.
  return all { Character.isDigit(it) }
}

@Deprecated(
  message = "Use createHash() instead.",
  replaceWith = ReplaceWith(
    "createHash(text, algorithm)"
  )
)
private fun badCreateHash(
  text: String,
  algorithm: String
) = try {
  val md = MessageDigest.getInstance(algorithm)
  md.update(text.toByteArray())
  val sb = StringBuilder()
  for (b in md.digest()) {
    // Bytes are not zero-padded, so 0x0a becomes "a" and the output can be shorter than two digits
    // per byte. Results are not comparable with createHash for the same text.
    sb.append(Integer.toHexString(b.toInt() and 0xff))
  }
  sb.toString()
} catch (e: NoSuchAlgorithmException) {
  throw AssertionError("Unable to construct MessageDigest for $algorithm")
}

private fun createHash(
  text: String,
  algorithm: String
) = try {
  val digest = MessageDigest.getInstance(algorithm)
      .apply { update(text.toByteArray()) }
      .digest()
  digest
      .joinTo(
          StringBuilder(digest.size * 2),
          separator = ""
      ) { byte -> "%02x".format(byte) }
      .toString()
} catch (e: NoSuchAlgorithmException) {
  // Callers pass only MD5, SHA-1 or SHA-256, which every Java platform must provide, so this is
  // treated as unreachable.
  throw AssertionError("Unable to construct MessageDigest for $algorithm")
}

private fun Char.isAsciiControl() = code <= 31 || code == 127

private fun Char.isSpaceChar(): Boolean = Character.isSpaceChar(this)

fun String.stripSquarePackage(): String {
  val packageName = "com.squareup"
  var prevIndex = 0
  var indexOfInterest: MutableList<Int>? = null

  // Find all indexes of "com.squareup" package name
  do {
    // All occurrences are collected first, and searching resumes one past each hit.
    val packageNameIndex = indexOf(packageName, startIndex = prevIndex)

    if (packageNameIndex > -1) {
      // If list is null then initialize
      if (indexOfInterest == null) {
        indexOfInterest = mutableListOf()
      }

      // Add index of interest to list
      indexOfInterest.add(packageNameIndex)
      // Increment start index for next iteration
      prevIndex = packageNameIndex + 1
    } else {
      // Reached last index of it
      break
    }
  } while (prevIndex < length)

  // With no occurrence, the same instance is returned unchanged.
  if (indexOfInterest == null) {
    return this
  }

  val stringBuilder = StringBuilder()
  var startIndex = 0
  var endIndex: Int

  for (currIndex in indexOfInterest) {
    // From the start index to the occurrence of "com.squareup"
    val qualified = substring(startIndex, currIndex)
    // add the above substring to the "stringBuilder"
    stringBuilder.append(qualified)

    // Starting from the occurrence of "com.squareup" iterate till we reach the end or
    // a class name is found with special characters like "$"
    endIndex = currIndex
    do {
      val element = get(endIndex)
      // Lowercase letters, digits and dots are consumed as the package path. Scanning stops at an
      // uppercase class name or '$'. For example, "at com.squareup.util.Strings.x" gives "at
      // Strings.x".
      if (element !in 'a'..'z' && element !in '0'..'9' && element != '.') {
        break
      }
      endIndex++
    } while (endIndex < length)

    // Ignore the path
    startIndex = endIndex
  }

  // Add the remaining string to not lose anything
  stringBuilder.append(substring(startIndex))
  return stringBuilder.toString()
}

fun String.capitalize(): String {
  // Title case differs from uppercase for some digraph characters. Only the first char is changed.
  return if (length > 0) Character.toTitleCase(this[0]) + this.substring(1) else this
}

fun String.decapitalize(): String {
  return if (length > 0) Character.toLowerCase(this[0]) + this.substring(1) else this
}

fun String.ellipsizeEnd(maxLength: Int): String {
  require(maxLength > 0)
  return if (maxLength < length) {
    // The result never exceeds maxLength. Trailing whitespace before the ellipsis is trimmed, so
    // "Hello world" with 7 gives "Hello…".
    take(maxLength - 1).trimEnd().toString() + "…"
  } else {
    this
  }
}

fun String.ellipsizeMiddle(maxLength: Int): String {
  require(maxLength > 5)
  return if (maxLength < length) {
    // "[…]" takes 3 chars, and require(> 5) leaves at least 3 for content. Any odd char goes to
    // the end. For example, length 20 with maxLength 9 gives 3 + "[…]" + 3.
    val maxContentLength = maxLength - 3
    val beginning = take(maxContentLength / 2)
    val end = takeLast(maxContentLength - beginning.length)
    "$beginning[…]$end"
  } else {
    this
  }
}

/** Removes internal error message of KotlinReflectionInternalError. */
fun String.removeReflectionNotAvailable(): String {
  return replace(" (Kotlin reflection is not available)", "")
}

/** Converts a snake case string like "this_string" to a kebab case string like "this-string". */
fun String.toKebabCase(): String {
  // ROOT locale keeps lowercasing independent of the default locale, such as Turkish dotted i.
  return replace("_", "-").lowercase(ROOT)
}
