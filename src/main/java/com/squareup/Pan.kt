package com.squareup

/**
 * A card's primary account number, as its digits. It is a [CharSequence] so that it can be
 * checked and measured like text, but [toString] never shows the digits.
 */
class Pan(private val digits: CharArray) : CharSequence {
  override val length: Int get() = digits.size

  override fun get(index: Int): Char = digits[index]

  override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
    String(digits, startIndex, endIndex - startIndex)

  /** The last [count] digits (all of them when there are fewer), in the clear. */
  fun unsafeUnmasked(count: Int): String =
    String(digits, (length - count).coerceAtLeast(0), count.coerceAtMost(length))

  /** The digits as ASCII bytes. */
  fun createByteArray(): ByteArray = ByteArray(length) { digits[it].code.toByte() }

  override fun equals(other: Any?): Boolean = other is Pan && other.digits.contentEquals(digits)

  override fun hashCode(): Int = digits.contentHashCode()

  override fun toString(): String = "Pan(length=$length)"

  companion object {
    @JvmStatic
    fun fromUnmaskedDigits(digits: String): Pan = Pan(digits.toCharArray())
  }
}
