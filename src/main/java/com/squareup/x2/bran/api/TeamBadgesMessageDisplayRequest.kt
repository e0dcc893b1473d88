/*
 * A protobuf message holding one required string, message at tag 1, plus any unknown fields it was
 * decoded with. ADAPTER encodes and decodes it, and CREATOR parcels it through ADAPTER. Decoding
 * and Builder.build both throw when message is absent, so every instance has one. Builder holds
 * message as a nullable var that can be filled in steps, and newBuilder seeds it from an existing
 * instance along with its unknown fields.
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
 * For drawing a text message on the screen.
 *
 * @param message A text message to be drawn to the screen.
 */
class TeamBadgesMessageDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val message: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesMessageDisplayRequest, TeamBadgesMessageDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    message = this@TeamBadgesMessageDisplayRequest.message
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesMessageDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that works out to 0 is recomputed on every call; it starts from unknownFields and folds in
   * message with multiplier 37.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The text goes through sanitize before printing, and unknown fields are never shown.
    result += "message=${sanitize(message)}"
    return result.joinToString(prefix = "TeamBadgesMessageDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      TeamBadgesMessageDisplayRequest = TeamBadgesMessageDisplayRequest(message, unknownFields)

  class Builder : Message.Builder<TeamBadgesMessageDisplayRequest, Builder>() {
    @JvmField
    var message: String? = null

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    // If message was never set this throws, so TeamBadgesMessageDisplayRequest.build {} fails
    // while build { message("Hi") } succeeds.
    override fun build(): TeamBadgesMessageDisplayRequest = TeamBadgesMessageDisplayRequest(
      message = message ?: throw missingRequiredFields(message, "message"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamBadgesMessageDisplayRequest> = object :
        ProtoAdapter<TeamBadgesMessageDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TeamBadgesMessageDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesMessageDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/team_badges_display.proto"
    ) {
      override fun encodedSize(value: TeamBadgesMessageDisplayRequest): Int {
        var size = value.unknownFields.size
        // For message "Hi" this adds 4: one key byte for tag 1 (length-delimited), one length
        // byte, and two UTF-8 bytes, on top of the unknown-field byte count.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TeamBadgesMessageDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so writing unknownFields first puts
      // them after field 1, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: TeamBadgesMessageDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): TeamBadgesMessageDisplayRequest {
        var message: String? = null
        // If tag 1 appears more than once, each read overwrites message and the last value wins;
        // every other tag is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 cannot make an instance and throws here instead.
        return TeamBadgesMessageDisplayRequest(
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; message is copied unchanged into the redacted value.
      override fun redact(value: TeamBadgesMessageDisplayRequest): TeamBadgesMessageDisplayRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TeamBadgesMessageDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda fills a new Builder, and build() then enforces the required message field.
     */
    inline fun build(body: Builder.() -> Unit): TeamBadgesMessageDisplayRequest =
        Builder().apply(body).build()
  }
}
