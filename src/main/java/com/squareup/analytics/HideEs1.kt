/*
 * Holds the v1 EventStream, which EventStreamAnalytics takes out in its constructor.
 */
package com.squareup.analytics

import com.squareup.eventstream.v1.EventStream

class HideEs1(val eventstream: EventStream)
