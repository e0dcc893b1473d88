package com.squareup.logdriver

/**
 * This class contains the optional properties handed to the log factory.
 * **/
data class OptionalLogProperties(
  val gitSha: String?,
  val installationId: String?,
  val userAgent: String?,
  val isSuperPos: Boolean?,
  val packageName: String?,
  val modeId: String?
)
