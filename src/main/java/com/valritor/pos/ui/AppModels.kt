/*
 * Price helpers: cash totals round to the nearest nickel, and card totals stay unchanged.
 */
package com.valritor.pos.ui

import kotlin.math.roundToInt

private const val CHUCKS_TAX_AND_FEE_RATE = 0.123

fun cashTotalForBase(base: Double): Double {
    return roundNickel(base)
}

fun cardTotalForBase(base: Double): Double {
    return base
}

fun roundNickel(value: Double): Double {
    // For example, 12.37 × 20 = 247.4, which rounds to 247, giving 12.35.
    return kotlin.math.round(value * 20.0) / 20.0
}

private fun roundDollar(value: Double): Double {
    return value.roundToInt().toDouble()
}
