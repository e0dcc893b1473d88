package com.squareup.ui.market.components.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.internal.onlyChars
import java.nio.CharBuffer

/**
 * A PAN string of only numbers up to [MaxLength].
 *
 * Provides a [CharSequence] whose value is the consecutive numbers from the start of the PAN;
 * the first non-number ends it.
 */
class MarketPan(initialValue: CharSequence = "") : CharSequence {
  private val number = CharArray(MaxLength) { ' ' }
  private var tick: MutableIntState = mutableIntStateOf(0)

  init {
    update(initialValue)
  }

  override fun get(index: Int) = number[index]

  /**
   * Count of leading digits: slots never filled stay ' ', which ends the sequence; it is MaxLength
   * when every slot holds a digit.
   */
  override val length: Int get() = number.indexOfFirst { !it.isDigit() }.let { if (it >= 0) it else number.size }

  override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
    CharBuffer.wrap(number, startIndex, endIndex - startIndex)

  val asState: CharSequence
    get() {
      tick.intValue // Reads current value so this recomposes after mutation
      return this
    }

  override fun toString(): String {
    // Leaves the digits out of the text; only the identity hash is shown.
    return "MarketPan[${System.identityHashCode(this)}]"
  }

  fun toCharArray(): CharArray = CharArray(length) { number[it] }

  fun update(string: CharSequence): String {
    // The limit equals MaxLength; longer input would index past newNumber.
    require(string.length <= 20) { "String to process cannot be longer than 20 (${string.length})." }

    val newNumber = CharArray(MaxLength) { ' ' }

    // Characters in the substitution range stand for the number previously held at the position
    // they encode.
    string.forEachIndexed { index, c ->
      if (c.isDigit()) {
        newNumber[index] = c
      } else {
        val comesFrom = c.toPosition()
        if (comesFrom in number.indices) {
          newNumber[index] = number[comesFrom]
        }
      }
    }

    // Copies in place so the backing array stays the same instance that get and subSequence read.
    newNumber.copyInto(number)
    newNumber.indices.forEach { newNumber[it] = ' ' }

    tick.intValue += 1 // Tells mutable state to trigger recomposition
    // One substitution character per held digit, so passing the result back to update keeps the
    // same digits.
    return substitutionString()
  }

  internal fun substitutionString(): String {
    return buildString {
      for (index in 0 until length) {
        append(index.toSubstitutionChar())
      }
    }
  }

  companion object {
    private const val FirstSubstitutionCode = 0x80
    private const val LastSubstitutionCode = 0x80 + 0x13
    const val MaxLength = 20

    val OnlyPanChars: (TextFieldValue) -> TextFieldValue = onlyChars {
      // Keeps the substitution characters so text returned by update survives filtering.
      isDigit() || toPosition() >= 0
    }

    internal fun Char.toPosition(): Int {
      val code = this.code
      return if (code in FirstSubstitutionCode..LastSubstitutionCode) {
        code - FirstSubstitutionCode
      } else {
        -1
      }
    }

    private fun Int.toSubstitutionChar(): Char {
      return (this + FirstSubstitutionCode).takeIf { it in 0..0xffff }?.toChar()
        ?: throw IllegalArgumentException("Invalid Char code: ${this + FirstSubstitutionCode}")
    }
  }
}
