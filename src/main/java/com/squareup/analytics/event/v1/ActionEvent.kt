package com.squareup.analytics.event.v1

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** An action the app took, as a version-1 ACTION event named [value]. */
open class ActionEvent(value: String) : EventStreamEvent(EventStream.Name.ACTION, value) {
  companion object {
    /** An action logged under a plain legacy name. */
    @JvmStatic fun forLegacy(value: String): ActionEvent = ActionEvent(value)
  }
}
