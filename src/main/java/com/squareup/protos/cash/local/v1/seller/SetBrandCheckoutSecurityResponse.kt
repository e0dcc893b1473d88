/*
 * Models a reply holding one optional boolean, additional_payment_security, as a Wire protobuf
 * message that can also travel as an Android Parcelable. Instances are immutable. Changes go
 * through newBuilder or copy, and Builder.build joins the collected value with any buffered
 * unknown fields into a new message. The companion ADAPTER does encoding, size calculation,
 * decoding and redaction, and CREATOR reuses that adapter, so parcelling carries the same protobuf
 * bytes. Unknown fields read during decode are kept and written back on encode, so tags this class
 * does not know survive a round trip.
 */
package com.squareup.protos.cash.local.v1.seller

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
import okio.ByteString

public class SetBrandCheckoutSecurityResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  public val additional_payment_security: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetBrandCheckoutSecurityResponse, SetBrandCheckoutSecurityResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Unknown fields are carried into the builder, so a message rebuilt from it still re-encodes any
   * tags it did not recognise.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.additional_payment_security = additional_payment_security
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandCheckoutSecurityResponse) return false
    // Unknown fields count toward equality, so two messages with the same flag but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (additional_payment_security != other.additional_payment_security) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really works out to 0 is just recomputed on each call, which gives the
    // same answer because the message is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null flag contributes 0. For example, with unknown fields hashing to h and the flag
      // true, the result is h*37 + 1231, since that is Boolean.hashCode() for true.
      result = result * 37 + (additional_payment_security?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no flag prints as
    // SetBrandCheckoutSecurityResponse{}.
    if (additional_payment_security != null) result += """additional_payment_security=$additional_payment_security"""
    return result.joinToString(prefix = "SetBrandCheckoutSecurityResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * By default unknownFields is passed along, so a copy keeps unrecognised tags unless the caller
   * supplies another ByteString, as redact does with EMPTY.
   */
  public fun copy(
    additional_payment_security: Boolean? = this.additional_payment_security,
    unknownFields: ByteString = this.unknownFields,
  ): SetBrandCheckoutSecurityResponse = SetBrandCheckoutSecurityResponse(additional_payment_security,
      unknownFields)

  public class Builder :
      Message.Builder<SetBrandCheckoutSecurityResponse,
      Builder>() {
    @JvmField
    public var additional_payment_security: Boolean? = null

    public fun additional_payment_security(additional_payment_security: Boolean?): Builder {
      this.additional_payment_security = additional_payment_security
      return this
    }

    public override fun build(): SetBrandCheckoutSecurityResponse =
        SetBrandCheckoutSecurityResponse(additional_payment_security, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrandCheckoutSecurityResponse> = object :
        ProtoAdapter<SetBrandCheckoutSecurityResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandCheckoutSecurityResponse::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandCheckoutSecurityResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      public override fun encodedSize(value: SetBrandCheckoutSecurityResponse): Int {
        var size = value.unknownFields.size
        // A null flag adds nothing, since absent fields are not written. A set flag costs two
        // bytes: one for the key of tag 1 and one for the boolean value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.additional_payment_security)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetBrandCheckoutSecurityResponse) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.additional_payment_security)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: SetBrandCheckoutSecurityResponse) {
        // ReverseProtoWriter fills its buffer from the end backwards, so writing unknown fields
        // first places them after field 1 in the output, matching the forward encoder's order.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.additional_payment_security)
      }

      public override fun decode(reader: ProtoReader): SetBrandCheckoutSecurityResponse {
        var additional_payment_security: Boolean? = null
        // forEachTag walks every field and returns the raw bytes of those sent to
        // readUnknownField. If tag 1 appears more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> additional_payment_security = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandCheckoutSecurityResponse(
          additional_payment_security = additional_payment_security,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, and the boolean is kept as it is.
      public override fun redact(value: SetBrandCheckoutSecurityResponse):
          SetBrandCheckoutSecurityResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR parcels by way of ADAPTER, so a Parcel holds the same bytes as the wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetBrandCheckoutSecurityResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-style entry point: the lambda sets fields on a fresh Builder, as in build {
     * additional_payment_security = true }, and build() then produces the message.
     */
    public fun build(body: Builder.() -> Unit): SetBrandCheckoutSecurityResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
