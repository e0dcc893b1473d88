package com.squareup.sdk.mobilepayments.shared.ui

/**
 * The header's language button on the buyer-facing payment screens: shown when [displaySelector],
 * opening the language selector through [onLanguageSelectorClick].
 */
data class BuyerLanguageSelector(
  val displaySelector: Boolean,
  val onLanguageSelectorClick: () -> Unit,
)
