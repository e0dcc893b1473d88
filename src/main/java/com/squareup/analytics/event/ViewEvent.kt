package com.squareup.analytics.event

import com.squareup.analytics.RegisterViewName

/**
 * A [SposAppEvent] representing that the User navigated between one view in POS and another
 * (eg screen 1 to screen 2).
 *
 * @param mobile_view_event_from Specifies the navigation event's from screen (eg "cart").
 * Defaults to [NO_FROM] when the from screen is unknown. This value is never NULL.
 *
 * @param mobile_view_event_to Specifies the navigation event's to screen (eg "settings").
 *
 * @param isNavigationEvent Flags that tells if this is a ViewEvent representing a navigation
 * between 2 fixed screens.
 *
 * @param applet Specifies in which applet the event occurred.
 *
 * @param properties Optional properties of the event
 */
public open class ViewEvent private constructor(
  @JvmField public val mobile_view_event_from: String = NO_FROM,
  @JvmField public val mobile_view_event_to: String,
  @Transient public val isNavigationEvent: Boolean = false,
  applet: String? = null,
  properties: Map<String, Any>? = null,
) : SposAppEvent(CATALOG_NAME, applet, properties) {

  /**
   * A helper constructor that automatically sets the "from" part of the event to [NO_FROM].
   */
  @JvmOverloads public constructor(
    toScreenName: String,
    applet: String? = null,
    properties: Map<String, Any>? = null,
  ) : this(
    mobile_view_event_to = toScreenName,
    applet = applet,
    properties = properties
  )

  /**
   * Leaves from as NO_FROM, isNavigationEvent false, and applet and properties null.
   */
  public constructor(toScreenName: RegisterViewName) : this(
    mobile_view_event_to = toScreenName.value
  )

  /**
   * Compares only from, to and isNavigationEvent. Events reaching the same screen from different
   * applets or with different properties are equal.
   */
  @Suppress("DataClassEqualsAndHashCode")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class match, so subclass instances never equal a plain ViewEvent.
    if (javaClass != other?.javaClass) return false

    other as ViewEvent

    if (mobile_view_event_from != other.mobile_view_event_from) return false
    if (mobile_view_event_to != other.mobile_view_event_to) return false
    return isNavigationEvent == other.isNavigationEvent
  }

  override fun hashCode(): Int {
    // Same three fields as equals; applet and properties are left out of the hash too.
    var result = mobile_view_event_from.hashCode()
    result = 31 * result + mobile_view_event_to.hashCode()
    result = 31 * result + isNavigationEvent.hashCode()
    return result
  }

  /**
   * Prints neither the navigation flag nor applet or properties.
   */
  override fun toString(): String =
    "ViewEvent(from='$mobile_view_event_from', to='$mobile_view_event_to', )"

  internal companion object {
    private const val CATALOG_NAME = "mobile_view_event"

    /**
     * Placeholder that keeps from non-null when the previous screen is unknown.
     */
    private const val NO_FROM = "<unknown>"

    /**
     * Use this method to log a navigation ViewEvent within POS.
     *
     * @param fromScreenName Must NOT be NULL.
     *
     * @param toScreenName NON NULL.
     */
    @JvmStatic public fun createNavigationEvent(
      fromScreenName: String,
      toScreenName: String
    ): ViewEvent = ViewEvent(
      mobile_view_event_from = fromScreenName,
      mobile_view_event_to = toScreenName,
      isNavigationEvent = true
    )
  }
}
