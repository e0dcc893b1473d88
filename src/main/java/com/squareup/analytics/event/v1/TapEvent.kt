package com.squareup.analytics.event.v1

import com.squareup.analytics.RegisterTapName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** A tap on a named control, as a version-1 TAP event. */
open class TapEvent(tapName: RegisterTapName) : EventStreamEvent(EventStream.Name.TAP, tapName.value)
