package com.squareup.analytics.event

/**
 * A central place to collect various app events.
 */
@Deprecated("Use Metron instead. Context: https://chat.example/archives/C02GDC2JP/p1773158045878109")
public interface PosEs2CdpLogger {

  /**
   * Logs a ViewEvent to CDP.
   */
  public fun logViewEvent(viewEvent: ViewEvent)

  /**
   * Logs a ClickEvent to CDP.
   */
  public fun logClickEvent(clickEvent: ClickEvent): Unit
}
