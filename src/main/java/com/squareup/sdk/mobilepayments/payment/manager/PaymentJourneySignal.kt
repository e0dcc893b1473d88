/*
 * Represents one payment-journey outcome as friction, frustration, or nothing, so mappers return a
 * single value that callers apply later.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.userjourney.JourneyFriction
import com.squareup.userjourney.JourneyFrustration

internal sealed interface PaymentJourneySignal {

    data class Friction(val value: JourneyFriction) : PaymentJourneySignal

    data class Frustration(val value: JourneyFrustration) : PaymentJourneySignal

    data object None : PaymentJourneySignal
}
