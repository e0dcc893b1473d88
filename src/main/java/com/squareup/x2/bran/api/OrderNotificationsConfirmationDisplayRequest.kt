/*
 * Defines a Wire proto2 message that holds four required strings, plus any unknown fields, and can
 * also be passed as an Android Parcelable. An instance can come from the constructor, `copy`, the
 * `Builder`, the companion `build` lambda or `ADAPTER.decode`. Builder and decode paths both throw
 * through `missingRequiredFields` when a field is absent. `ADAPTER` writes tags 1 to 4 followed by
 * the preserved unknown bytes. `CREATOR` parcels instances through that same adapter.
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

/**
 * All four strings are non-null. `unknownFields` keeps bytes for tags this type does not
 * recognize, so they survive a decode and re-encode round trip.
 */
class OrderNotificationsConfirmationDisplayRequest(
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
  val change_contact_text: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val done_button_text: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
  )
  @JvmField
  val contact: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsConfirmationDisplayRequest,
    OrderNotificationsConfirmationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, into a fresh builder, so calling `build()` on an
   * untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.change_contact_text = change_contact_text
    builder.done_button_text = done_button_text
    builder.contact = contact
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality. Two messages with the same four strings but different
   * unrecognized bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsConfirmationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (change_contact_text != other.change_contact_text) return false
    if (done_button_text != other.done_button_text) return false
    if (contact != other.contact) return false
    return true
  }

  /**
   * Caches the result in the inherited `hashCode` field, with 0 meaning not yet computed. A hash
   * that really is 0 gets recomputed on each call, but the value stays the same because every
   * field is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Folds values in a fixed order, multiplying by 37 before each addition. For example, if the
      // unknown-fields hash is 1 and the title hash is 2, the first step gives 37*1+2 = 39.
      result = 37 * unknownFields.hashCode() + title.hashCode()
      result = 37 * result + change_contact_text.hashCode()
      result = 37 * result + done_button_text.hashCode()
      result = 37 * result + contact.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each value passes through `sanitize` before joining. Unknown fields are left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """change_contact_text=${sanitize(change_contact_text)}"""
    result += """done_button_text=${sanitize(done_button_text)}"""
    result += """contact=${sanitize(contact)}"""
    return result.joinToString(prefix = "OrderNotificationsConfirmationDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps the current value. The result is a new instance and the receiver
   * is unchanged.
   */
  fun copy(
    title: String = this.title,
    change_contact_text: String = this.change_contact_text,
    done_button_text: String = this.done_button_text,
    contact: String = this.contact,
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsConfirmationDisplayRequest = OrderNotificationsConfirmationDisplayRequest(title, change_contact_text, done_button_text, contact, unknownFields)

  /**
   * The fields are nullable so that `build()` can tell which required value was never set.
   */
  class Builder : Message.Builder<OrderNotificationsConfirmationDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var change_contact_text: String? = null

    @JvmField
    var done_button_text: String? = null

    @JvmField
    var contact: String? = null

    // Each setter returns the same builder, which allows chained calls.
    fun title(title: String) = apply {
      this.title = title
    }

    fun change_contact_text(change_contact_text: String) = apply {
      this.change_contact_text = change_contact_text
    }

    fun done_button_text(done_button_text: String) = apply {
      this.done_button_text = done_button_text
    }

    fun contact(contact: String) = apply {
      this.contact = contact
    }

    // Checks the fields in declaration order, so the first null one, starting with title, is the
    // one named in the thrown error.
    override fun build(): OrderNotificationsConfirmationDisplayRequest {
      val title = title ?: throw missingRequiredFields(title, "title")
      val change_contact_text = change_contact_text ?: throw missingRequiredFields(change_contact_text, "change_contact_text")
      val done_button_text = done_button_text ?: throw missingRequiredFields(done_button_text, "done_button_text")
      val contact = contact ?: throw missingRequiredFields(contact, "contact")
      return OrderNotificationsConfirmationDisplayRequest(
        title = title,
        change_contact_text = change_contact_text,
        done_button_text = done_button_text,
        contact = contact,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The type URL and the `.proto` path identify this message's schema. Length-delimited encoding
     * is used when it is nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsConfirmationDisplayRequest> = object :
        ProtoAdapter<OrderNotificationsConfirmationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderNotificationsConfirmationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/order_notifications_confirmation_display.proto"
    ) {
      // Sums the unknown-byte length with each string's tag, length prefix and UTF-8 bytes. All
      // four fields are always counted because none can be null.
      override fun encodedSize(value: OrderNotificationsConfirmationDisplayRequest): Int = value.unknownFields.size + STRING.encodedSizeWithTag(1,
          value.title) + STRING.encodedSizeWithTag(2, value.change_contact_text) +
          STRING.encodedSizeWithTag(3, value.done_button_text) + STRING.encodedSizeWithTag(4, value.contact)

      override fun encode(writer: ProtoWriter, value: OrderNotificationsConfirmationDisplayRequest) {
        STRING.encodeWithTag(writer, 1, value.title)
        STRING.encodeWithTag(writer, 2, value.change_contact_text)
        STRING.encodeWithTag(writer, 3, value.done_button_text)
        STRING.encodeWithTag(writer, 4, value.contact)
        writer.writeBytes(value.unknownFields)
      }

      // A `ReverseProtoWriter` fills its buffer from the end. Writing the unknown bytes first and
      // then tags 4 down to 1 yields the same byte order as the forward `encode`: tags 1, 2, 3, 4,
      // then unknown bytes.
      override fun encode(writer: ReverseProtoWriter,
          value: OrderNotificationsConfirmationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 4, value.contact)
        STRING.encodeWithTag(writer, 3, value.done_button_text)
        STRING.encodeWithTag(writer, 2, value.change_contact_text)
        STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): OrderNotificationsConfirmationDisplayRequest {
        var title: String? = null
        var change_contact_text: String? = null
        var done_button_text: String? = null
        var contact: String? = null
        // `forEachTag` reads until the message ends and returns the collected unknown-field bytes.
        // If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = STRING.decode(reader)
            2 -> change_contact_text = STRING.decode(reader)
            3 -> done_button_text = STRING.decode(reader)
            4 -> contact = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required checks run only after the whole input has been read. A message missing any of
        // tags 1 to 4 throws here rather than producing a partial instance.
        return OrderNotificationsConfirmationDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          change_contact_text = change_contact_text ?: throw
              missingRequiredFields(change_contact_text, "change_contact_text"),
          done_button_text = done_button_text ?: throw
              missingRequiredFields(done_button_text, "done_button_text"),
          contact = contact ?: throw missingRequiredFields(contact, "contact"),
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes. All four strings are kept as they are.
      override fun redact(value: OrderNotificationsConfirmationDisplayRequest):
          OrderNotificationsConfirmationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writing to and reading from a parcel goes through `ADAPTER`'s encoded form, so decoding a
     * parcel applies the same required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsConfirmationDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new builder and then calls `build()`. It therefore throws the same
     * missing-field errors as using the builder directly.
     */
    fun build(body: Builder.() -> Unit): OrderNotificationsConfirmationDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
