package com.squareup.datadog

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The flag values already attached to the RUM view in progress: a flag is recorded again only
 * when its value has changed.
 */
@SingleIn(AppScope::class)
@Inject
class ActiveViewFlagState {
  private val recorded = mutableMapOf<String, String>()

  /** True, and remembered, when [value] is not the value last recorded for [name]. */
  @Synchronized
  fun shouldRecordFlag(name: String, value: String): Boolean = recorded.put(name, value) != value
}
