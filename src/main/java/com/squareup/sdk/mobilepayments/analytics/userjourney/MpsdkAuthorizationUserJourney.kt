package com.squareup.sdk.mobilepayments.analytics.userjourney

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority
import logcat.logcat

/**
 * The user journey of one authorization: it starts when authorize is called, collects the
 * frictions (expected setbacks: no network, bad token…) and frustrations (unexpected failures)
 * met on the way, and ends as succeeded or failed. The finished journey is written to the log.
 */
@SingleIn(AppScope::class)
@Inject
class MpsdkAuthorizationUserJourney {
  sealed class AuthorizationFrictionSignal {
    data object NoNetwork : AuthorizationFrictionSignal()
    data object UnsupportedCountry : AuthorizationFrictionSignal()
    data object EmptyAccessToken : AuthorizationFrictionSignal()
    data object EmptyLocationId : AuthorizationFrictionSignal()
    data object InvalidAccessToken : AuthorizationFrictionSignal()
    data object InvalidLocationId : AuthorizationFrictionSignal()
    data object AuthorizationCodeAlreadyRedeemed : AuthorizationFrictionSignal()
    data object ExpiredAuthorizationCode : AuthorizationFrictionSignal()
    data object InvalidAuthorizationCode : AuthorizationFrictionSignal()
    data object AlreadyAuthorized : AuthorizationFrictionSignal()
    data object AlreadyInProgress : AuthorizationFrictionSignal()
    data object DeviceTimeDoesNotMatchServerTime : AuthorizationFrictionSignal()
    data object ObsoleteSdk : AuthorizationFrictionSignal()
  }

  sealed class AuthorizationFrustrationSignal {
    data object Unexpected : AuthorizationFrustrationSignal()
  }

  private var startedAt: Long? = null
  private val signals = mutableListOf<Any>()

  @Synchronized
  fun start() {
    startedAt = System.currentTimeMillis()
    signals.clear()
  }

  @Synchronized
  fun addFriction(signal: AuthorizationFrictionSignal) {
    signals += signal
  }

  @Synchronized
  fun addFrustration(signal: AuthorizationFrustrationSignal) {
    signals += signal
  }

  fun succeed() = end("succeeded")

  fun fail() = end("failed")

  @Synchronized
  private fun end(outcome: String) {
    val started = startedAt ?: return
    startedAt = null
    logcat("MpsdkAuthorization", LogPriority.INFO) {
      "authorization $outcome after ${System.currentTimeMillis() - started} ms, signals=$signals"
    }
  }
}
