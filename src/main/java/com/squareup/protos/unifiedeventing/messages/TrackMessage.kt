/*
 * Carries an event name and a properties string as a proto3 message, with encoding, decoding and
 * Android parceling done through the companion ADAPTER. Both fields are non-null strings that
 * default to empty. The adapter treats an empty value as unset: it neither sizes nor writes it,
 * and decode yields empty when the tag is missing. Unrecognized tags are kept in unknownFields
 * across a decode and re-encode, and Builder or copy produce modified instances.
 */
package com.squareup.protos.unifiedeventing.messages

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY means the empty default is never serialized, so an empty value and a missing field
 * decode to equal instances.
 */
class TrackMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventName",
    schemaIndex = 0,
  )
  val event_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val properties: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TrackMessage, TrackMessage.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.properties = properties
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackMessage) return false
    // Unknown bytes take part in equality, so two messages with the same name and properties but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (properties != other.properties) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached in the inherited hashCode field once computed, and a result of 0 is
      // recomputed on each call.
      result = result * 37 + event_name.hashCode()
      result = result * 37 + properties.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike Subject's nullable tokens, both fields are always printed, even when they are empty.
    result += """event_name=${sanitize(event_name)}"""
    result += """properties=${sanitize(properties)}"""
    return result.joinToString(prefix = "TrackMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_name: String = this.event_name,
    properties: String = this.properties,
    unknownFields: ByteString = this.unknownFields
  ): TrackMessage = TrackMessage(event_name, properties, unknownFields)

  /**
   * Starts with empty strings, so building without calling any setter gives a message equal to a
   * default-constructed one. Setters return this for chaining.
   */
  class Builder : Message.Builder<TrackMessage, Builder>() {
    @JvmField
    var event_name: String = ""

    @JvmField
    var properties: String = ""

    fun event_name(event_name: String): Builder {
      this.event_name = event_name
      return this
    }

    fun properties(properties: String): Builder {
      this.properties = properties
      return this
    }

    override fun build(): TrackMessage = TrackMessage(
      event_name = event_name,
      properties = properties,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackMessage> = object : ProtoAdapter<TrackMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackMessage::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.TrackMessage", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/track_message.proto"
    ) {
      override fun encodedSize(value: TrackMessage): Int {
        var size = value.unknownFields.size
        // Uses the same emptiness test as encode, so encodedSize stays equal to the number of
        // bytes encode writes. A default instance with no unknown fields sizes to 0.
        if (value.event_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.event_name)
        if (value.properties != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.properties)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackMessage) {
        if (value.event_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        if (value.properties != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.properties)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrackMessage) {
        // Mirrors the forward encode in reverse order, because ReverseProtoWriter builds its
        // output from the end.
        writer.writeBytes(value.unknownFields)
        if (value.properties != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.properties)
        if (value.event_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
      }

      override fun decode(reader: ProtoReader): TrackMessage {
        var event_name: String = ""
        var properties: String = ""
        // Missing tags leave the empty defaults in place, a repeated tag keeps the last value
        // read, and every other tag is collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->when (tag) {
          1 -> event_name = ProtoAdapter.STRING.decode(reader)
          2 -> properties = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return TrackMessage(
          event_name = event_name,
          properties = properties,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so only unknownFields is cleared and event_name and
      // properties remain.
      override fun redact(value: TrackMessage): TrackMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<TrackMessage> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies body to a fresh Builder and builds it. Fields left unset by body stay empty.
     */
    fun build(body: Builder.() -> Unit): TrackMessage = Builder().apply(body).build()
  }
}
