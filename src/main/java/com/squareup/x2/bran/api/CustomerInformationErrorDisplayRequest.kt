/*
 * Wraps a single required error message string as a proto2 message that can be encoded, decoded,
 * redacted and passed through Android parcels. The companion ADAPTER handles the wire format,
 * while the Builder, copy() and the build {} helper all end in the same constructor. Any tag other
 * than 1 is kept in unknownFields and written back after the message, so a round trip preserves
 * it.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * message has no default, so direct construction must pass it; the REQUIRED label makes decoding
 * and Builder.build() reject input without tag 1.
 */
class CustomerInformationErrorDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val message: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformationErrorDisplayRequest, CustomerInformationErrorDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields across, so newBuilder().build() equals the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so the same text with different extra tags compares
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationErrorDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not computed: the unknownFields hash
   * times 37 plus the message hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The message text always appears and is passed through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CustomerInformationErrorDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      CustomerInformationErrorDisplayRequest = CustomerInformationErrorDisplayRequest(message, unknownFields)

  class Builder : Message.Builder<CustomerInformationErrorDisplayRequest, Builder>() {
    // Nullable only so build() can detect that message() was never called.
    @JvmField
    var message: String? = null

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    // Throws via missingRequiredFields when message is still null.
    override fun build(): CustomerInformationErrorDisplayRequest {
      return CustomerInformationErrorDisplayRequest(
        message = message ?: throw missingRequiredFields(message, "message"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformationErrorDisplayRequest> = object : ProtoAdapter<CustomerInformationErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerInformationErrorDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationErrorDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/customer_information_error_display.proto"
    ) {
      // Example: a five-character ASCII message with no unknown fields sizes to 7 bytes, made of
      // one key byte, one length byte and five text bytes.
      override fun encodedSize(value: CustomerInformationErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CustomerInformationErrorDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the back, so the unknown bytes are written first to land
      // after field 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CustomerInformationErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): CustomerInformationErrorDisplayRequest {
        var message: String? = null
        // forEachTag returns the bytes of tags other than 1; if tag 1 repeats, the last value
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 throws instead of yielding a message.
        return CustomerInformationErrorDisplayRequest(
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields and keeps the message text, so a redacted instance still shows
      // the full text.
      override fun redact(value: CustomerInformationErrorDisplayRequest): CustomerInformationErrorDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * A Parcel is read back by decoding with ADAPTER, so the required check applies there too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformationErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and builds it, throwing if message was never set.
     */
    inline fun build(body: Builder.() -> Unit): CustomerInformationErrorDisplayRequest = Builder().apply(body).build()
  }
}
