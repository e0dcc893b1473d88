/*
 * Serializable enum of NDEF application kinds: team management, loyalty, gift and unknown.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public enum class NdefApplicationType {
  NDEF_APPLICATION_TEAM_MANAGEMENT,
  NDEF_APPLICATION_LOYALTY,
  NDEF_APPLICATION_GIFT,
  NDEF_APPLICATION_UNKNOWN
}
