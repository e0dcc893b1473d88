/*
 * Sends each click or view event to two sinks: a CDP Track message sent through the injected CDP
 * client, then the general Analytics logger. Both methods tag the message with a "merchant" entity
 * keyed by the scope's merchant token.
 */
package com.squareup.analytics

import com.squareup.analytics.event.ClickEvent
import com.squareup.analytics.event.PosCdpClient
import com.squareup.analytics.event.PosEs2CdpLogger
import com.squareup.analytics.event.ViewEvent
import com.squareup.cdp.CdpClient
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.LoggedInScope
import com.squareup.user.MerchantToken
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealPosEs2CdpLogger @Inject constructor(
  @MerchantToken private val merchantToken: String,
  @PosCdpClient private val cdpClient: CdpClient,
  private val analytics: Analytics,
) : PosEs2CdpLogger {

  override fun logClickEvent(clickEvent: ClickEvent) {
    // The "text" key is added only when the event carries text, so a null text leaves no entry at
    // all.
    val textProperties = clickEvent.mobile_event_properties_text?.let { mapOf("text" to it) } ?: emptyMap()
    // Map "+" lets later keys win, so for event properties {feature=a, x=1} and applet b, the
    // result is {feature=b, x=1}.
    cdpClient.log(
        CdpMessage.Track(
            user = CdpEntity.ofType(type = "merchant", id = merchantToken, traits = emptyMap()),
            event = clickEvent.description,
            properties = (clickEvent.mobile_event_properties_properties ?: emptyMap()) +
                mapOf("feature" to clickEvent.mobile_event_properties_applet) + textProperties
        )
    )
    analytics.logEvent(clickEvent)
  }

  override fun logViewEvent(viewEvent: ViewEvent) {
    // The destination view name becomes the event name.
    cdpClient.log(
        CdpMessage.Track(
            user = CdpEntity.ofType(type = "merchant", id = merchantToken, traits = emptyMap()),
            event = viewEvent.mobile_view_event_to,
            properties = (viewEvent.mobile_event_properties_properties ?: emptyMap()) +
                mapOf("feature" to viewEvent.mobile_event_properties_applet)
        )
    )
    analytics.logEvent(viewEvent)
  }
}
