package com.squareup.ui.market.text

/**
 * Content descriptions that replace a label's text for screen readers, looked up by that text
 * (e.g. "SSN" read out as "Social Security Number").
 */
class PiiContentDescriptionOverrides private constructor(
  private val overrides: Map<String, String>
) {
  /** The description that replaces [text], or null when [text] has none. */
  fun getOverride(text: String): String? = overrides[text]

  fun toBuilder(): Builder = Builder(overrides.toMutableMap())

  class Builder internal constructor(private val overrides: MutableMap<String, String>) {
    fun putAll(map: Map<String, String>): Builder = apply { overrides.putAll(map) }

    fun build(): PiiContentDescriptionOverrides = PiiContentDescriptionOverrides(overrides.toMap())
  }

  companion object {
    val Empty: PiiContentDescriptionOverrides = PiiContentDescriptionOverrides(emptyMap())
  }
}
