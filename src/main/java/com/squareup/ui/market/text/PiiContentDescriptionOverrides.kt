package com.squareup.ui.market.text

/**
 * Content descriptions that replace text which holds personal information when it is read out
 * (see [LocalPiiOverrides]): the text maps to the description read instead.
 */
class PiiContentDescriptionOverrides private constructor(
  private val overrides: Map<String, String>
) {
  /** The description read instead of [text], or null to read the text itself. */
  fun getOverride(text: String): String? = overrides[text]

  /** A builder that starts from these overrides. */
  fun toBuilder(): Builder = Builder(overrides.toMutableMap())

  class Builder internal constructor(private val overrides: MutableMap<String, String>) {
    /** Adds every text-to-description pair of [map], replacing earlier ones for the same text. */
    fun putAll(map: Map<String, String>): Builder = apply { overrides.putAll(map) }

    fun build(): PiiContentDescriptionOverrides = PiiContentDescriptionOverrides(overrides.toMap())
  }

  companion object {
    /** No overrides: every text is read as it is. */
    val Empty: PiiContentDescriptionOverrides = PiiContentDescriptionOverrides(emptyMap())
  }
}

/** The kind of personal information that a piece of text holds. */
enum class PiiAttribute {
  PII_CONTACT_INFO,
  PII_SSN,
}
