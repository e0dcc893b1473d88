package com.squareup.metron.events.terminalapi

/**
 * How an action reached the device: [identifier] names the channel; the timestamps tell when the
 * server sent it and when the app and the device received it.
 */
interface QuerySource {
  val identifier: String
  val serverTimestamp: Long
  val receivedByAppUptimeMillis: Long
  val receivedByDeviceUptimeMillis: Long
}
