/*
 * Holds the response from a select-payment-type display as a proto2 message with two optional
 * nested messages: tag 1 carries the chosen payment type as a required int32, and tag 2 carries a
 * language click with no fields of its own. Each of the three classes has a Builder, a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it, and a Parcelable CREATOR built from
 * that adapter. The outer adapter hands each nested field to the nested class's adapter. Tags it
 * does not recognise are kept as unknownFields and written back out on encode, so data round-trips
 * without loss.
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
import okio.ByteString

/**
 * Neither field is required, and nothing stops both from being set or both from being null, so
 * callers must check each one.
 */
class SelectPaymentTypeDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse${'$'}OnPaymentTypeClicked#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val on_payment_type_clicked: OnPaymentTypeClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse${'$'}OnLanguageClicked#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val on_language_clicked: OnLanguageClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectPaymentTypeDisplayResponse, SelectPaymentTypeDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes as well as both fields, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_payment_type_clicked = on_payment_type_clicked
    builder.on_language_clicked = on_language_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectPaymentTypeDisplayResponse) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_payment_type_clicked != other.on_payment_type_clicked) return false
    if (on_language_clicked != other.on_language_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call. With both fields null and an unknown-bytes
    // hash of h, the result is h*37*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_payment_type_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_language_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // SelectPaymentTypeDisplayResponse{}.
    if (on_payment_type_clicked != null) result += """on_payment_type_clicked=$on_payment_type_clicked"""
    if (on_language_clicked != null) result += """on_language_clicked=$on_language_clicked"""
    return result.joinToString(prefix = "SelectPaymentTypeDisplayResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    on_payment_type_clicked: OnPaymentTypeClicked? = this.on_payment_type_clicked,
    on_language_clicked: OnLanguageClicked? = this.on_language_clicked,
    unknownFields: ByteString = this.unknownFields
  ): SelectPaymentTypeDisplayResponse = SelectPaymentTypeDisplayResponse(on_payment_type_clicked,
      on_language_clicked, unknownFields)

  /**
   * No field here is required, so build() never throws for a missing value.
   */
  public class Builder : Message.Builder<SelectPaymentTypeDisplayResponse, Builder>() {
    @JvmField
    public var on_payment_type_clicked: OnPaymentTypeClicked? = null

    @JvmField
    public var on_language_clicked: OnLanguageClicked? = null

    public fun on_payment_type_clicked(on_payment_type_clicked: OnPaymentTypeClicked?): Builder = apply {
      this.on_payment_type_clicked = on_payment_type_clicked
    }

    public fun on_language_clicked(on_language_clicked: OnLanguageClicked?): Builder = apply {
      this.on_language_clicked = on_language_clicked
    }

    public override fun build(): SelectPaymentTypeDisplayResponse = SelectPaymentTypeDisplayResponse(on_payment_type_clicked,
        on_language_clicked, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SelectPaymentTypeDisplayResponse> = object :
        ProtoAdapter<SelectPaymentTypeDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectPaymentTypeDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/select_payment_type_display.proto"
    ) {
      // For a null field, encodedSizeWithTag adds 0, so only the fields that are present and the
      // raw unknown bytes count toward the size.
      public override fun encodedSize(`value`: SelectPaymentTypeDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnPaymentTypeClicked.ADAPTER.encodedSizeWithTag(1, value.on_payment_type_clicked)
        size += OnLanguageClicked.ADAPTER.encodedSizeWithTag(2, value.on_language_clicked)
        return size
      }

      // The forward writer emits fields in ascending tag order and then appends the preserved
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: SelectPaymentTypeDisplayResponse): Unit {
        OnPaymentTypeClicked.ADAPTER.encodeWithTag(writer, 1, value.on_payment_type_clicked)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 2, value.on_language_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so these steps run in the
      // opposite order to the forward encode and still produce the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: SelectPaymentTypeDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 2, value.on_language_clicked)
        OnPaymentTypeClicked.ADAPTER.encodeWithTag(writer, 1, value.on_payment_type_clicked)
      }

      public override fun decode(reader: ProtoReader): SelectPaymentTypeDisplayResponse {
        var on_payment_type_clicked: OnPaymentTypeClicked? = null
        var on_language_clicked: OnLanguageClicked? = null
        // A field that appears more than once is simply reassigned, so the last occurrence wins.
        // Any other tag is read as an unknown field and collected into the bytes that forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_payment_type_clicked = OnPaymentTypeClicked.ADAPTER.decode(reader)
            2 -> on_language_clicked = OnLanguageClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectPaymentTypeDisplayResponse(
          on_payment_type_clicked = on_payment_type_clicked,
          on_language_clicked = on_language_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and drops all unknown bytes,
      // because those cannot be checked for sensitive content.
      public override fun redact(`value`: SelectPaymentTypeDisplayResponse): SelectPaymentTypeDisplayResponse = value.copy(
        on_payment_type_clicked = value.on_payment_type_clicked?.let(OnPaymentTypeClicked.ADAPTER::redact),
        on_language_clicked = value.on_language_clicked?.let(OnLanguageClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<SelectPaymentTypeDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the caller's lambda against a fresh Builder and then builds, for example build {
     * it.on_language_clicked(OnLanguageClicked()) }.
     */
    public fun build(body: (Builder) -> Unit): SelectPaymentTypeDisplayResponse {
      val builder = Builder()
      body.invoke(builder)
      return builder.build()
    }
  }

  /**
   * Reports which payment type was chosen; payment_display_type is a plain Int that cannot be null
   * once the message exists.
   */
  public class OnPaymentTypeClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    public val payment_display_type: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPaymentTypeClicked, OnPaymentTypeClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.payment_display_type = payment_display_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPaymentTypeClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_display_type != other.payment_display_type) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Cached in the same way as the outer hashCode, combining the unknown-bytes hash and the
        // int's hash with the multiplier 37.
        result = result * 37 + payment_display_type.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The field is always present, so it is always printed, for example
      // OnPaymentTypeClicked{payment_display_type=3}.
      result += """payment_display_type=$payment_display_type"""
      return result.joinToString(prefix = "OnPaymentTypeClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(payment_display_type: Int = this.payment_display_type,
        unknownFields: ByteString = this.unknownFields): OnPaymentTypeClicked =
        OnPaymentTypeClicked(payment_display_type, unknownFields)

    public class Builder : Message.Builder<OnPaymentTypeClicked, Builder>() {
      // Kept nullable so that build() can tell a value that was never set from a real value.
      @JvmField
      public var payment_display_type: Int? = null

      public fun payment_display_type(payment_display_type: Int): Builder = apply {
        this.payment_display_type = payment_display_type
      }

      // Throws through missingRequiredFields if payment_display_type was never set, rather than
      // defaulting it to 0.
      public override fun build(): OnPaymentTypeClicked {
        val payment_display_type = this.payment_display_type
            ?: throw missingRequiredFields(this.payment_display_type, "payment_display_type")
        return OnPaymentTypeClicked(payment_display_type, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnPaymentTypeClicked> = object :
          ProtoAdapter<OnPaymentTypeClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnPaymentTypeClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse.OnPaymentTypeClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/select_payment_type_display.proto"
      ) {
        public override fun encodedSize(`value`: OnPaymentTypeClicked): Int {
          var size = value.unknownFields.size
          // The field is always written, even when it is 0. A value of 5 takes 2 bytes (one key
          // byte and one varint byte), while any negative int32 takes 11 bytes because its varint
          // is sign-extended to 10 bytes.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.payment_display_type)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnPaymentTypeClicked): Unit {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.payment_display_type)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnPaymentTypeClicked): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.payment_display_type)
        }

        public override fun decode(reader: ProtoReader): OnPaymentTypeClicked {
          var payment_display_type: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment_display_type = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If tag 1 never appeared in the input, decoding fails with a missing-required-field
          // error instead of returning a message with a default value.
          return OnPaymentTypeClicked(
            payment_display_type = payment_display_type ?: throw missingRequiredFields(
                payment_display_type, "payment_display_type"),
            unknownFields = unknownFields
          )
        }

        // The int is not marked for redaction, so only the unknown bytes are dropped.
        public override fun redact(`value`: OnPaymentTypeClicked): OnPaymentTypeClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<OnPaymentTypeClicked> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: (Builder) -> Unit): OnPaymentTypeClicked {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }

  /**
   * Has no declared fields: the click is signalled by this message being present in the outer
   * response, and only unknown bytes are carried.
   */
  public class OnLanguageClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnLanguageClicked, OnLanguageClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnLanguageClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other two classes; with no known fields it is just the hash of the
     * unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty, so the result is always OnLanguageClicked{} whatever unknown
      // bytes the message holds.
      return result.joinToString(prefix = "OnLanguageClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnLanguageClicked =
        OnLanguageClicked(unknownFields)

    public class Builder : Message.Builder<OnLanguageClicked, Builder>() {
      public override fun build(): OnLanguageClicked = OnLanguageClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnLanguageClicked> = object :
          ProtoAdapter<OnLanguageClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnLanguageClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse.OnLanguageClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/select_payment_type_display.proto"
      ) {
        // The size is just the length of the unknown bytes, so an empty instance has size 0.
        // Inside the outer message it still takes 2 bytes: one tag byte and one zero length byte.
        public override fun encodedSize(`value`: OnLanguageClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnLanguageClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnLanguageClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnLanguageClicked {
          // Every tag is unknown to this message, so all of them are read and kept.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnLanguageClicked(
            unknownFields = unknownFields
          )
        }

        // Always returns an empty instance, because unknown bytes are the only content this
        // message has.
        public override fun redact(`value`: OnLanguageClicked): OnLanguageClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<OnLanguageClicked> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: (Builder) -> Unit): OnLanguageClicked {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }
}
