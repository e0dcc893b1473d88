package com.squareup.analytics.event

import com.squareup.eventstream.v2.AppEvent

/**
 * All mobile POS events share this common data.
 *
 * See [ClickEvent] and [ViewEvent] for their definitions.
 */
@Suppress("unused", "LocalVariableName")
public open class SposAppEvent(
  @Transient public val catalog: String,
  /**
   * Specifies in which applet the event occurred.
   */
  @JvmField public val mobile_event_properties_applet: String? = null,
  /**
   * Optional properties of the event.
   */
  @JvmField public val mobile_event_properties_properties: Map<String, Any>? = null,
  /**
   * Optional text data of this event.
   */
  @JvmField public val mobile_event_properties_text: String? = null,
) : AppEvent(catalog) {

  @Suppress("DataClassEqualsAndHashCode")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class match: a ClickEvent never equals a SposAppEvent holding the same four values.
    if (javaClass != other?.javaClass) return false

    other as SposAppEvent

    if (catalog != other.catalog) return false
    if (mobile_event_properties_applet != other.mobile_event_properties_applet) return false
    // Map equality, so two distinct maps with the same entries count as equal.
    if (mobile_event_properties_properties != other.mobile_event_properties_properties) return false
    if (mobile_event_properties_text != other.mobile_event_properties_text) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the same four fields as equals; a null field contributes 0, so equal events always hash
    // alike.
    var result = catalog.hashCode()
    result = 31 * result + (mobile_event_properties_applet?.hashCode() ?: 0)
    result = 31 * result + (mobile_event_properties_properties?.hashCode() ?: 0)
    result = 31 * result + (mobile_event_properties_text?.hashCode() ?: 0)
    return result
  }

  /**
   * Unlike the subclasses, this prints every field.
   */
  override fun toString(): String =
    "SposAppEvent{catalog='$catalog',applet='$mobile_event_properties_applet',properties='$mobile_event_properties_properties',text='$mobile_event_properties_text'}"
}
