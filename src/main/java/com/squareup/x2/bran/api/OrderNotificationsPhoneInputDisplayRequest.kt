/*
 * Wire proto2 message carrying three required strings for the phone input display: a country code
 * name, a hint and a done button label. The ADAPTER companion encodes and decodes it, and it
 * drives Parcelable through CREATOR. It can be built three ways: through the constructor, through
 * Builder or through the build DSL. Builder and decode both throw when a required field was never
 * set. The message carries unknown fields from decoding through copy, newBuilder, equality and
 * re-encoding.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class OrderNotificationsPhoneInputDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED
  )
  val country_code_name: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.REQUIRED
  )
  val hint_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.REQUIRED
  )
  val done_button_text: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsPhoneInputDisplayRequest, OrderNotificationsPhoneInputDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Unknown fields go into the new builder too, so a message rebuilt from it re-encodes any tags
   * this class does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country_code_name = country_code_name
    builder.hint_text = hint_text
    builder.done_button_text = done_button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsPhoneInputDisplayRequest) return false
    // Unknown fields count toward equality, so two messages with the same three strings but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (country_code_name != other.country_code_name) return false
    if (hint_text != other.hint_text) return false
    if (done_button_text != other.done_button_text) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field. A result that works out to exactly 0
    // cannot be told apart from "not computed" and is recalculated on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so swapping the values of two
      // fields gives a different hash.
      result = result * 37 + country_code_name.hashCode()
      result = result * 37 + hint_text.hashCode()
      result = result * 37 + done_button_text.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value is passed through sanitize before being joined into the form
    // "OrderNotificationsPhoneInputDisplayRequest{country_code_name=…, hint_text=…,
    // done_button_text=…}". Unknown fields are left out of this text.
    result += """country_code_name=${sanitize(country_code_name)}"""
    result += """hint_text=${sanitize(hint_text)}"""
    result += """done_button_text=${sanitize(done_button_text)}"""
    return result.joinToString(prefix = "OrderNotificationsPhoneInputDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  fun copy(
    country_code_name: String = this.country_code_name,
    hint_text: String = this.hint_text,
    done_button_text: String = this.done_button_text,
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsPhoneInputDisplayRequest =
      OrderNotificationsPhoneInputDisplayRequest(country_code_name, hint_text, done_button_text,
      unknownFields)

  class Builder :
      Message.Builder<OrderNotificationsPhoneInputDisplayRequest, Builder>() {
    @JvmField
    var country_code_name: String? = null

    @JvmField
    var hint_text: String? = null

    @JvmField
    var done_button_text: String? = null

    fun country_code_name(country_code_name: String): Builder {
      this.country_code_name = country_code_name
      return this
    }

    fun hint_text(hint_text: String): Builder {
      this.hint_text = hint_text
      return this
    }

    fun done_button_text(done_button_text: String): Builder {
      this.done_button_text = done_button_text
      return this
    }

    // A field still null at this point throws the exception built by missingRequiredFields, which
    // names the field. So Builder().build() with nothing set fails rather than producing a
    // message.
    override fun build(): OrderNotificationsPhoneInputDisplayRequest =
        OrderNotificationsPhoneInputDisplayRequest(
      country_code_name = country_code_name ?: throw
          missingRequiredFields(country_code_name, "country_code_name"),
      hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text"),
      done_button_text = done_button_text ?: throw
          missingRequiredFields(done_button_text, "done_button_text"),
      unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsPhoneInputDisplayRequest> =
        object : ProtoAdapter<OrderNotificationsPhoneInputDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderNotificationsPhoneInputDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/order_notifications_phone_input_display.proto"
    ) {
      // This must give the same byte count that encode writes. For example, country_code_name "US"
      // costs 1 key byte, 1 length byte and 2 data bytes, 4 in all.
      override fun encodedSize(value: OrderNotificationsPhoneInputDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hint_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.done_button_text)
        return size
      }

      // Fields are written in tag order, followed by the raw unknown field bytes kept from
      // decoding.
      override fun encode(writer: ProtoWriter, value: OrderNotificationsPhoneInputDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.done_button_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so steps run in the opposite order. The finished
      // bytes then match the forward encode: tags 1, 2, 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: OrderNotificationsPhoneInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code_name)
      }

      override fun decode(reader: ProtoReader): OrderNotificationsPhoneInputDisplayRequest {
        var country_code_name: String? = null
        var hint_text: String? = null
        var done_button_text: String? = null
        // forEachTag collects every tag that readUnknownField handles and returns those bytes as
        // unknownFields. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code_name = ProtoAdapter.STRING.decode(reader)
            2 -> hint_text = ProtoAdapter.STRING.decode(reader)
            3 -> done_button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A required tag missing from the input throws here, the same way Builder.build does.
        return OrderNotificationsPhoneInputDisplayRequest(
          country_code_name = country_code_name ?:
              throw missingRequiredFields(country_code_name, "country_code_name"),
          hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text"),
          done_button_text = done_button_text ?:
              throw missingRequiredFields(done_button_text, "done_button_text"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. None of the three fields is marked for redaction, so
      // their strings stay as they are.
      override fun redact(value: OrderNotificationsPhoneInputDisplayRequest):
          OrderNotificationsPhoneInputDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a message read back from a Parcel passes through
     * decode's required field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsPhoneInputDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set fields in a lambda on a fresh Builder. Builder.build's missing field checks
     * still apply afterwards.
     */
    fun build(body: Builder.() -> Unit): OrderNotificationsPhoneInputDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
