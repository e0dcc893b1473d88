/*
 * Holds the data a buyer-facing screen needs for picking a payment application: a total, the
 * candidate applications, a language-button label and flag, and selectable locales, as an
 * immutable proto2 message. Builder gathers fields as nullable or empty values, and build()
 * rejects a missing required field. The companion ADAPTER writes and parses the tag 1–5 wire form,
 * and CREATOR carries the message across Android Parcels through that same adapter. Both decode
 * and Builder.build apply the same required-field checks, so a message lacking total, button text
 * or the button flag fails on either path.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class PickApplicationDisplayRequest(
  /**
   * The total for the payment that should be displayed to the buyer.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val total: String,
  /**
   * A list of applications that are available for the buyer to choose from.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  @JvmField
  val applications: List<EmvApplication> = emptyList(),
  /**
   * The text to be displayed on the "buyer language" button.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val buyer_language_button_text: String,
  /**
   * If true, a button should be presented to the buyer that lets them change the locale.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  @JvmField
  val display_buyer_language_button: Boolean,
  /**
   * A list of locales that the buyer may select to change the display locale.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickApplicationDisplayRequest, PickApplicationDisplayRequest.Builder>(ADAPTER,
    unknownFields) {

  /**
   * Every field, unknown fields included, goes to the new builder, so calling build() on an
   * untouched builder gives a message equal to this one. The list references are assigned as they
   * are.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.applications = applications
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickApplicationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (applications != other.applications) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed", so a message whose hash
   * really works out to 0 is recomputed on each call. Each field folds in as result * 37 + field
   * hash, starting from the unknown-fields hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + applications.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Required fields are always printed, but the two repeated lists appear only when non-empty.
   * Strings pass through sanitize before being joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total=${sanitize(total)}"""
    if (applications.isNotEmpty()) result += """applications=$applications"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    return result.joinToString(prefix = "PickApplicationDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any field not passed keeps its current value, unknown fields included. redact relies on this
   * to replace only the lists and clear unknownFields.
   */
  fun copy(
    total: String = this.total,
    applications: List<EmvApplication> = this.applications,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields
  ): PickApplicationDisplayRequest = PickApplicationDisplayRequest(total, applications,
      buyer_language_button_text, display_buyer_language_button, supported_locales, unknownFields)

  /**
   * Required fields are nullable here so that build() can tell "never set" apart from a real value
   * such as false. Repeated fields start as empty lists.
   */
  class Builder : Message.Builder<PickApplicationDisplayRequest, Builder>() {
    @JvmField
    var total: String? = null

    @JvmField
    var applications: List<EmvApplication> = emptyList()

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    fun total(total: String): Builder {
      this.total = total
      return this
    }

    // A list containing a null element is rejected before it is stored. Assigning the @JvmField
    // directly skips this check.
    fun applications(applications: List<EmvApplication>): Builder {
      checkElementsNotNull(applications)
      this.applications = applications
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

    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // The checks run in field order, so a builder with only total set fails on
    // buyer_language_button_text. display_buyer_language_button may be false, but it must have
    // been set.
    override fun build(): PickApplicationDisplayRequest {
       val total = total ?: throw missingRequiredFields(total, "total")
       val buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text")
       val display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button")
      return PickApplicationDisplayRequest(
        total = total,
        applications = applications,
        buyer_language_button_text = buyer_language_button_text,
        display_buyer_language_button = display_buyer_language_button,
        supported_locales = supported_locales,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Messages use LENGTH_DELIMITED encoding because they are embedded as length-prefixed bytes.
     * The type URL and the .proto path identify the schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickApplicationDisplayRequest> = object :
        ProtoAdapter<PickApplicationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickApplicationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/pick_application_display.proto"
    ) {
      // Each field contributes its tag, length and payload. For example, total "12" adds 1 + 1 + 2
      // = 4 bytes. An empty repeated list adds nothing, and unknown bytes are counted raw.
      override fun encodedSize(value: PickApplicationDisplayRequest): Int = 
          STRING.encodedSizeWithTag(1, value.total) +
          EmvApplication.ADAPTER.asRepeated().encodedSizeWithTag(2, value.applications) +
          STRING.encodedSizeWithTag(3, value.buyer_language_button_text) +
          BOOL.encodedSizeWithTag(4, value.display_buyer_language_button) +
          LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(5, value.supported_locales) +
          value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: PickApplicationDisplayRequest) {
        // Fields are written in ascending tag order, with the preserved unknown bytes last.
        STRING.encodeWithTag(writer, 1, value.total)
        EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applications)
        STRING.encodeWithTag(writer, 3, value.buyer_language_button_text)
        BOOL.encodeWithTag(writer, 4, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: PickApplicationDisplayRequest) {
        // ReverseProtoWriter fills its output back to front. Writing unknown fields first and then
        // tags 5 down to 1 therefore yields the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.supported_locales)
        BOOL.encodeWithTag(writer, 4, value.display_buyer_language_button)
        STRING.encodeWithTag(writer, 3, value.buyer_language_button_text)
        EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applications)
        STRING.encodeWithTag(writer, 1, value.total)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PickApplicationDisplayRequest {
        // Required scalars begin null so that their absence can be detected after the loop.
        // Repeated fields collect into mutable lists.
        var total: String? = null
        val applications = mutableListOf<EmvApplication>()
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        // For scalar tags, a later occurrence overwrites an earlier one. Each occurrence of tag 2
        // or 5 appends one element. Unrecognized tags are kept in the returned bytes, so
        // re-encoding preserves them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = STRING.decode(reader)
            2 -> applications.add(EmvApplication.ADAPTER.decode(reader))
            3 -> buyer_language_button_text = STRING.decode(reader)
            4 -> display_buyer_language_button = BOOL.decode(reader)
            5 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Missing required fields are reported only after the whole message has been read,
        // checking total first.
        return PickApplicationDisplayRequest(
          total = total ?: throw missingRequiredFields(total, "total"),
          applications = applications,
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // total and the button text stay as they are. Only the nested lists are redacted, through
      // their element adapters, and the unknown bytes are dropped.
      override fun redact(value: PickApplicationDisplayRequest): PickApplicationDisplayRequest = value.copy(
        applications = value.applications.redactElements(EmvApplication.ADAPTER),
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel reads and writes go through ADAPTER, so the same encoding and required-field checks
     * apply.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickApplicationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, so it throws under the same
     * conditions as Builder.build.
     */
    fun build(body: Builder.() -> Unit): PickApplicationDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
