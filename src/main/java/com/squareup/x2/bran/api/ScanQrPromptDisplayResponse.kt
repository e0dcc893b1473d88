/*
 * Defines a proto2 message that carries up to two optional events from a QR-scan prompt display: a
 * buyer language change and a pay-with-card click. Each of the three message classes pairs an
 * immutable value type with a mutable Builder, a ProtoAdapter and a Parcelable CREATOR. Decoding
 * reads tags into nested adapters and keeps any unrecognised field bytes in unknownFields.
 * Encoding writes those bytes back after the known fields, so data from a newer schema survives a
 * round trip. Redaction walks the same tree and drops all unknown bytes.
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
 * Both fields are independent nullable proto2 optionals: neither, one or both may be set, and
 * nothing here makes them exclusive. Only tags 2 and 4 are recognised; a field with any other
 * number, such as 1 or 3, lands in unknownFields.
 */
class ScanQrPromptDisplayResponse(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ScanQrPromptDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
    schemaIndex = 0
  )
  val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.ScanQrPromptDisplayResponse${'$'}OnPayWithCardClicked#ADAPTER",
    schemaIndex = 1
  )
  val on_pay_with_card_clicked: OnPayWithCardClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScanQrPromptDisplayResponse, ScanQrPromptDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_pay_with_card_clicked = on_pay_with_card_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * unknownFields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_pay_with_card_clicked != other.on_pay_with_card_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A null
   * field adds 0 before the next multiply by 37. A hash that happens to be 0 is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      result = result * 37 + (on_pay_with_card_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, and unknown bytes are never printed, so a message with nothing set
   * prints as ScanQrPromptDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_language_changed != null)
        result += """on_buyer_language_changed=$on_buyer_language_changed"""
    if (on_pay_with_card_clicked != null)
        result += """on_pay_with_card_clicked=$on_pay_with_card_clicked"""
    return result.joinToString(prefix = "ScanQrPromptDisplayResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_pay_with_card_clicked: OnPayWithCardClicked? = this.on_pay_with_card_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ScanQrPromptDisplayResponse =
      ScanQrPromptDisplayResponse(on_buyer_language_changed, on_pay_with_card_clicked,
      unknownFields)

  class Builder :
      Message.Builder<ScanQrPromptDisplayResponse, Builder>() {
    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    @JvmField
    var on_pay_with_card_clicked: OnPayWithCardClicked? = null

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    fun on_pay_with_card_clicked(on_pay_with_card_clicked: OnPayWithCardClicked?): Builder {
      this.on_pay_with_card_clicked = on_pay_with_card_clicked
      return this
    }

    // Neither field is required, so build() never fails. It does not validate the nested messages,
    // which were already built.
    override fun build(): ScanQrPromptDisplayResponse =
        ScanQrPromptDisplayResponse(on_buyer_language_changed, on_pay_with_card_clicked,
        buildUnknownFields())
  }

  companion object {
    /**
     * Fields are written length-delimited under the type URL and proto path given here. Every
     * field adapter below is looked up from this companion's nested types.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanQrPromptDisplayResponse> =
        object : ProtoAdapter<ScanQrPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanQrPromptDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPromptDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/scan_qr_prompt_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so an absent field adds nothing. The total
      // is the known fields plus the raw unknown-byte length.
      override fun encodedSize(value: ScanQrPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(2,
            value.on_buyer_language_changed)
        size += OnPayWithCardClicked.ADAPTER.encodedSizeWithTag(4,
            value.on_pay_with_card_clicked)
        return size
      }

      // The forward writer emits tag 2, then tag 4, then the preserved unknown bytes, and
      // encodeWithTag skips null values.
      override fun encode(writer: ProtoWriter, value: ScanQrPromptDisplayResponse) {
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        OnPayWithCardClicked.ADAPTER.encodeWithTag(writer, 4, value.on_pay_with_card_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to the forward encode. This produces the same byte sequence: tag 2, tag 4, then unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: ScanQrPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnPayWithCardClicked.ADAPTER.encodeWithTag(writer, 4, value.on_pay_with_card_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
      }

      // forEachTag loops until the message ends and returns the bytes collected by
      // readUnknownField. If tag 2 or tag 4 repeats, the later value replaces the earlier one
      // rather than being merged with it.
      override fun decode(reader: ProtoReader): ScanQrPromptDisplayResponse {
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        var on_pay_with_card_clicked: OnPayWithCardClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> on_buyer_language_changed =
                OnBuyerLanguageChanged.ADAPTER.decode(reader)
            4 -> on_pay_with_card_clicked =
                OnPayWithCardClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanQrPromptDisplayResponse(
          on_buyer_language_changed = on_buyer_language_changed,
          on_pay_with_card_clicked = on_pay_with_card_clicked,
          unknownFields = unknownFields
        )
      }

      // Nested events are redacted through their own adapters, a null stays null, and every
      // level's unknown bytes are dropped.
      override fun redact(value: ScanQrPromptDisplayResponse): ScanQrPromptDisplayResponse = value.copy(
        on_buyer_language_changed =
            value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        on_pay_with_card_clicked =
            value.on_pay_with_card_clicked?.let(OnPayWithCardClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message through ADAPTER's encoding, so writing to and reading from a Parcel
     * follows the same byte rules as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScanQrPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and builds it. For example, build {
     * on_pay_with_card_clicked = OnPayWithCardClicked() } yields a message with only tag 4 set.
     */
    fun build(body: Builder.() -> Unit): ScanQrPromptDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  /**
   * The single field is required in proto2 and non-null in Kotlin. A decoded or built instance
   * therefore always has it set.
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
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * As in the parent type, unknown bytes count toward equality as well as the language tag.
     */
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

    /**
     * The required field is always printed, and sanitize escapes characters in it that would
     * confuse the brace-and-comma format.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix =
          "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    /**
     * The field stays nullable until build() so that a missing value can be detected there rather
     * than at assignment.
     */
    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // Fails through missingRequiredFields when locale_language_tag was never set, so no instance
      // ever exists without it.
      override fun build(): OnBuyerLanguageChanged {
        val locale_language_tag = this.locale_language_tag ?: throw missingRequiredFields(
            this.locale_language_tag, "locale_language_tag")
        return OnBuyerLanguageChanged(locale_language_tag, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> =
          object : ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPromptDisplayResponse.OnBuyerLanguageChanged", 
        Syntax.PROTO_2, 
        null, 
        "displays/scan_qr_prompt_display.proto"
      ) {
        // Being required, the field is always counted, and the same holds for encode below.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // Throws after reading the whole message if tag 1 never appeared. Any other tag is kept as
        // unknown bytes.
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(
                locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // The language tag is kept unchanged and only unknown bytes are cleared.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Has no declared fields, so an instance holds nothing but unknown bytes. In the parent, only
   * whether the field is null or set carries meaning.
   */
  class OnPayWithCardClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPayWithCardClicked, OnPayWithCardClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPayWithCardClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, because hashing unknownFields is the only work there is.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Constant text. The unknown bytes are never shown.
     */
    override fun toString(): String = "OnPayWithCardClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnPayWithCardClicked =
        OnPayWithCardClicked(unknownFields)

    class Builder : Message.Builder<OnPayWithCardClicked, Builder>() {
      override fun build(): OnPayWithCardClicked = OnPayWithCardClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnPayWithCardClicked> =
          object : ProtoAdapter<OnPayWithCardClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnPayWithCardClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPromptDisplayResponse.OnPayWithCardClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/scan_qr_prompt_display.proto"
      ) {
        // With no unknown bytes the body is 0 bytes. The parent still writes it: the key (4 << 3)
        // | 2 = 34 takes one byte and the length 0 takes another, so 2 bytes in all.
        override fun encodedSize(value: OnPayWithCardClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnPayWithCardClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnPayWithCardClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag counts as unknown and is kept, so decoding and re-encoding preserve whatever
        // the sender included.
        override fun decode(reader: ProtoReader): OnPayWithCardClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnPayWithCardClicked(unknownFields)
        }

        // Redaction leaves an empty instance, equal to OnPayWithCardClicked().
        override fun redact(value: OnPayWithCardClicked): OnPayWithCardClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnPayWithCardClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * With no fields to set, the block can only add unknown bytes. Building never fails.
       */
      fun build(body: Builder.() -> Unit): OnPayWithCardClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }
}
