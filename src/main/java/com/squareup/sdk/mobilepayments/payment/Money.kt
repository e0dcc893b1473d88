package com.squareup.sdk.mobilepayments.payment

/**
 * A monetary amount (currency and amount)
 */
class Money(
    /**
     * Get the amount in the currency's smallest value.

     * For example, the amount of $10.00 is represented as 1000.
     */
    val amount: Long,
    /**
     * Get the money's currencyCode as defined in [CurrencyCode].
     */
    val currencyCode: CurrencyCode
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Money
        if (amount != other.amount) return false
        // Currency codes are compared by identity, so both amounts must hold the same CurrencyCode
        // instance.
        return currencyCode === other.currencyCode
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = result * 31 + currencyCode.hashCode()
        return result
    }

    /**
     * @return a human readable monetary amount with correct currency symbol
     */
    override fun toString(): String {
        val formattedAmount =
            if (currencyCode === CurrencyCode.JPY) {
                // JPY amounts are printed unscaled, with no decimals.
                amount.toString()
            } else {
                // For example, 123456 formats as 1,234.56. Grouping and decimal separators follow
                // the default locale.
                String.format("%,.2f", amount / 100.0)
            }
        return String.format("%c%s", currencyCode.symbol, formattedAmount)
    }
}
