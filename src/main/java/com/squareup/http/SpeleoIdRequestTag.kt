package com.squareup.http

import okhttp3.Request

/**
 * The constructor is private, so instances come only from addToRequest.
 */
public class SpeleoIdRequestTag private constructor(public val speleoId: String) {
  public companion object {
    /**
     * Adds a speleo ID to the request builder, so that it can later be read back
     * with [getFromRequest].
     */
    public fun addToRequest(requestBuilder: Request.Builder, speleoId: String) {
      // The tag is keyed by class, so a second call replaces the earlier ID.
      requestBuilder.tag(SpeleoIdRequestTag::class.java, SpeleoIdRequestTag(speleoId))
    }

    /**
     * Get a speleo ID from a request, or null if none was added.
     */
    public fun getFromRequest(request: Request): String? {
      return request.tag(SpeleoIdRequestTag::class.java)?.speleoId
    }
  }
}
