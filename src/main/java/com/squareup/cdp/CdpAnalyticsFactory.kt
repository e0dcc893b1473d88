package com.squareup.cdp

/** The staging and production API keys of one product. */
data class ApiKeys(
  val stagingKey: String,
  val prodKey: String,
)

/** Creates the [CdpClient] of a product from its [ApiKeys]. */
interface CdpAnalyticsFactory {
  fun createClient(apiKeys: ApiKeys): CdpClient
}
