/*
 * Judges card number text for a brand, running both checks on stripSpaces output: the brand's
 * valid lengths for completeness, its Luhn rule for validity.
 */
package com.squareup.card.entry.validators

import shadow.com.squareup.Card

internal class CardNumberValidator {
    fun isComplete(text: String, brand: Card.Brand): Boolean {
        return brand.isValidNumberLength(stripSpaces(text).length)
    }

    fun isValid(text: String, brand: Card.Brand): Boolean {
        return brand.validateLuhnIfRequired(stripSpaces(text))
    }
}
