package com.squareup.card.entry.validators

import shadow.com.squareup.Card

internal fun stripSpaces(text: String): String = text.filterNot { it == ' ' }

internal fun stripNonDigits(text: String): String = text.filter { it in '0'..'9' }

/** The number of CVV digits that cards of [brand] carry. */
internal fun getMaxCvvLength(brand: Card.Brand): Int = brand.cvvLength()
