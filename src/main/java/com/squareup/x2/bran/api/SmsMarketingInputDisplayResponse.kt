/*
 * Defines the protobuf response for the SMS marketing input display, with two optional nested
 * event messages: SendClicked carries a required input string and an optional phone token, and
 * BackPressed has no fields of its own. Each message has a Builder, a companion ADAPTER that
 * encodes, decodes, sizes and redacts it, and a Parcelable CREATOR that goes through that ADAPTER.
 * On decoding, any tag the code does not recognize is kept as raw bytes in unknownFields, and
 * encoding writes those bytes back out. The outer adapter handles its two fields by calling the
 * nested adapters for SendClicked and BackPressed.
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
 * Both event fields are nullable, and nothing here stops a message from having both set or
 * neither. unknownFields keeps the bytes of unrecognized tags so they survive a decode and
 * re-encode.
 */
public class SmsMarketingInputDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse${'$'}SendClicked#ADAPTER",
    schemaIndex = 0
  )
  public val send_clicked: SendClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse${'$'}BackPressed#ADAPTER",
    schemaIndex = 1
  )
  public val back_pressed: BackPressed? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingInputDisplayResponse,
    SmsMarketingInputDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the unknown bytes as well as both fields, so calling build() on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.send_clicked = send_clicked
    builder.back_pressed = back_pressed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields are unequal if
   * only one of them carried an unrecognized tag.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingInputDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (send_clicked != other.send_clicked) return false
    if (back_pressed != other.back_pressed) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means it has not been computed
   * yet. The value is unknown*1369 + sendHash*37 + backHash, with 0 used for a null field. A hash
   * that really comes to 0 is computed again on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (send_clicked?.hashCode() ?: 0)
      result = result * 37 + (back_pressed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither event set prints as
   * "SmsMarketingInputDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (send_clicked != null) result += """send_clicked=$send_clicked"""
    if (back_pressed != null) result += """back_pressed=$back_pressed"""
    return result.joinToString(prefix = "SmsMarketingInputDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    send_clicked: SendClicked? = this.send_clicked,
    back_pressed: BackPressed? = this.back_pressed,
    unknownFields: ByteString = this.unknownFields
  ): SmsMarketingInputDisplayResponse = SmsMarketingInputDisplayResponse(send_clicked, back_pressed,
      unknownFields)

  /**
   * input is required: the Builder and the decoder both throw when it is absent, while phone_token
   * may be null.
   */
  public class SendClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    public val input: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
    )
    public val phone_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<SendClicked, SendClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.input = input
      builder.phone_token = phone_token
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (input != other.input) return false
      if (phone_token != other.phone_token) return false
      return true
    }

    // This caches the hash the same way as the outer class: unknown*1369 + input*37 + (phone_token
    // or 0).
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + input.hashCode()
        result = result * 37 + (phone_token?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Both strings go through sanitize before printing, and input is always printed because it is
    // never null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """input=${sanitize(input)}"""
      if (phone_token != null) result += """phone_token=${sanitize(phone_token)}"""
      return result.joinToString(prefix = "SendClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(
      input: String = this.input,
      phone_token: String? = this.phone_token,
      unknownFields: ByteString = this.unknownFields
    ): SendClicked = SendClicked(input, phone_token, unknownFields)

    // input is nullable here only so that build() can report it as missing, and it must be set
    // before build() is called.
    public class Builder : Message.Builder<SendClicked, Builder>() {
      @JvmField
      public var input: String? = null

      @JvmField
      public var phone_token: String? = null

      public fun input(input: String): Builder {
        this.input = input
        return this
      }

      public fun phone_token(phone_token: String?): Builder {
        this.phone_token = phone_token
        return this
      }

      // This throws missingRequiredFields when input was never set, and phone_token may stay null.
      override fun build(): SendClicked = SendClicked(
        input = input ?: throw missingRequiredFields(input, "input"),
        phone_token = phone_token,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Uses the length-delimited wire type and proto2 syntax, and the type URL is what
       * Any-packing would use to identify this message.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SendClicked> = object : ProtoAdapter<SendClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse.SendClicked",
        Syntax.PROTO_2,
        null, 
        "displays/sms_marketing_input_display.proto"
      ) {
        // A null phone_token adds nothing to the size. For input "ab" with no token, the size is 1
        // tag byte, 1 length byte and 2 data bytes, which makes 4.
        override fun encodedSize(`value`: SendClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.input)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_token)
          return size
        }

        // The forward writer emits field 1, then field 2, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: SendClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the calls here run in
        // the opposite order to produce the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: SendClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input)
        }

        // If a tag appears more than once, the last value wins. A stream without tag 1 ends in a
        // missingRequiredFields exception instead of a partial message.
        override fun decode(reader: ProtoReader): SendClicked {
          var input: String? = null
          var phone_token: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> input = ProtoAdapter.STRING.decode(reader)
              2 -> phone_token = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SendClicked(
            input = input ?: throw missingRequiredFields(input, "input"),
            phone_token = phone_token,
            unknownFields = unknownFields
          )
        }

        // Redaction keeps input and phone_token as they are and only drops the unknown bytes.
        override fun redact(`value`: SendClicked): SendClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling writes the ADAPTER encoding, so parcel round trips keep unknown fields too.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<SendClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * A Kotlin builder DSL, for example build { input = "x" }; it still throws if the block
       * leaves input unset.
       */
      public inline fun build(body: Builder.() -> Unit): SendClicked =
          Builder().apply(body).build()
    }
  }

  /**
   * Has no fields, so its presence in the parent message is the whole signal, and only unknown
   * bytes can make two instances differ.
   */
  public class BackPressed(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BackPressed, BackPressed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackPressed) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other classes here, this hash is not cached and is computed from the unknown
     * bytes on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is always empty, so this always returns "BackPressed{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "BackPressed{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): BackPressed = BackPressed(
        unknownFields)

    public class Builder : Message.Builder<BackPressed, Builder>() {
      override fun build(): BackPressed = BackPressed(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BackPressed> = object : ProtoAdapter<BackPressed>(
        FieldEncoding.LENGTH_DELIMITED, 
        BackPressed::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse.BackPressed",
        Syntax.PROTO_2, 
        null, 
        "displays/sms_marketing_input_display.proto"
      ) {
        // The size is only the preserved unknown bytes, which is 0 for a plain instance. As field
        // 2 of the parent it still takes a tag and a zero-length prefix.
        override fun encodedSize(`value`: BackPressed): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BackPressed) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: BackPressed) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is read as unknown because the message defines none.
        override fun decode(reader: ProtoReader): BackPressed {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return BackPressed(
            unknownFields = unknownFields
          )
        }

        // The result carries no data at all, the same as a fresh BackPressed().
        override fun redact(`value`: BackPressed): BackPressed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BackPressed> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      public inline fun build(body: Builder.() -> Unit): BackPressed =
          Builder().apply(body).build()
    }
  }

  /**
   * This has no required fields, so build() always succeeds, even with both events null.
   */
  public class Builder : Message.Builder<SmsMarketingInputDisplayResponse, Builder>() {
    @JvmField
    public var send_clicked: SendClicked? = null

    @JvmField
    public var back_pressed: BackPressed? = null

    public fun send_clicked(send_clicked: SendClicked?): Builder {
      this.send_clicked = send_clicked
      return this
    }

    public fun back_pressed(back_pressed: BackPressed?): Builder {
      this.back_pressed = back_pressed
      return this
    }

    override fun build(): SmsMarketingInputDisplayResponse = SmsMarketingInputDisplayResponse(
      send_clicked = send_clicked,
      back_pressed = back_pressed,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SmsMarketingInputDisplayResponse> = object :
        ProtoAdapter<SmsMarketingInputDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsMarketingInputDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse",
      Syntax.PROTO_2, 
      null, 
      "displays/sms_marketing_input_display.proto"
    ) {
      // Each nested adapter's encodedSizeWithTag counts the tag, the length prefix and the body,
      // and adds nothing when the field is null.
      override fun encodedSize(`value`: SmsMarketingInputDisplayResponse): Int {
        var size = value.unknownFields.size
        size += SendClicked.ADAPTER.encodedSizeWithTag(1, value.send_clicked)
        size += BackPressed.ADAPTER.encodedSizeWithTag(2, value.back_pressed)
        return size
      }

      // Fields are written in tag order, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SmsMarketingInputDisplayResponse) {
        SendClicked.ADAPTER.encodeWithTag(writer, 1, value.send_clicked)
        BackPressed.ADAPTER.encodeWithTag(writer, 2, value.back_pressed)
        writer.writeBytes(value.unknownFields)
      }

      // These are written in reverse order for the backwards-building writer, so the final bytes
      // match the forward encoding.
      override fun encode(writer: ReverseProtoWriter, `value`: SmsMarketingInputDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        BackPressed.ADAPTER.encodeWithTag(writer, 2, value.back_pressed)
        SendClicked.ADAPTER.encodeWithTag(writer, 1, value.send_clicked)
      }

      // Each nested ADAPTER.decode reads only that field's length-delimited body. Unrecognized
      // outer tags are kept, so a newer event type would pass through as unknownFields.
      override fun decode(reader: ProtoReader): SmsMarketingInputDisplayResponse {
        var send_clicked: SendClicked? = null
        var back_pressed: BackPressed? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> send_clicked = SendClicked.ADAPTER.decode(reader)
            2 -> back_pressed = BackPressed.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SmsMarketingInputDisplayResponse(
          send_clicked = send_clicked,
          back_pressed = back_pressed,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested event through its own adapter, then clears the outer
      // unknown bytes.
      override fun redact(`value`: SmsMarketingInputDisplayResponse):
          SmsMarketingInputDisplayResponse = value.copy(
        send_clicked = value.send_clicked?.let(SendClicked.ADAPTER::redact),
        back_pressed = value.back_pressed?.let(BackPressed.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the protobuf encoding produced by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SmsMarketingInputDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Allows build { send_clicked = SendClicked(input = "x") } without chaining the setter calls.
     */
    public inline fun build(body: Builder.() -> Unit): SmsMarketingInputDisplayResponse =
        Builder().apply(body).build()
  }
}
