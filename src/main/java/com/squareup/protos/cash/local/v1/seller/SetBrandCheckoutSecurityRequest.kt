/*
 * An immutable protobuf request that carries one optional boolean, additional_payment_security,
 * along with any unrecognised bytes read from the wire. The companion ADAPTER turns instances into
 * bytes and back, and it also strips unknown data for redaction, with the Parcelable CREATOR
 * delegating to it. Callers build instances through the constructor, the Builder, the companion
 * build DSL or copy, and newBuilder turns an existing value back into a builder. Keeping the field
 * nullable lets an unset flag be told apart from an explicit false.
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

/**
 * Only a non-null additional_payment_security is serialised, so leaving it null sends no field 1
 * at all.
 */
class SetBrandCheckoutSecurityRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0
  )
  @JvmField
  val additional_payment_security: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBrandCheckoutSecurityRequest, SetBrandCheckoutSecurityRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copying the unknown bytes into the builder keeps data from newer schema versions when a
   * request is rebuilt and re-sent.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.additional_payment_security = additional_payment_security
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandCheckoutSecurityRequest) return false
    // Unrecognised bytes are compared as well, so equality needs both the flag and every unknown
    // field to match.
    if (unknownFields != other.unknownFields) return false
    if (additional_payment_security != other.additional_payment_security) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is stored in the inherited hashCode field after the first call; a stored 0 counts
    // as not computed, so a true hash of 0 is worked out again each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (additional_payment_security?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null is skipped, so an unset request prints "SetBrandCheckoutSecurityRequest{}" and false
    // prints "SetBrandCheckoutSecurityRequest{additional_payment_security=false}".
    if (additional_payment_security != null) result +=
        """additional_payment_security=$additional_payment_security"""
    return result.joinToString(prefix = "SetBrandCheckoutSecurityRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(additional_payment_security: Boolean? = this.additional_payment_security,
      unknownFields: ByteString = this.unknownFields): SetBrandCheckoutSecurityRequest =
      SetBrandCheckoutSecurityRequest(additional_payment_security, unknownFields)

  class Builder : Message.Builder<SetBrandCheckoutSecurityRequest, Builder>() {
    @JvmField
    var additional_payment_security: Boolean? = null

    fun additional_payment_security(additional_payment_security: Boolean?): Builder {
      this.additional_payment_security = additional_payment_security
      return this
    }

    override fun build(): SetBrandCheckoutSecurityRequest =
        SetBrandCheckoutSecurityRequest(additional_payment_security, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetBrandCheckoutSecurityRequest> = object :
        ProtoAdapter<SetBrandCheckoutSecurityRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandCheckoutSecurityRequest::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandCheckoutSecurityRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      override fun encodedSize(value: SetBrandCheckoutSecurityRequest): Int {
        var size = value.unknownFields.size
        // A set flag costs 2 bytes, one key byte for tag 1 with varint type and one value byte;
        // null costs nothing, so an empty request's size is just its unknown bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.additional_payment_security)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetBrandCheckoutSecurityRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.additional_payment_security)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetBrandCheckoutSecurityRequest) {
        // Writing back to front means the unknown bytes must go first so that they end up after
        // field 1, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.additional_payment_security)
      }

      override fun decode(reader: ProtoReader): SetBrandCheckoutSecurityRequest {
        var additional_payment_security: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value read; unrecognised tags are stored in
            // unknownFields and re-emitted on encode.
            1 -> additional_payment_security = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandCheckoutSecurityRequest(
          additional_payment_security = additional_payment_security,
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes only, and additional_payment_security is left in the
      // copy.
      override fun redact(value: SetBrandCheckoutSecurityRequest): SetBrandCheckoutSecurityRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetBrandCheckoutSecurityRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder, for example build { additional_payment_security = true
     * }, then builds the request.
     */
    fun build(body: Builder.() -> Unit): SetBrandCheckoutSecurityRequest = Builder().apply(body).build()
  }
}
