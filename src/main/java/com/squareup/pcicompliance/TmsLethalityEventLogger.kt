package com.squareup.pcicompliance

/** What happened with a reader whose firmware is past its lethality date. */
sealed class TmsLethalityEvent {
  /** A connected reader was found not compliant. */
  data object OnDetection : TmsLethalityEvent()
}

interface TmsLethalityEventLogger {
  fun logLethalityEvent(event: TmsLethalityEvent)
}
