package com.squareup.receiving

/**
 * Maps each kind of [ReceivedResponse] to a value, for callers that handle the kinds one by one
 * (ReceivedResponse.map(mapper)).
 */
interface ReceivedMapper<in T, out M> {
  fun isAccepted(response: T): M

  fun isRejected(response: T): M

  fun isClientError(response: T?, statusCode: Int): M

  fun isServerError(statusCode: Int): M

  fun isSessionExpired(): M

  fun isNetworkError(): M
}
