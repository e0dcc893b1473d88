package com.squareup.quantity

import com.squareup.protos.common.Money
import com.squareup.quantity.BigDecimalFormatter.Format
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.Formatter
import com.squareup.util.BigDecimals
import com.squareup.util.Preconditions
import com.squareup.util.Res
import com.squareup.util.Strings
import dev.zacsweers.metro.Inject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Formats prices like `$3.00/kg`. Call `format()` or `format(Money)` at the end
 * of a chain of optional configures below.
 */
@Inject
class PerUnitFormatter(
  private val moneyFormatter: Formatter<Money>,
  private val localeProvider: () -> Locale
) {

  private var money: Money? = null
  private var quantity: BigDecimal? = null
  private var quantityPrecision = 0
  private var moneyUnitAbbreviation = ""
  private var quantityUnitAbbreviation = ""
  private var roundingMode = DEFAULT_QUANTITY_ROUNDING_MODE
  private var useParentheses = false
  private var isSuffix = false
  private var usePositiveNegative = false
  private var quantityFormatter = BigDecimalFormatter(
      localeProvider, Format.ROUNDING_SCALE,
      quantityPrecision, roundingMode
  )

  /** Formats the money amount with appropriate suffix, or nothing if null. */
  @JvmOverloads fun format(
    money: Money?,
    localizedUnitAbbreviation: String = ""
  ): CharSequence = when (money) {
    null -> ""
    else -> moneyFormatter.format(money).toString().let {
      when {
        !Strings.isBlank(localizedUnitAbbreviation) -> "$it${unitSuffix(localizedUnitAbbreviation)}"
        else -> it
      }
    }
  }

  /** Return the ending needed for the standalone money amount. */
  fun unitSuffix(unitAbbreviation: String): String = "/$unitAbbreviation"

  /** Trims `/unit` from price. */
  fun trimUnitSuffix(
    original: String?,
    unitAbbreviation: String?
  ): String? {
    return when {
      // A null or blank unit has no suffix to trim, so the original is returned.
      unitAbbreviation.isNullOrBlank() -> original
      else -> {
        val suffix = unitSuffix(unitAbbreviation)
        when {
          // Only a trailing "/unit" is removed: "$3.00/kg" with "kg" gives "$3.00", while any
          // other text comes back unchanged.
          original?.endsWith(suffix) == true ->
            original.substring(0, original.length - suffix.length)
          else -> original
        }
      }
    }
  }

  /** Formats price/quantity/unit or unit price or nothing, depending on provided values. */
  fun format(): CharSequence {
    val text = buildString {
      if (money != null) {
        append(formattedMoney())
      }

      if (quantity != null) {
        append(formattedQuantity())
      }
    }

    // Every chain is single use: after formatting, all settings go back to their defaults so the
    // next chain starts clean.
    resetFormatter()

    return text
  }

  /**
   * Formats with the Canadian per-unit phrase when money, quantity and units are all set,
   * otherwise falls back to [format].
   */
  fun canadianFormat(res: Res): CharSequence {
    // Both units must be non-empty. unit() sets both, but moneyUnit() clears the quantity unit,
    // which sends the call to the plain format().
    val isCanadianFormattable = quantityUnitAbbreviation != "" &&
        moneyUnitAbbreviation != "" &&
        money != null &&
        quantity != null
    val text = if (isCanadianFormattable) {
      res.phrase(R.string.canadian_per_unit_format)
          .put("quantity", formattedQuantity(isUsingCanadianFormatting = true))
          .put("money", formattedMoney(isUsingCanadianFormatting = true))
          .format()
    } else {
      format()
    }

    // The fallback to format() has already reset, so resetting again here has no effect; the
    // Canadian branch relies on this reset.
    resetFormatter()

    return text
  }

  /**
   * Sets the money to format.
   */
  fun money(money: Money?): PerUnitFormatter {
    this.money = money
    return this
  }

  /**
   * Sets quantity and sets quantity precision to be the minimum number
   * of decimals present in the quantity provided.
   *
   * Note that this overwrites quantity precision which may have been
   * earlier set to a custom value.
   */
  fun quantity(
    quantity: BigDecimal?
  ): PerUnitFormatter =
    quantityAndPrecision(quantity, quantity?.let { BigDecimals.decimalPart(it) }?.length ?: 0)

  /**
   * Sets the quantity to format and how to format it.
   */
  fun quantityAndPrecision(
    quantity: BigDecimal?,
    quantityPrecision: Int
  ): PerUnitFormatter {
    // The check throws before any field changes, so a rejected call leaves the earlier settings in
    // place.
    Preconditions.checkState(
        quantityPrecision in ALLOWED_QUANTITY_PRECISION_RANGE,
        "Quantity precision must be within $ALLOWED_QUANTITY_PRECISION_RANGE, " +
            "but was $quantityPrecision"
    )

    this.quantity = quantity
    if (this.quantityPrecision != quantityPrecision) {
      this.quantityPrecision = quantityPrecision
      // The quantity formatter keeps the precision and rounding mode it was built with, so it must
      // be rebuilt whenever either one changes.
      quantityFormatter = BigDecimalFormatter(localeProvider, Format.ROUNDING_SCALE,
          quantityPrecision, roundingMode)
    }
    return this
  }

  /**
   * Sets the unit for both quantity and money
   */
  fun unit(
    localizedUnitAbbreviation: String
  ): PerUnitFormatter {
    moneyUnitAbbreviation = localizedUnitAbbreviation
    quantityUnitAbbreviation = localizedUnitAbbreviation
    return this
  }

  /**
   * Sets the unit for money
   */
  fun moneyUnit(localizedUnitAbbreviation: String): PerUnitFormatter {
    moneyUnitAbbreviation = localizedUnitAbbreviation
    // Only the money gets a unit here, so a quantity following it shows no unit.
    quantityUnitAbbreviation = ""
    return this
  }

  /**
   * Set the money to display in parentheses.
   */
  fun inParentheses(): PerUnitFormatter {
    useParentheses = true
    return this
  }

  /**
   * Format money items with positive/negative signs (`-$2.00`, `+$10.00`).
   */
  fun usePositiveNegative(): PerUnitFormatter {
    usePositiveNegative = true
    return this
  }

  /**
   * Prefix the quantity with the multiplication sign even when no money is set.
   */
  fun asSuffix(): PerUnitFormatter {
    isSuffix = true
    return this
  }

  fun roundingMode(roundingMode: RoundingMode): PerUnitFormatter {
    // Skips rebuilding the formatter when the mode has not changed.
    if (this.roundingMode == roundingMode) return this
    this.roundingMode = roundingMode
    quantityFormatter = BigDecimalFormatter(localeProvider, Format.ROUNDING_SCALE,
        quantityPrecision, roundingMode)
    return this
  }

  private fun formattedMoney(isUsingCanadianFormatting: Boolean = false): String {
    var text = if (usePositiveNegative && money != null) {
      buildString {
        val moneyValue = money?.amount ?: 0L
        // Only amounts above zero get a "+". Zero gets no sign.
        if (moneyValue > 0) append("+")
        append(moneyFormatter.format(money))
      }
    } else {
      moneyFormatter.format(money).toString()
    }

    // Append "unit" to the money value.
    if (!Strings.isBlank(moneyUnitAbbreviation)) {
      text += unitSuffix(moneyUnitAbbreviation)
    }

    // Conditionally wrap money amount in parentheses.
    if (!isUsingCanadianFormatting && useParentheses) {
      // The unit suffix is added first, so it ends up inside the parentheses, as in "($3.00/kg)".
      text = "($text)"
    }

    return text
  }

  private fun formattedQuantity(isUsingCanadianFormatting: Boolean = false): String {
    var text = ""

    if (!isUsingCanadianFormatting && (money != null || isSuffix)) {
      // Inserts the multiplication sign. The space after it is non-breaking, so the sign stays on
      // the same line as the number, as in "$3.00/kg × 2 kg".
      text += " \u00D7\u00A0"
    }

    text += quantityFormatter.format(quantity)

    if (!Strings.isBlank(quantityUnitAbbreviation)) {
      text += "\u00A0$quantityUnitAbbreviation"
    }
    return text
  }

  private fun resetFormatter() {
    money = null
    quantity = null
    quantityPrecision = 0
    moneyUnitAbbreviation = ""
    quantityUnitAbbreviation = ""
    roundingMode = DEFAULT_QUANTITY_ROUNDING_MODE
    useParentheses = false
    isSuffix = false
    usePositiveNegative = false
    quantityFormatter = BigDecimalFormatter(
        localeProvider, Format.ROUNDING_SCALE,
        quantityPrecision, roundingMode
    )
  }
}
