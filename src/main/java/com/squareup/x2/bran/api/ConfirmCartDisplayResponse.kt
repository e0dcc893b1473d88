/*
 * Models a proto2 response message that carries two optional nested event messages. One nested
 * message holds a buyer's locale language tag, and the other has no fields, so its presence alone
 * is the signal. Each message class pairs immutable properties with a mutable Builder and a
 * companion ADAPTER that sizes, encodes, decodes and redacts it. The outer ADAPTER hands each
 * nested field to that class's own ADAPTER under tags 1 and 2. Tags that decode does not recognise
 * are kept as unknownFields bytes and written back on encode, so they survive a round trip, and
 * CREATOR parcels each message through its ADAPTER.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are nullable, and null means the field is absent from the encoded bytes. Nothing
 * here stops both fields from being set at once, and both are then encoded.
 */
class ConfirmCartDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ConfirmCartDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
    schemaIndex = 0
  )
  val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ConfirmCartDisplayResponse${'$'}OnConfirmAndPayClicked#ADAPTER",
    schemaIndex = 1
  )
  val on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmCartDisplayResponse, ConfirmCartDisplayResponse.Builder>(ADAPTER,
    unknownFields) {

  /**
   * Copies every field and the preserved unknown bytes, so calling build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_confirm_and_pay_clicked = on_confirm_and_pay_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmCartDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_confirm_and_pay_clicked != other.on_confirm_and_pay_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is recomputed on every call, which is still correct. With both
   * fields null the result is unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      result = result * 37 + (on_confirm_and_pay_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with neither field set prints as
   * ConfirmCartDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_language_changed != null)
      result += """on_buyer_language_changed=$on_buyer_language_changed"""
    if (on_confirm_and_pay_clicked != null)
      result += """on_confirm_and_pay_clicked=$on_confirm_and_pay_clicked"""
    return result.joinToString(", ", prefix = """ConfirmCartDisplayResponse{""", postfix = """}""")
  }

  /**
   * Each parameter defaults to the current value, so copy(on_confirm_and_pay_clicked = null)
   * changes only that field.
   */
  fun copy(
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = this.on_confirm_and_pay_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmCartDisplayResponse = ConfirmCartDisplayResponse(on_buyer_language_changed,
      on_confirm_and_pay_clicked, unknownFields)

  /**
   * Both fields are optional, so build() here never throws for missing fields.
   */
  class Builder :
      Message.Builder<ConfirmCartDisplayResponse, Builder>() {
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    var on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = null

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    fun on_confirm_and_pay_clicked(on_confirm_and_pay_clicked: OnConfirmAndPayClicked?): Builder {
      this.on_confirm_and_pay_clicked = on_confirm_and_pay_clicked
      return this
    }

    override fun build(): ConfirmCartDisplayResponse = ConfirmCartDisplayResponse(
        on_buyer_language_changed = on_buyer_language_changed,
        on_confirm_and_pay_clicked = on_confirm_and_pay_clicked,
        unknownFields = buildUnknownFields())
  }

  /**
   * locale_language_tag is REQUIRED and non-null in Kotlin. Both decode and Builder.build() throw
   * if it was never supplied, so an instance always holds a tag.
   */
  class OnBuyerLanguageChanged(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER,
      unknownFields) {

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

    /**
     * Uses the same lazy caching as the outer hashCode. The string field needs no null check
     * because it cannot be null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The field is always printed because it is required, and its text goes through sanitize
     * before being joined.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(", ", prefix = """OnBuyerLanguageChanged{""", postfix = """}""")
    }

    fun copy(
      locale_language_tag: String = this.locale_language_tag,
      unknownFields: ByteString = this.unknownFields
    ): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag, unknownFields)

    /**
     * The property is nullable, unlike the message's field, so build() can tell an unset tag from
     * a set one.
     */
    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // If the tag was never set, missingRequiredFields produces the exception that is thrown. For
      // example, OnBuyerLanguageChanged.build {} fails instead of returning a message.
      override fun build(): OnBuyerLanguageChanged = OnBuyerLanguageChanged(
          locale_language_tag = locale_language_tag ?: throw
              missingRequiredFields(locale_language_tag, "locale_language_tag"),
          unknownFields = buildUnknownFields())
    }

    /**
     * The ADAPTER uses LENGTH_DELIMITED encoding, so when nested in a parent it is written as tag,
     * length, then body.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
          FieldEncoding.LENGTH_DELIMITED,
          OnBuyerLanguageChanged::class,
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayResponse.OnBuyerLanguageChanged",
          PROTO_2,
          null,
          "displays/confirm_cart_display.proto"
      ) {
        // The size is the preserved unknown bytes plus tag 1 with its length prefix and UTF-8
        // bytes. For "en-US" that is 1 key byte + 1 length byte + 5 = 7.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        // The forward writer emits the known field first and then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the back, so the steps run in reverse to give
        // the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // If tag 1 occurs more than once, the last value read wins. Every other tag is stored as
        // an unknown field, not dropped.
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(
              locale_language_tag = locale_language_tag ?: throw
                  missingRequiredFields(locale_language_tag, "locale_language_tag"),
              unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. locale_language_tag is kept because it is not marked
        // for redaction.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
            unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged {
        return Builder().apply(body).build()
      }
    }
  }

  /**
   * The message has no fields of its own, and only the unknown bytes it may carry are preserved.
   */
  class OnConfirmAndPayClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnConfirmAndPayClicked, OnConfirmAndPayClicked.Builder>(ADAPTER,
      unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnConfirmAndPayClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * This is not cached like the other hashCodes. It is just the hash of the unknown bytes, which
     * is cheap.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is always empty, so the result is always OnConfirmAndPayClicked{} even when unknown
     * bytes are present.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(", ", prefix = """OnConfirmAndPayClicked{""",
          postfix = """}""")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmAndPayClicked =
        OnConfirmAndPayClicked(unknownFields)

    class Builder : Message.Builder<OnConfirmAndPayClicked, Builder>() {
      override fun build(): OnConfirmAndPayClicked = OnConfirmAndPayClicked(
          unknownFields = buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnConfirmAndPayClicked> = object :
          ProtoAdapter<OnConfirmAndPayClicked>(
          FieldEncoding.LENGTH_DELIMITED,
          OnConfirmAndPayClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayResponse.OnConfirmAndPayClicked",
          PROTO_2,
          null,
          "displays/confirm_cart_display.proto"
      ) {
        // With no unknown bytes the body size is 0, so the parent spends 2 bytes on it: one for
        // the tag-2 key and one for length 0.
        override fun encodedSize(value: OnConfirmAndPayClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnConfirmAndPayClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnConfirmAndPayClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnConfirmAndPayClicked {
          // Every tag is unknown to this message, so each one is read into the preserved unknown
          // bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnConfirmAndPayClicked(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: OnConfirmAndPayClicked): OnConfirmAndPayClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnConfirmAndPayClicked> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(body: Builder.() -> Unit): OnConfirmAndPayClicked {
        return Builder().apply(body).build()
      }
    }
  }

  /**
   * The outer ADAPTER delegates each nested field to that type's ADAPTER, which also adds the tag
   * and length prefix.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmCartDisplayResponse> = object :
        ProtoAdapter<ConfirmCartDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        ConfirmCartDisplayResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayResponse",
        PROTO_2,
        null,
        "displays/confirm_cart_display.proto"
    ) {
      // A null field adds nothing, so a message with both fields null and no unknown bytes encodes
      // to 0 bytes.
      override fun encodedSize(value: ConfirmCartDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(1, value.on_buyer_language_changed)
        size += OnConfirmAndPayClicked.ADAPTER.encodedSizeWithTag(2, value.on_confirm_and_pay_clicked)
        return size
      }

      // Fields are written in tag order, 1 then 2, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: ConfirmCartDisplayResponse) {
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
        OnConfirmAndPayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_confirm_and_pay_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The order is the exact reverse of the forward encode (unknown bytes, tag 2, tag 1), so the
      // finished buffer matches it byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: ConfirmCartDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnConfirmAndPayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_confirm_and_pay_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
      }

      // A repeated tag replaces the earlier nested message and does not merge with it. If a nested
      // OnBuyerLanguageChanged lacks its tag, its decode throws, and this whole decode fails.
      override fun decode(reader: ProtoReader): ConfirmCartDisplayResponse {
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        var on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            2 -> on_confirm_and_pay_clicked = OnConfirmAndPayClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmCartDisplayResponse(
            on_buyer_language_changed = on_buyer_language_changed,
            on_confirm_and_pay_clicked = on_confirm_and_pay_clicked,
            unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own ADAPTER, and this level's unknown
      // bytes are cleared. A null field stays null.
      override fun redact(value: ConfirmCartDisplayResponse): ConfirmCartDisplayResponse =
          value.copy(
          on_buyer_language_changed = value.on_buyer_language_changed?.let { OnBuyerLanguageChanged.ADAPTER.redact(it) },
          on_confirm_and_pay_clicked = value.on_confirm_and_pay_clicked?.let { OnConfirmAndPayClicked.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Set to 0 for every message class in this document.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling goes through ADAPTER, so a message crosses a Parcel in the same encoded form it
     * uses on the wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmCartDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Gives a builder DSL. For example, build { on_confirm_and_pay_clicked =
     * OnConfirmAndPayClicked() } yields a response with only tag 2 set.
     */
    inline fun build(body: Builder.() -> Unit): ConfirmCartDisplayResponse {
      return Builder().apply(body).build()
    }
  }
}
