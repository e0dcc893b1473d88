package com.squareup.text

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.CompactFormatter.FormatterScale.FormatterScaleMyriad
import com.squareup.text.CompactFormatter.FormatterScale.FormatterScaleThousands
import com.squareup.util.BigDecimals
import com.squareup.util.Res
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A [Formatter] of [T]s, where [T] is convertible to [BigDecimal].
 * Formats numbers greater than [UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE] to a truncated representation.
 */
abstract class CompactFormatter<T>(private val res: Res) : Formatter<T> {

  /**
   * Applies the abbreviation for [scale] to [formattedString].
   */
  protected fun abbreviate(
    formattedString: String,
    scale: FormatterScale
  ): CharSequence {
    return res.phrase(scale.getFormatPhraseId())
      .put("number", formattedString)
      .format()
  }

  /**
   * A [BigDecimal] representation of the receiver, to assist in performing truncation.
   */
  protected abstract val T.asBigDecimal: BigDecimal

  /**
   * @param value a value of type [T], which can be converted to a [BigDecimal]
   * @return whether or not [value] reaches [UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE]
   */
  protected fun needsTruncation(value: T): Boolean = formatterScale(value) != FormatterScale.ONE

  /**
   * Returns the appropriate [FormatterScale] for [value] based on the
   * [GroupingSize] configured in the resources.
   */
  protected open fun formatterScale(value: T): FormatterScale {
    // The sign is dropped so a negative value gets the scale of its magnitude, e.g. -25,000 uses
    // THOUSAND.
    val absoluteValue = value.asBigDecimal.abs()
    val groupingSize = getGroupingSize()

    return when (groupingSize) {
      GroupingSize.MYRIADS -> {
        when {
          // Checks run largest first, because MYRIAD's test also matches every larger value and
          // would win if it came first.
          BigDecimals.greaterThanOrEqualTo(absoluteValue, FormatterScaleMyriad.MYRIAD_MYLLION.magnitude) ->
            FormatterScaleMyriad.MYRIAD_MYLLION
          BigDecimals.greaterThanOrEqualTo(absoluteValue, FormatterScaleMyriad.MYLLION.magnitude) ->
            FormatterScaleMyriad.MYLLION
          BigDecimals.greaterThanOrEqualTo(absoluteValue, FormatterScaleMyriad.MYRIAD.magnitude) ->
            FormatterScaleMyriad.MYRIAD
          else -> FormatterScale.ONE
        }
      }
      // Truncation starts at 10,000, not 1,000, so 5,000 stays ONE while 12,345 becomes THOUSAND.
      GroupingSize.THOUSANDS -> {
        when {
          BigDecimals.greaterThanOrEqualTo(absoluteValue, FormatterScaleThousands.BILLION.magnitude) ->
            FormatterScaleThousands.BILLION
          BigDecimals.greaterThanOrEqualTo(absoluteValue, FormatterScaleThousands.MILLION.magnitude) ->
            FormatterScaleThousands.MILLION
          // Values below 10,000 are shown untruncated.
          BigDecimals.greaterThanOrEqualTo(absoluteValue, UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE) ->
            FormatterScaleThousands.THOUSAND
          else -> FormatterScale.ONE
        }
      }
    }
  }

  /**
   * @param numberOfDecimalPlacesWhenTruncated decimal places kept when the receiver is truncated
   * @return a [BigDecimal] after truncation, if it is greater than
   * [UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE]. Otherwise, the receiver and its corresponding [FormatterScale].
   */
  protected fun T.truncatedValueAndScale(
    numberOfDecimalPlacesWhenTruncated: Int
  ): Pair<BigDecimal, FormatterScale> {
    val bigDecimalRepresentation = asBigDecimal
    val scale = formatterScale(this)
    return if (scale == FormatterScale.ONE) {
      // Untruncated values keep their own scale and decimals, with no rounding.
      return bigDecimalRepresentation to FormatterScale.ONE
    } else {
      // RoundingMode.DOWN truncates toward zero and never rounds up. With one decimal place,
      // 1,999,999 at MILLION gives 1.9 and -1,999,999 gives -1.9.
      bigDecimalRepresentation.divide(
          scale.magnitude, numberOfDecimalPlacesWhenTruncated,
          RoundingMode.DOWN
      ) to scale
    }
  }

  private fun getGroupingSize(): GroupingSize {
    // Any other resource value throws IllegalStateException on every scale lookup.
    return when (val groupingSizeInt = res.getInteger(R.integer.power_of_ten_for_compact_numbers)) {
      3 -> GroupingSize.THOUSANDS
      4 -> GroupingSize.MYRIADS
      else -> error("Only supports a grouping size of 3 or 4, was $groupingSizeInt")
    }
  }

  companion object {
    val UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE = BigDecimal(10000)

    init {
      // The truncation threshold must line up with the scales.
      check(FormatterScaleMyriad.MYRIAD.magnitude == UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE)
      // MILLION and BILLION must exceed the threshold. Otherwise THOUSANDS grouping would truncate
      // values below 10,000.
      check(BigDecimals.greaterThan(FormatterScaleThousands.MILLION.magnitude, UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE))
      check(BigDecimals.greaterThan(FormatterScaleThousands.BILLION.magnitude, UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE))
    }
  }

  private sealed class GroupingSize {
    /**
     * For example, millions => "10 M"
     */
    object THOUSANDS : GroupingSize()

    /**
     * For example, 10000s => "10 myriads"
     */
    object MYRIADS : GroupingSize()
  }

  /**
   * magnitude is the divisor used when truncating, and the lower bound for choosing the scale.
   */
  sealed class FormatterScale(open val magnitude: BigDecimal) {
    object ONE : FormatterScale(BigDecimal.ONE)

    sealed class FormatterScaleThousands(override val magnitude: BigDecimal) :
        FormatterScale(magnitude) {
      object THOUSAND : FormatterScaleThousands(BigDecimal.valueOf(1_000))
      object MILLION : FormatterScaleThousands(BigDecimal.valueOf(1_000_000))
      object BILLION : FormatterScaleThousands(BigDecimal.valueOf(1_000_000_000))
    }

    sealed class FormatterScaleMyriad(override val magnitude: BigDecimal) :
        FormatterScale(magnitude) {
      object MYRIAD : FormatterScaleMyriad(BigDecimal.valueOf(10_000))
      object MYLLION : FormatterScaleMyriad(BigDecimal.valueOf(100_000_000))
      object MYRIAD_MYLLION : FormatterScaleMyriad(BigDecimal.valueOf(1_000_000_000_000))
    }

    /**
     * Returns the id of the [com.squareup.sdk.mobilepayments.builder.R.string]
     * for this scale that can be used to be provided to [Phrase] for formatting.
     */
    fun getFormatPhraseId(): Int {
      // This when covers every sealed object, so a new scale without a phrase id fails to compile.
      return when (this) {
        ONE -> R.string.compact_number_unformatted

        FormatterScaleThousands.THOUSAND -> R.string.compact_number_format_thousand

        FormatterScaleThousands.MILLION -> R.string.compact_number_format_million

        FormatterScaleThousands.BILLION -> R.string.compact_number_format_billion

        FormatterScaleMyriad.MYRIAD -> R.string.compact_number_format_myriad

        FormatterScaleMyriad.MYLLION -> R.string.compact_number_format_myllion

        FormatterScaleMyriad.MYRIAD_MYLLION -> R.string.compact_number_format_myriad_myllion
      }
    }
  }
}
