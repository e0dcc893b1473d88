/*
 * Holds one payment as a protobuf message: a payment ID pair, a merchant token, a unit token and a
 * repeated list of encrypted payment payloads. Instances are immutable. Changes go through
 * newBuilder or copy, and Builder.build or the inline build block produce new instances. The
 * companion ADAPTER sizes, writes, reads and redacts the message. CREATOR reuses that adapter so
 * the message can cross Android parcels. Bytes read under tags the adapter does not know are kept
 * in unknownFields, so a decode followed by an encode keeps them.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property maps to the proto tag in its WireField annotation (1 to 4). schemaIndex gives the
 * declaration order, which is why tag 3 has index 2 even though it is declared in the class body.
 */
class StoreAndForwardV2Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val payment_id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val merchant_token: String? = null,
  encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val unit_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StoreAndForwardV2Payment, StoreAndForwardV2Payment.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 3 is the only repeated field. It is declared in the body so the constructor argument
   * passes through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  @JvmField
  val encrypted_payment_requests: List<PaymentEncryptedPayload> =
      immutableCopyOf("encrypted_payment_requests", encrypted_payment_requests)

  /**
   * Every field is copied, unknownFields included, so a builder edited and rebuilt still carries
   * the unrecognised bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_id = payment_id
    builder.merchant_token = merchant_token
    builder.encrypted_payment_requests = encrypted_payment_requests
    builder.unit_token = unit_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two payments with the same four fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreAndForwardV2Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (merchant_token != other.merchant_token) return false
    if (encrypted_payment_requests != other.encrypted_payment_requests) return false
    if (unit_token != other.unit_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A hash that
    // really comes out as 0 is recomputed on each call, and the returned value is the same each
    // time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null adding 0. Swapping the same
      // value between merchant_token and unit_token therefore usually changes the hash.
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + encrypted_payment_requests.hashCode()
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty payload list are left out. With only payment_id set, the output is
   * StoreAndForwardV2Payment{payment_id=...}. Both string tokens pass through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_id != null) result += "payment_id=$payment_id"
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (encrypted_payment_requests.isNotEmpty()) result +=
        "encrypted_payment_requests=$encrypted_payment_requests"
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    return result.joinToString(prefix = "StoreAndForwardV2Payment{", separator = ", ", postfix =
    "}")
  }

  /**
   * Goes through the primary constructor, so a list passed here is again run through
   * immutableCopyOf.
   */
  fun copy(
    payment_id: IdPair? = this.payment_id,
    merchant_token: String? = this.merchant_token,
    encrypted_payment_requests: List<PaymentEncryptedPayload> = this.encrypted_payment_requests,
    unit_token: String? = this.unit_token,
    unknownFields: ByteString = this.unknownFields
  ): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id, merchant_token,
      encrypted_payment_requests, unit_token, unknownFields)

  /**
   * A mutable holder whose public fields can be set directly or through the chaining setters.
   * Nothing is validated until build, except the list setter.
   */
  class Builder : Message.Builder<StoreAndForwardV2Payment, Builder>() {
    @JvmField
    var payment_id: IdPair? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList()

    @JvmField
    var unit_token: String? = null

    fun payment_id(payment_id: IdPair?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun encrypted_payment_requests(encrypted_payment_requests: List<PaymentEncryptedPayload>):
        Builder {
      // Only the list setter checks its argument for null elements. Assigning the field directly
      // skips this check.
      checkElementsNotNull(encrypted_payment_requests)
      this.encrypted_payment_requests = encrypted_payment_requests
      return this
    }

    fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    // buildUnknownFields attaches any bytes added with addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id,
        merchant_token, encrypted_payment_requests, unit_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StoreAndForwardV2Payment> = object :
        ProtoAdapter<StoreAndForwardV2Payment>(
      FieldEncoding.LENGTH_DELIMITED, 
      StoreAndForwardV2Payment::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.StoreAndForwardV2Payment", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/model.proto"
    ) {
      override fun encodedSize(value: StoreAndForwardV2Payment): Int {
        // The size starts from the raw unknown bytes. Each encodedSizeWithTag call then adds its
        // field's tag and payload, and the repeated adapter adds one tagged entry per list
        // element.
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += PaymentEncryptedPayload.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.encrypted_payment_requests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.unit_token)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. The output length
      // matches encodedSize.
      override fun encode(writer: ProtoWriter, value: StoreAndForwardV2Payment) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.encrypted_payment_requests)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards. Fields are therefore written
      // in the opposite order (unknown bytes, then tag 4 down to tag 1), so the result reads in
      // the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: StoreAndForwardV2Payment) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token)
        PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.encrypted_payment_requests)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
      }

      // Scalar fields keep the last value seen for their tag. Each tag 3 entry is appended, so
      // three tag 3 records give a list of three payloads in stream order.
      override fun decode(reader: ProtoReader): StoreAndForwardV2Payment {
        var payment_id: IdPair? = null
        var merchant_token: String? = null
        val encrypted_payment_requests = mutableListOf<PaymentEncryptedPayload>()
        var unit_token: String? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields so that only
        // the unknown fields of this message are collected.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> payment_id = IdPair.ADAPTER.decode(reader)
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> encrypted_payment_requests.add(PaymentEncryptedPayload.ADAPTER.decode(reader))
            4 -> unit_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StoreAndForwardV2Payment(
          payment_id = payment_id,
          merchant_token = merchant_token,
          encrypted_payment_requests = encrypted_payment_requests,
          unit_token = unit_token,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into the ID pair and into each encrypted payload, and drops the unknown
      // bytes. The merchant and unit token strings are copied unchanged.
      override fun redact(value: StoreAndForwardV2Payment): StoreAndForwardV2Payment = value.copy(
        payment_id = value.payment_id?.let(IdPair.ADAPTER::redact),
        encrypted_payment_requests =
            value.encrypted_payment_requests.redactElements(PaymentEncryptedPayload.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<StoreAndForwardV2Payment> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body against a fresh Builder and then builds, so any field not set in body keeps its
     * default: null or an empty list.
     */
    inline fun build(body: Builder.() -> Unit): StoreAndForwardV2Payment =
        Builder().apply(body).build()
  }
}
