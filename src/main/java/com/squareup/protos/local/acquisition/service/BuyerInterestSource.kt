/*
 * Maps buyer-interest sources to and from their proto2 wire integers; ADAPTER reads and writes
 * them, with DO_NOT_USE as the identity value and fromValue doing the number lookup.
 */
package com.squareup.protos.local.acquisition.service

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class BuyerInterestSource(
  override val `value`: Int,
) : WireEnum {
  DO_NOT_USE(0),
  POS(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BuyerInterestSource> = object :
        EnumAdapter<BuyerInterestSource>(
      BuyerInterestSource::class,
      Syntax.PROTO_2,
      DO_NOT_USE
    ) {
      override fun fromValue(`value`: Int): BuyerInterestSource? = BuyerInterestSource.fromValue(value)
    }

    /**
     * Any number other than 0 or 1 yields null, which the enum adapter reports as an unknown
     * constant instead of returning a value.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): BuyerInterestSource? = when (value) {
      0 -> DO_NOT_USE
      1 -> POS
      else -> null
    }
  }
}
