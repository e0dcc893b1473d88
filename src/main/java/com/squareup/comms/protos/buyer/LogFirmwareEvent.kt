/*
 * Defines a proto2 Wire message that pairs one firmware event record with the buyer card reader
 * info it belongs to, along with the nested event record type. The event record holds a timestamp,
 * an int event code, a source string and a message string. Both types are immutable: each Builder
 * collects nullable fields, and build() throws if any required field is still unset. Each
 * companion ADAPTER sizes, encodes forward and in reverse, decodes and redacts, and the outer
 * adapter hands its two fields to FirmwareEvent.ADAPTER and BuyerCardReaderInfo.ADAPTER. Unknown
 * tags read during decode are kept in unknownFields and written back on encode, so they survive a
 * round trip, and CREATOR lets both types cross Android Parcels through the same adapter.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress(
    "DEPRECATION",
    "NOTHING_TO_INLINE",
    "REDUNDANT_CALLABLE_EXTENSION_OVERRIDE",
    "REDUNDANT_PROJECTION",
    "REDUNDANT_RETURN_UNIT_TYPE",
    "UNCHECKED_CAST",
    "UNNECESSARY_NOT_NULL_ASSERTION"
)
/**
 * Both fields are required and non-null, so an instance can only exist once both values are
 * present, whether it comes from the constructor, the Builder or the decoder.
 */
class LogFirmwareEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.LogFirmwareEvent${'$'}FirmwareEvent#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @kotlin.jvm.JvmField
  public val firmware_event: LogFirmwareEvent.FirmwareEvent,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.buyer.BuyerCardReaderInfo#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @kotlin.jvm.JvmField
  public val card_reader_info: BuyerCardReaderInfo,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogFirmwareEvent, LogFirmwareEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current fields and unknown bytes into a fresh Builder, so later edits to the
   * builder never touch this instance; calling build() on it checks the required fields again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmware_event = firmware_event
    builder.card_reader_info = card_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with equal fields but different unknown
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogFirmwareEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (firmware_event != other.firmware_event) return false
    if (card_reader_info != other.card_reader_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. It seeds
   * from the unknown bytes' hash, then folds in each field as result * 37 + field hash, in
   * declaration order. A message whose hash really comes out as 0 is recomputed on every call but
   * always gives the same value.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + firmware_event.hashCode()
      result = result * 37 + card_reader_info.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Nested values print through their own toString, so the event's strings get sanitized there
   * rather than here.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """firmware_event=$firmware_event"""
    result += """card_reader_info=$card_reader_info"""
    return result.joinToString(prefix = "LogFirmwareEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, unknownFields included; redact relies on this
   * and only overrides the pieces it clears.
   */
  public fun copy(
    firmware_event: LogFirmwareEvent.FirmwareEvent = this.firmware_event,
    card_reader_info: BuyerCardReaderInfo = this.card_reader_info,
    unknownFields: ByteString = this.unknownFields,
  ): LogFirmwareEvent = LogFirmwareEvent(firmware_event, card_reader_info, unknownFields)

  /**
   * Fields start as null so that build() can tell an unset field from a set one.
   */
  public class Builder : Message.Builder<LogFirmwareEvent, Builder>() {
    @JvmField
    public var firmware_event: LogFirmwareEvent.FirmwareEvent? = null

    @JvmField
    public var card_reader_info: BuyerCardReaderInfo? = null

    public fun firmware_event(firmware_event: LogFirmwareEvent.FirmwareEvent):
        Builder = apply {
      this.firmware_event = firmware_event
    }

    public fun card_reader_info(card_reader_info: BuyerCardReaderInfo): Builder =
        apply {
      this.card_reader_info = card_reader_info
    }

    // Each null field throws through missingRequiredFields, which receives the field's name.
    public override fun build(): LogFirmwareEvent = LogFirmwareEvent(
      firmware_event = firmware_event ?: throw missingRequiredFields(firmware_event,
          "firmware_event"), 
      card_reader_info = card_reader_info ?: throw missingRequiredFields(card_reader_info,
          "card_reader_info"), 
      unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogFirmwareEvent> = object :
        ProtoAdapter<LogFirmwareEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogFirmwareEvent::class, 
      "type.googleapis.com/squareup.comms.LogFirmwareEvent", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Unknown bytes plus each tagged field; this total must match what both encode overloads
      // write.
      public override fun encodedSize(`value`: LogFirmwareEvent): Int {
        var size = value.unknownFields.size
        size += LogFirmwareEvent.FirmwareEvent.ADAPTER.encodedSizeWithTag(1, value.firmware_event)
        size += BuyerCardReaderInfo.ADAPTER.encodedSizeWithTag(2, value.card_reader_info)
        return size
      }

      // Writes tags 1 and 2 in order, then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: LogFirmwareEvent): Unit {
        LogFirmwareEvent.FirmwareEvent.ADAPTER.encodeWithTag(writer, 1, value.firmware_event)
        BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2, value.card_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the calls run in the opposite order
      // to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: LogFirmwareEvent): Unit {
        writer.writeBytes(value.unknownFields)
        BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2, value.card_reader_info)
        LogFirmwareEvent.FirmwareEvent.ADAPTER.encodeWithTag(writer, 1, value.firmware_event)
      }

      // Tags may arrive in any order; if a tag appears twice, the later value overwrites the
      // earlier one. Any other tag is kept by forEachTag and returned as unknownFields.
      public override fun decode(reader: ProtoReader): LogFirmwareEvent {
        var firmware_event: LogFirmwareEvent.FirmwareEvent? = null
        var card_reader_info: BuyerCardReaderInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> firmware_event = LogFirmwareEvent.FirmwareEvent.ADAPTER.decode(reader)
            2 -> card_reader_info = BuyerCardReaderInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A required field that never appeared in the input makes decoding throw instead of
        // returning a partial message.
        return LogFirmwareEvent(
          firmware_event = firmware_event ?: throw missingRequiredFields(firmware_event,
              "firmware_event"), 
          card_reader_info = card_reader_info ?: throw
              missingRequiredFields(card_reader_info, "card_reader_info"), 
          unknownFields = unknownFields
        )
      }

      // Both nested messages pass through their own adapters' redact, and unknown bytes are
      // dropped, since their content cannot be checked.
      public override fun redact(`value`: LogFirmwareEvent): LogFirmwareEvent = value.copy(
        firmware_event = LogFirmwareEvent.FirmwareEvent.ADAPTER.redact(value.firmware_event),
        card_reader_info = BuyerCardReaderInfo.ADAPTER.redact(value.card_reader_info),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels encode and decode through ADAPTER, so they carry the same bytes as the wire form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LogFirmwareEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-block shortcut, for example build { firmware_event = e; card_reader_info = i }; it
     * throws just as Builder.build() does if either is left unset.
     */
    public inline fun build(body: Builder.() -> Unit): LogFirmwareEvent = Builder().apply(body).build()
  }

  /**
   * The timestamp travels as UINT64 but is held in a Kotlin Long, so wire values above
   * Long.MAX_VALUE show up as negative numbers. The event is INT32, where a negative value takes
   * ten bytes on the wire.
   */
  public class FirmwareEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @kotlin.jvm.JvmField
    public val timestamp: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @kotlin.jvm.JvmField
    public val event: Int,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
    )
    @kotlin.jvm.JvmField
    public val source: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    @kotlin.jvm.JvmField
    public val message: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FirmwareEvent, FirmwareEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries all four fields and the unknown bytes across, so build() on an unedited builder
     * yields an equal message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timestamp = timestamp
      builder.event = event
      builder.source = source
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are checked first, then the four fields in declaration order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FirmwareEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (timestamp != other.timestamp) return false
      if (event != other.event) return false
      if (source != other.source) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Same lazy cache as the outer type: seed with the unknown bytes' hash, then result * 37 +
     * each of timestamp, event, source and message.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + timestamp.hashCode()
        result = result * 37 + event.hashCode()
        result = result * 37 + source.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The source and message strings pass through sanitize before printing; the two numbers print
     * as they are.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """timestamp=$timestamp"""
      result += """event=$event"""
      result += """source=${sanitize(source)}"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "FirmwareEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values; redact calls this with only unknownFields
     * changed.
     */
    public fun copy(
      timestamp: Long = this.timestamp,
      event: Int = this.event,
      source: String = this.source,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields,
    ): FirmwareEvent = FirmwareEvent(timestamp, event, source, message, unknownFields)

    /**
     * All four fields start null, so build() can detect which ones were never set.
     */
    public class Builder : Message.Builder<FirmwareEvent, Builder>() {
      @JvmField
      public var timestamp: Long? = null

      @JvmField
      public var event: Int? = null

      @JvmField
      public var source: String? = null

      @JvmField
      public var message: String? = null

      public fun timestamp(timestamp: Long): Builder = apply {
        this.timestamp = timestamp
      }

      public fun event(event: Int): Builder = apply {
        this.event = event
      }

      public fun source(source: String): Builder = apply {
        this.source = source
      }

      public fun message(message: String): Builder = apply {
        this.message = message
      }

      // Checks timestamp, event, source and message in that order, so the first missing one is the
      // one named in the exception.
      public override fun build(): FirmwareEvent = FirmwareEvent(
        timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"), 
        event = event ?: throw missingRequiredFields(event, "event"), 
        source = source ?: throw missingRequiredFields(source, "source"), 
        message = message ?: throw missingRequiredFields(message, "message"), 
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FirmwareEvent> = object : ProtoAdapter<FirmwareEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        FirmwareEvent::class, 
        "type.googleapis.com/squareup.comms.LogFirmwareEvent.FirmwareEvent", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
        // The two strings are sized in their encoded byte form, so the count can differ from the
        // string's character count for non-ASCII text.
        public override fun encodedSize(`value`: FirmwareEvent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.event)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
          return size
        }

        // Field order is 1 to 4, followed by the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: FirmwareEvent): Unit {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes first, then tags 4 down to 1.
        public override fun encode(writer: ReverseProtoWriter, `value`: FirmwareEvent): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp)
        }

        // Works like the outer decode: a repeated tag keeps the later value, and tags other than 1
        // to 4 are kept as unknown bytes.
        public override fun decode(reader: ProtoReader): FirmwareEvent {
          var timestamp: Long? = null
          var event: Int? = null
          var source: String? = null
          var message: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The unsigned 64-bit wire value is read into a signed Long, so the bit pattern is
              // kept as it is.
              1 -> timestamp = ProtoAdapter.UINT64.decode(reader)
              2 -> event = ProtoAdapter.INT32.decode(reader)
              3 -> source = ProtoAdapter.STRING.decode(reader)
              4 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any of the four fields missing from the input makes decoding throw.
          return FirmwareEvent(
            timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"), 
            event = event ?: throw missingRequiredFields(event, "event"), 
            source = source ?: throw missingRequiredFields(source, "source"), 
            message = message ?: throw missingRequiredFields(message, "message"), 
            unknownFields = unknownFields
          )
        }

        // No field here is marked as redacted, so only the unknown bytes are cleared and all four
        // values pass through.
        public override fun redact(`value`: FirmwareEvent): FirmwareEvent =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Parcelling reuses ADAPTER, so a parcel holds the same bytes as the wire encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<FirmwareEvent> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the block on a new Builder and then build(), so a missing field throws here as well.
       */
      public inline fun build(body: Builder.() -> Unit): FirmwareEvent = Builder().apply(body).build()
    }
  }
}
