package com.squareup

/**
 * A card's primary account number, as its digits. It is a [CharSequence] so that it can be
 * checked and measured like text, but [toString] never shows the digits.
 */
class Pan(
  /** The digits. */
  val array: CharArray
) : CharSequence {
  override val length: Int get() = array.size

  override fun get(index: Int): Char = array[index]

  override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
    String(array, startIndex, endIndex - startIndex)

  /** The last [count] digits (all of them when there are fewer), in the clear. */
  fun unsafeUnmasked(count: Int): String =
    String(array, (length - count).coerceAtLeast(0), count.coerceAtMost(length))

  /** The digits as ASCII bytes. */
  fun createByteArray(): ByteArray = ByteArray(length) { array[it].code.toByte() }

  override fun equals(other: Any?): Boolean = other is Pan && other.array.contentEquals(array)

  override fun hashCode(): Int = array.contentHashCode()

  override fun toString(): String = "Pan(length=$length)"

  companion object {
    @JvmStatic
    fun fromUnmaskedDigits(digits: String): Pan = Pan(digits.toCharArray())
  }
}
