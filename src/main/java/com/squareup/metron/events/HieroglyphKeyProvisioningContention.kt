package com.squareup.metron.events

/**
 * [caller] on [threadName] waited for the key lock that another thread held ([lockType]: "read"
 * or "write").
 */
data class HieroglyphKeyProvisioningContention(
  val threadName: String,
  val lockType: String,
  val caller: String,
) : LogEvent()
