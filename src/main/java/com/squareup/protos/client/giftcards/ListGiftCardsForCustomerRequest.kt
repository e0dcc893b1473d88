/*
 * Models the request that asks for the gift cards tied to one contact, carrying a single optional
 * contact token plus any unmodelled fields as raw bytes. Messages are built directly, with copy,
 * or through the chaining Builder, and newBuilder reverses that. The companion ADAPTER sizes,
 * encodes, decodes and redacts the binary form. The superclass and the Parcelable CREATOR reuse
 * that adapter.
 */
package com.squareup.protos.client.giftcards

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
 * A null contact_token means the field is absent and is not encoded; unknownFields keeps unread
 * tags for re-encoding.
 */
class ListGiftCardsForCustomerRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  val contact_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListGiftCardsForCustomerRequest, ListGiftCardsForCustomerRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over as well, so building the result unchanged gives an equal
   * request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.contact_token = contact_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListGiftCardsForCustomerRequest) return false
    // Unknown bytes take part in equality, not just the token.
    if (unknownFields != other.unknownFields) return false
    if (contact_token != other.contact_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached, with 0 meaning not yet computed. For example, an unknownFields hash of 1
    // and a token hash of 5 give 1*37+5 = 42.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (contact_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A request with no token prints as ListGiftCardsForCustomerRequest{}, and the token text is
    // passed through sanitize first.
    if (contact_token != null) result.add("contact_token=${sanitize(contact_token)}")
    return result.joinToString(prefix = "ListGiftCardsForCustomerRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values.
   */
  fun copy(contact_token: String? = this.contact_token,
      unknownFields: ByteString = this.unknownFields): ListGiftCardsForCustomerRequest =
      ListGiftCardsForCustomerRequest(contact_token, unknownFields)

  class Builder : Message.Builder<ListGiftCardsForCustomerRequest, Builder>() {
    @JvmField
    var contact_token: String? = null

    fun contact_token(contact_token: String?): Builder = apply { this.contact_token = contact_token }

    // Attaches the unknown bytes collected by the builder.
    override fun build(): ListGiftCardsForCustomerRequest =
        ListGiftCardsForCustomerRequest(contact_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListGiftCardsForCustomerRequest> = object :
        ProtoAdapter<ListGiftCardsForCustomerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListGiftCardsForCustomerRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.ListGiftCardsForCustomerRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      override fun encodedSize(value: ListGiftCardsForCustomerRequest): Int {
        var size = value.unknownFields.size
        // A null token adds 0, so an empty request is sized as just its unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListGiftCardsForCustomerRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListGiftCardsForCustomerRequest) {
        // The reverse writer emits from the end, so the unknown bytes go first here to land after
        // tag 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token)
      }

      override fun decode(reader: ProtoReader): ListGiftCardsForCustomerRequest {
        var contact_token: String? = null
        // Tags other than 1 are collected into the returned unknown bytes, and a repeated tag 1
        // keeps the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> contact_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListGiftCardsForCustomerRequest(
          contact_token = contact_token,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; contact_token is kept as it is.
      override fun redact(value: ListGiftCardsForCustomerRequest): ListGiftCardsForCustomerRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER's binary encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ListGiftCardsForCustomerRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * DSL Builder syntax for ListGiftCardsForCustomerRequest.
     *
     * @suppress
     */
    inline fun build(body: @kotlin.ExtensionFunctionType Builder.() -> Unit):
        ListGiftCardsForCustomerRequest = Builder().apply(body).build()
  }
}
