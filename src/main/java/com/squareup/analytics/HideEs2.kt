/*
 * Holds the EventstreamV2, which EventStreamAnalytics takes out in its constructor.
 */
package com.squareup.analytics

import com.squareup.eventstream.v2.EventstreamV2

class HideEs2(val eventStreamV2: EventstreamV2)
