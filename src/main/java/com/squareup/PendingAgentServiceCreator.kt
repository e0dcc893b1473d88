package com.squareup

/**
 * Creates Retrofit services for an app engine that isn't running yet: their requests carry the
 * given user agent instead of the running engine's.
 */
interface PendingAgentServiceCreator {
  fun <T> createService(service: Class<T>, userAgent: String): T
}
