/*
 * Defines a proto2 message of seven required values (six strings and a boolean) plus a repeated
 * list of LocaleAndDisplayText, with the Builder and adapter that Wire uses to create and
 * serialize it. Instances come from the constructor, copy, the Builder or the companion build DSL,
 * and the Builder's build() rejects any missing required value. The companion ADAPTER converts
 * instances to and from protobuf bytes, and CREATOR reuses that adapter for Android parcels.
 * Unknown tags met while decoding are kept in unknownFields, written back when encoding, dropped
 * by redact, and counted in equals and hashCode.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The seven required values are plain constructor properties. supported_locales is only a
 * constructor parameter and is stored by the field in the body, and unknownFields is handed to
 * AndroidMessage together with ADAPTER.
 */
class OrderNotificationsSelectMethodDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val title: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    @JvmField
    val email_button_text: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    @JvmField
    val sms_button_text: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    @JvmField
    val decline_button_text: String,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    @JvmField
    val buyer_language_button_text: String,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5
    )
    @JvmField
    val general_receipt_disclaimer: String,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 6
    )
    @JvmField
    val show_buyer_language_button: Boolean,
    supported_locales: List<LocaleAndDisplayText> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsSelectMethodDisplayRequest, OrderNotificationsSelectMethodDisplayRequest.Builder>(
    ADAPTER,
    unknownFields
) {
  // Declared in the body rather than in the constructor so the incoming list is stored through
  // immutableCopyOf. This applies to every path that builds an instance, including copy, build()
  // and decode.
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 7
  )
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> =
      immutableCopyOf("supported_locales", supported_locales)

  // Moves every value, including unknownFields, into a fresh Builder, so calling build() on that
  // Builder with no changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.email_button_text = email_button_text
    builder.sms_button_text = sms_button_text
    builder.decline_button_text = decline_button_text
    builder.buyer_language_button_text = buyer_language_button_text
    builder.general_receipt_disclaimer = general_receipt_disclaimer
    builder.show_buyer_language_button = show_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages with identical known values but different
  // unknown bytes are not equal. supported_locales is compared as a list, so order and duplicates
  // matter.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsSelectMethodDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (email_button_text != other.email_button_text) return false
    if (sms_button_text != other.sms_button_text) return false
    if (decline_button_text != other.decline_button_text) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (general_receipt_disclaimer != other.general_receipt_disclaimer) return false
    if (show_buyer_language_button != other.show_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    return true
  }

  // The hash is cached in super.hashCode, and 0 means it has not been computed yet. It starts from
  // the unknownFields hash h0 and folds in each field in declaration order, as ((h0*37 + title
  // hash)*37 + email hash)*37 and so on. If the final result happens to be 0, it is recomputed on
  // every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + email_button_text.hashCode()
      result = result * 37 + sms_button_text.hashCode()
      result = result * 37 + decline_button_text.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + general_receipt_disclaimer.hashCode()
      result = result * 37 + show_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings pass through sanitize, the boolean is printed as is, and supported_locales appears
  // only when it is non-empty. unknownFields is never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """email_button_text=${sanitize(email_button_text)}"""
    result += """sms_button_text=${sanitize(sms_button_text)}"""
    result += """decline_button_text=${sanitize(decline_button_text)}"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """general_receipt_disclaimer=${sanitize(general_receipt_disclaimer)}"""
    result += """show_buyer_language_button=$show_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    return result.joinToString(prefix =
    "OrderNotificationsSelectMethodDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Builds through the primary constructor, so a replaced supported_locales list is copied again
  // by immutableCopyOf, and unknownFields is carried over unless it is overridden.
  fun copy(
    title: String = this.title,
    email_button_text: String = this.email_button_text,
    sms_button_text: String = this.sms_button_text,
    decline_button_text: String = this.decline_button_text,
    buyer_language_button_text: String = this.buyer_language_button_text,
    general_receipt_disclaimer: String = this.general_receipt_disclaimer,
    show_buyer_language_button: Boolean = this.show_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsSelectMethodDisplayRequest =
      OrderNotificationsSelectMethodDisplayRequest(title, email_button_text, sms_button_text,
      decline_button_text, buyer_language_button_text, general_receipt_disclaimer,
      show_buyer_language_button, supported_locales, unknownFields)

  // The required values are nullable here, so an unset value is still null when build() runs and
  // can be reported by name.
  class Builder :
      Message.Builder<OrderNotificationsSelectMethodDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var email_button_text: String? = null

    @JvmField
    var sms_button_text: String? = null

    @JvmField
    var decline_button_text: String? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var general_receipt_disclaimer: String? = null

    @JvmField
    var show_buyer_language_button: Boolean? = null

    // Defaults to empty, so a message built without setting it encodes no tag-8 entries and does
    // not throw.
    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun email_button_text(email_button_text: String): Builder {
      this.email_button_text = email_button_text
      return this
    }

    fun sms_button_text(sms_button_text: String): Builder {
      this.sms_button_text = sms_button_text
      return this
    }

    fun decline_button_text(decline_button_text: String): Builder {
      this.decline_button_text = decline_button_text
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun general_receipt_disclaimer(general_receipt_disclaimer: String): Builder {
      this.general_receipt_disclaimer = general_receipt_disclaimer
      return this
    }

    fun show_buyer_language_button(show_buyer_language_button: Boolean): Builder {
      this.show_buyer_language_button = show_buyer_language_button
      return this
    }

    // Checks that no element is null before the list is stored. The list itself is stored as given
    // and is copied later by the message constructor.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // Checks the required values in declaration order and throws the missingRequiredFields
    // exception for the first null it meets. An empty supported_locales list and absent unknown
    // fields never fail.
    override fun build(): OrderNotificationsSelectMethodDisplayRequest {
      val title = title ?: throw missingRequiredFields(title, "title")
      val email_button_text = email_button_text ?:
          throw missingRequiredFields(email_button_text, "email_button_text")
      val sms_button_text = sms_button_text ?:
          throw missingRequiredFields(sms_button_text, "sms_button_text")
      val decline_button_text = decline_button_text ?:
          throw missingRequiredFields(decline_button_text, "decline_button_text")
      val buyer_language_button_text = buyer_language_button_text ?:
          throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text")
      val general_receipt_disclaimer = general_receipt_disclaimer ?:
          throw missingRequiredFields(general_receipt_disclaimer, "general_receipt_disclaimer")
      val show_buyer_language_button = show_buyer_language_button ?:
          throw missingRequiredFields(show_buyer_language_button, "show_buyer_language_button")
      return OrderNotificationsSelectMethodDisplayRequest(title, email_button_text,
          sms_button_text, decline_button_text, buyer_language_button_text,
          general_receipt_disclaimer, show_buyer_language_button, supported_locales,
          buildUnknownFields())
    }
  }

  // Holds the adapter, the parcel creator and a DSL entry point, all shared by every instance.
  companion object Companion {
    /**
     * A length-delimited proto2 adapter. It is tagged with the type URL and the .proto path shown,
     * and it is what AndroidMessage, CREATOR and the nested encode paths use.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsSelectMethodDisplayRequest> = object :
        ProtoAdapter<OrderNotificationsSelectMethodDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderNotificationsSelectMethodDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsSelectMethodDisplayRequest",
      Syntax.PROTO_2,
      null, 
      "displays/order_notifications_select_method_display.proto"
    ) {
      // Must agree byte for byte with encode, since writers size nested messages from this value.
      // For example, a 5-character ASCII title at tag 1 costs 1 tag byte, 1 length byte and 5 data
      // bytes, which is 7, and the boolean at tag 7 costs 2.
      override fun encodedSize(value: OrderNotificationsSelectMethodDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sms_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.decline_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.buyer_language_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.general_receipt_disclaimer)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.show_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(8,
            value.supported_locales)
        return size
      }

      // The forward writer emits tags 1 to 8 in ascending order, writes each list element as its
      // own tag-8 record, and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter,
          value: OrderNotificationsSelectMethodDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_language_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.general_receipt_disclaimer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.show_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 8,
            value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run from the unknown bytes
      // back to tag 1. This produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: OrderNotificationsSelectMethodDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 8,
            value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.show_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.general_receipt_disclaimer)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_language_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Every required value starts as null so that an absent tag can be told apart from an empty
      // string or false.
      override fun decode(reader: ProtoReader): OrderNotificationsSelectMethodDisplayRequest {
        var title: String? = null
        var email_button_text: String? = null
        var sms_button_text: String? = null
        var decline_button_text: String? = null
        var buyer_language_button_text: String? = null
        var general_receipt_disclaimer: String? = null
        var show_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the
        // loop ends. This marks where this message's bytes stop.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message. If tags 1 to 7 repeat, the last value
          // wins, and each tag-8 occurrence appends one element, so two tag-8 records give a list
          // of two. Any other tag is preserved through readUnknownField.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> email_button_text = ProtoAdapter.STRING.decode(reader)
            3 -> sms_button_text = ProtoAdapter.STRING.decode(reader)
            4 -> decline_button_text = ProtoAdapter.STRING.decode(reader)
            5 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            6 -> general_receipt_disclaimer = ProtoAdapter.STRING.decode(reader)
            7 -> show_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            8 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The required-value checks run only after the whole message has been read, so a missing
        // title is reported even when later tags were parsed successfully.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return OrderNotificationsSelectMethodDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          email_button_text = email_button_text ?:
              throw missingRequiredFields(email_button_text, "email_button_text"),
          sms_button_text = sms_button_text ?:
              throw missingRequiredFields(sms_button_text, "sms_button_text"),
          decline_button_text = decline_button_text ?:
              throw missingRequiredFields(decline_button_text, "decline_button_text"),
          buyer_language_button_text = buyer_language_button_text ?:
              throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          general_receipt_disclaimer = general_receipt_disclaimer ?:
              throw
              missingRequiredFields(general_receipt_disclaimer, "general_receipt_disclaimer"),
          show_buyer_language_button = show_buyer_language_button ?:
              throw missingRequiredFields(show_buyer_language_button, "show_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // Keeps every string and the boolean as they are, redacts each LocaleAndDisplayText through
      // its own adapter, and clears unknownFields.
      override fun redact(value: OrderNotificationsSelectMethodDisplayRequest):
          OrderNotificationsSelectMethodDisplayRequest = value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcel round trip follows the same rules
     * as decode, including the required-value checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsSelectMethodDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and then calls build(), so any required value that body leaves
     * unset throws.
     */
    fun build(body: Builder.() -> Unit): OrderNotificationsSelectMethodDisplayRequest =
        Builder().apply(body).build()
  }
}
