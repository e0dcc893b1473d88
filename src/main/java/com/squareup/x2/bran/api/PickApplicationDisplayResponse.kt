/*
 * Defines a proto2 message that Wire reads and writes, with three optional nested event messages:
 * an EmvApplication was selected, cancel was clicked, or the buyer language changed. Each class
 * pairs an immutable value type with a mutable Builder and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it; CREATOR reuses that ADAPTER so each class can travel in an
 * Android Parcel. The outer ADAPTER hands each field to the nested ADAPTER under tags 1, 2 and 3.
 * Tags the schema does not define are kept as unknownFields, so they survive a decode-then-encode
 * round trip. Nothing here stops more than one event field from being set at once.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable value whose three fields are each null when absent; a null field is skipped by encode
 * and adds nothing to encodedSize. unknownFields holds the raw bytes of any tags this schema does
 * not define.
 */
public class PickApplicationDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PickApplicationDisplayResponse${'$'}OnApplicationSelected#ADAPTER",
    schemaIndex = 0
  )
  public val on_application_selected: OnApplicationSelected? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.PickApplicationDisplayResponse${'$'}OnCancelClicked#ADAPTER",
    schemaIndex = 1
  )
  public val on_cancel_clicked: OnCancelClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.PickApplicationDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
    schemaIndex = 2
  )
  public val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickApplicationDisplayResponse,
    PickApplicationDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_application_selected = on_application_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes must match too, so a message decoded from input with an extra tag is not equal
   * to one built without it, even when all three fields agree.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickApplicationDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_application_selected != other.on_application_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where zero means not yet computed; a hash that itself
   * comes out as zero is recomputed on each call, and because the fields are read-only it comes
   * out the same every time.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_application_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a message with none set prints as
   * PickApplicationDisplayResponse{}; unknown bytes are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_application_selected != null) result +=
        """on_application_selected=$on_application_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_changed != null) result +=
        """on_buyer_language_changed=$on_buyer_language_changed"""
    return result.joinToString(separator = ", ", prefix = "PickApplicationDisplayResponse{", postfix
        = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(on_cancel_clicked = null) keeps the
   * other two fields and the unknown bytes unchanged.
   */
  public fun copy(
    on_application_selected: OnApplicationSelected? = this.on_application_selected,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields
  ): PickApplicationDisplayResponse = PickApplicationDisplayResponse(on_application_selected,
      on_cancel_clicked, on_buyer_language_changed, unknownFields)

  /**
   * Mutable staging area with no checks: because none of the three fields is required, build()
   * accepts any mix of set and unset fields.
   */
  class Builder() : Message.Builder<PickApplicationDisplayResponse, Builder>() {
    @JvmField
    var on_application_selected: OnApplicationSelected? = null

    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    // Each setter returns this so calls can be chained before build().
    public fun on_application_selected(on_application_selected: OnApplicationSelected?): Builder {
      this.on_application_selected = on_application_selected
      return this
    }

    public fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    public fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?):
        Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, which is how newBuilder
    // carries them over.
    public override fun build(): PickApplicationDisplayResponse =
        PickApplicationDisplayResponse(on_application_selected, on_cancel_clicked,
        on_buyer_language_changed, buildUnknownFields())
  }

  /**
   * Event carrying the selected EmvApplication. The field is required in proto2 terms, so
   * Builder.build() and ADAPTER.decode will not produce an instance without it.
   */
  public class OnApplicationSelected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    public val application: EmvApplication,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnApplicationSelected, OnApplicationSelected.Builder>(ADAPTER, unknownFields)
      {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.application = application
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnApplicationSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (application != other.application) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + application.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """application=$application"""
      return result.joinToString(separator = ", ", prefix = "OnApplicationSelected{", postfix = "}")
    }

    public fun copy(application: EmvApplication = this.application, unknownFields: ByteString =
        this.unknownFields): OnApplicationSelected = OnApplicationSelected(application,
        unknownFields)

    /**
     * The builder field is nullable so a half-filled builder can exist; the null check waits until
     * build().
     */
    public class Builder() : Message.Builder<OnApplicationSelected, Builder>() {
      @JvmField
      public var application: EmvApplication? = null

      public fun application(application: EmvApplication?): Builder {
        this.application = application
        return this
      }

      // Throws the exception that missingRequiredFields returns when application was never set,
      // naming the missing field.
      public override fun build(): OnApplicationSelected {
        val application = this.application ?: throw missingRequiredFields(
            this.application, "application")
        return OnApplicationSelected(application, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnApplicationSelected> = object :
          ProtoAdapter<OnApplicationSelected>(
        FieldEncoding.LENGTH_DELIMITED,
        OnApplicationSelected::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse.OnApplicationSelected",
        PROTO_2,
        null,
        "displays/pick_application_display.proto"
      ) {
        // Example: if the application encodes to 20 bytes, field 1 costs one key byte, one length
        // byte and 20 payload bytes, giving 22 plus any unknown bytes.
        public override fun encodedSize(value: OnApplicationSelected): Int {
          var size = value.unknownFields.size
          size += EmvApplication.ADAPTER.encodedSizeWithTag(1, value.application)
          return size
        }

        // Writes the known field first and the preserved unknown bytes after it, so re-encoding a
        // decoded message puts the unrecognised tags at the end.
        public override fun encode(writer: ProtoWriter, value: OnApplicationSelected) {
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so the calls run opposite to
        // the forward encode and produce the same layout: field 1 first, unknown bytes last.
        public override fun encode(writer: ReverseProtoWriter, value: OnApplicationSelected) {
          writer.writeBytes(value.unknownFields)
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
        }

        // forEachTag reads tags until this message's bytes run out and returns whatever
        // readUnknownField collected. If tag 1 appears more than once, the last decoded value
        // replaces the earlier ones.
        public override fun decode(reader: ProtoReader): OnApplicationSelected {
          var application: EmvApplication? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> application = EmvApplication.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with no tag 1 is rejected here instead of being built with a null application.
          return OnApplicationSelected(
            application = application ?: throw missingRequiredFields(application,
                "application"),
            unknownFields = unknownFields
          )
        }

        // Redacts the nested application through its own ADAPTER and always drops the unknown
        // bytes.
        public override fun redact(value: OnApplicationSelected): OnApplicationSelected =
            value.copy(application = EmvApplication.ADAPTER.redact(value.application),
            unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Turns this message into Parcel data by encoding it with ADAPTER; each CREATOR in this file
       * works the same way for its own class.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<OnApplicationSelected> =
          AndroidMessage.newCreator(ADAPTER)

      /**
       * Kotlin builder DSL: runs body on a fresh Builder and then calls build(), so it throws if
       * body leaves application unset.
       */
      public fun build(body: Builder.() -> Unit): OnApplicationSelected {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Has no fields of its own, so only its presence under tag 2 of the outer message carries
   * anything. When set, it costs two bytes there: one key byte and a zero length byte.
   */
  public class OnCancelClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other classes, this hash is not cached. It is just the hash of the unknown bytes,
     * so all empty instances hash alike.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints OnCancelClicked{} because nothing is added to the list; unknown bytes are not
     * shown.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(separator = ", ", prefix = "OnCancelClicked{", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    public class Builder() : Message.Builder<OnCancelClicked, Builder>() {
      public override fun build(): OnCancelClicked = OnCancelClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCancelClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse.OnCancelClicked",
        PROTO_2,
        null,
        "displays/pick_application_display.proto"
      ) {
        public override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known inside this message, so every tag goes to readUnknownField and is kept.
        public override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: OnCancelClicked): OnCancelClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): OnCancelClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Event carrying the buyer's new language as a string. The tag is required, but its content is
   * not checked here, so any string is accepted.
   */
  public class OnBuyerLanguageChanged(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    public val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged,
      OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    /**
     * Cached in super.hashCode in the same way as the outer message: zero means not yet computed.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The tag passes through sanitize before it is placed in the text.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(separator = ", ", prefix = "OnBuyerLanguageChanged{", postfix =
          "}")
    }

    public fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields:
        ByteString = this.unknownFields): OnBuyerLanguageChanged =
        OnBuyerLanguageChanged(locale_language_tag, unknownFields)

    public class Builder() : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      public var locale_language_tag: String? = null

      // Takes a non-null String while the field is nullable, so this setter cannot clear it; only
      // a builder whose field was never set, or was set to null directly, reaches the
      // missing-field error in build().
      public fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      public override fun build(): OnBuyerLanguageChanged {
        val locale_language_tag = this.locale_language_tag ?: throw
            missingRequiredFields(this.locale_language_tag, "locale_language_tag")
        return OnBuyerLanguageChanged(locale_language_tag, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED,
        OnBuyerLanguageChanged::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse.OnBuyerLanguageChanged",
        PROTO_2,
        null,
        "displays/pick_application_display.proto"
      ) {
        // Example: for "en-US" the string is 5 bytes, plus one key byte and one length byte,
        // giving 7 plus any unknown bytes.
        public override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // As with the other decoders, a repeated tag 1 keeps the last string read, and input
        // without tag 1 fails below.
        public override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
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

        // Keeps locale_language_tag as it is and clears only the unknown bytes, so a redacted copy
        // still shows the language.
        public override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> =
          AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PickApplicationDisplayResponse> = object :
        ProtoAdapter<PickApplicationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PickApplicationDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse",
      PROTO_2,
      null,
      "displays/pick_application_display.proto"
    ) {
      // Absent fields add 0. Example: with only on_buyer_language_changed set to "en-US", the
      // nested message is 7 bytes, and the outer field adds a key byte and a length byte, giving
      // 9.
      public override fun encodedSize(value: PickApplicationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnApplicationSelected.ADAPTER.encodedSizeWithTag(1,
            value.on_application_selected)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(2, value.on_cancel_clicked)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(3,
            value.on_buyer_language_changed)
        return size
      }

      // Fields are written in tag order 1, 2, 3, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: PickApplicationDisplayResponse) {
        OnApplicationSelected.ADAPTER.encodeWithTag(writer, 1, value.on_application_selected)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode call by call in reverse, so both writers produce identical
      // bytes.
      public override fun encode(writer: ReverseProtoWriter, value: PickApplicationDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_changed)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnApplicationSelected.ADAPTER.encodeWithTag(writer, 1, value.on_application_selected)
      }

      // Each nested decode reads only its own length-delimited slice. A missing tag leaves that
      // field null, a repeated tag keeps the last value, and an unknown tag is saved instead of
      // rejected. Errors from a nested decode, such as an OnApplicationSelected without its
      // application, propagate out of this call.
      public override fun decode(reader: ProtoReader): PickApplicationDisplayResponse {
        var on_application_selected: OnApplicationSelected? = null
        var on_cancel_clicked: OnCancelClicked? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_application_selected = OnApplicationSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            3 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickApplicationDisplayResponse(
          on_application_selected = on_application_selected,
          on_cancel_clicked = on_cancel_clicked,
          on_buyer_language_changed = on_buyer_language_changed,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by its own ADAPTER and absent ones stay null; unknown bytes
      // are dropped at every level.
      public override fun redact(value: PickApplicationDisplayResponse):
          PickApplicationDisplayResponse = value.copy(
        on_application_selected = value.on_application_selected?.let {
            OnApplicationSelected.ADAPTER.redact(it) },
        on_cancel_clicked = value.on_cancel_clicked?.let { OnCancelClicked.ADAPTER.redact(it) },
        on_buyer_language_changed = value.on_buyer_language_changed?.let {
            OnBuyerLanguageChanged.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<PickApplicationDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Since no field here is required, an empty body yields an empty message rather than an error.
     */
    public fun build(body: Builder.() -> Unit): PickApplicationDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
