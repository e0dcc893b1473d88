/*
 * Holds an immutable proto2 message with the text, flags, locale list and QR view state for
 * showing a payment prompt. A mutable Builder assembles it, and the companion ADAPTER converts it
 * to and from wire bytes. New instances come from the primary constructor, copy(), Builder.build()
 * or ADAPTER.decode. build() and decode both throw when any of the six required fields is absent.
 * Unknown fields read while decoding are kept and written back after the known ones, so tags this
 * schema does not define survive a round trip.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.BranQrViewState
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request to display the payment prompt: amount, message and description, whether the payment
 * can be cancelled, the buyer language button and the QR code view state.
 */
class PaymentPromptDisplayRequest(
  /**
   * Amount the buyer is supposed to pay.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val amount: String,
  /**
   * Text describing the type of transaction; null if not transmitted.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @JvmField
  val transaction_type: String? = null,
  /**
   * Message text of the payment prompt.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val message: String,
  /**
   * Optional description text shown to the buyer.
   */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  @JvmField
  val description: String? = null,
  /**
   * Controls whether or not the payment is cancelable.
   */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
  )
  @JvmField
  val cancelable: Boolean,
  /**
   * Buyer Language Button Text
   */
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5
  )
  @JvmField
  val buyer_language_button_text: String,
  /**
   * Whether the buyer language button is displayed.
   */
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6
  )
  @JvmField
  val display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  /**
   * Everything needed to render text + QR code stuff on the Bran.
   */
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.comms.protos.common.BranQrViewState#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 8
  )
  @JvmField
  val bran_qr_view_state: BranQrViewState,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentPromptDisplayRequest, PaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Supported locales with their display text, used to display the language options.
   */
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 7
  )
  // The constructor parameter is copied into a read-only list here, so later changes to the
  // caller's list do not reach the message. The name passed in labels the error raised for a null
  // element.
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> = immutableCopyOf("supported_locales", supported_locales)

  // Every field, including the retained unknown bytes, is copied into a fresh Builder, so calling
  // build() without edits reproduces an equal message. The same read-only locale list is handed to
  // the builder rather than a new one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = this.amount
    builder.transaction_type = this.transaction_type
    builder.message = this.message
    builder.description = this.description
    builder.cancelable = this.cancelable
    builder.buyer_language_button_text = this.buyer_language_button_text
    builder.display_buyer_language_button = this.display_buyer_language_button
    builder.supported_locales = this.supported_locales
    builder.bran_qr_view_state = this.bran_qr_view_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first. Two messages decoded from bytes that differ only in
  // unrecognized tags therefore compare unequal even when every named field matches.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (transaction_type != other.transaction_type) return false
    if (message != other.message) return false
    if (description != other.description) return false
    if (cancelable != other.cancelable) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    if (bran_qr_view_state != other.bran_qr_view_state) return false
    return true
  }

  // The hashCode field caches the result, with 0 meaning not yet computed. If the combined value
  // happens to be 0 it is simply recomputed on each call. Null optional fields contribute 0 before
  // the next multiply by 37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + (transaction_type?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + cancelable.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      result = result * 37 + bran_qr_view_state.hashCode()
      hashCode = result
    }
    return result
  }

  // Required fields always appear. transaction_type and description are left out when null, and
  // supported_locales when empty, so a minimal message prints only amount, message, the two flags,
  // the button text and bran_qr_view_state. String values go through sanitize before printing.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "amount=${sanitize(amount)}"
    if (transaction_type != null) result += "transaction_type=${sanitize(transaction_type)}"
    result += "message=${sanitize(message)}"
    if (description != null) result += "description=${sanitize(description)}"
    result += "cancelable=$cancelable"
    result += "buyer_language_button_text=${sanitize(buyer_language_button_text)}"
    result += "display_buyer_language_button=$display_buyer_language_button"
    if (supported_locales.isNotEmpty()) result += "supported_locales=$supported_locales"
    result += "bran_qr_view_state=$bran_qr_view_state"
    return result.joinToString(prefix = "PaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  // This goes back through the primary constructor, so the list argument is again copied into a
  // read-only list. redact depends on this to replace only the fields it names.
  fun copy(
    amount: String = this.amount,
    transaction_type: String? = this.transaction_type,
    message: String = this.message,
    description: String? = this.description,
    cancelable: Boolean = this.cancelable,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    bran_qr_view_state: BranQrViewState = this.bran_qr_view_state,
    unknownFields: ByteString = this.unknownFields
  ): PaymentPromptDisplayRequest = PaymentPromptDisplayRequest(amount, transaction_type, message,
      description, cancelable, buyer_language_button_text, display_buyer_language_button,
      supported_locales, bran_qr_view_state, unknownFields)

  // Required fields are nullable here so that build() can tell an unset field from a set one.
  // supported_locales starts empty because a repeated field needs no value.
  class Builder : Message.Builder<PaymentPromptDisplayRequest, Builder>() {
    @JvmField
    var amount: String? = null

    @JvmField
    var transaction_type: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var cancelable: Boolean? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    @JvmField
    var bran_qr_view_state: BranQrViewState? = null

    fun amount(amount: String): Builder {
      this.amount = amount
      return this
    }

    fun transaction_type(transaction_type: String?): Builder {
      this.transaction_type = transaction_type
      return this
    }

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun cancelable(cancelable: Boolean): Builder {
      this.cancelable = cancelable
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    // A list containing a null element is rejected before it is stored, which matters for Java
    // callers that can pass nulls despite the Kotlin type.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // This setter accepts null even though the field is required. A null left here is only caught
    // when build() runs.
    fun bran_qr_view_state(bran_qr_view_state: BranQrViewState?): Builder {
      this.bran_qr_view_state = bran_qr_view_state
      return this
    }

    // Each required field is checked separately in this order, so only the first missing one is
    // reported. For example, with both amount and message unset, the exception names amount alone.
    // Optional fields and the list pass through unchecked, and the unknown bytes come from what
    // addUnknownFields collected.
    override fun build(): PaymentPromptDisplayRequest {
      val amount = this.amount ?: throw missingRequiredFields(this.amount, "amount")
      val message = this.message ?: throw missingRequiredFields(this.message, "message")
      val cancelable = this.cancelable ?: throw missingRequiredFields(this.cancelable, "cancelable")
      val buyer_language_button_text = this.buyer_language_button_text ?: throw missingRequiredFields(this.buyer_language_button_text, "buyer_language_button_text")
      val display_buyer_language_button = this.display_buyer_language_button ?: throw missingRequiredFields(this.display_buyer_language_button, "display_buyer_language_button")
      val bran_qr_view_state = this.bran_qr_view_state ?: throw missingRequiredFields(this.bran_qr_view_state, "bran_qr_view_state")
      return PaymentPromptDisplayRequest(
        amount = amount,
        transaction_type = transaction_type,
        message = message,
        description = description,
        cancelable = cancelable,
        buyer_language_button_text = buyer_language_button_text,
        display_buyer_language_button = display_buyer_language_button,
        supported_locales = supported_locales,
        bran_qr_view_state = bran_qr_view_state,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The message is length-delimited because it is nested inside other messages as a byte run.
     * The type URL and the .proto path identify the schema, and the syntax is proto2, where
     * required labels are enforced by this code.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentPromptDisplayRequest> = object : ProtoAdapter<PaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentPromptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/payment_prompt_display.proto"
    ) {
      // This must agree byte for byte with encode, because writers use it to size length prefixes.
      // Null optional fields and an empty locale list contribute nothing. Each locale element adds
      // its own tag and length, and the raw size of the retained unknown bytes is added on top.
      override fun encodedSize(value: PaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.cancelable)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(8, value.supported_locales)
        size += BranQrViewState.ADAPTER.encodedSizeWithTag(9, value.bran_qr_view_state)
        return size
      }

      // Fields go out in tag order 1 to 9, then the retained unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, value: PaymentPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.cancelable)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.supported_locales)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 9, value.bran_qr_view_state)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in the opposite order.
      // Writing unknown bytes first and amount last still yields the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 9, value.bran_qr_view_state)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.cancelable)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      // Values are gathered in locals while tags are read in whatever order they arrive. A scalar
      // tag that appears twice keeps its last value, and tags not listed here are read and
      // retained in the ByteString that forEachTag returns.
      override fun decode(reader: ProtoReader): PaymentPromptDisplayRequest {
        var amount: String? = null
        var transaction_type: String? = null
        var message: String? = null
        var description: String? = null
        var cancelable: Boolean? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        var bran_qr_view_state: BranQrViewState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            2 -> transaction_type = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> description = ProtoAdapter.STRING.decode(reader)
            5 -> cancelable = ProtoAdapter.BOOL.decode(reader)
            6 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            7 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            // Each occurrence of tag 8 decodes one element and appends it, so list order follows
            // the order on the wire.
            8 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            9 -> bran_qr_view_state = BranQrViewState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after every tag has been consumed, so their position in
        // the stream does not matter. The first missing one in this order is named in the thrown
        // exception, and no message is returned.
        return PaymentPromptDisplayRequest(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          transaction_type = transaction_type,
          message = message ?: throw missingRequiredFields(message, "message"),
          description = description,
          cancelable = cancelable ?: throw missingRequiredFields(cancelable, "cancelable"),
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          bran_qr_view_state = bran_qr_view_state ?: throw missingRequiredFields(bran_qr_view_state, "bran_qr_view_state"),
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and the unknown bytes are dropped.
      // The string and boolean fields in this message are carried over unchanged by copy.
      override fun redact(value: PaymentPromptDisplayRequest): PaymentPromptDisplayRequest = value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        bran_qr_view_state = BranQrViewState.ADAPTER.redact(value.bran_qr_view_state),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Android Parcelable creator is built from ADAPTER, so parcelling uses the same protobuf
     * encoding and the same required-field checks on reading.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda runs against a fresh Builder and build() is then called, for example build {
     * amount = "1.00"; message = "Pay"; cancelable = true; ... }. Leaving any required field unset
     * throws exactly as Builder.build() does.
     */
    fun build(body: Builder.() -> Unit): PaymentPromptDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
