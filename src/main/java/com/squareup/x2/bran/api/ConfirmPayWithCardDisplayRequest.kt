/*
 * Defines an immutable proto2 message that carries a total amount, a surcharge percentage, a
 * currency code value, the text and visibility flag for a buyer-language button, and a repeated
 * list of locale entries. Instances come from the constructor, from `Builder` or the `build { }`
 * DSL, or from `ADAPTER.decode`, and all of these paths reject a missing required field. `ADAPTER`
 * turns instances into protobuf bytes and back, and `CREATOR` reuses it so the message can travel
 * through an Android `Parcel`. Bytes for tags this schema does not know are kept in
 * `unknownFields` so they survive a decode and re-encode round trip.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * The five required fields are constructor properties, while `supported_locales` is a plain
 * parameter so that the class body can store a checked, immutable version of it.
 */
class ConfirmPayWithCardDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val total_amount: Long,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  @JvmField
  val surcharge_percentage: Double,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val currency_code_value: Int,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
  )
  @JvmField
  val buyer_language_button_text: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
  )
  @JvmField
  val display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPayWithCardDisplayRequest, ConfirmPayWithCardDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Kept in the class body so that `immutableCopyOf` runs at construction, which rejects a list
   * holding null and reports the field name in the error.
   */
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5
  )
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> = immutableCopyOf("supported_locales", supported_locales)

  /**
   * Copies every field, including the unknown bytes, so calling `build()` on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_amount = total_amount
    builder.surcharge_percentage = surcharge_percentage
    builder.currency_code_value = currency_code_value
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes take part in equality, so two messages with the same known values but
   * different unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmPayWithCardDisplayRequest) return false
    return unknownFields == other.unknownFields
        && total_amount == other.total_amount
        && surcharge_percentage == other.surcharge_percentage
        && currency_code_value == other.currency_code_value
        && buyer_language_button_text == other.buyer_language_button_text
        && display_buyer_language_button == other.display_buyer_language_button
        && supported_locales == other.supported_locales
  }

  /**
   * The hash is cached in the inherited `hashCode` field, with 0 meaning "not yet computed", so a
   * message whose real hash is 0 is recomputed on every call; fields are folded in declaration
   * order with a multiplier of 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total_amount.hashCode()
      result = result * 37 + surcharge_percentage.hashCode()
      result = result * 37 + currency_code_value.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The button text goes through `sanitize`, and `supported_locales` is left out when it is empty,
   * giving for example `ConfirmPayWithCardDisplayRequest{total_amount=500,
   * surcharge_percentage=3.0, currency_code_value=1, buyer_language_button_text=...,
   * display_buyer_language_button=true}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total_amount=$total_amount"""
    result += """surcharge_percentage=$surcharge_percentage"""
    result += """currency_code_value=$currency_code_value"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    return result.joinToString(prefix = "ConfirmPayWithCardDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so the given list is checked for nulls again and stored
   * as an immutable version.
   */
  fun copy(
    total_amount: Long = this.total_amount,
    surcharge_percentage: Double = this.surcharge_percentage,
    currency_code_value: Int = this.currency_code_value,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmPayWithCardDisplayRequest = ConfirmPayWithCardDisplayRequest(total_amount,
      surcharge_percentage, currency_code_value, buyer_language_button_text,
      display_buyer_language_button, supported_locales, unknownFields)

  /**
   * Required fields are held as nullable values so that `build()` can tell which ones were never
   * set.
   */
  class Builder : Message.Builder<ConfirmPayWithCardDisplayRequest, Builder>() {
    @JvmField
    var total_amount: Long? = null

    @JvmField
    var surcharge_percentage: Double? = null

    @JvmField
    var currency_code_value: Int? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    // Unlike the required fields, this starts as an empty list rather than null, because the
    // repeated field may be left empty.
    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    fun total_amount(total_amount: Long): Builder {
      this.total_amount = total_amount
      return this
    }

    fun surcharge_percentage(surcharge_percentage: Double): Builder {
      this.surcharge_percentage = surcharge_percentage
      return this
    }

    fun currency_code_value(currency_code_value: Int): Builder {
      this.currency_code_value = currency_code_value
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

    // Rejects a list that contains null at the moment it is set, rather than waiting until
    // `build()`.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // The elvis checks run in parameter order, so the first unset field throws; for example, a
    // builder with only `total_amount` set fails naming `surcharge_percentage`.
    override fun build(): ConfirmPayWithCardDisplayRequest = ConfirmPayWithCardDisplayRequest(
      total_amount = total_amount ?: throw missingRequiredFields(total_amount, "total_amount"),
      surcharge_percentage = surcharge_percentage ?: throw missingRequiredFields(surcharge_percentage, "surcharge_percentage"),
      currency_code_value = currency_code_value ?: throw missingRequiredFields(currency_code_value, "currency_code_value"),
      buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
      display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
      supported_locales = supported_locales,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses length-delimited encoding, the type URL and proto2 syntax, and is tied to
     * `displays/confirm_pay_with_card_display.proto`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmPayWithCardDisplayRequest> =
        object : ProtoAdapter<ConfirmPayWithCardDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ConfirmPayWithCardDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/confirm_pay_with_card_display.proto"
    ) {
      // This must equal the byte count that `encode` produces, because an enclosing message writes
      // it as a length prefix; for example, tag 2 takes 1 + 8 = 9 bytes for the double, and tag 5
      // takes 1 + 1 = 2 bytes for the bool.
      override fun encodedSize(value: ConfirmPayWithCardDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_amount)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.surcharge_percentage)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.currency_code_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(6, value.supported_locales)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ConfirmPayWithCardDisplayRequest) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_amount)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.surcharge_percentage)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.currency_code_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ConfirmPayWithCardDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.currency_code_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.surcharge_percentage)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_amount)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ConfirmPayWithCardDisplayRequest {
        var total_amount: Long? = null
        var surcharge_percentage: Double? = null
        var currency_code_value: Int? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        // `forEachTag` gathers the bytes of unrecognised tags into `unknownFields`; a repeated
        // scalar tag overwrites the earlier value, while each tag 6 appends another locale.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_amount = ProtoAdapter.INT64.decode(reader)
            2 -> surcharge_percentage = ProtoAdapter.DOUBLE.decode(reader)
            3 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
            4 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            5 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            6 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The required fields are checked only after every tag has been read, so a stream missing
        // any of them throws here.
        return ConfirmPayWithCardDisplayRequest(
          total_amount = total_amount ?: throw missingRequiredFields(total_amount, "total_amount"),
          surcharge_percentage = surcharge_percentage ?: throw missingRequiredFields(surcharge_percentage, "surcharge_percentage"),
          currency_code_value = currency_code_value ?: throw missingRequiredFields(currency_code_value, "currency_code_value"),
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar field as it is, redacts each locale element through its own adapter,
      // and drops the unknown bytes.
      override fun redact(value: ConfirmPayWithCardDisplayRequest): ConfirmPayWithCardDisplayRequest = value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel reads and writes are routed through `ADAPTER`, so parcelling follows the same byte
     * format as the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmPayWithCardDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs `body` on a fresh `Builder` and then calls `build()`, so a required field that the
     * block leaves unset still throws.
     */
    fun build(body: Builder.() -> Unit): ConfirmPayWithCardDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
