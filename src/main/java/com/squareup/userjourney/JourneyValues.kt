package com.squareup.userjourney

/** A tag that a journey can carry while it runs. */
data class JourneyTag(val value: String)

/** The variant a journey runs in (e.g. which backing API it uses). */
data class JourneyVariant(val value: String)

/** An expected setback met on a journey (no network, a bad input…). */
data class JourneyFriction(val value: String)

/** An unexpected failure met on a journey. */
data class JourneyFrustration(val value: String)
