package com.squareup.comms.x2

/**
 * A rendering shown on the buyer-facing display: [renderScreenData] turns it into the request that
 * its [branDisplay] shows, and [onViewEvent] hands each response from that display back to it.
 */
interface BranDisplayAdapterViewRendering<RenderingT, RequestT, ResponseT> {
  val branDisplay: AbstractBranDisplay<RequestT, ResponseT>

  fun renderScreenData(rendering: RenderingT): RequestT

  fun onViewEvent(
    rendering: RenderingT,
    viewEvent: ResponseT
  )
}
