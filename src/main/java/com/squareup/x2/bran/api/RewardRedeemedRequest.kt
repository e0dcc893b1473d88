/*
 * Wire protobuf message carrying a required display message and a required timeout in
 * milliseconds, plus any unrecognized fields kept as raw bytes. Instances come from the
 * constructor, from copy, or from the Builder, whose build() throws when either required field was
 * never set. ADAPTER is the one codec for these messages: encodedSize, both encode paths and
 * decode must agree on tag 1 for the message and tag 2 for the timeout, and CREATOR reuses ADAPTER
 * for Parcelable. unknownFields are carried through every path, so unrecognized tags survive a
 * decode followed by an encode.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class RewardRedeemedRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val message: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val auto_timeout_duration_ms: Long,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardRedeemedRequest, RewardRedeemedRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder =
        Builder()
    builder.message = message
    builder.auto_timeout_duration_ms = auto_timeout_duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardRedeemedRequest) return false
    // Unknown bytes take part in equality, so two messages with the same message and timeout but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (auto_timeout_duration_ms != other.auto_timeout_duration_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + auto_timeout_duration_ms.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string is passed through Wire's sanitize before joining, and the timeout is printed as
    // is, giving for example RewardRedeemedRequest{message=Hi, auto_timeout_duration_ms=5000}.
    result += """message=${sanitize(message)}"""
    result += """auto_timeout_duration_ms=$auto_timeout_duration_ms"""
    return result.joinToString(prefix = "RewardRedeemedRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so redact can replace only unknownFields.
   */
  fun copy(
    message: String = this.message,
    auto_timeout_duration_ms: Long = this.auto_timeout_duration_ms,
    unknownFields: ByteString = this.unknownFields
  ): RewardRedeemedRequest =
      RewardRedeemedRequest(message, auto_timeout_duration_ms, unknownFields)

  /**
   * Both fields are nullable so that build() can tell an unset field from a set one.
   */
  class Builder : Message.Builder<RewardRedeemedRequest, Builder>() {
    @JvmField
    var message: String? = null

    @JvmField
    var auto_timeout_duration_ms: Long? = null

    /**
     * Message to be displayed.
     */
    fun message(message: String): Builder {
      this.message = message
      return this
    }

    /**
     * Duration in milliseconds after which the message times out automatically.
     */
    fun auto_timeout_duration_ms(auto_timeout_duration_ms: Long): Builder {
      this.auto_timeout_duration_ms = auto_timeout_duration_ms
      return this
    }

    override fun build(): RewardRedeemedRequest {
      // The message is checked first, so when both fields are missing the exception names only
      // message.
      val message = message
          ?: throw missingRequiredFields(message, "message")
      val auto_timeout_duration_ms = auto_timeout_duration_ms
          ?: throw missingRequiredFields(auto_timeout_duration_ms,
          "auto_timeout_duration_ms")
      return RewardRedeemedRequest(
          message,
          auto_timeout_duration_ms,
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardRedeemedRequest> = object : ProtoAdapter<RewardRedeemedRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        RewardRedeemedRequest::class,
        "type.googleapis.com/com.squareup.x2.bran.api.RewardRedeemedRequest",
        Syntax.PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
    ) {
      // For message "Hi" and timeout 5000 with no unknown bytes, the size is 7: tag 1 takes 1
      // byte, the length takes 1 and the UTF-8 text takes 2, then tag 2 takes 1 byte and the
      // varint 5000 takes 2.
      override fun encodedSize(value: RewardRedeemedRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.auto_timeout_duration_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardRedeemedRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.auto_timeout_duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter writes from the end backwards, so the steps run in reverse to produce
      // the same byte order as the forward encoder: tag 1, then tag 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: RewardRedeemedRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.auto_timeout_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): RewardRedeemedRequest {
        var message: String? = null
        var auto_timeout_duration_ms: Long? = null
        // forEachTag reads until the input ends and returns the bytes collected by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            2 -> auto_timeout_duration_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks tag 1 or tag 2 throws here instead of producing a message with a
        // default value.
        return RewardRedeemedRequest(
            message = message ?: throw missingRequiredFields(message, "message"),
            auto_timeout_duration_ms = auto_timeout_duration_ms ?: throw
                missingRequiredFields(auto_timeout_duration_ms,
                "auto_timeout_duration_ms"),
            unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; message and timeout are kept in the redacted copy.
      override fun redact(value: RewardRedeemedRequest): RewardRedeemedRequest = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RewardRedeemedRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then calls build(), so the same required-field checks
     * apply.
     */
    fun build(body: Builder.() -> Unit): RewardRedeemedRequest = Builder().apply(body).build()
  }
}
