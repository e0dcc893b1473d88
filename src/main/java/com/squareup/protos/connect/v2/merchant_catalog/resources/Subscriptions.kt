/*
 * Maps the integer values of a subscription tenant enumeration to Kotlin constants and back, and
 * provides a Wire adapter that reads and writes the enumeration under proto2 rules.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnclosingType
import com.squareup.wire.WireEnum

@WireEnclosingType
public class Subscriptions private constructor() {
  public enum class Tenant(
    override val `value`: Int,
  ) : WireEnum {
    SUBSCRIPTION_TENANT_DO_NOT_USE(0),
    BUYER(1),
    APPOINTMENTS_MEMBERSHIP(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Tenant> =
          object : EnumAdapter<Tenant>(Tenant::class, Syntax.PROTO_2,
          SUBSCRIPTION_TENANT_DO_NOT_USE) {
        override fun fromValue(`value`: Int): Tenant? = Tenant.fromValue(value)
      }

      /**
       * Returns null for any integer outside 0 to 2, and the adapter's fromValue passes that
       * result straight through.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Tenant? = when (value) {
        0 -> SUBSCRIPTION_TENANT_DO_NOT_USE
        1 -> BUYER
        2 -> APPOINTMENTS_MEMBERSHIP
        else -> null
      }
    }
  }
}
