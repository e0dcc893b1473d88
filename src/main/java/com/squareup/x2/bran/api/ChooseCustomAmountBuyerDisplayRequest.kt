/*
 * Defines a protobuf (proto2) message that pairs a required ChoosingCustomAmount state with a
 * required Int currency_code_value, plus any unknown fields carried through from the wire. The
 * companion ADAPTER does all byte-level work: it sizes, encodes, decodes and redacts instances,
 * and CREATOR reuses it so that Android parceling also goes through protobuf encoding. Instances
 * are immutable; changes go through copy() or newBuilder(), and every path that builds an instance
 * from unset fields fails when a required field is missing.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardState.ChoosingCustomAmount
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Both fields are non-null here, so an instance can only exist once its required values are known;
 * unknownFields keeps unrecognised tags so re-encoding does not drop them.
 */
class ChooseCustomAmountBuyerDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState\$ChoosingCustomAmount#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  ) @JvmField
  val choosing_custom_amount: ChoosingCustomAmount,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  ) @JvmField
  val currency_code_value: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseCustomAmountBuyerDisplayRequest, ChooseCustomAmountBuyerDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over unknownFields as well as both fields, so a builder round trip re-encodes the same
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.choosing_custom_amount = choosing_custom_amount
    builder.currency_code_value = currency_code_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * extra tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseCustomAmountBuyerDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (choosing_custom_amount != other.choosing_custom_amount) return false
    if (currency_code_value != other.currency_code_value) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really equals 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + choosing_custom_amount.hashCode()
      result = result * 37 + currency_code_value.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """choosing_custom_amount=$choosing_custom_amount"""
    result += """currency_code_value=$currency_code_value"""
    return result.joinToString(prefix = "ChooseCustomAmountBuyerDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Kotlin-style copy; fields that are not passed keep their current values, including
   * unknownFields.
   */
  fun copy(
    choosing_custom_amount: ChoosingCustomAmount = this.choosing_custom_amount,
    currency_code_value: Int = this.currency_code_value,
    unknownFields: ByteString = this.unknownFields
  ): ChooseCustomAmountBuyerDisplayRequest = ChooseCustomAmountBuyerDisplayRequest(choosing_custom_amount, currency_code_value, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChooseCustomAmountBuyerDisplayRequest> = object : ProtoAdapter<ChooseCustomAmountBuyerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChooseCustomAmountBuyerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ChooseCustomAmountBuyerDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/choose_custom_amount_buyer_display.proto"
    ) {
      // Sum of each field's tag-plus-value size and the raw unknown bytes; it must match what
      // encode writes.
      override fun encodedSize(value: ChooseCustomAmountBuyerDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ChoosingCustomAmount.ADAPTER.encodedSizeWithTag(1, value.choosing_custom_amount)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.currency_code_value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChooseCustomAmountBuyerDisplayRequest) {
        ChoosingCustomAmount.ADAPTER.encodeWithTag(writer, 1, value.choosing_custom_amount)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currency_code_value)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse to
      // produce the same order as the forward encode: tag 1, tag 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ChooseCustomAmountBuyerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currency_code_value)
        ChoosingCustomAmount.ADAPTER.encodeWithTag(writer, 1, value.choosing_custom_amount)
      }

      override fun decode(reader: ProtoReader): ChooseCustomAmountBuyerDisplayRequest {
        var choosing_custom_amount: ChoosingCustomAmount? = null
        var currency_code_value: Int? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags other than 1 and 2;
        // if a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> choosing_custom_amount = ChoosingCustomAmount.ADAPTER.decode(reader)
            2 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A field still null after reading means its tag never appeared, and missingRequiredFields
        // builds the exception that is thrown.
        return ChooseCustomAmountBuyerDisplayRequest(
          choosing_custom_amount = choosing_custom_amount ?: throw missingRequiredFields(choosing_custom_amount, "choosing_custom_amount"),
          currency_code_value = currency_code_value ?: throw missingRequiredFields(currency_code_value, "currency_code_value"),
          unknownFields = unknownFields
        )
      }

      // Only the nested state is passed through its own redaction; currency_code_value is kept as
      // is and unknown fields are dropped.
      override fun redact(value: ChooseCustomAmountBuyerDisplayRequest): ChooseCustomAmountBuyerDisplayRequest = value.copy(
        choosing_custom_amount = ChoosingCustomAmount.ADAPTER.redact(value.choosing_custom_amount),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<ChooseCustomAmountBuyerDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    // Applies body to a fresh Builder, so the lambda must set both fields or build() throws.
    inline fun build(body: Builder.() -> Unit): ChooseCustomAmountBuyerDisplayRequest = Builder().apply(body).build()
  }

  /**
   * Fields are nullable so an unset value can be told apart from 0 until build() checks them.
   */
  class Builder : Message.Builder<ChooseCustomAmountBuyerDisplayRequest, Builder>() {
    @JvmField
    var choosing_custom_amount: ChoosingCustomAmount? = null

    @JvmField
    var currency_code_value: Int? = null

    fun choosing_custom_amount(choosing_custom_amount: ChoosingCustomAmount): Builder = apply { this.choosing_custom_amount = choosing_custom_amount }

    fun currency_code_value(currency_code_value: Int): Builder = apply { this.currency_code_value = currency_code_value }

    override fun build(): ChooseCustomAmountBuyerDisplayRequest = ChooseCustomAmountBuyerDisplayRequest(
      choosing_custom_amount = choosing_custom_amount ?: throw missingRequiredFields(choosing_custom_amount, "choosing_custom_amount"),
      currency_code_value = currency_code_value ?: throw missingRequiredFields(currency_code_value, "currency_code_value"),
      unknownFields = buildUnknownFields()
    )
  }
}
