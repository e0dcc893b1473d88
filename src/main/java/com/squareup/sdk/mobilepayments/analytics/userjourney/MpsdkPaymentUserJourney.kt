package com.squareup.sdk.mobilepayments.analytics.userjourney

import com.squareup.userjourney.JourneyFriction
import com.squareup.userjourney.JourneyFrustration
import com.squareup.userjourney.JourneyVariant
import com.squareup.userjourney.UserJourneyOutcome
import com.squareup.userjourney.UserJourneyTracerProvider
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Traces the [MpsdkPayment] journey: one payment at a time, started online or offline, ended as
 * succeeded or canceled, with the frictions and frustrations met on the way.
 */
@SingleIn(AppScope::class)
@Inject
class MpsdkPaymentUserJourney(tracerProvider: UserJourneyTracerProvider) {
  private val tracer = tracerProvider.forSerialJourney(MpsdkPayment)

  fun start(variant: JourneyVariant) {
    tracer.start(variant)
  }

  fun addFriction(friction: JourneyFriction) = tracer.addFrictionSignal(friction)

  fun addFrustration(frustration: JourneyFrustration) = tracer.addFrustrationSignal(frustration)

  fun succeed() = tracer.finish(UserJourneyOutcome.Succeeded)

  fun cancel() = tracer.finish(UserJourneyOutcome.UserCanceled)
}
