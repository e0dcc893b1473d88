package com.squareup.environment

/** A server environment that the app talks to: its name and base URL. */
open class Endpoint(
  val environmentName: String,
  val url: String,
)

/** Square's production servers. */
object Production : Endpoint("production", "https://api.squareup.com/")

/** Tells which server environment (production, staging) the app is pointed at. */
interface EnvironmentResolver {
  val endpoint: Endpoint

  val isProduction: Boolean
    get() = endpoint == Production
}

/** [EnvironmentResolver.isProduction], for the callers that ask in the function form. */
fun EnvironmentResolver.isProduction(): Boolean = isProduction
