/*
 * Defines an immutable proto2 message that holds a required byte payload and four optional
 * strings, with Wire serialization and Android Parcelable support. An instance can come from the
 * constructor, from copy(), or from the Builder, whose build() rejects a missing payload;
 * newBuilder() fills a Builder from an existing instance so that a changed copy can be made. The
 * companion ADAPTER sizes, writes and reads field tags 1 to 5, and it carries any tag it does not
 * recognize as unknownFields. CREATOR and the base class both go through that same adapter.
 * hashCode is computed once and cached in the inherited hashCode field.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * message is the only field with no default, so callers must always supply it. The four strings
 * default to null, which means they are absent on the wire. unknownFields keeps any tags this
 * schema does not know, so those tags survive a decode and re-encode round trip.
 */
class BranApiResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField val message: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField val idempotency_key: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField val rpc_path: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField val rpc_request_adapter: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField val rpc_response_adapter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranApiResponse, BranApiResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus unknownFields, so calling build() on the returned Builder yields an
   * object equal to this one unless a setter is called in between.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.idempotency_key = idempotency_key
    builder.rpc_path = rpc_path
    builder.rpc_request_adapter = rpc_request_adapter
    builder.rpc_response_adapter = rpc_response_adapter
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields as well as the five declared fields, so two messages with the same
   * known values but different unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranApiResponse) return false
    return unknownFields == other.unknownFields
        && message == other.message
        && idempotency_key == other.idempotency_key
        && rpc_path == other.rpc_path
        && rpc_request_adapter == other.rpc_request_adapter
        && rpc_response_adapter == other.rpc_response_adapter
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet; if the real hash happens to be
    // 0, it is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null string adds 0. For
      // example, if every field hashed to 1, the result would go 1, 38, 1407, and so on.
      result = result * 37 + message.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (rpc_path?.hashCode() ?: 0)
      result = result * 37 + (rpc_request_adapter?.hashCode() ?: 0)
      result = result * 37 + (rpc_response_adapter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * message is always listed, while the strings pass through sanitize and any null one is left
   * out. With only rpc_path set, the output reads BranApiResponse{message=..., rpc_path=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=$message"""
    if (idempotency_key != null) result +=
        """idempotency_key=${sanitize(idempotency_key)}"""
    if (rpc_path != null) result += """rpc_path=${sanitize(rpc_path)}"""
    if (rpc_request_adapter != null) result +=
        """rpc_request_adapter=${sanitize(rpc_request_adapter)}"""
    if (rpc_response_adapter != null) result +=
        """rpc_response_adapter=${sanitize(rpc_response_adapter)}"""
    return result.joinToString(prefix = "BranApiResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults mean only the arguments actually passed change; redact relies on this to drop
   * just unknownFields.
   */
  fun copy(
    message: ByteString = this.message,
    idempotency_key: String? = this.idempotency_key,
    rpc_path: String? = this.rpc_path,
    rpc_request_adapter: String? = this.rpc_request_adapter,
    rpc_response_adapter: String? = this.rpc_response_adapter,
    unknownFields: ByteString = this.unknownFields
  ): BranApiResponse = BranApiResponse(message, idempotency_key, rpc_path, rpc_request_adapter,
      rpc_response_adapter, unknownFields)

  /**
   * Every field here is nullable, including the required message, so a Builder can be filled in
   * any order; the required check happens only in build().
   */
  class Builder : Message.Builder<BranApiResponse, Builder>() {
    @JvmField
    var message: ByteString? = null

    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var rpc_path: String? = null

    @JvmField
    var rpc_request_adapter: String? = null

    @JvmField
    var rpc_response_adapter: String? = null

    fun message(message: ByteString): Builder {
      this.message = message
      return this
    }

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun rpc_path(rpc_path: String?): Builder {
      this.rpc_path = rpc_path
      return this
    }

    fun rpc_request_adapter(rpc_request_adapter: String?): Builder {
      this.rpc_request_adapter = rpc_request_adapter
      return this
    }

    fun rpc_response_adapter(rpc_response_adapter: String?): Builder {
      this.rpc_response_adapter = rpc_response_adapter
      return this
    }

    override fun build(): BranApiResponse {
      // Throws when message was never set. The optional strings pass through as they are, even
      // when null.
      val message = message
          ?: throw missingRequiredFields(message, "message")
      val idempotency_key = idempotency_key
      val rpc_path = rpc_path
      val rpc_request_adapter = rpc_request_adapter
      val rpc_response_adapter = rpc_response_adapter
      // buildUnknownFields returns whatever addUnknownFields gathered, for example the bytes
      // copied in by newBuilder().
      return BranApiResponse(message, idempotency_key, rpc_path, rpc_request_adapter,
          rpc_response_adapter, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranApiResponse> = object : ProtoAdapter<BranApiResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      BranApiResponse::class,
      "type.googleapis.com/squareup.comms.BranApiResponse",
      Syntax.PROTO_2,
      null,
      "buyer-misc.proto"
    ) {
      // Must match exactly what encode writes. A null string adds nothing, so only the fields that
      // are set count toward the size.
      override fun encodedSize(value: BranApiResponse): Int {
        var size = value.unknownFields.size
        size += BYTES.encodedSizeWithTag(1, value.message)
        size += STRING.encodedSizeWithTag(2, value.idempotency_key)
        size += STRING.encodedSizeWithTag(3, value.rpc_path)
        size += STRING.encodedSizeWithTag(4, value.rpc_request_adapter)
        size += STRING.encodedSizeWithTag(5, value.rpc_response_adapter)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranApiResponse) {
        BYTES.encodeWithTag(writer, 1, value.message)
        STRING.encodeWithTag(writer, 2, value.idempotency_key)
        STRING.encodeWithTag(writer, 3, value.rpc_path)
        STRING.encodeWithTag(writer, 4, value.rpc_request_adapter)
        STRING.encodeWithTag(writer, 5, value.rpc_response_adapter)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranApiResponse) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 5, value.rpc_response_adapter)
        STRING.encodeWithTag(writer, 4, value.rpc_request_adapter)
        STRING.encodeWithTag(writer, 3, value.rpc_path)
        STRING.encodeWithTag(writer, 2, value.idempotency_key)
        BYTES.encodeWithTag(writer, 1, value.message)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranApiResponse {
        var message: ByteString? = null
        var idempotency_key: String? = null
        var rpc_path: String? = null
        var rpc_request_adapter: String? = null
        var rpc_response_adapter: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = BYTES.decode(reader)
            2 -> idempotency_key = STRING.decode(reader)
            3 -> rpc_path = STRING.decode(reader)
            4 -> rpc_request_adapter = STRING.decode(reader)
            5 -> rpc_response_adapter = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input had no tag 1, construction throws instead of building a message with no
        // payload.
        return BranApiResponse(
          message = message ?: throw missingRequiredFields(message, "message"),
          idempotency_key = idempotency_key,
          rpc_path = rpc_path,
          rpc_request_adapter = rpc_request_adapter,
          rpc_response_adapter = rpc_response_adapter,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields and keeps message and all four strings unchanged.
      override fun redact(value: BranApiResponse): BranApiResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android parcel this message by encoding and decoding it through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranApiResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then calls build(), as in build { message(bytes) }, so it
     * throws the same way when message is left unset.
     */
    inline fun build(body: Builder.() -> Unit): BranApiResponse =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
