/*
 * Models one gift card history entry as an immutable protobuf message with an optional event kind,
 * timestamp, description text and Money amount, plus any fields it does not model, kept as raw
 * bytes. Instances come from the constructor, from copy, or from the mutable Builder, and
 * newBuilder turns a message back into a Builder. The companion ADAPTER handles all binary sizing,
 * encoding, decoding and redaction. The superclass and the Parcelable CREATOR both use that
 * adapter, so Android parceling goes through the same bytes. The nested enum maps the kind's
 * integer codes and supplies the adapter used for tag 1.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.common.Money
import com.squareup.protos.common.time.DateTime
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent on the wire. unknownFields
 * keeps the bytes of tags this class does not read, so they survive a decode and re-encode.
 */
class HistoryEvent(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.giftcards.HistoryEvent${'$'}HistoryEventType#ADAPTER",
      schemaIndex = 0
  )
  val type: HistoryEventType? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER",
      schemaIndex = 1
  )
  val created_at: DateTime? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  val description: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 3
  )
  val amount: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HistoryEvent, HistoryEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes, so calling build on the result unchanged
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.created_at = created_at
    builder.description = description
    builder.amount = amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HistoryEvent) return false
    // Unknown bytes count toward equality, so two events with the same four fields but different
    // unmodelled bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (created_at != other.created_at) return false
    if (description != other.description) return false
    if (amount != other.amount) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the hash, and 0 means not yet computed; a hash that
    // really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, an unknownFields hash of 1, a type hash of 2 and all else null gives 39, then
      // 1443, 53391 and finally 1975467.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed and unknown bytes are never shown, so an event holding just
    // LOAD prints as HistoryEvent{type=LOAD}.
    if (type != null) result.add("type=$type")
    if (created_at != null) result.add("created_at=$created_at")
    // The description goes through Wire's sanitize instead of being inserted raw.
    if (description != null) result.add("description=${sanitize(description)}")
    if (amount != null) result.add("amount=$amount")
    return result.joinToString(prefix = "HistoryEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so naming one replaces only that field; redact
   * relies on this.
   */
  fun copy(
    type: HistoryEventType? = this.type,
    created_at: DateTime? = this.created_at,
    description: String? = this.description,
    amount: Money? = this.amount,
    unknownFields: ByteString = this.unknownFields
  ): HistoryEvent = HistoryEvent(type, created_at, description, amount, unknownFields)

  class Builder : Message.Builder<HistoryEvent, Builder>() {
    @JvmField
    var type: HistoryEventType? = null

    @JvmField
    var created_at: DateTime? = null

    @JvmField
    var description: String? = null

    @JvmField
    var amount: Money? = null

    fun type(type: HistoryEventType?): Builder = apply { this.type = type }

    fun created_at(created_at: DateTime?): Builder = apply { this.created_at = created_at }

    fun description(description: String?): Builder = apply { this.description = description }

    fun amount(amount: Money?): Builder = apply { this.amount = amount }

    // Adds the unknown bytes gathered through addUnknownFields, for example those carried over by
    // newBuilder.
    override fun build(): HistoryEvent = HistoryEvent(type, created_at, description, amount,
        buildUnknownFields())
  }

  /**
   * value is the integer written on the wire for each constant.
   */
  enum class HistoryEventType(
    override val `value`: Int
  ) : WireEnum {
    /**
     * UNKNOWN is passed to EnumAdapter below as the enum's identity constant.
     */
    UNKNOWN(0),
    LOAD(1),
    REDEEM(2),
    CLEAR(3),
    REFUND(4),
    DEDUCT(5),
    TRANSFER_BALANCE_TO(6),
    TRANSFER_BALANCE_FROM(7);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HistoryEventType> = object :
          EnumAdapter<HistoryEventType>(HistoryEventType::class, Syntax.PROTO_2, UNKNOWN) {
        override fun fromValue(`value`: Int): HistoryEventType? = HistoryEventType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): HistoryEventType? = when (value) {
        0 -> UNKNOWN
        1 -> LOAD
        2 -> REDEEM
        3 -> CLEAR
        4 -> REFUND
        5 -> DEDUCT
        6 -> TRANSFER_BALANCE_TO
        7 -> TRANSFER_BALANCE_FROM
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HistoryEvent> = object : ProtoAdapter<HistoryEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      HistoryEvent::class, 
      "type.googleapis.com/squareup.client.giftcards.HistoryEvent", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/data.proto"
    ) {
      override fun encodedSize(value: HistoryEvent): Int {
        // Starts from the retained unknown bytes. encodedSizeWithTag adds 0 for a null field, so
        // absent fields cost nothing, and the total must match what encode writes.
        var size = value.unknownFields.size
        size += HistoryEventType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += DateTime.ADAPTER.encodedSizeWithTag(2, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount)
        return size
      }

      // Writes tags in ascending order, skipping nulls, and then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: HistoryEvent) {
        HistoryEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
        DateTime.ADAPTER.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HistoryEvent) {
        // ReverseProtoWriter fills its buffer from the end, so these steps run in exact reverse to
        // produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        DateTime.ADAPTER.encodeWithTag(writer, 2, value.created_at)
        HistoryEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): HistoryEvent {
        var type: HistoryEventType? = null
        var created_at: DateTime? = null
        var description: String? = null
        var amount: Money? = null
        // forEachTag visits each tag in the stream and returns the bytes of every tag routed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = HistoryEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised code such as 9 leaves type null and is stored as a varint unknown
              // field under tag 1, so it is written out again on re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the later value overwrites the earlier one.
            2 -> created_at = DateTime.ADAPTER.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> amount = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HistoryEvent(
          type = type,
          created_at = created_at,
          description = description,
          amount = amount,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested timestamp and amount through their own adapters, leaves type and
      // description unchanged, and discards the unknown bytes.
      override fun redact(value: HistoryEvent): HistoryEvent = value.copy(
        created_at = value.created_at?.let(DateTime.ADAPTER::redact),
        amount = value.amount?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<HistoryEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * DSL Builder syntax for HistoryEvent.
     *
     * @suppress
     */
    inline fun build(body: @kotlin.ExtensionFunctionType Builder.() -> Unit): HistoryEvent =
        Builder().apply(body).build()
  }
}
