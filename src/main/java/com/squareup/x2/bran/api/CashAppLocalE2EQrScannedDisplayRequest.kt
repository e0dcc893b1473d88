/*
 * Models a proto2 message with a required brand, optional buyer and card, and any unrecognized
 * fields kept as raw bytes. Instances come from the constructor, copy, or the mutable Builder. The
 * Builder's build() and the adapter's decode() both reject a missing brand. The companion ADAPTER
 * handles sizing, encoding, decoding and redaction by delegating each nested field to that type's
 * own ADAPTER. CREATOR parcels through the same adapter.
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
import com.squareup.wire.`internal`.missingRequiredFields
import java.io.IOException
import okio.ByteString

class CashAppLocalE2EQrScannedDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val brand: BFDCashAppLocalBrand,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
        schemaIndex = 1
    )
    val buyer: BFDCashAppLocalBuyer? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCard#ADAPTER",
        schemaIndex = 2
    )
    val card: BFDCashAppLocalCard? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EQrScannedDisplayRequest,
    CashAppLocalE2EQrScannedDisplayRequest.Builder>(
    ADAPTER, unknownFields
) {
    /**
     * Seeds a fresh Builder with every current field and the retained unknown bytes, so building
     * it unchanged yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.brand = brand
        builder.buyer = buyer
        builder.card = card
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same brand, buyer and card
     * but different unrecognized bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashAppLocalE2EQrScannedDisplayRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (brand != other.brand) return false
        if (buyer != other.buyer) return false
        if (card != other.card) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that happens to equal 0 is recomputed on every call. Example: an unknown-fields hash of 5
     * and a brand hash of 2 give 5*37+2 = 187, then a null buyer gives 187*37+0 = 6919 before card
     * is mixed in.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + brand.hashCode()
            result = result * 37 + (buyer?.hashCode() ?: 0)
            result = result * 37 + (card?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Brand is always printed since it is non-null; buyer and card appear only when set, and
     * unknown fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "brand=$brand"
        if (buyer != null) result += "buyer=$buyer"
        if (card != null) result += "card=$card"
        return result.joinToString(prefix = "CashAppLocalE2EQrScannedDisplayRequest{", separator =
            ", ", postfix = "}")
    }

    /**
     * Calls the constructor directly, bypassing the Builder, so the brand requirement is enforced
     * by the non-null parameter type rather than a runtime check.
     */
    fun copy(
        brand: BFDCashAppLocalBrand = this.brand,
        buyer: BFDCashAppLocalBuyer? = this.buyer,
        card: BFDCashAppLocalCard? = this.card,
        unknownFields: ByteString = this.unknownFields
    ): CashAppLocalE2EQrScannedDisplayRequest =
        CashAppLocalE2EQrScannedDisplayRequest(brand, buyer, card, unknownFields)

    /**
     * Every field is nullable here so a message can be assembled in any order; the required brand
     * is checked only in build().
     */
    class Builder :
        Message.Builder<CashAppLocalE2EQrScannedDisplayRequest, CashAppLocalE2EQrScannedDisplayRequest.Builder>() {
        @JvmField
        var brand: BFDCashAppLocalBrand? = null

        @JvmField
        var buyer: BFDCashAppLocalBuyer? = null

        @JvmField
        var card: BFDCashAppLocalCard? = null

        fun brand(brand: BFDCashAppLocalBrand?): Builder {
            this.brand = brand
            return this
        }

        fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
            this.buyer = buyer
            return this
        }

        fun card(card: BFDCashAppLocalCard?): Builder {
            this.card = card
            return this
        }

        // Throws via missingRequiredFields when brand was never set; buyer and card may stay null,
        // and bytes collected through addUnknownFields are carried over.
        public override fun build(): CashAppLocalE2EQrScannedDisplayRequest {
            return CashAppLocalE2EQrScannedDisplayRequest(
                brand = brand ?: throw missingRequiredFields(brand, "brand"),
                buyer = buyer,
                card = card,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CashAppLocalE2EQrScannedDisplayRequest> =
            object : ProtoAdapter<CashAppLocalE2EQrScannedDisplayRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CashAppLocalE2EQrScannedDisplayRequest::class,
                "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EQrScannedDisplayRequest",
                Syntax.PROTO_2,
                null,
                "displays/cash_app_local_e2e_display.proto"
            ) {
                // Adds the unknown bytes to each field's tagged size; encodedSizeWithTag counts a
                // null optional field as zero bytes.
                override fun encodedSize(value: CashAppLocalE2EQrScannedDisplayRequest): Int {
                    var size = value.unknownFields.size
                    size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
                    size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
                    size += BFDCashAppLocalCard.ADAPTER.encodedSizeWithTag(3, value.card)
                    return size
                }

                // Writes tags in order 1, 2, 3 and then appends the unknown bytes; encodeWithTag
                // writes nothing for a null buyer or card.
                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: CashAppLocalE2EQrScannedDisplayRequest) {
                    BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
                    BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
                    BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer back to front, so these steps run in the
                // opposite order to produce the same byte layout as the forward encoder.
                @Throws(IOException::class)
                override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EQrScannedDisplayRequest) {
                    writer.writeBytes(value.unknownFields)
                    BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
                    BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
                    BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
                }

                // Fields may arrive in any order. A repeated tag overwrites the earlier value.
                // Unrecognized tags are gathered by forEachTag into the returned unknownFields.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): CashAppLocalE2EQrScannedDisplayRequest {
                    var brand: BFDCashAppLocalBrand? = null
                    var buyer: BFDCashAppLocalBuyer? = null
                    var card: BFDCashAppLocalCard? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
                            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
                            3 -> card = BFDCashAppLocalCard.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Input without tag 1 fails here even when buyer and card were present.
                    return CashAppLocalE2EQrScannedDisplayRequest(
                        brand = brand ?: throw missingRequiredFields(brand, "brand"),
                        buyer = buyer,
                        card = card,
                        unknownFields = unknownFields
                    )
                }

                // Drops all unknown bytes and passes each nested value through its own adapter's
                // redact; null optional fields stay null.
                override fun redact(value: CashAppLocalE2EQrScannedDisplayRequest): CashAppLocalE2EQrScannedDisplayRequest =
                    value.copy(
                        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
                        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
                        card = value.card?.let(BFDCashAppLocalCard.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<CashAppLocalE2EQrScannedDisplayRequest> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda against a new Builder and then calls build(), so a body that never sets
         * brand throws.
         */
        fun build(body: Builder.() -> Unit): CashAppLocalE2EQrScannedDisplayRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
