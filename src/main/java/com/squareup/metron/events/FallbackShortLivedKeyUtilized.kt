package com.squareup.metron.events

/** A keyed-in card was about to be encrypted with the fallback key instead of the short-lived key, at [callSite]. */
data class FallbackShortLivedKeyUtilized(
  val callSite: CallSite,
) : LogEvent() {
  enum class CallSite {
    RSDK2_MANUAL_ENTRY,
  }
}
