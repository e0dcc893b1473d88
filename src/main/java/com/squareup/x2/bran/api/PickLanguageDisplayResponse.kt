/*
 * Defines a protobuf message, in proto2 syntax, that reports the outcome of a language-picking
 * display. The outcome is one of two nested events: OnLanguageSelected, which carries a required
 * locale tag, or OnCancelClicked, which carries no fields. Each message class pairs an immutable
 * value type with a mutable Builder, a ProtoAdapter that sizes, encodes, decodes and redacts it,
 * and a Parcelable CREATOR built from that adapter. The outer adapter passes each nested field to
 * the nested type's own ADAPTER. Every type keeps unrecognized tags in unknownFields, so they
 * survive a decode and re-encode.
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
 * Both events are optional and independent: the constructor accepts both set, or both null,
 * without complaint.
 */
class PickLanguageDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.PickLanguageDisplayResponse${"$"}OnLanguageSelected#ADAPTER",
      schemaIndex = 0
  )
  @JvmField
  val on_language_selected: OnLanguageSelected? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.PickLanguageDisplayResponse${"$"}OnCancelClicked#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  val on_cancel_clicked: OnCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickLanguageDisplayResponse,
    PickLanguageDisplayResponse.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_language_selected = on_language_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same events but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickLanguageDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_language_selected != other.on_language_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed; it is (unknown*37 +
   * selected)*37 + cancel, and a null field counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_language_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a cancel-only message prints as
   * PickLanguageDisplayResponse{on_cancel_clicked=OnCancelClicked{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_language_selected != null) result += """on_language_selected=$on_language_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    return result.joinToString(prefix = "PickLanguageDisplayResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    on_language_selected: OnLanguageSelected? = this.on_language_selected,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    unknownFields: ByteString = this.unknownFields
  ): PickLanguageDisplayResponse = PickLanguageDisplayResponse(on_language_selected,
      on_cancel_clicked, unknownFields)

  /**
   * Because neither field is required, build() here never throws for missing fields.
   */
  class Builder : Message.Builder<PickLanguageDisplayResponse, Builder>() {
    @JvmField
    var on_language_selected: OnLanguageSelected? = null

    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    // Setters return the same builder, so calls can be chained.
    fun on_language_selected(on_language_selected: OnLanguageSelected?): Builder =
        this.apply { this.on_language_selected = on_language_selected }

    fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder =
        this.apply { this.on_cancel_clicked = on_cancel_clicked }

    override fun build(): PickLanguageDisplayResponse {
      return PickLanguageDisplayResponse(
        on_language_selected = on_language_selected,
        on_cancel_clicked = on_cancel_clicked,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Has no fields of its own: the event is signalled only by this message being present in the
   * outer message's tag 2.
   */
  class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked,
      OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other types; it depends only on the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = """OnCancelClicked{}"""

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked {
        return OnCancelClicked(
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object :
          ProtoAdapter<OnCancelClicked>(FieldEncoding.LENGTH_DELIMITED, OnCancelClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayResponse.OnCancelClicked",
          Syntax.PROTO_2, null, "displays/pick_language_display.proto") {
        // Only unknown bytes count, so an empty instance takes zero bytes; the outer message still
        // writes tag 2 with a length of 0.
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // There are no known tags, so every field read is kept as an unknown field.
        override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction drops any unknown bytes and leaves an empty cancel event.
        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels by encoding through ADAPTER and unparcels by decoding with it.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Runs the given block on a new Builder and then builds, e.g. OnCancelClicked.build {}.
       */
      inline fun build(body: Builder.() -> Unit): OnCancelClicked = Builder().apply(body).build()
    }
  }

  /**
   * The locale tag is a required, non-null string; whether it forms a valid tag is not checked
   * anywhere here.
   */
  class OnLanguageSelected(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnLanguageSelected,
      OnLanguageSelected.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnLanguageSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The tag goes through sanitize before printing, so characters that could break the
      // braces-and-commas format are escaped.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnLanguageSelected{", separator = ", ", postfix = "}")
    }

    fun copy(
      locale_language_tag: String = this.locale_language_tag,
      unknownFields: ByteString = this.unknownFields
    ): OnLanguageSelected = OnLanguageSelected(locale_language_tag, unknownFields)

    class Builder : Message.Builder<OnLanguageSelected, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder =
          this.apply { this.locale_language_tag = locale_language_tag }

      // An unset tag makes build() throw the missing-required-fields error instead of creating an
      // invalid message.
      override fun build(): OnLanguageSelected {
        return OnLanguageSelected(
          locale_language_tag = locale_language_tag ?: throw missingRequiredFields(this.locale_language_tag, "locale_language_tag"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<OnLanguageSelected> = object :
          ProtoAdapter<OnLanguageSelected>(FieldEncoding.LENGTH_DELIMITED, OnLanguageSelected::class,
          "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayResponse.OnLanguageSelected",
          Syntax.PROTO_2, null, "displays/pick_language_display.proto") {
        // Example: locale "en" takes 1 key byte, 1 length byte and 2 data bytes, so 4 bytes plus
        // any unknown bytes.
        override fun encodedSize(value: OnLanguageSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        // The forward writer emits the known field first, then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnLanguageSelected): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so the steps are in the
        // opposite order and produce the same byte layout as the forward writer.
        override fun encode(writer: ReverseProtoWriter, value: OnLanguageSelected): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // If tag 1 appears more than once, the last value wins; if it never appears, decoding
        // throws the missing-required-fields error.
        override fun decode(reader: ProtoReader): OnLanguageSelected {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnLanguageSelected(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; the locale tag is not marked for redaction and stays
        // visible.
        override fun redact(value: OnLanguageSelected): OnLanguageSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnLanguageSelected> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(body: Builder.() -> Unit): OnLanguageSelected =
          Builder().apply(body).build()
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The outer adapter encodes each event as a length-delimited nested message under tag 1 or tag
     * 2.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickLanguageDisplayResponse> = object :
        ProtoAdapter<PickLanguageDisplayResponse>(FieldEncoding.LENGTH_DELIMITED,
        PickLanguageDisplayResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayResponse", Syntax.PROTO_2, null,
        "displays/pick_language_display.proto") {
      override fun encodedSize(value: PickLanguageDisplayResponse): Int {
        var size = value.unknownFields.size
        // A null field adds nothing to the size, so a message with no events and no unknown bytes
        // is 0 bytes.
        size += OnLanguageSelected.ADAPTER.encodedSizeWithTag(1, value.on_language_selected)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(2, value.on_cancel_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickLanguageDisplayResponse): Unit {
        OnLanguageSelected.ADAPTER.encodeWithTag(writer, 1, value.on_language_selected)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse (unknown bytes, then tag 2, then tag 1), so both
      // writers give identical output.
      override fun encode(writer: ReverseProtoWriter, value: PickLanguageDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnLanguageSelected.ADAPTER.encodeWithTag(writer, 1, value.on_language_selected)
      }

      // Nested payloads are decoded by the nested adapters; a repeated tag replaces the earlier
      // value rather than merging with it.
      override fun decode(reader: ProtoReader): PickLanguageDisplayResponse {
        var on_language_selected: OnLanguageSelected? = null
        var on_cancel_clicked: OnCancelClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Decoding fails here when the nested message has no locale tag, so a selection with
            // an empty payload cannot be read.
            1 -> on_language_selected = OnLanguageSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickLanguageDisplayResponse(
          on_language_selected = on_language_selected,
          on_cancel_clicked = on_cancel_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present event with its own adapter and clears this level's unknown bytes;
      // null events stay null.
      override fun redact(value: PickLanguageDisplayResponse): PickLanguageDisplayResponse =
          value.copy(
        on_language_selected = value.on_language_selected?.let(OnLanguageSelected.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support works through the same protobuf encoding as ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickLanguageDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin builder helper, e.g. build { on_cancel_clicked(OnCancelClicked()) } produces a
     * cancel-only response.
     */
    inline fun build(body: Builder.() -> Unit): PickLanguageDisplayResponse {
      return Builder().apply(body).build()
    }
  }
}
