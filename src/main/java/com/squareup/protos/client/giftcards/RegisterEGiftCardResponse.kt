/*
 * Models a protobuf response that carries an optional Status and an optional GiftCard, plus any
 * fields this schema does not know. All wire work goes through ADAPTER in the companion:
 * encodedSize and encode walk the two fields by tag, and decode rebuilds an instance tag by tag.
 * CREATOR reuses ADAPTER to pass instances through Android Parcels. Builder and copy are the two
 * ways to derive new immutable instances from an existing one, and both carry unknownFields along,
 * so unrecognized data survives a round trip.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable and default to null. A null field is simply absent on the wire, because
 * Wire's encodeWithTag writes nothing for null values.
 */
class RegisterEGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 0
  )
  @JvmField val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.GiftCard#ADAPTER",
    schemaIndex = 1
  )
  @JvmField val gift_card: GiftCard? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisterEGiftCardResponse, RegisterEGiftCardResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds a Builder with the current values and unknown bytes, so calling build() on an untouched
   * builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.gift_card = gift_card
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterEGiftCardResponse) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (gift_card != other.gift_card) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that happens to equal 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields hash as 0 through Kotlin's nullable hashCode. With both fields null, the
      // result is therefore the unknown-field hash times 37 times 37.
      result = result * 37 + status.hashCode()
      result = result * 37 + gift_card.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with nothing set prints as
   * RegisterEGiftCardResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (gift_card != null) result += """gift_card=$gift_card"""
    return result.joinToString(prefix = "RegisterEGiftCardResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(gift_card = null) keeps status and
   * unknownFields and drops only the card.
   */
  fun copy(
    status: Status? = this.status,
    gift_card: GiftCard? = this.gift_card,
    unknownFields: ByteString = this.unknownFields
  ): RegisterEGiftCardResponse = RegisterEGiftCardResponse(status, gift_card, unknownFields)

  class Builder : Message.Builder<RegisterEGiftCardResponse, Builder>() {
    @JvmField
    var status: Status? = null

    @JvmField
    var gift_card: GiftCard? = null

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun gift_card(gift_card: GiftCard?): Builder {
      this.gift_card = gift_card
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields gathered, so bytes brought in through
    // newBuilder survive the rebuild.
    override fun build(): RegisterEGiftCardResponse = RegisterEGiftCardResponse(
          status = status,
          gift_card = gift_card,
          unknownFields = buildUnknownFields()
      )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<RegisterEGiftCardResponse> =
        object : ProtoAdapter<RegisterEGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegisterEGiftCardResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.RegisterEGiftCardResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Each present field costs a tag, a length prefix and its body. For example, a status with a
      // 5-byte body adds 1 tag byte plus 1 length byte plus 5, giving 7. A null field adds 0.
      override fun encodedSize(value: RegisterEGiftCardResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += GiftCard.ADAPTER.encodedSizeWithTag(2, value.gift_card)
        return size
      }

      // Writes fields in ascending tag order, then appends the preserved unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: RegisterEGiftCardResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        GiftCard.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and the
      // tags in descending order therefore produces the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: RegisterEGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        GiftCard.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): RegisterEGiftCardResponse {
        var status: Status? = null
        var gift_card: GiftCard? = null
        // forEachTag loops over every field and returns the bytes of those routed to
        // readUnknownField, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> status = Status.ADAPTER.decode(reader)
            2 -> gift_card = GiftCard.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisterEGiftCardResponse(
          status = status,
          gift_card = gift_card,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and clears unknown fields, so no
      // unparsed bytes remain in the result.
      override fun redact(value: RegisterEGiftCardResponse): RegisterEGiftCardResponse =
          value.copy(
          status = value.status?.let(Status.ADAPTER::redact),
          gift_card = value.gift_card?.let(GiftCard.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
    }

    /**
     * Parcels the message through ADAPTER's byte encoding, so a Parcel round trip behaves like a
     * wire round trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterEGiftCardResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin DSL entry point: the block configures a fresh Builder, and then build() runs.
     */
    inline fun build(block: Builder.() -> Unit): RegisterEGiftCardResponse =
        Builder().apply(block).build()
  }
}
