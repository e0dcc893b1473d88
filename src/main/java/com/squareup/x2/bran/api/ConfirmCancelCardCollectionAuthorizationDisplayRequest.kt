/*
 * Defines an immutable protobuf message carrying two required strings, a card type name and a card
 * number suffix, plus any unknown fields kept from the wire. It is built through a Builder or the
 * companion build block, and both paths fail when either string is absent. The companion ADAPTER
 * does all encoding, decoding, size calculation and redaction, and the Parcelable CREATOR reuses
 * that same adapter. Equality, hashing and copy all take the preserved unknown fields into
 * account.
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
import java.io.IOException

class ConfirmCancelCardCollectionAuthorizationDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val cardTypeName: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val cardNumberSuffix: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmCancelCardCollectionAuthorizationDisplayRequest, ConfirmCancelCardCollectionAuthorizationDisplayRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Seeds a fresh Builder with both strings and the unknown bytes, so calling build() right away
   * returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cardTypeName = cardTypeName
    builder.cardNumberSuffix = cardNumberSuffix
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same strings but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmCancelCardCollectionAuthorizationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (cardTypeName != other.cardTypeName) return false
    if (cardNumberSuffix != other.cardNumberSuffix) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // combined hash that really is zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cardTypeName.hashCode()
      result = result * 37 + cardNumberSuffix.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value passes through sanitize before joining, giving output shaped like
    // ConfirmCancelCardCollectionAuthorizationDisplayRequest{cardTypeName=...,
    // cardNumberSuffix=...}.
    result += """cardTypeName=${sanitize(cardTypeName)}"""
    result += """cardNumberSuffix=${sanitize(cardNumberSuffix)}"""
    return result.joinToString(
        prefix = "ConfirmCancelCardCollectionAuthorizationDisplayRequest{",
        separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the new instance goes through the same
   * primary constructor.
   */
  fun copy(
    cardTypeName: String = this.cardTypeName,
    cardNumberSuffix: String = this.cardNumberSuffix,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmCancelCardCollectionAuthorizationDisplayRequest =
    ConfirmCancelCardCollectionAuthorizationDisplayRequest(cardTypeName, cardNumberSuffix, unknownFields)

  /**
   * Both fields start null so that build() can tell which required values were never set.
   */
  class Builder : Message.Builder<ConfirmCancelCardCollectionAuthorizationDisplayRequest, Builder>() {
    @JvmField
    var cardTypeName: String? = null

    @JvmField
    var cardNumberSuffix: String? = null

    fun cardTypeName(cardTypeName: String): Builder {
      this.cardTypeName = cardTypeName
      return this
    }

    fun cardNumberSuffix(cardNumberSuffix: String): Builder {
      this.cardNumberSuffix = cardNumberSuffix
      return this
    }

    // Throws the exception from missingRequiredFields, naming the field, when either string is
    // still null.
    override fun build(): ConfirmCancelCardCollectionAuthorizationDisplayRequest {
      return ConfirmCancelCardCollectionAuthorizationDisplayRequest(
          cardTypeName = cardTypeName ?: throw missingRequiredFields(
              cardTypeName, "cardTypeName"),
          cardNumberSuffix = cardNumberSuffix ?: throw missingRequiredFields(
              cardNumberSuffix, "cardNumberSuffix"),
          unknownFields = buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmCancelCardCollectionAuthorizationDisplayRequest> = object : ProtoAdapter<ConfirmCancelCardCollectionAuthorizationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmCancelCardCollectionAuthorizationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/confirm_cancel_card_collection_authorization_display.proto"
    ) {
      // Adds tag and length overhead to each string. For example, a 4-byte value under tag 1 costs
      // 1 tag byte, 1 length byte and 4 data bytes, 6 in total.
      override fun encodedSize(value: ConfirmCancelCardCollectionAuthorizationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cardTypeName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cardNumberSuffix)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ConfirmCancelCardCollectionAuthorizationDisplayRequest) {
        // Writes fields in tag order, then appends the unknown bytes unchanged.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardTypeName)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardNumberSuffix)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ConfirmCancelCardCollectionAuthorizationDisplayRequest) {
        // The reverse writer fills its output from the end, so writing unknown fields first and
        // tag 1 last produces the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardNumberSuffix)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cardTypeName)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ConfirmCancelCardCollectionAuthorizationDisplayRequest {
        var cardTypeName: String? = null
        var cardNumberSuffix: String? = null
        // Tags other than 1 and 2 are kept as unknown fields. If a tag repeats, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cardTypeName = ProtoAdapter.STRING.decode(reader)
            2 -> cardNumberSuffix = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message lacking either required tag fails here instead of producing a partly filled
        // instance.
        return ConfirmCancelCardCollectionAuthorizationDisplayRequest(
          cardTypeName = cardTypeName ?: throw missingRequiredFields(cardTypeName, "cardTypeName"),
          cardNumberSuffix = cardNumberSuffix ?: throw missingRequiredFields(cardNumberSuffix, "cardNumberSuffix"),
          unknownFields = unknownFields
        )
      }

      // Neither string is marked for redaction, so only the unknown fields are dropped.
      override fun redact(value: ConfirmCancelCardCollectionAuthorizationDisplayRequest): ConfirmCancelCardCollectionAuthorizationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel holds the same proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmCancelCardCollectionAuthorizationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a new Builder and then calls build(), so unset required fields throw
     * just as they do with the Builder.
     */
    fun build(body: Builder.() -> Unit): ConfirmCancelCardCollectionAuthorizationDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
