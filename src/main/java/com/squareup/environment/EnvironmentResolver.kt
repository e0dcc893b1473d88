package com.squareup.environment

/** A server environment that the app talks to: its name and base URL. */
open class Endpoint(
  val environmentName: String,
  val url: String,
)

/** Square's production servers. */
object Production : Endpoint("production", "https://api.squareup.com/")

/** Which server environment (production, staging) the app talks to. */
interface EnvironmentResolver {
  val endpoint: Endpoint

  fun isProduction(): Boolean = endpoint == Production
}
