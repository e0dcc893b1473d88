package com.squareup.datadog.trace

/** Switches off every tracer built so far (their spans go nowhere from then on). */
interface TracerManagement {
  fun disableTracers()
}
