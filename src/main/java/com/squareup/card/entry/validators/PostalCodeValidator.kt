/*
 * Treats any postal code text as valid, and as complete when its length is 2 to 13 inclusive.
 */
package com.squareup.card.entry.validators

internal class PostalCodeValidator : InputValidator {

    override fun isValid(text: String): Boolean {
        return true
    }

    override fun isComplete(text: String): Boolean {
        // The `until MAX + 1` bound makes 13 inclusive.
        return text.length in POSTAL_CODE_MIN_LENGTH until POSTAL_CODE_MAX_LENGTH + 1
    }

    companion object {
        const val POSTAL_CODE_MIN_LENGTH = 2
        const val POSTAL_CODE_MAX_LENGTH = 13
    }
}
