package com.squareup.environment

/** Which server environment (production, staging) the app talks to. */
interface EnvironmentResolver {
  fun isProduction(): Boolean
}
