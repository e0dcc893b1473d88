/*
 * Checks CVV text only for completeness: it must match the current brand's getMaxCvvLength
 * exactly, or any text passes while brand is UNKNOWN.
 */
package com.squareup.card.entry.validators

import shadow.com.squareup.Card

internal class CvvValidator : InputValidator {
    var brand: Card.Brand = Card.Brand.UNKNOWN

    override fun isValid(text: String): Boolean {
        return true
    }

    override fun isComplete(text: String): Boolean {
        return brand == Card.Brand.UNKNOWN || text.length == getMaxCvvLength(brand)
    }
}
