package com.squareup.posencryption

import java.security.SecureRandom

/**
 * Pseudo-PANs: card-number-shaped digit strings that stand in for the real PAN, encoded as the
 * 16-byte PAN field of an ISO 9564 format 4 PIN block (first nibble = length - 12, then the
 * digits, zero-padded).
 */
object PseudopanUtils {
  private const val MIN_PAN_LENGTH = 12
  private const val MAX_PAN_LENGTH = 19
  private const val BLOCK_SIZE = 16
  private const val KEPT_LEADING_DIGITS = 6
  private const val KEPT_TRAILING_DIGITS = 4

  private val random = SecureRandom()

  /** A PAN length from 12 to 19 digits. */
  fun getRandomPanLength(): Int =
    MIN_PAN_LENGTH + random.nextInt(MAX_PAN_LENGTH - MIN_PAN_LENGTH + 1)

  /** A block for a random pseudo-PAN of random length. */
  fun generateRandomPseudopan(): ByteArray =
    panBlock(List(getRandomPanLength()) { random.nextInt(10) })

  /**
   * A block for a pseudo-PAN of [length] digits that keeps the first six and last four digits of
   * the extracted PAN (ASCII digits) and fills the middle with random digits.
   */
  fun derivePseudopanFromExtractedPan(
    extractedPanData: ByteArray,
    length: Int
  ): ByteArray {
    val digits = extractedPanData.map { it.toInt().toChar() }.filter { it.isDigit() }
      .map { it.digitToInt() }
    val leading = digits.take(KEPT_LEADING_DIGITS)
    val trailing = digits.drop(leading.size).takeLast(KEPT_TRAILING_DIGITS)
    val middleLength = (length - leading.size - trailing.size).coerceAtLeast(0)
    return panBlock(leading + List(middleLength) { random.nextInt(10) } + trailing)
  }

  private fun panBlock(digits: List<Int>): ByteArray {
    require(digits.size <= MAX_PAN_LENGTH) { "A PAN has at most $MAX_PAN_LENGTH digits" }
    val nibbles = IntArray(BLOCK_SIZE * 2)
    nibbles[0] = (digits.size - MIN_PAN_LENGTH).coerceAtLeast(0)
    digits.forEachIndexed { index, digit -> nibbles[index + 1] = digit }
    return ByteArray(BLOCK_SIZE) { i -> ((nibbles[2 * i] shl 4) or nibbles[2 * i + 1]).toByte() }
  }
}
