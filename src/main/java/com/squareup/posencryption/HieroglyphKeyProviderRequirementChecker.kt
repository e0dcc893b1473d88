package com.squareup.posencryption

/** Whether this device can hold Hieroglyph keys at all (key store import and attestation). */
interface HieroglyphKeyProviderRequirementChecker {
  val meetsRequirement: Boolean
}
