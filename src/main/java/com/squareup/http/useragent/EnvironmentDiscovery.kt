package com.squareup.http.useragent

/** Names the server environment (e.g. production, staging) the app talks to. */
interface EnvironmentDiscovery {
  val environment: String
}
