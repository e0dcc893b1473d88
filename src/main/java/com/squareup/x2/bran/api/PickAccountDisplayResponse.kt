/*
 * Models one response message whose three optional fields each carry a different event: an account
 * type chosen, a cancel click, or a new buyer language tag. Each class pairs an immutable value
 * with a Builder, a copy function and a companion ADAPTER, and the parent ADAPTER hands every
 * field to the nested adapter, so bytes pass from parent to child on both encode and decode. Tags
 * the code does not recognise are kept in unknownFields and written back out, while redact strips
 * them. Nothing here stops more than one event field being set at once.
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
 * Immutable message in which any of the three fields may be null; a null field is skipped when
 * sizing, encoding and printing. unknownFields holds the raw bytes of tags that were read but not
 * recognised, so a message that is decoded and re-encoded keeps them.
 */
class PickAccountDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PickAccountDisplayResponse${'$'}OnAccountTypeSelected#ADAPTER",
    schemaIndex = 0
  )
  val on_account_type_selected: OnAccountTypeSelected? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.PickAccountDisplayResponse${'$'}OnCancelClicked#ADAPTER",
    schemaIndex = 1
  )
  val on_cancel_clicked: OnCancelClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.PickAccountDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
    schemaIndex = 2
  )
  val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickAccountDisplayResponse, PickAccountDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_account_type_selected = on_account_type_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickAccountDisplayResponse) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (on_account_type_selected != other.on_account_type_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really works out to 0 is recomputed on each call and gets the same value.
    // With unknown-bytes hash u and field hashes a, c and b (0 when null), the result is ((u*37 +
    // a)*37 + c)*37 + b in Int arithmetic, and overflow wraps silently.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_account_type_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with nothing set prints as
   * PickAccountDisplayResponse{}; nested values print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_account_type_selected != null) result += """on_account_type_selected=$on_account_type_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_changed != null) result += """on_buyer_language_changed=$on_buyer_language_changed"""
    return result.joinToString(prefix = "PickAccountDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes; the nested
   * messages are passed by reference, which works because they are immutable.
   */
  fun copy(
    on_account_type_selected: OnAccountTypeSelected? = this.on_account_type_selected,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields
  ): PickAccountDisplayResponse = PickAccountDisplayResponse(on_account_type_selected,
      on_cancel_clicked, on_buyer_language_changed, unknownFields)

  class Builder : Message.Builder<PickAccountDisplayResponse, Builder>() {
    @JvmField
    var on_account_type_selected: OnAccountTypeSelected? = null

    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    fun on_account_type_selected(on_account_type_selected: OnAccountTypeSelected?): Builder {
      this.on_account_type_selected = on_account_type_selected
      return this
    }

    fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    // No field is required at this level, so build() cannot fail; an empty builder gives a message
    // with all three fields null.
    override fun build(): PickAccountDisplayResponse = PickAccountDisplayResponse(
        on_account_type_selected,
        on_cancel_clicked,
        on_buyer_language_changed,
        buildUnknownFields()
    )
  }

  /**
   * Event carrying the chosen account type as a required string. The constructor takes a non-null
   * String, so a missing value can only arise while building or decoding, and both of those paths
   * throw.
   */
  class OnAccountTypeSelected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val account_type: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnAccountTypeSelected, OnAccountTypeSelected.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.account_type = account_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnAccountTypeSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (account_type != other.account_type) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + account_type.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The field is always printed because it can never be null.
      result += """account_type=${sanitize(account_type)}"""
      return result.joinToString(prefix = "OnAccountTypeSelected{", separator = ", ", postfix = "}")
    }

    fun copy(account_type: String = this.account_type, unknownFields: ByteString =
        this.unknownFields): OnAccountTypeSelected = OnAccountTypeSelected(account_type,
        unknownFields)

    /**
     * The setter accepts only a non-null String, but the field is nullable so the builder can hold
     * the not-yet-set state that build() checks.
     */
    class Builder : Message.Builder<OnAccountTypeSelected, Builder>() {
      @JvmField
      var account_type: String? = null

      fun account_type(account_type: String): Builder {
        this.account_type = account_type
        return this
      }

      // Throws through missingRequiredFields, naming the field, when account_type was never set,
      // so no message is ever built with a null required value.
      override fun build(): OnAccountTypeSelected {
        val account_type = this.account_type ?: throw missingRequiredFields(this.account_type,
            "account_type")
        return OnAccountTypeSelected(account_type, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Encodes this event as a length-delimited proto2 message; the type URL and proto path
       * identify the type to Wire.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnAccountTypeSelected> = object : ProtoAdapter<OnAccountTypeSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnAccountTypeSelected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse.OnAccountTypeSelected", 
        Syntax.PROTO_2, 
        null, 
        "displays/pick_account_display.proto"
      ) {
        // The size is the unknown bytes plus the tagged string. For account_type "abc" that is 1
        // key byte, 1 length byte and 3 data bytes, so 5 bytes when there are no unknown fields.
        override fun encodedSize(value: OnAccountTypeSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_type)
          return size
        }

        // Writes the known field first and then appends the preserved unknown bytes after it.
        override fun encode(writer: ProtoWriter, value: OnAccountTypeSelected) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_type)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
        // opposite order to the forward encoder and the final bytes come out the same: tag 1, then
        // the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnAccountTypeSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_type)
        }

        override fun decode(reader: ProtoReader): OnAccountTypeSelected {
          var account_type: String? = null
          // forEachTag reads tags until the message ends and returns the bytes of every tag passed
          // to readUnknownField; if tag 1 appears more than once, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> account_type = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input without tag 1 throws here instead of returning a message, so it also fails the
          // decode of any enclosing parent.
          return OnAccountTypeSelected(
              account_type = account_type ?: throw missingRequiredFields(account_type,
                  "account_type"),
              unknownFields = unknownFields
          )
        }

        // Redaction only drops the unknown bytes; account_type is kept because its field is not
        // marked as redacted.
        override fun redact(value: OnAccountTypeSelected): OnAccountTypeSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support is built from the same ADAPTER, so parcelling uses this message's
       * protobuf encode and decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnAccountTypeSelected> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin DSL that runs body against a new Builder and then calls build(), so it throws just
       * as build() does when account_type is left unset.
       */
      inline fun build(body: Builder.() -> Unit): OnAccountTypeSelected = Builder().apply(body).build()
    }
  }

  /**
   * Same shape as OnAccountTypeSelected, with a single required string, locale_language_tag. The
   * value is stored as given, and nothing here checks that it is a well-formed tag.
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
     * Cached like the parent's hash: the unknown-bytes hash times 37 plus the string's hash,
     * recomputed while the result is 0.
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

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix = "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // Throws when the tag was never set, because the builder supplies no default.
      override fun build(): OnBuyerLanguageChanged {
        val locale_language_tag = this.locale_language_tag ?: throw missingRequiredFields(
            this.locale_language_tag, "locale_language_tag")
        return OnBuyerLanguageChanged(locale_language_tag, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object : ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse.OnBuyerLanguageChanged", 
        Syntax.PROTO_2, 
        null, 
        "displays/pick_account_display.proto"
      ) {
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer again takes the calls back to front, so the output order matches the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // Reads tag 1 as the string and keeps every other tag as unknown bytes; if tag 1 is
        // missing, the code below throws.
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

        // Keeps the language tag and clears only the unknown bytes.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged = Builder().apply(body).build()
    }
  }

  /**
   * Event with no fields of its own, so its presence in the parent is the whole signal. It still
   * carries unknown bytes, so any tags inside it survive a round trip.
   */
  class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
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
     * Not cached, because it is just the hash of the unknown bytes; two cancel events with no
     * unknown bytes hash the same and compare equal.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints the same text, and unknown bytes are never shown.
     */
    override fun toString(): String = "OnCancelClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    /**
     * build() cannot fail because nothing is required.
     */
    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked = OnCancelClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse.OnCancelClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/pick_account_display.proto"
      ) {
        // With no fields, the size is just the unknown bytes. An empty event therefore encodes to
        // zero bytes, and as field 2 of the parent it costs 2 bytes: one key byte and a zero
        // length.
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCancelClicked {
          // Every tag is unknown here, so readUnknownField is passed directly and all of the
          // contents land in unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(
              unknownFields = unknownFields
          )
        }

        // Redaction leaves an empty but non-null event, so the parent still records that cancel
        // was clicked.
        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): OnCancelClicked = Builder().apply(body).build()
    }
  }

  companion object {
    /**
     * Parent codec in which each nested field is sized, written and read by its own type's
     * ADAPTER, so a change to a nested message's layout needs no edit here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickAccountDisplayResponse> = object : ProtoAdapter<PickAccountDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickAccountDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/pick_account_display.proto"
    ) {
      // A null field adds nothing because encodedSizeWithTag skips null values. For example, a
      // message with only on_cancel_clicked set and no unknown bytes measures 2 bytes.
      override fun encodedSize(value: PickAccountDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnAccountTypeSelected.ADAPTER.encodedSizeWithTag(1, value.on_account_type_selected)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(2, value.on_cancel_clicked)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(3, value.on_buyer_language_changed)
        return size
      }

      // Fields are written in tag order 1, 2, 3 with the unknown bytes last, and null fields write
      // nothing.
      override fun encode(writer: ProtoWriter, value: PickAccountDisplayResponse) {
        OnAccountTypeSelected.ADAPTER.encodeWithTag(writer, 1, value.on_account_type_selected)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse order of the forward encoder: the unknown bytes go into the back of
      // the buffer first and tag 1 goes in last, which produces the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: PickAccountDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_changed)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnAccountTypeSelected.ADAPTER.encodeWithTag(writer, 1, value.on_account_type_selected)
      }

      override fun decode(reader: ProtoReader): PickAccountDisplayResponse {
        var on_account_type_selected: OnAccountTypeSelected? = null
        var on_cancel_clicked: OnCancelClicked? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        // Each known tag is handed to the nested ADAPTER, which reads its length-delimited body. A
        // repeated tag replaces the earlier value instead of merging with it, and an exception
        // inside a nested decode, such as a missing required string, aborts the whole parent
        // decode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_account_type_selected = OnAccountTypeSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            3 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickAccountDisplayResponse(
            on_account_type_selected = on_account_type_selected,
            on_cancel_clicked = on_cancel_clicked,
            on_buyer_language_changed = on_buyer_language_changed,
            unknownFields = unknownFields
        )
      }

      // Redacts each present child through its own adapter and clears this message's unknown
      // bytes; null children stay null.
      override fun redact(value: PickAccountDisplayResponse): PickAccountDisplayResponse = value.copy(
        on_account_type_selected = value.on_account_type_selected?.let(OnAccountTypeSelected.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        on_buyer_language_changed = value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator backed by the parent ADAPTER, so a parcelled response carries each nested
     * event through the same encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickAccountDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialisation id used for Java serialisation of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL that cannot fail on its own account, because the parent has no required fields,
     * though nested build calls made inside body can still throw.
     */
    inline fun build(body: Builder.() -> Unit): PickAccountDisplayResponse = Builder().apply(body).build()
  }
}
