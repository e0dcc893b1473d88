package com.squareup.consent.status

/**
 * Throws NoSuchElementException when no category has exactly this categoryId.
 */
fun String.toConsentCategory(): ConsentCategory =
    ConsentCategory.values().first { it.categoryId == this }
