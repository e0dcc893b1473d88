/*
 * Holds a protobuf message with three required fields (an amount string, a BranQrViewState and a
 * message string) and converts it to and from the Wire proto2 wire format. Instances are
 * immutable. The nested Builder collects nullable values, and build() throws if any required field
 * is still null; the decoder runs the same check after reading all tags. ADAPTER handles size
 * computation, encoding, decoding and redaction, and CREATOR reuses it so the message can pass as
 * an Android Parcelable. Fields with unrecognized tags are kept as unknownFields and written back
 * out on encode.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.BranQrViewState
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

class ScanQrPaymentPromptDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val amount: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.BranQrViewState#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  @JvmField
  val bran_qr_view_state: BranQrViewState,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val message: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScanQrPaymentPromptDisplayRequest, ScanQrPaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the retained unknown fields, so building again without changes yields
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.bran_qr_view_state = bran_qr_view_state
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPaymentPromptDisplayRequest) return false
    // Unknown fields take part in equality, so two messages with the same three values but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (bran_qr_view_state != other.bran_qr_view_state) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose real hash
    // is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Starts from the unknown fields' hash, then folds in each field with multiplier 37 in tag
      // order.
      result = result * 37 + amount.hashCode()
      result = result * 37 + bran_qr_view_state.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to the two string fields, while the view state is printed through its
    // own toString.
    result += """amount=${sanitize(amount)}"""
    result += """bran_qr_view_state=$bran_qr_view_state"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ScanQrPaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, including its unknown fields.
   */
  fun copy(
    amount: String = this.amount,
    bran_qr_view_state: BranQrViewState = this.bran_qr_view_state,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields
  ): ScanQrPaymentPromptDisplayRequest = ScanQrPaymentPromptDisplayRequest(amount, bran_qr_view_state, message, unknownFields)

  class Builder : Message.Builder<ScanQrPaymentPromptDisplayRequest, Builder>() {
    @JvmField
    var amount: String? = null

    @JvmField
    var bran_qr_view_state: BranQrViewState? = null

    @JvmField
    var message: String? = null

    fun amount(amount: String): Builder {
      this.amount = amount
      return this
    }

    // Unlike the other setters this one accepts null, which clears the field and makes build()
    // throw until it is set again.
    fun bran_qr_view_state(bran_qr_view_state: BranQrViewState?): Builder {
      this.bran_qr_view_state = bran_qr_view_state
      return this
    }

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    // Checks the required fields in the order amount, view state, message, and the first missing
    // one raises the error from missingRequiredFields.
    override fun build(): ScanQrPaymentPromptDisplayRequest {
      val amount = amount
          ?: throw missingRequiredFields(amount, "amount")
      val bran_qr_view_state = bran_qr_view_state
          ?: throw missingRequiredFields(bran_qr_view_state, "bran_qr_view_state")
      val message = message
          ?: throw missingRequiredFields(message, "message")
      return ScanQrPaymentPromptDisplayRequest(
        amount = amount,
        bran_qr_view_state = bran_qr_view_state,
        message = message,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanQrPaymentPromptDisplayRequest> = object :
        ProtoAdapter<ScanQrPaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanQrPaymentPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPaymentPromptDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/scan_qr_payment_prompt_display.proto"
    ) {
      // Must match the bytes encode writes: the unknown field bytes plus each field with its tag
      // header.
      override fun encodedSize(value: ScanQrPaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        size += BranQrViewState.ADAPTER.encodedSizeWithTag(2, value.bran_qr_view_state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      // Emits the fields in tag order 1, 2, 3 and appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: ScanQrPaymentPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 2, value.bran_qr_view_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse order to
      // give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ScanQrPaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 2, value.bran_qr_view_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): ScanQrPaymentPromptDisplayRequest {
        var amount: String? = null
        var bran_qr_view_state: BranQrViewState? = null
        var message: String? = null
        // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
        // wins; unrecognized tags are collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            2 -> bran_qr_view_state = BranQrViewState.ADAPTER.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required check runs only after all tags are read, so input lacking any of the three
        // fields fails here instead of producing a partial message.
        return ScanQrPaymentPromptDisplayRequest(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          bran_qr_view_state = bran_qr_view_state ?: throw
              missingRequiredFields(bran_qr_view_state, "bran_qr_view_state"),
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = unknownFields
        )
      }

      // Redacts only the nested view state and drops the unknown fields; amount and message are
      // kept unchanged.
      override fun redact(value: ScanQrPaymentPromptDisplayRequest): ScanQrPaymentPromptDisplayRequest = value.copy(
        bran_qr_view_state = BranQrViewState.ADAPTER.redact(value.bran_qr_view_state),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator that serializes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScanQrPaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and then builds, so it throws like build() when a
     * required field is left unset.
     */
    fun build(body: Builder.() -> Unit): ScanQrPaymentPromptDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
