/*
 * Runs a four-function calculator's keypad as a state machine and publishes the results as Compose
 * snapshot state. handleKey first moves to the next CalcState through setNextState, which hands
 * the key to one handler per state. updateCalculatorState then recomputes the display text, the
 * error flag and the clear and delete flags from that state; reset does the same after returning
 * to AllCleared. Operands are kept as typed strings, formatted with the default-locale
 * NumberFormat and parsed back to BigDecimal by stripping groupingSeparator and mapping
 * decimalSeparator to '.', so values round-trip only when those characters match the formatter's
 * locale. A multiply or divide typed after an add or subtract is evaluated first by holding the
 * pending sum in a deferred pair.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.jvm.JvmInline

/**
 * maxInputFractionDigits caps the digits typed after the separator, and a non-null maxInputValue
 * clamps each typed operand to that value.
 */
class MarketCalculatorState(
  private val maxInputFractionDigits: Int,
  private val maxInputValue: Long?,
  private val decimalSeparator: Char,
  private val groupingEnabled: Boolean,
  private val groupingSeparator: Char,
) {
  /**
   * Output is rounded HALF_UP to 15 fraction digits, so a quotient kept at 34 significant digits
   * is shortened only for display and for any operand rebuilt from display text.
   */
  private val formatter = NumberFormat.getInstance().apply {
    isGroupingUsed = groupingEnabled
    maximumFractionDigits = 15
    roundingMode = RoundingMode.HALF_UP
  }
  private var state: CalcState = CalcState.AllCleared

  private val _hasError = mutableStateOf(false)
  val hasError by _hasError
  /**
   * Property initializers run in declaration order, so formatter and state must be declared above
   * this line because displayValue() reads both.
   */
  private val _displayValue = mutableStateOf(displayValue())
  val displayText by _displayValue
  /**
   * Returns null while in error because the error display text is empty and could not be parsed.
   */
  val displayValue: BigDecimal?
    get() = if (hasError) null else displayText.toBigDecimalSafe()
  private val _canClearLastEntry = mutableStateOf(false)
  val canClearLastEntry by _canClearLastEntry
  private val _canDeleteInput = mutableStateOf(false)
  internal val canDeleteInput by _canDeleteInput

  private enum class Operator {
    Add,
    Subtract,
    Multiply,
    Divide
  }

  @JvmInline
  private value class CalcInput(val value: String)

  private sealed interface CalcState {
    data object AllCleared : CalcState

    /**
     * resetInput marks an input produced by PlusMinus or Percent rather than typed; the next digit
     * or separator starts a new input instead of appending to it.
     */
    data class Lhs(
      val input: CalcInput,
      val resetInput: Boolean = false
    ) : CalcState

    /**
     * An operator has been chosen and no right operand has been typed yet.
     */
    data class Op(val value: Operator, val lhs: BigDecimal) : CalcState
    /**
     * Keeps the operator and right operand so that repeated Equal presses apply them again to the
     * latest value.
     */
    data class Ans(
      val value: BigDecimal,
      val lhs: BigDecimal,
      val op: Operator,
      val rhs: BigDecimal,
    ) : CalcState

    /**
     * Wraps the state to return to after Clear; the display shows 0, and the next key is handled
     * by the wrapped state.
     */
    data class Cleared(val state: CalcState) : CalcState
    data object Error : CalcState

    /**
     * deferred holds an add or subtract whose right side is the product or quotient being built,
     * e.g. for 2 + 3 × it holds (2, Add) while lhs is 3 and op is Multiply.
     */
    data class Rhs(
      val input: CalcInput,
      val lhs: BigDecimal,
      val op: Operator,
      val deferred: Deferred? = null,
      val resetInput: Boolean = false
    ) : CalcState {
      data class Deferred(val lhs: BigDecimal, val op: Operator)
    }
  }

  internal fun handleKey(key: CalculatorKey) {
    setNextState(key)
    updateCalculatorState()
  }

  private fun updateCalculatorState() {
    _hasError.value = state is CalcState.Error
    _displayValue.value = displayValue()
    _canClearLastEntry.value = canClearLastEntry()
    // Deletion is offered only for a typed, non-zero input, so it is never offered for a value
    // produced by PlusMinus or Percent.
    _canDeleteInput.value = when (val currState = state) {
      is CalcState.Lhs -> canDelete(currState.input) && !currState.resetInput
      is CalcState.Rhs -> canDelete(currState.input) && !currState.resetInput
      else -> false
    }
  }

  fun reset() {
    state = CalcState.AllCleared
    updateCalculatorState()
  }

  private fun canClearLastEntry(): Boolean {
    return when (state) {
      // These are the states in which Clear throws or, for Cleared, has already been applied.
      CalcState.AllCleared, is CalcState.Cleared, CalcState.Error, is CalcState.Ans -> false
      else -> true
    }
  }

  private fun displayValue(): String {
    return when (val currState = state) {
      CalcState.AllCleared, is CalcState.Cleared -> 0.toBigDecimal().toFormattedString()
      is CalcState.Lhs -> formatRetainingFractionalInput(currState.input)
      is CalcState.Op -> currState.lhs.toFormattedString()
      is CalcState.Rhs -> formatRetainingFractionalInput(currState.input)
      is CalcState.Ans -> currState.value.toFormattedString()
      CalcState.Error -> ""
    }
  }

  private fun formatRetainingFractionalInput(input: CalcInput): String {
    var result = input.value.toBigDecimalSafe().toFormattedString()
    // If the user has typed a decimal separator, keep the fractional digits exactly as typed.
    if (input.hasDecimalSep() && (!input.value.endsWith("0") || !input.value.endsWith("."))) {
      val trailingDigitsAfterDecimalPointInInput = input.value.substringAfter(
        decimalSeparator,
        ""
      )
      val wholePart = result.substringBefore(decimalSeparator)
      result = "$wholePart$decimalSeparator$trailingDigitsAfterDecimalPointInInput"
    }
    return result
  }

  private fun setNextState(key: CalculatorKey) {
    state = when (val currState = state) {
      CalcState.AllCleared -> onStateAc(key)
      is CalcState.Lhs -> onStateLhs(currState, key)
      is CalcState.Op -> onStateOp(currState, key)
      is CalcState.Rhs -> onStateRhs(currState, key)
      is CalcState.Ans -> onStateAns(currState, key)
      is CalcState.Cleared -> onClearedState(currState, key)
      CalcState.Error -> onErrorState(key)
    }
  }

  /**
   * An operator pressed first uses 0 as the left operand.
   */
  private fun onStateAc(key: CalculatorKey): CalcState {
    return when (key) {
      is CalculatorKey.DigitKey -> CalcState.Lhs(CalcInput("").appendDigit(key.n))
      CalculatorKey.DecimalPoint -> CalcState.Lhs(CalcInput("").appendDecimalSeparator())
      CalculatorKey.Add, CalculatorKey.Subtract, CalculatorKey.Multiply,
      CalculatorKey.Divide -> CalcState.Op(key.toOpOrFail(), 0.toBigDecimal())
      // Backspace and Clear throw IllegalStateException here; canDeleteInput and canClearLastEntry
      // are both false in this state.
      CalculatorKey.Backspace, CalculatorKey.Clear -> error("unexpected key: $key in state: $state")
      CalculatorKey.AllClear, CalculatorKey.PlusMinus, CalculatorKey.Percent, CalculatorKey.Equal ->
        state
    }
  }

  private fun onStateLhs(currState: CalcState.Lhs, key: CalculatorKey): CalcState {
    return when (key) {
      is CalculatorKey.DigitKey -> {
        // A flagged input is replaced by the new digit rather than extended.
        when (currState.resetInput) {
          true -> currState.copy(input = CalcInput("").appendDigit(key.n), resetInput = false)
          false -> currState.copy(input = currState.input.appendDigit(key.n))
        }
      }
      CalculatorKey.DecimalPoint -> {
        when (currState.resetInput) {
          true -> currState.copy(input = CalcInput("").appendDecimalSeparator(), resetInput = false)
          false -> currState.copy(input = currState.input.appendDecimalSeparator())
        }
      }
      CalculatorKey.AllClear -> CalcState.AllCleared
      // Clears the typed operand but keeps Lhs as the state to resume.
      CalculatorKey.Clear -> CalcState.Cleared(currState.copy(input = CalcInput("")))
      CalculatorKey.Backspace -> {
        currState.copy(
          input = currState.input.removeLastInput()
        )
      }
      CalculatorKey.PlusMinus -> {
        currState.copy(
          input = currState.input.toggleMinusSign(),
          resetInput = true
        )
      }
      // With no operator pending, percent divides the operand by 100, e.g. 50 becomes 0.5; a
      // failed division moves to Error.
      CalculatorKey.Percent -> {
        val result = percentage(currState.input.value.toBigDecimalSafe())
        if (result != null) {
          return currState.copy(
            input = CalcInput(result.toFormattedString()),
            resetInput = true
          )
        } else {
          return CalcState.Error
        }
      }
      CalculatorKey.Add, CalculatorKey.Subtract, CalculatorKey.Multiply,
      CalculatorKey.Divide -> CalcState.Op(
        key.toOpOrFail(),
        lhs = currState.input.value.toBigDecimalSafe()
      )
      // Equal with no operator only normalizes the input through the formatter, e.g. "3." becomes
      // "3".
      CalculatorKey.Equal -> {
        currState.copy(input = CalcInput(currState.input.value.toBigDecimalSafe().toFormattedString()))
      }
    }
  }

  private fun onStateOp(currState: CalcState.Op, key: CalculatorKey): CalcState {
    return when (key) {
      is CalculatorKey.DigitKey -> {
        CalcState.Rhs(
          CalcInput("").appendDigit(key.n),
          lhs = currState.lhs,
          op = currState.value
        )
      }
      CalculatorKey.DecimalPoint -> {
        CalcState.Rhs(
          CalcInput("").appendDecimalSeparator(),
          lhs = currState.lhs,
          op = currState.value
        )
      }
      CalculatorKey.AllClear -> CalcState.AllCleared
      // Clear resumes editing the left operand, flagged so that a digit starts a new number while
      // an operator still uses the old value.
      CalculatorKey.Clear ->
        CalcState.Cleared(
          CalcState.Lhs(
            CalcInput(currState.lhs.toFormattedString()),
            resetInput = true
          )
        )
      CalculatorKey.Backspace -> error("unexpected key: $key in state: $state")
      // PlusMinus starts the right operand as the negated left operand, e.g. 5 + then ± gives a
      // right operand of -5.
      CalculatorKey.PlusMinus -> {
        CalcState.Rhs(
          CalcInput(currState.lhs.negate().toFormattedString()),
          lhs = currState.lhs,
          op = currState.value,
          resetInput = true
        )
      }
      CalculatorKey.Percent -> {
        // The left operand also serves as the right one, e.g. 200 + % gives 200 × 200 / 100 = 400
        // as the right operand.
        val result = percentage(currState.lhs, currState.lhs, currState.value)
        if (result != null) {
          CalcState.Rhs(
            CalcInput(result.toFormattedString()),
            lhs = currState.lhs,
            op = currState.value,
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }
      CalculatorKey.Add, CalculatorKey.Subtract, CalculatorKey.Multiply,
      CalculatorKey.Divide -> currState.copy(value = key.toOpOrFail())
      CalculatorKey.Equal -> {
        // Equal without a right operand reuses the left one, e.g. 5 + = gives 10, and further
        // presses add 5 each time.
        val result = performOp(currState.lhs, currState.lhs, currState.value)
        if (result != null) {
          CalcState.Ans(result, currState.lhs, currState.value, currState.lhs)
        } else {
          CalcState.Error
        }
      }
    }
  }

  private fun onStateRhs(currState: CalcState.Rhs, key: CalculatorKey): CalcState {
    return when (key) {
      is CalculatorKey.DigitKey -> {
        when (currState.resetInput) {
          true -> currState.copy(input = CalcInput("").appendDigit(key.n), resetInput = false)
          false -> currState.copy(input = currState.input.appendDigit(key.n))
        }
      }
      CalculatorKey.DecimalPoint -> {
        when (currState.resetInput) {
          true -> currState.copy(input = CalcInput("").appendDecimalSeparator(), resetInput = false)
          false -> currState.copy(input = currState.input.appendDecimalSeparator())
        }
      }
      CalculatorKey.AllClear -> CalcState.AllCleared
      // Clear drops the right operand and any deferred pair, keeping the operator so the next
      // digit starts a new right operand.
      CalculatorKey.Clear -> {
        CalcState.Cleared(
          CalcState.Op(
            lhs = currState.lhs,
            value = currState.op
          )
        )
      }
      CalculatorKey.Backspace -> {
        currState.copy(
          input = currState.input.removeLastInput()
        )
      }
      CalculatorKey.PlusMinus -> {
        currState.copy(
          input = currState.input.toggleMinusSign(),
          resetInput = true
        )
      }
      CalculatorKey.Percent -> {
        val result = percentage(
          lhs = currState.lhs,
          rhs = currState.input.value.toBigDecimalSafe(),
          op = currState.op
        )
        if (result != null) {
          currState.copy(
            input = CalcInput(result.toFormattedString()),
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }
      // Resolves the pending operation and then any deferred one, e.g. 2 + 3 × 4 + computes 3 × 4
      // = 12, then 2 + 12 = 14, and waits with Op(Add, 14).
      CalculatorKey.Add, CalculatorKey.Subtract -> {
        val op = performOp(
          currState.lhs,
          currState.input.value.toBigDecimalSafe(),
          currState.op
        )
        val result = if (currState.deferred != null && op != null) {
          performOp(currState.deferred.lhs, op, currState.deferred.op)
        } else {
          op
        }
        if (result != null) {
          CalcState.Op(key.toOpOrFail(), result)
        } else {
          CalcState.Error
        }
      }

      CalculatorKey.Multiply, CalculatorKey.Divide -> {
        when (currState.op) {
          // Precedence step: the typed operand becomes the new left side and the earlier add or
          // subtract is deferred; the operand stays displayed until a digit replaces it.
          Operator.Add, Operator.Subtract -> {
            currState.copy(
              lhs = currState.input.value.toBigDecimalSafe(),
              op = key.toOpOrFail(),
              deferred = CalcState.Rhs.Deferred(currState.lhs, currState.op),
              resetInput = true
            )
          }
          // Chained product or quotient: 3 × 4 × gives Op(Multiply, 12), while with a deferred sum
          // it stays in Rhs, showing 12 and keeping the deferred pair.
          Operator.Multiply, Operator.Divide -> {
            val newLhs = performOp(
              lhs = currState.lhs,
              rhs = currState.input.value.toBigDecimalSafe(),
              op = currState.op
            )
            if (newLhs != null) {
              if (currState.deferred != null) {
                currState.copy(
                  input = CalcInput(newLhs.toFormattedString()),
                  lhs = newLhs,
                  op = key.toOpOrFail(),
                  resetInput = true
                )
              } else {
                CalcState.Op(key.toOpOrFail(), newLhs)
              }
            } else {
              CalcState.Error
            }
          }
        }
      }
      // For 2 + 3 × 4 = this computes 3 × 4 = 12, then 2 + 12 = 14, and stores Ans(14, 3,
      // Multiply, 4), so a second Equal gives 14 × 4 = 56.
      CalculatorKey.Equal -> {
        val rhs = currState.input.value.toBigDecimalSafe()
        var result = performOp(
          currState.lhs,
          rhs,
          currState.op
        )
        if (currState.deferred != null && result != null) {
          result = performOp(
            lhs = currState.deferred.lhs,
            rhs = result,
            op = currState.deferred.op
          )
        }
        if (result != null) {
          CalcState.Ans(result, currState.lhs, currState.op, rhs)
        } else {
          CalcState.Error
        }
      }
    }
  }

  private fun onStateAns(currState: CalcState.Ans, key: CalculatorKey): CalcState {
    return when (key) {
      is CalculatorKey.DigitKey -> CalcState.Lhs(CalcInput("").appendDigit(key.n))
      CalculatorKey.DecimalPoint -> CalcState.Lhs(CalcInput("").appendDecimalSeparator())
      CalculatorKey.AllClear -> CalcState.AllCleared
      // Clear and Backspace throw IllegalStateException after an answer; canClearLastEntry and
      // canDeleteInput are false here.
      CalculatorKey.Backspace, CalculatorKey.Clear -> {
        error("unexpected key: $key in state: $currState")
      }
      CalculatorKey.PlusMinus -> {
        CalcState.Lhs(
          CalcInput(currState.value.negate().toFormattedString()),
          resetInput = true
        )
      }
      CalculatorKey.Percent -> {
        val result = percentage(currState.value)
        if (result != null) {
          CalcState.Lhs(
            CalcInput(result.toFormattedString()),
            resetInput = true
          )
        } else {
          CalcState.Error
        }
      }
      CalculatorKey.Add, CalculatorKey.Subtract, CalculatorKey.Multiply, CalculatorKey.Divide -> {
        CalcState.Op(key.toOpOrFail(), currState.value)
      }
      // Repeats the last operator with the stored right operand on the current value.
      CalculatorKey.Equal -> {
        val result = performOp(
          op = currState.op,
          lhs = currState.value,
          rhs = currState.rhs
        )
        if (result != null) {
          currState.copy(value = result)
        } else {
          CalcState.Error
        }
      }
    }
  }

  private fun onClearedState(
    currState: CalcState.Cleared,
    key: CalculatorKey
  ): CalcState {
    // Cleared is never nested, so delegating once reaches a concrete state.
    check(currState.state !is CalcState.Cleared)
    // The wrapped state is installed first because setNextState reads and overwrites the state
    // field, and its result is returned for the caller to store again.
    state = currState.state
    setNextState(key)
    return state
  }

  private fun onErrorState(key: CalculatorKey): CalcState {
    return when (key) {
      CalculatorKey.AllClear -> CalcState.AllCleared
      // Only AllClear leaves Error; Clear throws and every other key keeps the error.
      CalculatorKey.Clear -> error("unexpected key: $key in state: $state")
      else -> state
    }
  }

  private fun performOp(
    lhs: BigDecimal,
    rhs: BigDecimal,
    op: Operator
  ): BigDecimal? {
    return try {
      when (op) {
        Operator.Add -> lhs + rhs
        Operator.Subtract -> lhs - rhs
        Operator.Multiply -> lhs * rhs
        // Division keeps 34 significant digits (the DECIMAL128 precision) rounded HALF_UP;
        // dividing by zero throws ArithmeticException, which becomes null and then the Error
        // state.
        Operator.Divide -> lhs.divide(
          rhs,
          MathContext.DECIMAL128.precision,
          RoundingMode.HALF_UP
        )
      }
    } catch (e: ArithmeticException) {
      null
    }
  }

  private fun percentage(
    lhs: BigDecimal,
    rhs: BigDecimal? = null,
    op: Operator? = null
  ): BigDecimal? {
    // With an add or subtract pending, the right operand is taken as a percent of the left, e.g.
    // 200 + 10% gives 20; with multiply or divide it is just divided by 100, e.g. 200 × 10% gives
    // 0.1; with no right operand, the left is divided by 100.
    return when {
      rhs != null -> {
        requireNotNull(op)
        when (op) {
          Operator.Add, Operator.Subtract -> {
            performOp(
              lhs = lhs.multiply(rhs),
              rhs = 100.toBigDecimal(),
              op = Operator.Divide
            )
          }
          Operator.Multiply, Operator.Divide -> {
            performOp(lhs = rhs, rhs = 100.toBigDecimal(), op = Operator.Divide)
          }
        }
      }
      else -> performOp(lhs, rhs = 100.toBigDecimal(), op = Operator.Divide)
    }
  }

  private fun BigDecimal.toFormattedString(): String {
    return formatter.format(this)
  }

  /**
   * An empty input counts as 0; otherwise grouping characters are removed and the decimal
   * separator becomes '.', e.g. "1,234.5" parses as 1234.5.
   */
  private fun String.toBigDecimalSafe(): BigDecimal {
    return when (isEmpty()) {
      true -> 0.toBigDecimal()
      else -> this
        .replace(groupingSeparator.toString(), "")
        .replace(decimalSeparator, '.')
        .toBigDecimal()
    }
  }

  private fun canDelete(input: CalcInput): Boolean = input.value.isNotEmpty() && !input.isZero()
  private fun CalcInput.hasDecimalSep(): Boolean = value.contains(decimalSeparator)

  /**
   * Counts the characters after the separator, e.g. "1.25" gives 2 and "12" gives 0.
   */
  private fun CalcInput.fractionDigitsCount(): Int {
    val decimalIndex = value.indexOf(decimalSeparator)
    return when (decimalIndex) {
      -1 -> 0
      else -> value.length - decimalIndex - 1
    }
  }

  /**
   * True for an empty input or one made only of '0' once leading separators are dropped, e.g.
   * "000" and "." are zero while "0." and "0.5" are not.
   */
  private fun CalcInput.isZero(): Boolean = value.trimStart(decimalSeparator).all { it == '0' }

  private fun CalcInput.appendDigit(n: Int): CalcInput {
    require(n in 0..9) { "Expected digit to be in [0, 9], got: $n" }
    // Don't append more with fractional digits exceeding max.
    if (hasDecimalSep() && fractionDigitsCount() >= maxInputFractionDigits) return this
    var result = when {
      // Leading zeros are collapsed: "0" followed by 0 stays "0", and "0" followed by 5 becomes
      // "5", unless a separator is present.
      value.isEmpty() -> CalcInput(n.toString())
      hasDecimalSep() -> CalcInput(value + n)
      isZero() && n == 0 -> this
      isZero() && n != 0 -> CalcInput(n.toString())
      else -> CalcInput(value + n)
    }
    // Reaching or passing the cap replaces the input with the formatted cap, e.g. with a cap of
    // 1000, "999" followed by 9 becomes "1,000" when grouping is enabled.
    if (maxInputValue != null && result.value.toBigDecimalSafe() >= maxInputValue.toBigDecimal()) {
      result = CalcInput(maxInputValue.toBigDecimal().toFormattedString())
    }
    return result
  }

  private fun CalcInput.removeLastInput(): CalcInput {
    if (value.isEmpty()) return this
    return CalcInput(value.dropLast(1))
  }

  private fun CalcInput.appendDecimalSeparator(): CalcInput {
    if (hasDecimalSep()) return this
    // A second separator is ignored, and an empty input gains a leading zero, e.g. "" becomes "0."
    // and "12" becomes "12.".
    return CalcInput("${if (value.isEmpty()) "0" else value}$decimalSeparator")
  }

  private fun CalcInput.toggleMinusSign(): CalcInput {
    if (value.isEmpty() || isZero()) return this
    // Toggles a leading '-', e.g. "5" becomes "-5" and "-5" becomes "5"; empty or zero inputs are
    // left unsigned.
    return if (value.first() == '-') CalcInput(value.substring(1)) else CalcInput("-$value")
  }

  /**
   * Throws IllegalStateException for any non-operator key; it is called only from branches that
   * match the four operator keys.
   */
  private fun CalculatorKey.toOpOrFail(): Operator {
    return when (this) {
      CalculatorKey.Add -> Operator.Add
      CalculatorKey.Subtract -> Operator.Subtract
      CalculatorKey.Multiply -> Operator.Multiply
      CalculatorKey.Divide -> Operator.Divide
      else -> error("expected operator key, got: $this")
    }
  }
}
