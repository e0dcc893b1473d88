package com.squareup.consent.status

/**
 * Throws NoSuchElementException when no category has exactly this categoryId.
 */
fun String.toConsentCategory(): ConsentCategory =
    ConsentCategory.values().first { it.categoryId == this }

/** A category of data use the user consents to, by its consent-manager [categoryId]. */
enum class ConsentCategory(val categoryId: String) {
  STRICTLY_NECESSARY("C0001"),
  PERFORMANCE_AND_ANALYTICS("C0002"),
}
