/*
 * Models a proto2 message whose only known field is an optional action_skip_clicked, with
 * unrecognized fields kept as raw bytes. Because no field is required, an empty message is valid,
 * and neither the Builder's build() nor the adapter's decode() fails for missing data. The
 * companion ADAPTER handles sizing, encoding in both writer directions, decoding and redaction by
 * delegating the nested value to ActionSkipClicked.ADAPTER. CREATOR parcels through that same
 * adapter.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class CashAppLocalE2EQrScannedDisplayResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.ActionSkipClicked#ADAPTER",
        schemaIndex = 0
    )
    val action_skip_clicked: ActionSkipClicked? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EQrScannedDisplayResponse,
    CashAppLocalE2EQrScannedDisplayResponse.Builder>(
    ADAPTER, unknownFields
) {
    /**
     * Copies the optional field and the retained unknown bytes into a new Builder, so a round trip
     * through build() preserves both.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.action_skip_clicked = action_skip_clicked
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so messages differing only in unrecognized fields are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashAppLocalE2EQrScannedDisplayResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (action_skip_clicked != other.action_skip_clicked) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. Example: an
     * unknown-fields hash of 4 with a null action_skip_clicked gives 4*37+0 = 148, which is stored
     * and returned on later calls.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (action_skip_clicked?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * An unset action_skip_clicked yields just the prefix and closing brace, with nothing between
     * them.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (action_skip_clicked != null) result += "action_skip_clicked=$action_skip_clicked"
        return result.joinToString(prefix = "CashAppLocalE2EQrScannedDisplayResponse{", separator =
            ", ", postfix = "}")
    }

    /**
     * Creates a new instance with either value replaced; whatever is not passed is taken from this
     * message.
     */
    fun copy(action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
        unknownFields: ByteString = this.unknownFields): CashAppLocalE2EQrScannedDisplayResponse =
        CashAppLocalE2EQrScannedDisplayResponse(action_skip_clicked,
            unknownFields)

    class Builder :
        Message.Builder<CashAppLocalE2EQrScannedDisplayResponse,
        CashAppLocalE2EQrScannedDisplayResponse.Builder>() {
        @JvmField
        var action_skip_clicked: ActionSkipClicked? = null

        fun action_skip_clicked(action_skip_clicked: ActionSkipClicked?): Builder {
            this.action_skip_clicked = action_skip_clicked
            return this
        }

        // Never fails: a null action_skip_clicked is allowed, and any bytes added through
        // addUnknownFields are attached.
        public override fun build(): CashAppLocalE2EQrScannedDisplayResponse {
            return CashAppLocalE2EQrScannedDisplayResponse(action_skip_clicked,
                    buildUnknownFields())
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CashAppLocalE2EQrScannedDisplayResponse> =
            object : ProtoAdapter<CashAppLocalE2EQrScannedDisplayResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                CashAppLocalE2EQrScannedDisplayResponse::class,
                "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EQrScannedDisplayResponse",
                Syntax.PROTO_2,
                null,
                "displays/cash_app_local_e2e_display.proto"
            ) {
                // A null field contributes zero bytes, so the size is just the unknown bytes when
                // nothing is set.
                override fun encodedSize(value: CashAppLocalE2EQrScannedDisplayResponse): Int {
                    var size = value.unknownFields.size
                    size +=
                        ActionSkipClicked.ADAPTER.encodedSizeWithTag(1, value.action_skip_clicked)
                    return size
                }

                // Forward order writes the tagged field first and then the unknown bytes;
                // encodeWithTag writes nothing for null.
                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: CashAppLocalE2EQrScannedDisplayResponse) {
                    ActionSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_skip_clicked)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror order for the back-to-front writer, yielding the same bytes as the
                // forward encode.
                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EQrScannedDisplayResponse) {
                    writer.writeBytes(value.unknownFields)
                    ActionSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_skip_clicked)
                }

                // If tag 1 appears more than once, the last decoded value wins; every other tag is
                // read as unknown and returned by forEachTag.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): CashAppLocalE2EQrScannedDisplayResponse {
                    var action_skip_clicked: ActionSkipClicked? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CashAppLocalE2EQrScannedDisplayResponse(action_skip_clicked, unknownFields)
                }

                // Clears the unknown bytes and redacts the nested value through its own adapter
                // when it is present.
                override fun redact(value: CashAppLocalE2EQrScannedDisplayResponse): CashAppLocalE2EQrScannedDisplayResponse =
                    value.copy(
                        action_skip_clicked = value.action_skip_clicked?.let(ActionSkipClicked.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<CashAppLocalE2EQrScannedDisplayResponse> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Applies the lambda to a new Builder and builds it; an empty lambda produces a message
         * with no field set.
         */
        fun build(body: Builder.() -> Unit): CashAppLocalE2EQrScannedDisplayResponse {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
