/*
 * Maps NDEF application kinds to their wire integers 0 to 3, and supplies the adapter that encodes
 * and decodes them as protocol buffer enum values.
 */
package com.squareup.comms.protos.buyer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class NdefApplicationType(override val value: Int) : WireEnum {
    NDEF_APPLICATION_INVALID(0),
    NDEF_APPLICATION_TEAM_MANAGEMENT(1),
    NDEF_APPLICATION_LOYALTY(2),
    NDEF_APPLICATION_GIFT(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NdefApplicationType> = object : EnumAdapter<NdefApplicationType>(
            NdefApplicationType::class,
            Syntax.PROTO_2,
            NDEF_APPLICATION_INVALID
        ) {
            // Delegates to the companion lookup, so the adapter and direct callers resolve numbers
            // the same way.
            override fun fromValue(value: Int): NdefApplicationType? = NdefApplicationType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): NdefApplicationType? = when (value) {
            0 -> NDEF_APPLICATION_INVALID
            1 -> NDEF_APPLICATION_TEAM_MANAGEMENT
            2 -> NDEF_APPLICATION_LOYALTY
            3 -> NDEF_APPLICATION_GIFT
            else -> null
        }
    }
}
