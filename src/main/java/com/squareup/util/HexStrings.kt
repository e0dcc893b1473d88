@file:JvmName("HexStrings")

package com.squareup.util

import java.util.Random

@JvmOverloads
fun Random.randomHexString(length: Int = 10): String = generateSequence {
  HEX_CHARS[nextInt(HEX_CHARS.length)]
}.take(length)
  .joinToString(separator = "")

/**
 * Converts a [String] of hex characters to bytes, i.e. from a
 * string like "0AFF" -> (0x0A, 0xFF) bytes. Does not accept odd-length
 * strings. Accepts uppercase and lowercase characters.
 */
fun String.hexStringToByteArray(): ByteArray? {
  if (this.length % 2 == 1) {
    return null // Does not accept odd length strings
  }
  // An empty string gives an empty array, not null.
  val bytes = ByteArray(this.length / 2)
  var i = 0
  while (i < length) {
    val firstHex = HEX_CHARS.indexOf(this[i], 0, ignoreCase = true)
    val secondHex = HEX_CHARS.indexOf(this[i + 1], 0, ignoreCase = true)
    if (firstHex < 0 || secondHex < 0) {
      return null // Non hex char found
    }
    // High nibble first: "AF" is (10 shl 4) or 15 = 175, stored as byte -81.
    val hexValue = (firstHex shl 4) or secondHex
    // Two characters make one byte, so character index i fills byte i / 2.
    bytes[i shr 1] = hexValue.toByte()
    i += 2
  }
  return bytes
}

/**
 * With the defaults, bytes 0x0A and -1 print as "[0x0A 0xFF]".
 */
@JvmOverloads
fun ByteArray.toHexString(
  delimiter: CharSequence = " ",
  startChar: CharSequence = "[",
  endChar: CharSequence = "]",
  format: String = HEX_STRING_FORMAT
) = joinToString(
  separator = delimiter.toString(),
  prefix = startChar.toString(),
  postfix = endChar.toString(),
  transform = { String.format(format, it) }
)

private const val HEX_CHARS = "0123456789ABCDEF"
private const val HEX_STRING_FORMAT = "0x%02X"
