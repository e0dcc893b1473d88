package com.squareup.cdp

/** The traits of the user journeys that are active now, sent with every CDP message. */
interface CdpUserJourneyState {
  val traits: Map<String, List<String>>
}
