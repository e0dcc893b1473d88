/*
 * Defines a proto2 message, in Wire's generated form, that carries the text and flags for a QR
 * scan prompt: five required fields, one repeated list of locales and four optional flags, plus
 * any unknown fields read from the wire. Instances are immutable. A new one comes from the
 * constructor, from copy, from the nested Builder (directly or through the companion build
 * lambda), or from ADAPTER.decode. ADAPTER turns a message into bytes and back. It also backs
 * CREATOR, so Android parcelling uses the same proto encoding. The Builder and decode both reject
 * a message that lacks any required field, so every instance has all five set.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor arguments are copied into the annotated fields below. unknownFields holds bytes for
 * tags this schema does not know; they go back out unchanged on encode, and the default is no
 * extra bytes.
 */
class ScanQrPromptDisplayRequest(
  amount: String,
  bran_qr_view_state: BranQrViewState,
  message: String,
  buyer_language_button_text: String,
  display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = listOf<LocaleAndDisplayText>(),
  disclaimer: String? = null,
  show_nfc: Boolean? = null,
  is_dip_slot_below_screen: Boolean? = null,
  display_pay_with_card_toggle: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScanQrPromptDisplayRequest, ScanQrPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag numbers are the wire contract and must not change. schemaIndex gives declaration order in
   * the proto schema, which is why supported_locales (tag 6, index 5) can sit last in the class.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val amount: String = amount

  @WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.BranQrViewState#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  val bran_qr_view_state: BranQrViewState = bran_qr_view_state

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  @JvmField
  val message: String = message

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  @JvmField
  val buyer_language_button_text: String = buyer_language_button_text

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  @JvmField
  val display_buyer_language_button: Boolean = display_buyer_language_button

  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val disclaimer: String? = disclaimer

  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  val show_nfc: Boolean? = show_nfc

  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  @JvmField
  val is_dip_slot_below_screen: Boolean? = is_dip_slot_below_screen

  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9,
  )
  @JvmField
  val display_pay_with_card_toggle: Boolean? = display_pay_with_card_toggle

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> = immutableCopyOf("supported_locales", supported_locales)

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.bran_qr_view_state = bran_qr_view_state
    builder.message = message
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.disclaimer = disclaimer
    builder.show_nfc = show_nfc
    builder.is_dip_slot_below_screen = is_dip_slot_below_screen
    builder.display_pay_with_card_toggle = display_pay_with_card_toggle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages with identical known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this)
      return true
    if (other !is ScanQrPromptDisplayRequest)
      return false
    if (unknownFields != other.unknownFields)
      return false
    if (amount != other.amount)
      return false
    if (bran_qr_view_state != other.bran_qr_view_state)
      return false
    if (message != other.message)
      return false
    if (buyer_language_button_text != other.buyer_language_button_text)
      return false
    if (display_buyer_language_button != other.display_buyer_language_button)
      return false
    if (supported_locales != other.supported_locales)
      return false
    if (disclaimer != other.disclaimer)
      return false
    if (show_nfc != other.show_nfc)
      return false
    if (is_dip_slot_below_screen != other.is_dip_slot_below_screen)
      return false
    if (display_pay_with_card_toggle != other.display_pay_with_card_toggle)
      return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
   * whose real hash is 0 is therefore recomputed on every call. Each null optional adds 0 before
   * the next multiply by 37. Int overflow simply wraps, which is harmless for hashing.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + bran_qr_view_state.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      result = result * 37 + (disclaimer?.hashCode() ?: 0)
      result = result * 37 + (show_nfc?.hashCode() ?: 0)
      result = result * 37 + (is_dip_slot_below_screen?.hashCode() ?: 0)
      result = result * 37 + (display_pay_with_card_toggle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Required fields are always printed. The list is printed only when non-empty, and optionals
   * only when non-null. With only required fields set, the output ends at
   * display_buyer_language_button=... before the closing brace. String values pass through
   * sanitize before they are printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=${sanitize(amount)}"""
    result += """bran_qr_view_state=$bran_qr_view_state"""
    result += """message=${sanitize(message)}"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    if (disclaimer != null) result += """disclaimer=${sanitize(disclaimer)}"""
    if (show_nfc != null) result += """show_nfc=$show_nfc"""
    if (is_dip_slot_below_screen != null) result += """is_dip_slot_below_screen=$is_dip_slot_below_screen"""
    if (display_pay_with_card_toggle != null) result += """display_pay_with_card_toggle=$display_pay_with_card_toggle"""
    return result.joinToString(prefix = "ScanQrPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. The result goes through the constructor, so
   * the list is passed to immutableCopyOf again.
   */
  fun copy(
    amount: String = this.amount,
    bran_qr_view_state: BranQrViewState = this.bran_qr_view_state,
    message: String = this.message,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    disclaimer: String? = this.disclaimer,
    show_nfc: Boolean? = this.show_nfc,
    is_dip_slot_below_screen: Boolean? = this.is_dip_slot_below_screen,
    display_pay_with_card_toggle: Boolean? = this.display_pay_with_card_toggle,
    unknownFields: ByteString = this.unknownFields,
  ): ScanQrPromptDisplayRequest = ScanQrPromptDisplayRequest(amount, bran_qr_view_state, message,
      buyer_language_button_text, display_buyer_language_button, supported_locales, disclaimer,
      show_nfc, is_dip_slot_below_screen, display_pay_with_card_toggle, unknownFields)

  /**
   * The required fields are nullable here, so build() can tell an unset field from a set one. A
   * fresh Builder starts with an empty locale list.
   */
  class Builder : Message.Builder<ScanQrPromptDisplayRequest, Builder>() {
    @JvmField
    var amount: String? = null

    @JvmField
    var bran_qr_view_state: BranQrViewState? = null

    @JvmField
    var message: String? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = listOf()

    @JvmField
    var disclaimer: String? = null

    @JvmField
    var show_nfc: Boolean? = null

    @JvmField
    var is_dip_slot_below_screen: Boolean? = null

    @JvmField
    var display_pay_with_card_toggle: Boolean? = null

    fun amount(amount: String): Builder {
      this.amount = amount
      return this
    }

    // Unlike the other required-field setters, this one accepts null. Passing null makes build()
    // fail unless the field is set again.
    fun bran_qr_view_state(bran_qr_view_state: BranQrViewState?): Builder {
      this.bran_qr_view_state = bran_qr_view_state
      return this
    }

    fun message(message: String): Builder {
      this.message = message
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

    // checkElementsNotNull rejects a list that contains a null element before storing it.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    fun disclaimer(disclaimer: String?): Builder {
      this.disclaimer = disclaimer
      return this
    }

    fun show_nfc(show_nfc: Boolean?): Builder {
      this.show_nfc = show_nfc
      return this
    }

    fun is_dip_slot_below_screen(is_dip_slot_below_screen: Boolean?): Builder {
      this.is_dip_slot_below_screen = is_dip_slot_below_screen
      return this
    }

    fun display_pay_with_card_toggle(display_pay_with_card_toggle: Boolean?): Builder {
      this.display_pay_with_card_toggle = display_pay_with_card_toggle
      return this
    }

    // Required fields are checked in tag order, and the first one missing throws through
    // missingRequiredFields. For example, if only amount is set, the error reports
    // bran_qr_view_state. buildUnknownFields attaches any bytes added through addUnknownFields.
    override fun build(): ScanQrPromptDisplayRequest {
      val amount = this.amount ?: throw missingRequiredFields(this.amount, "amount")
      val bran_qr_view_state = this.bran_qr_view_state ?: throw missingRequiredFields(this.bran_qr_view_state,
          "bran_qr_view_state")
      val message = this.message ?: throw missingRequiredFields(this.message, "message")
      val buyer_language_button_text = this.buyer_language_button_text ?:
          throw missingRequiredFields(this.buyer_language_button_text, "buyer_language_button_text")
      val display_buyer_language_button = this.display_buyer_language_button ?:
          throw missingRequiredFields(this.display_buyer_language_button,
          "display_buyer_language_button")
      return ScanQrPromptDisplayRequest(
        amount,
        bran_qr_view_state,
        message,
        buyer_language_button_text,
        display_buyer_language_button,
        supported_locales,
        disclaimer,
        show_nfc,
        is_dip_slot_below_screen,
        display_pay_with_card_toggle,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED marks this as an embedded message when it is nested in another. The type
     * URL, PROTO_2 syntax and proto file path describe the schema this adapter serves.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanQrPromptDisplayRequest> = object : ProtoAdapter<ScanQrPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanQrPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPromptDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/scan_qr_prompt_display.proto"
    ) {
      // The size is the unknown bytes plus each field with its tag. A null optional or an empty
      // list adds nothing, which matches encode, since encode writes nothing for them.
      override fun encodedSize(value: ScanQrPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        size += BranQrViewState.ADAPTER.encodedSizeWithTag(2, value.bran_qr_view_state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(6, value.supported_locales)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.disclaimer)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.show_nfc)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_dip_slot_below_screen)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.display_pay_with_card_toggle)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: ScanQrPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 2, value.bran_qr_view_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.supported_locales)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.disclaimer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_nfc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_dip_slot_below_screen)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.display_pay_with_card_toggle)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and the
      // tags from 10 down to 1 therefore gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ScanQrPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.display_pay_with_card_toggle)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_dip_slot_below_screen)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_nfc)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.disclaimer)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 2, value.bran_qr_view_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      // Every field starts as null, and the list starts empty. A field absent from the input stays
      // null, and that is what the required checks after the loop detect.
      override fun decode(reader: ProtoReader): ScanQrPromptDisplayRequest {
        var amount: String? = null
        var bran_qr_view_state: BranQrViewState? = null
        var message: String? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        var disclaimer: String? = null
        var show_nfc: Boolean? = null
        var is_dip_slot_below_screen: Boolean? = null
        var display_pay_with_card_toggle: Boolean? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields once the
        // loop ends. It marks where this message's bytes stop.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. If a scalar tag appears more than once,
          // the last value wins, while each tag 6 occurrence appends one more locale.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            2 -> bran_qr_view_state = BranQrViewState.ADAPTER.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            5 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            6 -> supported_locales += LocaleAndDisplayText.ADAPTER.decode(reader)
            7 -> disclaimer = ProtoAdapter.STRING.decode(reader)
            8 -> show_nfc = ProtoAdapter.BOOL.decode(reader)
            9 -> is_dip_slot_below_screen = ProtoAdapter.BOOL.decode(reader)
            10 -> display_pay_with_card_toggle = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that reach the else branch are buffered by readUnknownField and come back here as
        // one ByteString.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Missing required fields are checked in tag order after all input is read, so a truncated
        // or partial message throws instead of yielding an instance.
        return ScanQrPromptDisplayRequest(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          bran_qr_view_state = bran_qr_view_state ?: throw missingRequiredFields(bran_qr_view_state,
              "bran_qr_view_state"),
          message = message ?: throw missingRequiredFields(message, "message"),
          buyer_language_button_text = buyer_language_button_text ?:
              throw missingRequiredFields(buyer_language_button_text,
              "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?:
              throw missingRequiredFields(display_buyer_language_button,
              "display_buyer_language_button"),
          supported_locales = supported_locales,
          disclaimer = disclaimer,
          show_nfc = show_nfc,
          is_dip_slot_below_screen = is_dip_slot_below_screen,
          display_pay_with_card_toggle = display_pay_with_card_toggle,
          unknownFields = unknownFields
        )
      }

      // Only the nested state and the locale list are redacted by their own adapters. The five
      // string and boolean fields are kept as they are, and unknown bytes are dropped because
      // their content cannot be inspected.
      override fun redact(value: ScanQrPromptDisplayRequest): ScanQrPromptDisplayRequest = value.copy(
        bran_qr_view_state = BranQrViewState.ADAPTER.redact(value.bran_qr_view_state),
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the proto encoding of the message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScanQrPromptDisplayRequest> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda sets fields on a fresh Builder. build() then applies the same required-field
     * checks, so a body that skips a required field throws.
     */
    fun build(body: (Builder) -> Unit): ScanQrPromptDisplayRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
