package com.squareup.logdriver.batch

/** How many events of each destination a batch holds, and in all. */
data class EventCounts(
  val es1: Int,
  val es2: Int,
  val cdp: Int,
  val ue: Int,
  val total: Int,
)
