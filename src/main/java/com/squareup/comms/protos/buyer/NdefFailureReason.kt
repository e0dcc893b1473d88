/*
 * Lists the NDEF failure reasons along with their wire numbers 0 to 4. ADAPTER converts between
 * those integers and the constants through fromValue, and uses NDEF_FAILURE_FAILED as its identity
 * value.
 */
package com.squareup.comms.protos.buyer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class NdefFailureReason(
  override val `value`: Int
) : WireEnum {
  NDEF_FAILURE_FAILED(0),

  NDEF_FAILURE_CANCELED(1),

  NDEF_FAILURE_NOT_ACTIVATED(2),

  NDEF_FAILURE_INCORRECT_MERCHANT_ID(3),

  NDEF_FAILURE_UNKNOWN(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NdefFailureReason> = object : EnumAdapter<NdefFailureReason>(
      NdefFailureReason::class, 
      Syntax.PROTO_2, 
      NDEF_FAILURE_FAILED
    ) {
      // Defers to the companion's fromValue, so the number-to-constant table exists in only one
      // place.
      override fun fromValue(`value`: Int): NdefFailureReason? = NdefFailureReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): NdefFailureReason? = when (value) {
      0 -> NDEF_FAILURE_FAILED
      1 -> NDEF_FAILURE_CANCELED
      2 -> NDEF_FAILURE_NOT_ACTIVATED
      3 -> NDEF_FAILURE_INCORRECT_MERCHANT_ID
      4 -> NDEF_FAILURE_UNKNOWN
      else -> null
    }
  }
}
