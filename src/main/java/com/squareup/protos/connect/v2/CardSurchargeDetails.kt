/*
 * Models a proto2 message holding two optional Money amounts, a card surcharge and an additional
 * amount, and converts it to and from protobuf wire bytes and Android parcels. Instances are
 * immutable, so changes go through copy or through newBuilder, whose Builder carries both fields
 * plus any unrecognized bytes back into build. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, handing each amount to Money.ADAPTER, and CREATOR reuses that adapter
 * for parceling. Fields a reader does not recognize are kept in unknownFields and written back
 * after the known ones.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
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

class CardSurchargeDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val card_surcharge_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val additional_amount_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardSurchargeDetails, CardSurchargeDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card_surcharge_money = card_surcharge_money
    builder.additional_amount_money = additional_amount_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardSurchargeDetails) return false
    // Unknown bytes count toward equality, so two messages with the same amounts but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (card_surcharge_money != other.card_surcharge_money) return false
    if (additional_amount_money != other.additional_amount_money) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means not yet computed, so a hash that really
    // works out to zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result times 37 plus its hash, with 0 for null; for example, a
      // running result of 2 and a field hash of 5 gives 79.
      result = result * 37 + (card_surcharge_money?.hashCode() ?: 0)
      result = result * 37 + (additional_amount_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null amounts are left out, so a message with neither amount set prints as
    // CardSurchargeDetails{}.
    if (card_surcharge_money != null) result += """card_surcharge_money=$card_surcharge_money"""
    if (additional_amount_money != null) result +=
        """additional_amount_money=$additional_amount_money"""
    return result.joinToString(prefix = "CardSurchargeDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    card_surcharge_money: Money? = this.card_surcharge_money,
    additional_amount_money: Money? = this.additional_amount_money,
    unknownFields: ByteString = this.unknownFields
  ): CardSurchargeDetails = CardSurchargeDetails(card_surcharge_money, additional_amount_money,
      unknownFields)

  class Builder : Message.Builder<CardSurchargeDetails, Builder>() {
    @JvmField
    var card_surcharge_money: Money? = null

    @JvmField
    var additional_amount_money: Money? = null

    fun card_surcharge_money(card_surcharge_money: Money?): Builder {
      this.card_surcharge_money = card_surcharge_money
      return this
    }

    fun additional_amount_money(additional_amount_money: Money?): Builder {
      this.additional_amount_money = additional_amount_money
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so unrecognized data
    // survives a newBuilder and build round trip.
    override fun build(): CardSurchargeDetails = CardSurchargeDetails(
      card_surcharge_money = card_surcharge_money,
      additional_amount_money = additional_amount_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardSurchargeDetails> = object : ProtoAdapter<CardSurchargeDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      CardSurchargeDetails::class,
      "type.googleapis.com/squareup.connect.v2.CardSurchargeDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: CardSurchargeDetails): Int {
        var size = value.unknownFields.size
        // A null amount adds nothing here, and the total must match exactly the bytes that encode
        // writes for the same value.
        size += Money.ADAPTER.encodedSizeWithTag(1, value.card_surcharge_money)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.additional_amount_money)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardSurchargeDetails) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.card_surcharge_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.additional_amount_money)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so steps run in the opposite order (unknown bytes,
      // then tag 2, then tag 1) to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CardSurchargeDetails) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 2, value.additional_amount_money)
        Money.ADAPTER.encodeWithTag(writer, 1, value.card_surcharge_money)
      }

      override fun decode(reader: ProtoReader): CardSurchargeDetails {
        var card_surcharge_money: Money? = null
        var additional_amount_money: Money? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 2 appears more than once, the later value overwrites the earlier
            // one.
            1 -> card_surcharge_money = Money.ADAPTER.decode(reader)
            2 -> additional_amount_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardSurchargeDetails(
          card_surcharge_money = card_surcharge_money,
          additional_amount_money = additional_amount_money,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each amount that is present through Money.ADAPTER and empties
      // unknownFields, so none of the unrecognized content carries over.
      override fun redact(value: CardSurchargeDetails): CardSurchargeDetails = value.copy(
        card_surcharge_money = value.card_surcharge_money?.let(Money.ADAPTER::redact),
        additional_amount_money = value.additional_amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardSurchargeDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda sets fields on a fresh Builder, and build then creates the message with no
     * unknown bytes unless the lambda added some.
     */
    fun build(body: Builder.() -> Unit): CardSurchargeDetails = Builder().apply(body).build()
  }
}
