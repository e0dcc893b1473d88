package com.squareup.sdk.mobilepayments.analytics.userjourney

import com.squareup.userjourney.JourneyDefinition
import com.squareup.userjourney.JourneyFriction
import com.squareup.userjourney.JourneyFrustration
import com.squareup.userjourney.JourneyName
import com.squareup.userjourney.JourneyVariant

/**
 * The user journey of one payment taken through the SDK, from the payment screen to its result.
 * Frictions are expected setbacks (a decline, a reader asking for another card, no network);
 * frustrations are failures the buyer and seller can't fix.
 */
object MpsdkPayment : JourneyDefinition {
  override val name: JourneyName = JourneyName("MpsdkPayment")

  object Variant {
    val ONLINE: JourneyVariant = JourneyVariant("online")
    val OFFLINE: JourneyVariant = JourneyVariant("offline")
  }

  object Friction {
    val ISSUER_DECLINE: JourneyFriction = JourneyFriction("issuer-decline")
    val AUTHENTICATION_ERROR: JourneyFriction = JourneyFriction("authentication-error")
    val DEVELOPER_ERROR: JourneyFriction = JourneyFriction("developer-error")
    val READER_FRICTION: JourneyFriction = JourneyFriction("reader-friction")
    val NETWORK_ERROR: JourneyFriction = JourneyFriction("network-error")
  }

  object Frustration {
    val READER_DISCONNECT: JourneyFrustration = JourneyFrustration("reader-disconnect")
    val SDK_ERROR: JourneyFrustration = JourneyFrustration("sdk-error")
    val SERVER_ERROR: JourneyFrustration = JourneyFrustration("server-error")
  }
}
