/*
 * Writes at most one DEBUG logcat line, tagged SuccessOrFailureLogger and labelled with the
 * caller's usage string, describing why a response failed. Successes log nothing.
 */
@file:JvmName("SuccessOrFailureLogger")

package com.squareup.receiving

import com.squareup.receiving.ReceivedResponse.Error
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import logcat.LogPriority
import logcat.logcat

/**
 * A helper to facilitate general debug logging of interesting [ReceivedResponse]s.
 */
fun <T> SuccessOrFailure<T>.logFailure(usage: String) {
  when (this) {
    is ShowFailure -> {
      // Accepted appears only to make the when exhaustive, because the ShowFailure constructor
      // throws on it.
      when (received) {
        is Okay.Rejected -> {
          // Only the fact of rejection is logged, not the rejected body.
          logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
            "Response rejected during $usage"
          }
        }
        is Error.ClientError -> {
          // The client error body is printed through its string form.
          logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
            "Response object during $usage: ${received.response}"
          }
        }
        is Error.ServerError -> {
          // Server errors log only the status code.
          logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
            "Server error during $usage: ${received.statusCode}"
          }
        }
        is Error.NetworkError -> {
          logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
            "Network error during $usage"
          }
        }
        is Error.SessionExpired -> {
          logcat("SuccessOrFailureLogger", LogPriority.DEBUG) {
            "Session expired during $usage"
          }
        }
        is Okay.Accepted -> Unit
      }
    }
    is HandleSuccess -> Unit
  }
}
