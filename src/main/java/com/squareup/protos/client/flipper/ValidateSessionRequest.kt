/*
 * Defines a protobuf message with four optional fields: two raw byte strings, a nested
 * SealedTicket and a SigningData at tag 1337. It keeps any fields it does not recognise in
 * unknownFields so that re-encoding preserves them. Instances are immutable and change only
 * through copy or a Builder. The companion ADAPTER does all wire work: it sizes, encodes forward
 * or in reverse, decodes tag by tag into locals before constructing, and redacts nested messages.
 * CREATOR builds on that adapter so the message can be passed as an Android Parcelable.
 */
package com.squareup.protos.client.flipper

import android.os.Parcelable
import com.squareup.protos.common.signing.SigningData
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Every field defaults to null, so an empty call gives a message that encodes only its
 * unknownFields.
 */
class ValidateSessionRequest(
  session_request: ByteString? = null,
  ms_frame: ByteString? = null,
  ticket: SealedTicket? = null,
  signing_data_: SigningData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ValidateSessionRequest, ValidateSessionRequest.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0
  )
  @JvmField
  val session_request: ByteString? = session_request

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1
  )
  @JvmField
  val ms_frame: ByteString? = ms_frame

  @WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val ticket: SealedTicket? = ticket

  /**
   * Tag 1337 needs a two-byte key on the wire. The key is (1337 shl 3) or 2 = 10698, which lies
   * between 128 and 16383.
   */
  @WireField(
    tag = 1337,
    adapter = "com.squareup.protos.common.signing.SigningData#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val signing_data_: SigningData? = signing_data_

  /**
   * Carries the unknown fields over as well, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_request = session_request
    builder.ms_frame = ms_frame
    builder.ticket = ticket
    builder.signing_data_ = signing_data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality. Two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidateSessionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_request != other.session_request) return false
    if (ms_frame != other.ms_frame) return false
    if (ticket != other.ticket) return false
    if (signing_data_ != other.signing_data_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose hash really comes out as 0 therefore recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_request?.hashCode() ?: 0)
      result = result * 37 + (ms_frame?.hashCode() ?: 0)
      result = result * 37 + (ticket?.hashCode() ?: 0)
      result = result * 37 + (signing_data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknownFields is never shown. A message with all fields null
   * prints "ValidateSessionRequest{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (session_request != null) result += """session_request=$session_request"""
    if (ms_frame != null) result += """ms_frame=$ms_frame"""
    if (ticket != null) result += """ticket=$ticket"""
    if (signing_data_ != null) result += """signing_data_=$signing_data_"""
    return result.joinToString(prefix = "ValidateSessionRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so naming only one field changes that field and
   * shares the rest.
   */
  fun copy(
    session_request: ByteString? = this.session_request,
    ms_frame: ByteString? = this.ms_frame,
    ticket: SealedTicket? = this.ticket,
    signing_data_: SigningData? = this.signing_data_,
    unknownFields: ByteString = this.unknownFields
  ): ValidateSessionRequest = ValidateSessionRequest(session_request, ms_frame, ticket,
      signing_data_, unknownFields)

  class Builder : Message.Builder<ValidateSessionRequest, Builder>() {
    @JvmField
    var session_request: ByteString? = null

    @JvmField
    var ms_frame: ByteString? = null

    @JvmField
    var ticket: SealedTicket? = null

    @JvmField
    var signing_data_: SigningData? = null

    fun session_request(session_request: ByteString?): Builder {
      this.session_request = session_request
      return this
    }

    fun ms_frame(ms_frame: ByteString?): Builder {
      this.ms_frame = ms_frame
      return this
    }

    fun ticket(ticket: SealedTicket?): Builder {
      this.ticket = ticket
      return this
    }

    fun signing_data_(signing_data_: SigningData?): Builder {
      this.signing_data_ = signing_data_
      return this
    }

    // buildUnknownFields collects whatever was added through addUnknownFields, including the bytes
    // copied in by newBuilder.
    override fun build(): ValidateSessionRequest = ValidateSessionRequest(
      session_request = session_request,
      ms_frame = ms_frame,
      ticket = ticket,
      signing_data_ = signing_data_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ValidateSessionRequest> = object :
        ProtoAdapter<ValidateSessionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ValidateSessionRequest::class,
      "type.googleapis.com/squareup.client.flipper.ValidateSessionRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/flipper/flipper.proto"
    ) {
      // Each encodedSizeWithTag call adds 0 for a null field, so only present fields count toward
      // the total.
      override fun encodedSize(value: ValidateSessionRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.session_request)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ms_frame)
        size += SealedTicket.ADAPTER.encodedSizeWithTag(3, value.ticket)
        size += SigningData.ADAPTER.encodedSizeWithTag(1337, value.signing_data_)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ValidateSessionRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.session_request)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ms_frame)
        SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
        SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the calls run in reverse
      // tag order. Unknown fields go first here so that they end up last, as in the forward
      // encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ValidateSessionRequest) {
        writer.writeBytes(value.unknownFields)
        SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
        SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ms_frame)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.session_request)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ValidateSessionRequest {
        var session_request: ByteString? = null
        var ms_frame: ByteString? = null
        var ticket: SealedTicket? = null
        var signing_data_: SigningData? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below to
        // close this message and collect its skipped fields.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            // Branch order does not matter, because each tag is matched exactly. If a tag appears
            // twice, the later value overwrites the earlier one.
            1337 -> signing_data_ = SigningData.ADAPTER.decode(reader)
            -1 -> break
            1 -> session_request = ProtoAdapter.BYTES.decode(reader)
            2 -> ms_frame = ProtoAdapter.BYTES.decode(reader)
            3 -> ticket = SealedTicket.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag handled by the else branch has been buffered by readUnknownField and comes back
        // here as unknownFields.
        return ValidateSessionRequest(
          session_request = session_request,
          ms_frame = ms_frame,
          ticket = ticket,
          signing_data_ = signing_data_,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested ticket and signing_data_ are redacted by their own adapters, and unknownFields is
      // dropped. The byte fields are kept unchanged. The elvis fallback is reached only when the
      // field is already null, so it stays null.
      @Suppress("DEPRECATION")
      override fun redact(value: ValidateSessionRequest): ValidateSessionRequest =
          value.copy(ticket = value.ticket?.let(SealedTicket.ADAPTER::redact) ?: value.ticket,
          signing_data_ = value.signing_data_?.let(SigningData.ADAPTER::redact)
              ?: value.signing_data_, unknownFields = ByteString.EMPTY)
    }

    /**
     * Parceling goes through ADAPTER's encoding, so a parcelled copy holds the same bytes as a
     * wire-encoded one.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ValidateSessionRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder, so fields the block leaves unset stay null.
     */
    fun build(body: Builder.() -> Unit): ValidateSessionRequest = Builder().apply(body).build()
  }
}
