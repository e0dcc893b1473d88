package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.environment.EnvironmentResolver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * Clients that queue their messages on the [CdpLogdriver] under the product's production key when
 * the app talks to production, else under its staging key.
 */
@ContributesBinding(AppScope::class)
@Inject
class RealCdpAnalyticsFactory(
  private val environmentResolver: EnvironmentResolver,
  private val cdpLogdriver: CdpLogdriver,
  private val cdpUserJourneyState: CdpUserJourneyState,
) : CdpAnalyticsFactory {
  override fun createClient(apiKeys: ApiKeys): CdpClient = object : CdpClient {
    override val apiKey: String =
      if (environmentResolver.isProduction()) apiKeys.prodKey else apiKeys.stagingKey

    override fun log(message: CdpMessage) {
      cdpLogdriver.logMessage(CdpMessageWrapper(apiKey, message, cdpUserJourneyState.traits))
    }
  }
}
