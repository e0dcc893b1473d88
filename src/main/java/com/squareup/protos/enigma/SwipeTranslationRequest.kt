/*
 * Holds one optional byte payload as a proto2 message that Android can also pass as a Parcelable.
 * The constructor, copy and Builder all produce immutable instances. The companion ADAPTER
 * serializes field 1 together with any unrecognized fields kept from decoding. CREATOR parcels
 * through that same adapter, so the wire format defines both forms.
 */
package com.squareup.protos.enigma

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

public class SwipeTranslationRequest(
  payload: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SwipeTranslationRequest, SwipeTranslationRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0,
  )
  public val payload: ByteString? = payload

  public override fun newBuilder(): Builder = Builder().also {
    it.payload = this.payload
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwipeTranslationRequest) return false
    // Unknown fields count toward equality, so two messages with the same payload but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payload != other.payload) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and zero means not yet computed, so a message
    // whose hash works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The result is 37 times the unknown-fields hash plus the payload hash, and a null payload
      // contributes 0.
      result = result * 37 + (payload?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null payload is left out entirely, so an empty request prints as
    // SwipeTranslationRequest{}.
    if (payload != null) result += """payload=$payload"""
    return result.joinToString(prefix = "SwipeTranslationRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(payload: ByteString? = this.payload, unknownFields: ByteString =
      this.unknownFields): SwipeTranslationRequest = SwipeTranslationRequest(payload,
      unknownFields)

  public class Builder : Message.Builder<SwipeTranslationRequest, Builder>() {
    @JvmField
    public var payload: ByteString? = null

    public fun payload(payload: ByteString?): Builder {
      this.payload = payload
      return this
    }

    public override fun build(): SwipeTranslationRequest = SwipeTranslationRequest(payload =
        payload, unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SwipeTranslationRequest> = object :
        ProtoAdapter<SwipeTranslationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SwipeTranslationRequest::class, 
      "type.googleapis.com/squareup.enigma.service.SwipeTranslationRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/enigma/service.proto"
    ) {
      public override fun encodedSize(`value`: SwipeTranslationRequest): Int {
        var size = value.unknownFields.size
        // A null payload adds no bytes, which matches encode writing nothing for it.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.payload)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SwipeTranslationRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front, so unknown fields are written
      // first here and still end up after field 1 in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: SwipeTranslationRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
      }

      public override fun decode(reader: ProtoReader): SwipeTranslationRequest {
        var payload: ByteString? = null
        // forEachTag reads until the message ends and returns the bytes of every tag not handled
        // here, and if tag 1 is repeated, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payload = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SwipeTranslationRequest(
          payload = payload,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields and keeps the payload as it is.
      public override fun redact(`value`: SwipeTranslationRequest): SwipeTranslationRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SwipeTranslationRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write SwipeTranslationRequest.build { payload = bytes } instead of chaining
     * Builder calls.
     */
    public inline fun build(block: Builder.() -> Unit): SwipeTranslationRequest =
        Builder().apply(block).build()
  }
}
