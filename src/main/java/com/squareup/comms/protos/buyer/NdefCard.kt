/*
 * NdefCard is a Wire proto2 message holding four required values: an NdefApplicationType, a
 * merchant_id and a card_id as raw bytes, and an int card_type. Instances are immutable, and
 * changes go through newBuilder() or copy(). The Builder holds nullable fields, and build() throws
 * if any required field was never set. ADAPTER writes tags 1 to 4 followed by any retained unknown
 * fields, and its decode applies the same required-field check. CREATOR passes the message through
 * Android Parcels using that same adapter.
 */
package com.squareup.comms.protos.buyer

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
import okio.ByteString

/**
 * Each constructor property maps to one proto tag. unknownFields keeps the encoded bytes of tags
 * this class does not recognize, so they survive a decode and re-encode round trip.
 */
class NdefCard(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.NdefApplicationType#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val ndef_application_type: NdefApplicationType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val merchant_id: ByteString,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val card_id: ByteString,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  @JvmField
  val card_type: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NdefCard, NdefCard.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies unknownFields as well, so newBuilder().build() yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ndef_application_type = ndef_application_type
    builder.merchant_id = merchant_id
    builder.card_id = card_id
    builder.card_type = card_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality: two cards with the same four values but different
   * unrecognized data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NdefCard) return false
    if (unknownFields != other.unknownFields) return false
    if (ndef_application_type != other.ndef_application_type) return false
    if (merchant_id != other.merchant_id) return false
    if (card_id != other.card_id) return false
    if (card_type != other.card_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really is 0 recomputes it on each call but always gets the same value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ndef_application_type.hashCode()
      result = result * 37 + merchant_id.hashCode()
      result = result * 37 + card_id.hashCode()
      result = result * 37 + card_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves unknownFields out of the text. The ByteString fields print through ByteString's own
   * toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "ndef_application_type=$ndef_application_type"
    result += "merchant_id=$merchant_id"
    result += "card_id=$card_id"
    result += "card_type=$card_type"
    return result.joinToString(prefix = "NdefCard{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value. redact relies on this to replace
   * only unknownFields.
   */
  fun copy(
    ndef_application_type: NdefApplicationType = this.ndef_application_type,
    merchant_id: ByteString = this.merchant_id,
    card_id: ByteString = this.card_id,
    card_type: Int = this.card_type,
    unknownFields: ByteString = this.unknownFields
  ): NdefCard = NdefCard(ndef_application_type, merchant_id, card_id, card_type, unknownFields)

  /**
   * The fields are nullable so that build() can tell which required values were never assigned.
   */
  class Builder : Message.Builder<NdefCard, Builder>() {
    @JvmField
    var ndef_application_type: NdefApplicationType? = null

    @JvmField
    var merchant_id: ByteString? = null

    @JvmField
    var card_id: ByteString? = null

    @JvmField
    var card_type: Int? = null

    // Each setter returns the same Builder so calls can be chained.
    fun ndef_application_type(ndef_application_type: NdefApplicationType): Builder {
      this.ndef_application_type = ndef_application_type
      return this
    }

    fun merchant_id(merchant_id: ByteString): Builder {
      this.merchant_id = merchant_id
      return this
    }

    fun card_id(card_id: ByteString): Builder {
      this.card_id = card_id
      return this
    }

    fun card_type(card_type: Int): Builder {
      this.card_type = card_type
      return this
    }

    // The elvis checks run in declaration order, so only the first missing field is reported. For
    // example, a builder with only card_id set throws naming ndef_application_type.
    override fun build(): NdefCard {
      return NdefCard(
          ndef_application_type = ndef_application_type
              ?: throw missingRequiredFields(ndef_application_type, "ndef_application_type"),
          merchant_id = merchant_id
              ?: throw missingRequiredFields(merchant_id, "merchant_id"),
          card_id = card_id
              ?: throw missingRequiredFields(card_id, "card_id"),
          card_type = card_type
              ?: throw missingRequiredFields(card_type, "card_type"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the length-delimited message type. Its type URL and source file name identify
     * this schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NdefCard> = object : ProtoAdapter<NdefCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      NdefCard::class, 
      "type.googleapis.com/squareup.comms.NdefCard", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // Adds the unknown field bytes to the tag-plus-value size of each field. This total must
      // match what encode writes, or length prefixes computed from it would be wrong.
      override fun encodedSize(value: NdefCard): Int {
        var size = value.unknownFields.size
        size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndef_application_type)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchant_id)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.card_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.card_type)
        return size
      }

      // Writes tags in ascending order and appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: NdefCard) {
        NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndef_application_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchant_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.card_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.card_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so writing in the opposite
      // order produces the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: NdefCard) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.card_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.card_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchant_id)
        NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndef_application_type)
      }

      // Every field starts as null. If a tag repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): NdefCard {
        var ndef_application_type: NdefApplicationType? = null
        var merchant_id: ByteString? = null
        var card_id: ByteString? = null
        var card_type: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that NdefApplicationType does not know is stored as an unknown varint
            // under tag 1 instead of failing the decode. The field then stays null, so decoding
            // still throws at the required check unless a recognized value for tag 1 also appears.
            1 -> try {
              ndef_application_type = NdefApplicationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> merchant_id = ProtoAdapter.BYTES.decode(reader)
            3 -> card_id = ProtoAdapter.BYTES.decode(reader)
            4 -> card_type = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The same required-field rule as Builder.build(): a payload missing any of tags 1 to 4
        // cannot be turned into an NdefCard.
        return NdefCard(
            ndef_application_type = ndef_application_type
                ?: throw missingRequiredFields(ndef_application_type, "ndef_application_type"),
            merchant_id = merchant_id
                ?: throw missingRequiredFields(merchant_id, "merchant_id"),
            card_id = card_id
                ?: throw missingRequiredFields(card_id, "card_id"),
            card_type = card_type
                ?: throw missingRequiredFields(card_type, "card_type"),
            unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields. merchant_id and card_id are returned unchanged.
      override fun redact(value: NdefCard): NdefCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NdefCard> = AndroidMessage.newCreator(ADAPTER)

    /**
     * DSL entry point: body assigns fields on a fresh Builder, then build() enforces the required
     * fields.
     */
    fun build(body: Builder.() -> Unit): NdefCard {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
