package com.squareup.analytics.event

import com.google.gson.annotations.SerializedName

/**
 * A [SposAppEvent] representing a Click on an element within POS (eg a button or other control)
 */
public open class ClickEvent @JvmOverloads constructor(
  @SerializedName("mobile_click_description") val description: String,
  /**
   * Specifies in which applet the event occurred.
   */
  applet: String? = null,
  /**
   * Optional properties of the event.
   */
  properties: Map<String, Any>? = null,
  /**
   * Optional text data of this event.
   */
  text: String? = null,
) : SposAppEvent(CATALOG_NAME, applet, properties, text) {
  /**
   * Equality uses only description, so events that differ only in applet, properties or text
   * compare equal.
   */
  @Suppress("DataClassEqualsAndHashCode")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes means a subclass instance never equals a plain ClickEvent.
    if (javaClass != other?.javaClass) return false

    other as ClickEvent

    return description == other.description
  }

  override fun hashCode(): Int {
    // Hashes only description, matching equals.
    return description.hashCode()
  }

  override fun toString(): String = "ClickEvent{description='$description'}"

  internal companion object {
    private const val CATALOG_NAME = "mobile_click"
  }
}
