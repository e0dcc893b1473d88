/*
 * Defines a protobuf message for the Wire library in which ConfirmPayWithCardDisplayResponse
 * carries two optional nested messages: a buyer language change holding a required language tag,
 * and a field-less confirm-click event. Each class pairs an immutable value type with a mutable
 * Builder and a companion ADAPTER that decodes, sizes, encodes and redacts it. The outer adapter
 * hands the bytes of tags 1 and 2 to the nested adapters, so encoding and decoding recurse through
 * all three. Each message keeps tags it does not recognise as unknownFields and writes them back
 * out, and CREATOR lets any instance cross Android process boundaries through the same adapter.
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
import java.io.IOException

/**
 * Both nested fields are optional and independent, so neither, one or both may be set; null means
 * the field is absent and is neither written nor printed.
 */
class ConfirmPayWithCardDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
      schemaIndex = 0
  )
  @JvmField
  val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse${'$'}OnConfirmPayWithCardClicked#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  val on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPayWithCardDisplayResponse, ConfirmPayWithCardDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the unknown fields as well as the known ones, so a message rebuilt through its builder
   * still writes back any tags it did not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two responses with the same known fields but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmPayWithCardDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_confirm_pay_with_card_clicked != other.on_confirm_pay_with_card_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // works out to exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      result = result * 37 + (on_confirm_pay_with_card_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed; with just the click set this yields
   * ConfirmPayWithCardDisplayResponse{on_confirm_pay_with_card_clicked=OnConfirmPayWithCardClicked{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_language_changed != null) result +=
        """on_buyer_language_changed=$on_buyer_language_changed"""
    if (on_confirm_pay_with_card_clicked != null) result +=
        """on_confirm_pay_with_card_clicked=$on_confirm_pay_with_card_clicked"""
    return result.joinToString(prefix = "ConfirmPayWithCardDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so callers name only the fields they want to
   * replace; passing null clears a field.
   */
  fun copy(
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? =
        this.on_confirm_pay_with_card_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmPayWithCardDisplayResponse = ConfirmPayWithCardDisplayResponse(on_buyer_language_changed,
      on_confirm_pay_with_card_clicked, unknownFields)

  /**
   * The outer message has no required fields, so build never throws here.
   */
  class Builder :
      Message.Builder<ConfirmPayWithCardDisplayResponse, Builder>() {
    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    @JvmField
    var on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? = null

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    fun on_confirm_pay_with_card_clicked(on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked?):
        Builder {
      this.on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    override fun build(): ConfirmPayWithCardDisplayResponse = ConfirmPayWithCardDisplayResponse(on_buyer_language_changed,
        on_confirm_pay_with_card_clicked, buildUnknownFields())
  }

  /**
   * locale_language_tag is non-null in the constructor; the builder and the adapter each check
   * that it was set and throw before construction.
   */
  class OnBuyerLanguageChanged(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The tag goes through sanitize before being printed.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix = "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag,
        unknownFields: ByteString = this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    class Builder :
        Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // An unset tag makes missingRequiredFields build an exception that is thrown, so no instance
      // is ever created without a language tag.
      override fun build(): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag ?: throw
          missingRequiredFields(locale_language_tag, "locale_language_tag"), buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged>
          = object : ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged", 
        Syntax.PROTO_2, 
        null, 
        "displays/confirm_pay_with_card_display.proto"
      ) {
        // Reads tags until the message ends; a repeated tag 1 keeps the last value, and any other
        // tag is kept as an unknown field instead of causing an error.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with no tag 1, including an empty message, fails here rather than producing an
          // instance.
          return OnBuyerLanguageChanged(locale_language_tag ?: throw
              missingRequiredFields(locale_language_tag, "locale_language_tag"), unknownFields)
        }

        // Must equal the bytes that encode writes; for the tag "en" that is 1 key byte, 1 length
        // byte and 2 string bytes, so 4 plus any unknown bytes.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.locale_language_tag) + value.unknownFields.size

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          // Known field first, then the preserved unknown bytes after it.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          // The reverse writer fills its buffer from the back, so writing unknown fields first
          // puts them after tag 1 in the result, the same order as the forward encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // Only the unknown fields are dropped; the language tag is kept because it carries no
        // redaction marking.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the lambda on a fresh builder and then builds, so a body that never sets
       * locale_language_tag throws.
       */
      fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Has no fields at all; its presence in the parent is the whole signal, and any two instances
   * with equal unknown fields are equal.
   */
  class OnConfirmPayWithCardClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnConfirmPayWithCardClicked, OnConfirmPayWithCardClicked.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnConfirmPayWithCardClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other messages; it is just the hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is always empty, so this returns OnConfirmPayWithCardClicked{} whatever unknown
     * fields are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnConfirmPayWithCardClicked{", separator = ", ", postfix =
          "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmPayWithCardClicked =
        OnConfirmPayWithCardClicked(unknownFields)

    class Builder :
        Message.Builder<OnConfirmPayWithCardClicked, Builder>() {
      override fun build(): OnConfirmPayWithCardClicked = OnConfirmPayWithCardClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnConfirmPayWithCardClicked>
          = object : ProtoAdapter<OnConfirmPayWithCardClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnConfirmPayWithCardClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/confirm_pay_with_card_display.proto"
      ) {
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnConfirmPayWithCardClicked {
          // Every tag is unknown to this message and is kept verbatim for re-encoding.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnConfirmPayWithCardClicked(unknownFields)
        }

        // An empty instance has size 0, so as field 2 of the parent it costs only 2 bytes: the key
        // and a zero length.
        override fun encodedSize(value: OnConfirmPayWithCardClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnConfirmPayWithCardClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnConfirmPayWithCardClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Redaction clears the only content this message holds.
        override fun redact(value: OnConfirmPayWithCardClicked): OnConfirmPayWithCardClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnConfirmPayWithCardClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Builds a field-less instance; the lambda can only add unknown fields.
       */
      fun build(body: Builder.() -> Unit): OnConfirmPayWithCardClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmPayWithCardDisplayResponse> = object : ProtoAdapter<ConfirmPayWithCardDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmPayWithCardDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/confirm_pay_with_card_display.proto"
    ) {
      // Each nested adapter reads only its own length-delimited bytes; a nested decode failure,
      // such as a missing language tag, propagates out of this call.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ConfirmPayWithCardDisplayResponse {
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        var on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            2 -> on_confirm_pay_with_card_clicked = OnConfirmPayWithCardClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with neither tag yields a response with both fields null, not an error.
        return ConfirmPayWithCardDisplayResponse(on_buyer_language_changed,
            on_confirm_pay_with_card_clicked, unknownFields)
      }

      // encodedSizeWithTag gives 0 for a null value; with tag "en" and the click both set this is
      // 6 bytes for field 1 plus 2 bytes for field 2, which makes 8.
      override fun encodedSize(value: ConfirmPayWithCardDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(1, value.on_buyer_language_changed)
        size += OnConfirmPayWithCardClicked.ADAPTER.encodedSizeWithTag(2,
            value.on_confirm_pay_with_card_clicked)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ConfirmPayWithCardDisplayResponse) {
        // Fields go out in tag order, with unknown bytes last; encodedSize must agree with this
        // byte for byte.
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1,
            value.on_buyer_language_changed)
        OnConfirmPayWithCardClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_confirm_pay_with_card_clicked)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ConfirmPayWithCardDisplayResponse) {
        // Written in reverse order because this writer fills its buffer from the back, so the
        // final bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        OnConfirmPayWithCardClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_confirm_pay_with_card_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1,
            value.on_buyer_language_changed)
      }

      // Redacts each nested message through its own adapter, then drops the outer unknown fields;
      // absent fields stay null.
      override fun redact(value: ConfirmPayWithCardDisplayResponse): ConfirmPayWithCardDisplayResponse =
          value.copy(
        on_buyer_language_changed = value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        on_confirm_pay_with_card_clicked = value.on_confirm_pay_with_card_clicked?.let(OnConfirmPayWithCardClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled message carries the same bytes as its protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmPayWithCardDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a new builder; since no field is required, an empty body yields a
     * response with both fields null.
     */
    fun build(body: Builder.() -> Unit): ConfirmPayWithCardDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
