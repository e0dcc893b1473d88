/*
 * Holds a request with five optional fields (three strings, a Reason and free-text notes) as an
 * immutable proto2 message, and converts it to and from protobuf bytes. Instances come from the
 * constructor, copy, Builder or the build DSL. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, and CREATOR reuses it for Android parcels. Tags the decoder does not
 * know, and reason numbers with no Reason constant, are kept in unknownFields and written back out
 * on encode, so a decode/encode round trip keeps them.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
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

class ClearBalanceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val client_request_uuid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val gift_card_server_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.giftcards.ClearBalanceRequest${'$'}Reason#ADAPTER",
    schemaIndex = 3,
  )
  val reason: Reason? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val notes: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClearBalanceRequest, ClearBalanceRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_request_uuid = client_request_uuid
    builder.merchant_token = merchant_token
    builder.gift_card_server_token = gift_card_server_token
    builder.reason = reason
    builder.notes = notes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two requests with the same five fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClearBalanceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_request_uuid != other.client_request_uuid) return false
    if (merchant_token != other.merchant_token) return false
    if (gift_card_server_token != other.gift_card_server_token) return false
    if (reason != other.reason) return false
    if (notes != other.notes) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A result
    // that happens to be 0 is recomputed on every call. Null fields add 0 through Kotlin's
    // nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_request_uuid.hashCode()
      result = result * 37 + merchant_token.hashCode()
      result = result * 37 + gift_card_server_token.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + notes.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a request with no fields set prints as "ClearBalanceRequest{}".
    // Strings go through sanitize, while reason prints as its enum name.
    if (client_request_uuid != null) result += """client_request_uuid=${sanitize(client_request_uuid)}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (gift_card_server_token != null) result += """gift_card_server_token=${sanitize(gift_card_server_token)}"""
    if (reason != null) result += """reason=$reason"""
    if (notes != null) result += """notes=${sanitize(notes)}"""
    return result.joinToString(prefix = "ClearBalanceRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, including unknownFields, so copy(notes = null)
   * changes only notes.
   */
  fun copy(
    client_request_uuid: String? = this.client_request_uuid,
    merchant_token: String? = this.merchant_token,
    gift_card_server_token: String? = this.gift_card_server_token,
    reason: Reason? = this.reason,
    notes: String? = this.notes,
    unknownFields: ByteString = this.unknownFields,
  ): ClearBalanceRequest = ClearBalanceRequest(client_request_uuid, merchant_token,
      gift_card_server_token, reason, notes, unknownFields)

  class Builder : Message.Builder<ClearBalanceRequest, Builder>() {
    @JvmField
    var client_request_uuid: String? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var gift_card_server_token: String? = null

    @JvmField
    var reason: Reason? = null

    @JvmField
    var notes: String? = null

    fun client_request_uuid(client_request_uuid: String?): Builder {
      this.client_request_uuid = client_request_uuid
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun gift_card_server_token(gift_card_server_token: String?): Builder {
      this.gift_card_server_token = gift_card_server_token
      return this
    }

    fun reason(reason: Reason?): Builder {
      this.reason = reason
      return this
    }

    fun notes(notes: String?): Builder {
      this.notes = notes
      return this
    }

    // buildUnknownFields() carries over any bytes added with addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): ClearBalanceRequest = ClearBalanceRequest(client_request_uuid,
        merchant_token, gift_card_server_token, reason, notes, buildUnknownFields())
  }

  /**
   * Numeric reason codes as sent on the wire. The value of each constant is what gets encoded, not
   * its ordinal.
   */
  enum class Reason(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN_REASON(0),
    CASH_OUT(1),
    REFUND(2),
    OTHER(3),
    LOST(4),
    RESET(5),
    ;

    companion object {
      /**
       * Decoding a number that fromValue maps to null makes this adapter throw
       * EnumConstantNotFoundException, which decode catches for tag 4.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
        Reason::class,
        Syntax.PROTO_2,
        UNKNOWN_REASON
      ) {
        override fun fromValue(value: Int): Reason? = Reason.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Reason? = when (value) {
        0 -> UNKNOWN_REASON
        1 -> CASH_OUT
        2 -> REFUND
        3 -> OTHER
        4 -> LOST
        5 -> RESET
        else -> null
      }
    }
  }

  companion object {
    /**
     * Length-delimited proto2 adapter. The type URL and the .proto path identify the message type
     * but play no part in encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClearBalanceRequest> = object : ProtoAdapter<ClearBalanceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClearBalanceRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.ClearBalanceRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Must match exactly what encode writes. Null fields add 0 bytes. For example,
      // merchant_token "abc" adds 5 bytes: one tag byte ((2 << 3) | 2 = 18), one length byte and 3
      // data bytes.
      override fun encodedSize(value: ClearBalanceRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_request_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_card_server_token)
        size += ClearBalanceRequest.Reason.ADAPTER.encodedSizeWithTag(4, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.notes)
        return size
      }

      // Writes known fields in ascending tag order and then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: ClearBalanceRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_request_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_card_server_token)
        ClearBalanceRequest.Reason.ADAPTER.encodeWithTag(writer, 4, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.notes)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its output back to front, so the calls run in the opposite
      // order and produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ClearBalanceRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.notes)
        ClearBalanceRequest.Reason.ADAPTER.encodeWithTag(writer, 4, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_card_server_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_request_uuid)
      }

      // Every field starts as null and stays null when its tag is absent. If a tag repeats, the
      // last value read wins.
      override fun decode(reader: ProtoReader): ClearBalanceRequest {
        var client_request_uuid: String? = null
        var merchant_token: String? = null
        var gift_card_server_token: String? = null
        var reason: ClearBalanceRequest.Reason? = null
        var notes: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_request_uuid = ProtoAdapter.STRING.decode(reader)
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> gift_card_server_token = ProtoAdapter.STRING.decode(reader)
            // A reason number with no constant, such as 9, leaves reason null. It is re-added as a
            // varint unknown field so it is not lost on re-encode.
            4 -> try {
              reason = ClearBalanceRequest.Reason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> notes = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClearBalanceRequest(
          client_request_uuid = client_request_uuid,
          merchant_token = merchant_token,
          gift_card_server_token = gift_card_server_token,
          reason = reason,
          notes = notes,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. All five fields, including notes, are returned
      // unchanged.
      override fun redact(value: ClearBalanceRequest): ClearBalanceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by encoding it through ADAPTER, and unparcels by decoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ClearBalanceRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and builds it, for example ClearBalanceRequest.build {
     * notes = "x" }.
     */
    fun build(body: Builder.() -> Unit): ClearBalanceRequest = Builder().apply(body).build()
  }
}
