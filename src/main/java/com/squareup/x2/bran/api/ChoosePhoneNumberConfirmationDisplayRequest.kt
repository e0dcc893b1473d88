/*
 * Holds the five required strings of a proto2 message that asks a display to confirm a phone
 * number choice, and converts that message between objects, protobuf bytes and Android parcels.
 * Values are made through the nullable-field Builder or the build DSL. Builder.build and
 * ADAPTER.decode both throw when any of the five fields is absent. ADAPTER is the one codec: it
 * sizes, writes forward or in reverse, reads and redacts, and CREATOR reuses it for parcels. Tags
 * other than 1 to 5 are carried as unknownFields bytes, which newBuilder, copy, encode, equals and
 * hashCode all keep.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The request to show the choose phone number confirmation display.
 *
 * @param title              The title text.
 * @param title_detail       The detail text for the title.
 * @param cancel             The cancel text.
 * @param entered_phone_number The phone number that was entered.
 * @param existing_phone_number The phone number that already exists.
 */
class ChoosePhoneNumberConfirmationDisplayRequest(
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
   val title_detail: String,
   @field:WireField(
     tag = 3,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.REQUIRED,
     schemaIndex = 2
   )
   @JvmField
   val cancel: String,
   @field:WireField(
     tag = 4,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.REQUIRED,
     schemaIndex = 3
   )
   @JvmField
   val entered_phone_number: String,
   @field:WireField(
     tag = 5,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.REQUIRED,
     schemaIndex = 4
   )
   @JvmField
   val existing_phone_number: String,
   unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChoosePhoneNumberConfirmationDisplayRequest,
    ChoosePhoneNumberConfirmationDisplayRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field plus the unknown-field bytes into a fresh Builder, so calling build on it
   * without changes gives a message equal to this one.
   */
  override fun newBuilder() = Builder().also { builder ->
    builder.title = title
    builder.title_detail = title_detail
    builder.cancel = cancel
    builder.entered_phone_number = entered_phone_number
    builder.existing_phone_number = existing_phone_number
    // Without this step the rebuilt message would lose tags this class does not know, and
    // re-encoding it would drop them.
    builder.addUnknownFields(unknownFields)
  }

  /**
   * Equality needs the same class, identical unknown-field bytes and all five strings equal, so
   * two messages that differ only in unread tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ChoosePhoneNumberConfirmationDisplayRequest) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    // Kotlin != on strings compares content, not identity.
    if (title != other.title) return false
    if (title_detail != other.title_detail) return false
    if (cancel != other.cancel) return false
    if (entered_phone_number != other.entered_phone_number) return false
    if (existing_phone_number != other.existing_phone_number) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * result that happens to be 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = this.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and Int overflow wraps. For
      // unknown-field hash 1 and title hash 2, the value after this line is 1*37+2 = 39.
      result = result * 37 + title.hashCode()
      result = result * 37 + title_detail.hashCode()
      result = result * 37 + cancel.hashCode()
      result = result * 37 + entered_phone_number.hashCode()
      result = result * 37 + existing_phone_number.hashCode()
      this.hashCode = result
    }
    return result
  }

  /**
   * Lists the five fields in declaration order, each passed through sanitize, inside braces after
   * the class name; unknown fields are not shown.
   */
  override fun toString(): String {
    return mutableListOf<String>().apply {
      this += "title=${sanitize(title)}"
      this += "title_detail=${sanitize(title_detail)}"
      this += "cancel=${sanitize(cancel)}"
      this += "entered_phone_number=${sanitize(entered_phone_number)}"
      this += "existing_phone_number=${sanitize(existing_phone_number)}"
    }.joinToString(separator = ", ",
        prefix = "ChoosePhoneNumberConfirmationDisplayRequest{", postfix = "}")
  }

  /**
   * @param title              The title text.
   * @param title_detail       The detail text for the title.
   * @param cancel             The cancel text.
   * @param entered_phone_number The phone number that was entered.
   * @param existing_phone_number The phone number that already exists.
   */
  fun copy(
     title: String = this.title,
     title_detail: String = this.title_detail,
     cancel: String = this.cancel,
     entered_phone_number: String = this.entered_phone_number,
     existing_phone_number: String = this.existing_phone_number,
     unknownFields: ByteString = this.unknownFields
  ): ChoosePhoneNumberConfirmationDisplayRequest = ChoosePhoneNumberConfirmationDisplayRequest(
      title = title,
      title_detail = title_detail,
      cancel = cancel,
      entered_phone_number = entered_phone_number,
      existing_phone_number = existing_phone_number,
      unknownFields = unknownFields
  )

  /**
   * Mutable staging area whose fields start null, so build can tell a field that was never set
   * from one that was.
   */
  class Builder : Message.Builder<ChoosePhoneNumberConfirmationDisplayRequest, Builder>() {
    /**
     * The title text.
     */
    @JvmField
    var title: String? = null

    /**
     * The detail text for the title.
     */
    @JvmField
    var title_detail: String? = null

    /**
     * The cancel text.
     */
    @JvmField
    var cancel: String? = null

    /**
     * The phone number that was entered.
     */
    @JvmField
    var entered_phone_number: String? = null

    /**
     * The phone number that already exists.
     */
    @JvmField
    var existing_phone_number: String? = null

    /**
     * The title text.
     */
    fun title(title: String): Builder {
      // Setters take non-null values and return the same Builder so calls can be chained.
      this.title = title
      return this
    }

    /**
     * The detail text for the title.
     */
    fun title_detail(title_detail: String): Builder {
      this.title_detail = title_detail
      return this
    }

    /**
     * The cancel text.
     */
    fun cancel(cancel: String): Builder {
      this.cancel = cancel
      return this
    }

    /**
     * The phone number that was entered.
     */
    fun entered_phone_number(entered_phone_number: String): Builder {
      this.entered_phone_number = entered_phone_number
      return this
    }

    /**
     * The phone number that already exists.
     */
    fun existing_phone_number(existing_phone_number: String): Builder {
      this.existing_phone_number = existing_phone_number
      return this
    }

    // Checks title, title_detail, cancel, entered_phone_number and existing_phone_number in that
    // order and throws through missingRequiredFields for the first one still null. Only null fails
    // the check, so an empty string counts as set.
    override fun build(): ChoosePhoneNumberConfirmationDisplayRequest {
      return ChoosePhoneNumberConfirmationDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          title_detail = title_detail ?: throw missingRequiredFields(title_detail,
              "title_detail"),
          cancel = cancel ?: throw missingRequiredFields(cancel, "cancel"),
          entered_phone_number = entered_phone_number ?: throw missingRequiredFields(entered_phone_number,
              "entered_phone_number"),
          existing_phone_number = existing_phone_number ?: throw missingRequiredFields(existing_phone_number,
              "existing_phone_number"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Length-delimited proto2 codec tied to the type URL and .proto path given here; decode and
     * CREATOR both depend on it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ChoosePhoneNumberConfirmationDisplayRequest> = object :
        ProtoAdapter<ChoosePhoneNumberConfirmationDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChoosePhoneNumberConfirmationDisplayRequest::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ChoosePhoneNumberConfirmationDisplayRequest", 
        Syntax.PROTO_2, 
        null, 
        "displays/choose_phone_number_confirmation_display.proto"
      ) {
      // Adds the raw unknown bytes to each field's size with its key and length prefix. A
      // two-character title costs 4 bytes: one key byte for tag 1, one length byte and two data
      // bytes.
      override fun encodedSize(value: ChoosePhoneNumberConfirmationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title_detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cancel)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.entered_phone_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.existing_phone_number)
        return size
      }

      // Forward encoding writes tags 1 to 5 in order and appends the unknown bytes last; the byte
      // count written must match encodedSize.
      override fun encode(writer: ProtoWriter, value: ChoosePhoneNumberConfirmationDisplayRequest):
          Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cancel)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entered_phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.existing_phone_number)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backward, so writing the unknown fields
      // first and then tags 5 down to 1 gives the same final byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value:
          ChoosePhoneNumberConfirmationDisplayRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.existing_phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entered_phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cancel)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Reads tags until the message ends. A repeated tag overwrites the earlier value, and any
      // other tag number goes to readUnknownField, whose bytes forEachTag returns.
      override fun decode(reader: ProtoReader): ChoosePhoneNumberConfirmationDisplayRequest {
        var title: String? = null
        var title_detail: String? = null
        var cancel: String? = null
        var entered_phone_number: String? = null
        var existing_phone_number: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> title_detail = ProtoAdapter.STRING.decode(reader)
            3 -> cancel = ProtoAdapter.STRING.decode(reader)
            4 -> entered_phone_number = ProtoAdapter.STRING.decode(reader)
            5 -> existing_phone_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Applies the same required-field check as Builder.build, so bytes missing any of tags 1
        // to 5 fail here instead of producing a partial message.
        return ChoosePhoneNumberConfirmationDisplayRequest(
            title = title ?: throw missingRequiredFields(title, "title"),
            title_detail = title_detail ?: throw missingRequiredFields(title_detail,
                "title_detail"),
            cancel = cancel ?: throw missingRequiredFields(cancel, "cancel"),
            entered_phone_number = entered_phone_number ?: throw missingRequiredFields(entered_phone_number,
                "entered_phone_number"),
            existing_phone_number = existing_phone_number ?: throw missingRequiredFields(existing_phone_number,
                "existing_phone_number"),
            unknownFields = unknownFields
        )
      }

      // Returns a copy that keeps all five strings and drops only the unknown-field bytes.
      override fun redact(value: ChoosePhoneNumberConfirmationDisplayRequest):
          ChoosePhoneNumberConfirmationDisplayRequest = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version number for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support is built on ADAPTER, so parceling a message goes through the same encode and
     * decode as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChoosePhoneNumberConfirmationDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * DSL entry point: body sets fields on a new Builder, then build runs and throws if any
     * required field is still unset.
     */
    inline fun build(body: Builder.() -> Unit): ChoosePhoneNumberConfirmationDisplayRequest = Builder().apply {
      body()
    }.build()
  }
}
