/*
 * Defines a protobuf message that pairs a required int32 `id` (tag 1) with a required nested
 * `RemoteCardreaderIdentifier` (tag 2), keeping unknown fields alongside them. The constructor,
 * `Builder` and `ADAPTER.decode()` all yield immutable instances, and the builder and decoder both
 * refuse input that lacks either field. Encoding, sizing and redaction delegate the nested field
 * to `RemoteCardreaderIdentifier.ADAPTER`. `CREATOR` parcels instances through `ADAPTER`, so
 * Android parceling and wire encoding share one byte form.
 */
package com.squareup.comms.protos.common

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
import okio.ByteString

/**
 * `unknownFields` preserves tags this schema does not know, so they are written back out on
 * re-encode.
 */
class CardreaderConnectionId(
  id: Int,
  cardreaderIdentifier: RemoteCardreaderIdentifier,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardreaderConnectionId, CardreaderConnectionId.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val id: Int = id

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.RemoteCardreaderIdentifier#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  val cardreaderIdentifier: RemoteCardreaderIdentifier = cardreaderIdentifier

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.cardreaderIdentifier = cardreaderIdentifier
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardreaderConnectionId) return false
    // Equality covers `unknownFields`, `id` and the nested identifier, relying on the nested
    // type's own `equals` for the last.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (cardreaderIdentifier != other.cardreaderIdentifier) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached lazily, with 0 meaning "not computed". It is built as
    // (unknownFields.hashCode() * 37 + id) * 37 + cardreaderIdentifier.hashCode(). For an `id` of
    // 2 and both other hashes 0, the result is 74.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + cardreaderIdentifier.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """cardreaderIdentifier=$cardreaderIdentifier"""
    // The nested identifier is printed through its own `toString`; unknown fields are not shown.
    return result.joinToString(prefix = "CardreaderConnectionId{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Int = this.id,
    cardreaderIdentifier: RemoteCardreaderIdentifier = this.cardreaderIdentifier,
    unknownFields: ByteString = this.unknownFields
  ): CardreaderConnectionId = CardreaderConnectionId(id, cardreaderIdentifier, unknownFields)

  class Builder : Message.Builder<CardreaderConnectionId, Builder>() {
    // `id` is a nullable `Int` so that "never set" can be told apart from 0, which is a valid id.
    @JvmField
    var id: Int? = null

    @JvmField
    var cardreaderIdentifier: RemoteCardreaderIdentifier? = null

    fun id(id: Int): Builder {
      this.id = id
      return this
    }

    fun cardreaderIdentifier(cardreaderIdentifier: RemoteCardreaderIdentifier): Builder {
      this.cardreaderIdentifier = cardreaderIdentifier
      return this
    }

    // The fields are checked in declaration order, so when both are missing the `id` error is the
    // one thrown.
    override fun build(): CardreaderConnectionId {
      return CardreaderConnectionId(
          id = id ?: throw missingRequiredFields(id, "id"),
          cardreaderIdentifier = cardreaderIdentifier ?: throw missingRequiredFields(
              cardreaderIdentifier, "cardreaderIdentifier"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardreaderConnectionId> =
        object : ProtoAdapter<CardreaderConnectionId>(
          FieldEncoding.LENGTH_DELIMITED, 
          CardreaderConnectionId::class, 
          "type.googleapis.com/squareup.comms.CardreaderConnectionId", 
          Syntax.PROTO_2, 
          null, 
          "common.proto"
        ) {
          override fun encodedSize(value: CardreaderConnectionId): Int {
            var size = value.unknownFields.size
            // An `int32` is written as a varint. An id of 5 takes 1 tag byte plus 1 value byte,
            // while any negative id takes 10 value bytes.
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
            // The nested message is counted as its tag, a length prefix and its own encoded size,
            // as reported by its adapter.
            size += RemoteCardreaderIdentifier.ADAPTER.encodedSizeWithTag(2, value.cardreaderIdentifier)
            return size
          }

          override fun encode(writer: ProtoWriter, value: CardreaderConnectionId) {
            // Fields are written in tag order, followed by the retained unknown bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
            RemoteCardreaderIdentifier.ADAPTER.encodeWithTag(writer, 2, value.cardreaderIdentifier)
            writer.writeBytes(value.unknownFields)
          }

          // Because the reverse writer prepends, these steps run backwards so the output matches
          // the forward `encode` byte for byte.
          override fun encode(writer: ReverseProtoWriter, value: CardreaderConnectionId) {
            writer.writeBytes(value.unknownFields)
            RemoteCardreaderIdentifier.ADAPTER.encodeWithTag(writer, 2, value.cardreaderIdentifier)
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          }

          override fun decode(reader: ProtoReader): CardreaderConnectionId {
            var id: Int? = null
            var cardreaderIdentifier: RemoteCardreaderIdentifier? = null
            // For repeated tags the last occurrence wins. Tag 2 is decoded by the nested adapter
            // from its length-delimited bytes, and unrecognised tags are collected into
            // `unknownFields`.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> id = ProtoAdapter.INT32.decode(reader)
                2 -> cardreaderIdentifier = RemoteCardreaderIdentifier.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return CardreaderConnectionId(
                id = id ?: throw missingRequiredFields(id, "id"),
                cardreaderIdentifier = cardreaderIdentifier ?: throw missingRequiredFields(
                    cardreaderIdentifier, "cardreaderIdentifier"),
                unknownFields = unknownFields
            )
          }

          // Redaction recurses into the nested identifier through its adapter and drops unknown
          // fields, but keeps `id` unchanged.
          override fun redact(value: CardreaderConnectionId): CardreaderConnectionId = value.copy(
            cardreaderIdentifier = RemoteCardreaderIdentifier.ADAPTER.redact(value.cardreaderIdentifier),
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    val CREATOR: Parcelable.Creator<CardreaderConnectionId> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * This is a builder DSL: the block configures a fresh `Builder`, and `build()` then enforces
     * both required fields.
     */
    inline fun build(body: Builder.() -> Unit): CardreaderConnectionId = Builder().apply(body).build()
  }
}
