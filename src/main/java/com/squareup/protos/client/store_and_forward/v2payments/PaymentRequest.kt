/*
 * PaymentRequest is an immutable proto2 message built on Wire. It carries exactly zero or one of
 * three payment requests (create, complete, or set-EMV-data) in the "request" oneof, together with
 * an access token, headers and a creator credential. New instances come from Builder, newBuilder
 * or copy, and every path ends in the constructor, where the oneof rule is checked. The companion
 * ADAPTER handles sizing, encoding, decoding and redacting, and CREATOR parcels the message on
 * Android through that same adapter. Redaction and toString both hide the two credential strings.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.common.Headers
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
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
import okio.ByteString

/**
 * Tags 1 to 3 share the oneof name "request", so at most one of them may be set. Tags 4 and 6 are
 * marked redacted, which makes toString mask them and redact set them to null.
 */
class PaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentRequest#ADAPTER",
    oneofName = "request",
    schemaIndex = 0
  )
  @field:JvmField val create_payment_request: CreatePaymentRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CompletePaymentRequest#ADAPTER",
    oneofName = "request",
    schemaIndex = 1
  )
  @field:JvmField val complete_payment_request: CompletePaymentRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.SetEmvDataRequest#ADAPTER",
    oneofName = "request",
    schemaIndex = 2
  )
  @field:JvmField val set_emv_data_request: SetEmvDataRequest? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 3
  )
  @field:JvmField val access_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.common.Headers#ADAPTER",
    schemaIndex = 4
  )
  @field:JvmField val headers: Headers? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 5
  )
  @field:JvmField val creator_credential: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentRequest, PaymentRequest.Builder>(ADAPTER, unknownFields) {
  init {
    // Any path that sets two oneof members fails here with IllegalArgumentException, for example
    // passing both create_payment_request and complete_payment_request to the constructor. Decode
    // does not clear earlier oneof members either, so bytes that carry both tag 1 and tag 2 also
    // fail at this check.
    require(countNonNull(create_payment_request, complete_payment_request, set_emv_data_request) <= 1) {
      "At most one of create_payment_request, complete_payment_request, set_emv_data_request may be non-null"
    }
  }

  /**
   * Assigns the builder fields directly instead of calling the oneof setters, which would clear
   * sibling members; this is harmless here because the constructor already allows at most one.
   * Copying unknownFields lets a rebuilt message re-emit fields this schema does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.create_payment_request = create_payment_request
    builder.complete_payment_request = complete_payment_request
    builder.set_emv_data_request = set_emv_data_request
    builder.access_token = access_token
    builder.headers = headers
    builder.creator_credential = creator_credential
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRequest) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (create_payment_request != other.create_payment_request) return false
    if (complete_payment_request != other.complete_payment_request) return false
    if (set_emv_data_request != other.set_emv_data_request) return false
    if (access_token != other.access_token) return false
    if (headers != other.headers) return false
    if (creator_credential != other.creator_credential) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". Each
    // step folds in one field as result * 37 + its hash, with null counting as 0. A message whose
    // real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (create_payment_request?.hashCode() ?: 0)
      result = result * 37 + (complete_payment_request?.hashCode() ?: 0)
      result = result * 37 + (set_emv_data_request?.hashCode() ?: 0)
      result = result * 37 + (access_token?.hashCode() ?: 0)
      result = result * 37 + (headers?.hashCode() ?: 0)
      result = result * 37 + (creator_credential?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. If only headers is set, the output is
   * "PaymentRequest{headers=...}". The two credential fields print a fixed mask instead of their
   * value.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (create_payment_request != null) {
      result += """create_payment_request=$create_payment_request"""
    }
    if (complete_payment_request != null) {
      result += """complete_payment_request=$complete_payment_request"""
    }
    if (set_emv_data_request != null) {
      result += """set_emv_data_request=$set_emv_data_request"""
    }
    if (access_token != null) {
      result += """access_token=██"""
    }
    if (headers != null) {
      result += """headers=$headers"""
    }
    if (creator_credential != null) {
      result += """creator_credential=██"""
    }
    return result.joinToString(prefix = "PaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the oneof check runs. Calling copy(complete_payment_request =
   * x) on a message that has create_payment_request set throws. The builder setter would instead
   * clear the other member.
   */
  fun copy(
    create_payment_request: CreatePaymentRequest? = this.create_payment_request,
    complete_payment_request: CompletePaymentRequest? = this.complete_payment_request,
    set_emv_data_request: SetEmvDataRequest? = this.set_emv_data_request,
    access_token: String? = this.access_token,
    headers: Headers? = this.headers,
    creator_credential: String? = this.creator_credential,
    unknownFields: ByteString = this.unknownFields
  ): PaymentRequest = PaymentRequest(create_payment_request, complete_payment_request, set_emv_data_request, access_token, headers, creator_credential, unknownFields)

  /**
   * The fields are public for Java callers. Assigning a oneof field directly skips the clearing
   * that the setter methods do, and build() then fails if two members are set.
   */
  class Builder : Message.Builder<PaymentRequest, Builder>() {
    @JvmField
    var create_payment_request: CreatePaymentRequest? = null

    @JvmField
    var complete_payment_request: CompletePaymentRequest? = null

    @JvmField
    var set_emv_data_request: SetEmvDataRequest? = null

    @JvmField
    var access_token: String? = null

    @JvmField
    var headers: Headers? = null

    @JvmField
    var creator_credential: String? = null

    fun access_token(access_token: String?): Builder {
      this.access_token = access_token
      return this
    }

    fun headers(headers: Headers?): Builder {
      this.headers = headers
      return this
    }

    fun creator_credential(creator_credential: String?): Builder {
      this.creator_credential = creator_credential
      return this
    }

    // Setting any oneof member clears the other two, so the last setter called wins. Passing null
    // leaves all three members empty.
    fun create_payment_request(create_payment_request: CreatePaymentRequest?): Builder {
      this.create_payment_request = create_payment_request
      this.complete_payment_request = null
      this.set_emv_data_request = null
      return this
    }

    fun complete_payment_request(complete_payment_request: CompletePaymentRequest?): Builder {
      this.complete_payment_request = complete_payment_request
      this.create_payment_request = null
      this.set_emv_data_request = null
      return this
    }

    fun set_emv_data_request(set_emv_data_request: SetEmvDataRequest?): Builder {
      this.set_emv_data_request = set_emv_data_request
      this.create_payment_request = null
      this.complete_payment_request = null
      return this
    }

    // buildUnknownFields returns the bytes that were collected through addUnknownFields, for
    // example those copied in by newBuilder.
    override fun build(): PaymentRequest = PaymentRequest(create_payment_request, complete_payment_request, set_emv_data_request, access_token, headers, creator_credential, buildUnknownFields())
  }

  companion object {
    /**
     * The type URL and the .proto path identify this schema for reflection and Any packing.
     * LENGTH_DELIMITED is how the message is framed when it is nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRequest> = object : ProtoAdapter<PaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentRequest::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.PaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/model.proto"
    ) {
      override fun encodedSize(value: PaymentRequest): Int {
        // encodedSizeWithTag contributes 0 for a null field, so only the fields that are present
        // add their tag, length and payload bytes. Unknown bytes are counted as they are, because
        // they are written back verbatim.
        var size = value.unknownFields.size
        size += CreatePaymentRequest.ADAPTER.encodedSizeWithTag(1, value.create_payment_request)
        size += CompletePaymentRequest.ADAPTER.encodedSizeWithTag(2, value.complete_payment_request)
        size += SetEmvDataRequest.ADAPTER.encodedSizeWithTag(3, value.set_emv_data_request)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.access_token)
        size += Headers.ADAPTER.encodedSizeWithTag(5, value.headers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.creator_credential)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentRequest) {
        // Writes tags 4 to 6 before the oneof tags 1 to 3, and unknown bytes last. Protobuf
        // readers accept fields in any order. The reverse writer below must still mirror this
        // sequence so that both encoders produce identical bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.access_token)
        Headers.ADAPTER.encodeWithTag(writer, 5, value.headers)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.creator_credential)
        CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 1, value.create_payment_request)
        CompletePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.complete_payment_request)
        SetEmvDataRequest.ADAPTER.encodeWithTag(writer, 3, value.set_emv_data_request)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PaymentRequest) {
        // ReverseProtoWriter builds the output from the end backwards. Emitting the fields in
        // exactly the reverse order of the forward encode gives the same byte layout.
        writer.writeBytes(value.unknownFields)
        SetEmvDataRequest.ADAPTER.encodeWithTag(writer, 3, value.set_emv_data_request)
        CompletePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.complete_payment_request)
        CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 1, value.create_payment_request)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.creator_credential)
        Headers.ADAPTER.encodeWithTag(writer, 5, value.headers)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.access_token)
      }

      override fun decode(reader: ProtoReader): PaymentRequest {
        var create_payment_request: CreatePaymentRequest? = null
        var complete_payment_request: CompletePaymentRequest? = null
        var set_emv_data_request: SetEmvDataRequest? = null
        var access_token: String? = null
        var headers: Headers? = null
        var creator_credential: String? = null
        // forEachTag walks every field on the wire and returns the unknown fields gathered by
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> create_payment_request = CreatePaymentRequest.ADAPTER.decode(reader)
            2 -> complete_payment_request = CompletePaymentRequest.ADAPTER.decode(reader)
            3 -> set_emv_data_request = SetEmvDataRequest.ADAPTER.decode(reader)
            4 -> access_token = ProtoAdapter.STRING.decode(reader)
            5 -> headers = Headers.ADAPTER.decode(reader)
            6 -> creator_credential = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentRequest(
          create_payment_request = create_payment_request,
          complete_payment_request = complete_payment_request,
          set_emv_data_request = set_emv_data_request,
          access_token = access_token,
          headers = headers,
          creator_credential = creator_credential,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted recursively, and both secret strings become null. Unknown
      // fields are dropped because their contents cannot be inspected for secrets.
      override fun redact(value: PaymentRequest): PaymentRequest = value.copy(
        create_payment_request = value.create_payment_request?.let(CreatePaymentRequest.ADAPTER::redact),
        complete_payment_request = value.complete_payment_request?.let(CompletePaymentRequest.ADAPTER::redact),
        set_emv_data_request = value.set_emv_data_request?.let(SetEmvDataRequest.ADAPTER::redact),
        headers = value.headers?.let(Headers.ADAPTER::redact),
        access_token = null,
        creator_credential = null,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): PaymentRequest = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
