package com.squareup.metron.events

/**
 * The result of a realtime security check of the device while a PIN is entered: the rules that
 * failed, and whether none of them is experimental.
 */
data class RealTimeSecurityCheckResultLog(
  val noneExperimental: Boolean,
  val rules: List<Rule>,
) : LogEvent() {
  data class Rule(
    val name: String,
    val experimental: Boolean,
  )
}
