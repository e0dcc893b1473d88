package com.squareup.logdriver.filtering

/** Decides which app logs a LogDriver stores; the others are dropped. */
fun interface LogFilterPolicy<in T> {
  fun shouldLog(event: T): Boolean
}
