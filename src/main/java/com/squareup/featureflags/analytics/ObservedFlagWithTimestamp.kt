package com.squareup.featureflags.analytics

import com.squareup.featureflags.ObservedFlagValue

/** A flag value as read, and when it was first read with that value. */
data class ObservedFlagWithTimestamp(
  val observedFlagValue: ObservedFlagValue,
  val observedAtTimestamp: Long,
)
