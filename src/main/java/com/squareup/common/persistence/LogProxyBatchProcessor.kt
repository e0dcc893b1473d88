/*
 * Maps each ClientIdentifier except CDP to a fixed integer proto tag; asking for CDP's tag throws
 * an IllegalStateException instead.
 */
package com.squareup.common.persistence

import com.squareup.logdriver.ClientIdentifier

/** The proto tag for the client. */
private const val ES2_TAG = 1

private const val ES1_TAG = 2

private const val UE_TAG = 4

internal fun ClientIdentifier.toProtoTag() =
  when (this) {
    ClientIdentifier.ES2 -> ES2_TAG
    ClientIdentifier.ES1 -> ES1_TAG
    ClientIdentifier.UNIFIED_EVENTING -> UE_TAG
    ClientIdentifier.CDP -> error("CDP events should not be encoded as proto tags")
  }
