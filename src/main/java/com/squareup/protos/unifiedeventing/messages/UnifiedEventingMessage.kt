/*
 * Holds one unified eventing message as a protobuf (proto3) value and converts it to and from
 * bytes with the Wire library. Each message carries a message id, a timestamp, an entity type, an
 * optional entity id and context, and at most one payload: track, identify or group. Instances
 * come from the constructor, `copy`, the `Builder`, the `build` DSL or `ADAPTER.decode`. Every one
 * of these paths ends in the constructor, so the `init` check covers them all. `ADAPTER` also
 * drives `encodedSize`, both `encode` methods, `redact` and the Android `CREATOR`.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY are left out of the encoding when they equal their default ("" or
 * 0L), and `context` is left out when null. `entity_id` has no such label, so only null is left
 * out and an empty string is still written. `track`, `identify` and `group` share the oneof named
 * "payload".
 */
class UnifiedEventingMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "messageId",
    schemaIndex = 0,
  )
  @JvmField
  val message_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val timestamp: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "entityType",
    schemaIndex = 2,
  )
  @JvmField
  val entity_type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "entityId",
    schemaIndex = 3,
  )
  @JvmField
  val entity_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.Context#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val context: Context? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.unifiedeventing.messages.TrackMessage#ADAPTER",
    oneofName = "payload",
    schemaIndex = 5,
  )
  @JvmField
  val track: TrackMessage? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.unifiedeventing.messages.IdentifyMessage#ADAPTER",
    oneofName = "payload",
    schemaIndex = 6,
  )
  @JvmField
  val identify: IdentifyMessage? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.unifiedeventing.messages.GroupMessage#ADAPTER",
    oneofName = "payload",
    schemaIndex = 7,
  )
  @JvmField
  val group: GroupMessage? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UnifiedEventingMessage, UnifiedEventingMessage.Builder>(ADAPTER, unknownFields) {
  // Rejects any instance with two or more payloads set. For example, passing both `track` and
  // `group` throws IllegalArgumentException from `require`.
  init {
    require(countNonNull(track, identify, group) <= 1) {
      "At most one of track, identify, group may be non-null"
    }
  }

  // Copies every field and the unknown fields into a new Builder. The payload fields are assigned
  // directly rather than through the clearing setters, which is harmless because this instance
  // already passed the one-payload check.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message_id = message_id
    builder.timestamp = timestamp
    builder.entity_type = entity_type
    builder.entity_id = entity_id
    builder.context = context
    builder.track = track
    builder.identify = identify
    builder.group = group
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields count toward equality, so two messages that differ only in tags this class does
  // not recognise are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnifiedEventingMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (message_id != other.message_id) return false
    if (timestamp != other.timestamp) return false
    if (entity_type != other.entity_type) return false
    if (entity_id != other.entity_id) return false
    if (context != other.context) return false
    if (track != other.track) return false
    if (identify != other.identify) return false
    if (group != other.group) return false
    return true
  }

  // Caches the result in the inherited `hashCode` field, where 0 means the hash has not been
  // computed yet. A hash that really works out to 0 is therefore recomputed on every call. The
  // fold starts from the unknown fields and multiplies by 37 before adding each field in tag
  // order, with null contributing 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + entity_type.hashCode()
      result = result * 37 + (entity_id?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (track?.hashCode() ?: 0)
      result = result * 37 + (identify?.hashCode() ?: 0)
      result = result * 37 + (group?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The three plain fields always appear, even at their defaults. Nullable fields appear only when
  // set, and strings pass through `sanitize` first.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message_id=${sanitize(message_id)}"""
    result += """timestamp=$timestamp"""
    result += """entity_type=${sanitize(entity_type)}"""
    if (entity_id != null) result += """entity_id=${sanitize(entity_id)}"""
    if (context != null) result += """context=$context"""
    if (track != null) result += """track=$track"""
    if (identify != null) result += """identify=$identify"""
    if (group != null) result += """group=$group"""
    return result.joinToString(prefix = "UnifiedEventingMessage{", separator = ", ", postfix = "}")
  }

  // This goes through the constructor, so the payload rule still applies. For example, calling
  // `copy(track = t)` on a message that already holds `identify` throws unless `identify = null`
  // is passed as well.
  fun copy(
    message_id: String = this.message_id,
    timestamp: Long = this.timestamp,
    entity_type: String = this.entity_type,
    entity_id: String? = this.entity_id,
    context: Context? = this.context,
    track: TrackMessage? = this.track,
    identify: IdentifyMessage? = this.identify,
    group: GroupMessage? = this.group,
    unknownFields: ByteString = this.unknownFields
  ): UnifiedEventingMessage = UnifiedEventingMessage(message_id, timestamp, entity_type, entity_id,
      context, track, identify, group, unknownFields)

  // Mutable counterpart of the message. The payload setters keep at most one payload set, but the
  // `@JvmField` vars can be assigned directly without clearing the others, and `build` then throws
  // if two are set.
  class Builder : Message.Builder<UnifiedEventingMessage, Builder>() {
    @JvmField
    var message_id: String = ""

    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var entity_type: String = ""

    @JvmField
    var entity_id: String? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var track: TrackMessage? = null

    @JvmField
    var identify: IdentifyMessage? = null

    @JvmField
    var group: GroupMessage? = null

    fun message_id(message_id: String): Builder {
      this.message_id = message_id
      return this
    }

    fun timestamp(timestamp: Long): Builder {
      this.timestamp = timestamp
      return this
    }

    fun entity_type(entity_type: String): Builder {
      this.entity_type = entity_type
      return this
    }

    fun entity_id(entity_id: String?): Builder {
      this.entity_id = entity_id
      return this
    }

    fun context(context: Context?): Builder {
      this.context = context
      return this
    }

    // Clears the other two payloads, so the last payload setter called wins. For example,
    // `track(t).identify(i)` leaves only `identify`. Calling it with null clears all three
    // payloads.
    fun track(track: TrackMessage?): Builder {
      this.track = track
      this.identify = null
      this.group = null
      return this
    }

    fun identify(identify: IdentifyMessage?): Builder {
      this.identify = identify
      this.track = null
      this.group = null
      return this
    }

    fun group(group: GroupMessage?): Builder {
      this.group = group
      this.track = null
      this.identify = null
      return this
    }

    // `buildUnknownFields` returns whatever was added through `addUnknownFields`, for example by
    // `newBuilder`.
    override fun build(): UnifiedEventingMessage = UnifiedEventingMessage(message_id, timestamp,
        entity_type, entity_id, context, track, identify, group, buildUnknownFields())
  }

  companion object {
    /**
     * Registers the type URL, proto3 syntax and source .proto path, and is what `CREATOR` and
     * every `encode`/`decode` call use.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UnifiedEventingMessage> = object :
        ProtoAdapter<UnifiedEventingMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnifiedEventingMessage::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.UnifiedEventingMessage", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/unified_eventing_message.proto"
    ) {
      // Must skip exactly the same fields as `encode`, because the writer relies on this size for
      // the length prefix. For example, an empty `message_id` and a `timestamp` of 0 add 0 bytes.
      override fun encodedSize(value: UnifiedEventingMessage): Int {
        var size = value.unknownFields.size
        if (value.message_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        if (value.entity_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entity_type)
        // Wire's `encodedSizeWithTag` returns 0 for a null value, so a null `entity_id` costs
        // nothing, while an empty string still costs a tag byte plus a length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.entity_id)
        if (value.context != null) size += Context.ADAPTER.encodedSizeWithTag(5, value.context)
        size += TrackMessage.ADAPTER.encodedSizeWithTag(6, value.track)
        size += IdentifyMessage.ADAPTER.encodedSizeWithTag(7, value.identify)
        size += GroupMessage.ADAPTER.encodedSizeWithTag(8, value.group)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: UnifiedEventingMessage) {
        if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.entity_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entity_id)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 5, value.context)
        TrackMessage.ADAPTER.encodeWithTag(writer, 6, value.track)
        IdentifyMessage.ADAPTER.encodeWithTag(writer, 7, value.identify)
        GroupMessage.ADAPTER.encodeWithTag(writer, 8, value.group)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the calls run in mirror
      // order: unknown fields first, then tag 8 down to tag 1. This yields the same byte layout as
      // the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: UnifiedEventingMessage) {
        writer.writeBytes(value.unknownFields)
        GroupMessage.ADAPTER.encodeWithTag(writer, 8, value.group)
        IdentifyMessage.ADAPTER.encodeWithTag(writer, 7, value.identify)
        TrackMessage.ADAPTER.encodeWithTag(writer, 6, value.track)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 5, value.context)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entity_id)
        if (value.entity_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_type)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
      }

      // Each local starts at its proto3 default, so a field absent from the input keeps "", 0L or
      // null. When a tag appears more than once, the later value replaces the earlier one, with no
      // merging of nested messages.
      override fun decode(reader: ProtoReader): UnifiedEventingMessage {
        var message_id: String = ""
        var timestamp: Long = 0L
        var entity_type: String = ""
        var entity_id: String? = null
        var context: Context? = null
        var track: TrackMessage? = null
        var identify: IdentifyMessage? = null
        var group: GroupMessage? = null
        // `forEachTag` collects the bytes that `readUnknownField` keeps for unrecognised tags and
        // returns them as `unknownFields`, so they survive a decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_id = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> entity_type = ProtoAdapter.STRING.decode(reader)
            4 -> entity_id = ProtoAdapter.STRING.decode(reader)
            5 -> context = Context.ADAPTER.decode(reader)
            6 -> track = TrackMessage.ADAPTER.decode(reader)
            7 -> identify = IdentifyMessage.ADAPTER.decode(reader)
            8 -> group = GroupMessage.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnifiedEventingMessage(
          message_id = message_id,
          timestamp = timestamp,
          entity_type = entity_type,
          entity_id = entity_id,
          context = context,
          track = track,
          identify = identify,
          group = group,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages through their own adapters and drops the unknown fields. The id,
      // timestamp, entity type and entity id are kept unchanged.
      override fun redact(value: UnifiedEventingMessage): UnifiedEventingMessage = value.copy(
        context = value.context?.let(Context.ADAPTER::redact),
        track = value.track?.let(TrackMessage.ADAPTER::redact),
        identify = value.identify?.let(IdentifyMessage.ADAPTER::redact),
        group = value.group?.let(GroupMessage.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message as its encoded bytes through `ADAPTER`.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UnifiedEventingMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builds through a configured Builder, for example `build { message_id = "a"; track(t) }`. The
     * lambda runs on a fresh Builder, so the usual `build()` check applies.
     */
    inline fun build(body: Builder.() -> Unit): UnifiedEventingMessage = Builder().apply(body).build()
  }
}
