package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.wire.connect.v2.common.Money

// A constant that defines the base unit for rounding to the nearest 5-cent increment.
// This value (5) is fundamental to the 5-cent rounding specification.
// For example, 1 may mean rounding to the nearest cent, 5 means rounding to the nearest 5 cents,
// and 10 would mean round to the nearest 10 cents, etc.
private const val ROUNDING_INCREMENT = 5L

/**
 * Remainders 0 to 2 round down and 3 to 4 round up, e.g. 7 -> 5 and 8 -> 10.
 */
fun roundToNearestFiveCents(amountCents: Long): Long {
    // Negative amounts throw IllegalArgumentException instead of being rounded.
    require(amountCents >= 0) { "amountCents must be non-negative, but was $amountCents" }

    val remainder = amountCents % ROUNDING_INCREMENT

    return if (remainder < 3) {
        // Round down: e.g., 102 -> remainder 2 -> 102 - 2 = 100
        amountCents - remainder
    } else {
        // Round up: e.g., 103 -> remainder 3 -> 103 + (5 - 3) = 105
        amountCents + (ROUNDING_INCREMENT - remainder)
    }
}

/**
 * Convenience function to round a Money object to the nearest 5 cents.
 * Ensures the currency remains the same.
 */
fun roundMoneyToNearestFiveCents(money: Money): Money {
    val roundedAmount = roundToNearestFiveCents(money.amount)
    // Only the amount changes, and the currency is not checked here.
    return Money(roundedAmount, money.currency)
}

/** The change the buyer gets back from [buyerSuppliedMoney] for a total of [displayAmountMoney]; none when short. */
fun calculateChangeBackMoney(displayAmountMoney: Money, buyerSuppliedMoney: Money): Money =
    Money(maxOf(0L, buyerSuppliedMoney.amount - displayAmountMoney.amount), displayAmountMoney.currency)
