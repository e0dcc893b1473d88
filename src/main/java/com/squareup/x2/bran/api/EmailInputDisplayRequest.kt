/*
 * Holds a proto2 message, its nested BuyerOptions list, the BuyerOption entry and the
 * BuyerOptionStyle enum, along with the code that converts each of them to and from wire bytes.
 * The fields are text overrides, a prefilled email, a required typing-timeout flag, optional buyer
 * options and an ad opt-out flag. Instances cannot be changed; newBuilder or copy produce altered
 * versions, and each Builder.build refuses to finish while a required field is unset. The outer
 * companion ADAPTER hands tag 7 to BuyerOptions.ADAPTER, which hands each element to
 * BuyerOption.ADAPTER, which uses BuyerOptionStyle.ADAPTER for tag 5. Each CREATOR reuses these
 * adapters to move messages through Android Parcels.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message whose eight fields use tags 1 to 8. Only apply_receipt_typing_timeout (tag 6)
 * is required and non-null. Every other field defaults to null, which means absent on the wire.
 * unknownFields holds the bytes of tags this class does not recognize, so they survive a decode
 * and re-encode, and it takes part in equals and hashCode.
 */
class EmailInputDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val hint_text_override: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val done_button_text_override: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val fine_print: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val email_prefill: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val up_button_content_description: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  @JvmField
  val apply_receipt_typing_timeout: Boolean,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.EmailInputDisplayRequest${'$'}BuyerOptions#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val buyer_options: BuyerOptions? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7
  )
  @JvmField
  val show_opt_out_of_ads: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmailInputDisplayRequest, EmailInputDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on the
  // untouched result gives an equal message. The required Boolean lands in a Boolean? slot,
  // already non-null, so build() will not throw for it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hint_text_override = hint_text_override
    builder.done_button_text_override = done_button_text_override
    builder.fine_print = fine_print
    builder.email_prefill = email_prefill
    builder.up_button_content_description = up_button_content_description
    builder.apply_receipt_typing_timeout = apply_receipt_typing_timeout
    builder.buyer_options = buyer_options
    builder.show_opt_out_of_ads = show_opt_out_of_ads
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the declared fields, so two messages with the same known values
  // but different unrecognized bytes are unequal. buyer_options is compared through
  // BuyerOptions.equals, which compares its list element by element in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailInputDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return hint_text_override == other.hint_text_override &&
        done_button_text_override == other.done_button_text_override &&
        fine_print == other.fine_print &&
        email_prefill == other.email_prefill &&
        up_button_content_description == other.up_button_content_description &&
        apply_receipt_typing_timeout == other.apply_receipt_typing_timeout &&
        buyer_options == other.buyer_options &&
        show_opt_out_of_ads == other.show_opt_out_of_ads
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose hash really is 0 is recomputed on every call. Each step multiplies the running
  // value by 37 and adds one field's hash, with null adding 0. For example, a true
  // apply_receipt_typing_timeout adds Boolean's hash 1231 and a false one adds 1237.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hint_text_override?.hashCode() ?: 0)
      result = result * 37 + (done_button_text_override?.hashCode() ?: 0)
      result = result * 37 + (fine_print?.hashCode() ?: 0)
      result = result * 37 + (email_prefill?.hashCode() ?: 0)
      result = result * 37 + (up_button_content_description?.hashCode() ?: 0)
      result = result * 37 + apply_receipt_typing_timeout.hashCode()
      result = result * 37 + (buyer_options?.hashCode() ?: 0)
      result = result * 37 + (show_opt_out_of_ads?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, except the required flag, which always appears. String fields pass
  // through sanitize. A message with only apply_receipt_typing_timeout=false prints
  // EmailInputDisplayRequest{apply_receipt_typing_timeout=false}. buyer_options prints through its
  // own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hint_text_override != null) result += """hint_text_override=${sanitize(hint_text_override)}"""
    if (done_button_text_override != null) result += """done_button_text_override=${sanitize(done_button_text_override)}"""
    if (fine_print != null) result += """fine_print=${sanitize(fine_print)}"""
    if (email_prefill != null) result += """email_prefill=${sanitize(email_prefill)}"""
    if (up_button_content_description != null) result += """up_button_content_description=${sanitize(up_button_content_description)}"""
    result += """apply_receipt_typing_timeout=$apply_receipt_typing_timeout"""
    if (buyer_options != null) result += """buyer_options=$buyer_options"""
    if (show_opt_out_of_ads != null) result += """show_opt_out_of_ads=$show_opt_out_of_ads"""
    return result.joinToString(prefix = "EmailInputDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Calls the constructor directly, with each argument defaulting to the current value, so no
  // missing-field check runs. The non-null Boolean parameter already guarantees the required flag.
  // unknownFields is kept unless the caller replaces it.
  fun copy(
    hint_text_override: String? = this.hint_text_override,
    done_button_text_override: String? = this.done_button_text_override,
    fine_print: String? = this.fine_print,
    email_prefill: String? = this.email_prefill,
    up_button_content_description: String? = this.up_button_content_description,
    apply_receipt_typing_timeout: Boolean = this.apply_receipt_typing_timeout,
    buyer_options: BuyerOptions? = this.buyer_options,
    show_opt_out_of_ads: Boolean? = this.show_opt_out_of_ads,
    unknownFields: ByteString = this.unknownFields
  ): EmailInputDisplayRequest = EmailInputDisplayRequest(hint_text_override,
      done_button_text_override, fine_print, email_prefill, up_button_content_description,
      apply_receipt_typing_timeout, buyer_options, show_opt_out_of_ads, unknownFields)

  // Mutable counterpart of the message, where every field starts null, including the required
  // flag. The fluent setters and the @JvmField vars write to the same storage, so either style can
  // be used.
  class Builder : Message.Builder<EmailInputDisplayRequest, Builder>() {
    @JvmField
    var hint_text_override: String? = null

    @JvmField
    var done_button_text_override: String? = null

    @JvmField
    var fine_print: String? = null

    @JvmField
    var email_prefill: String? = null

    @JvmField
    var up_button_content_description: String? = null

    // Boolean? rather than Boolean, so that null can mean never set; build() turns a null here
    // into a missing-required-field exception.
    @JvmField
    var apply_receipt_typing_timeout: Boolean? = null

    @JvmField
    var buyer_options: BuyerOptions? = null

    @JvmField
    var show_opt_out_of_ads: Boolean? = null

    fun hint_text_override(hint_text_override: String?): Builder {
      this.hint_text_override = hint_text_override
      return this
    }

    fun done_button_text_override(done_button_text_override: String?): Builder {
      this.done_button_text_override = done_button_text_override
      return this
    }

    fun fine_print(fine_print: String?): Builder {
      this.fine_print = fine_print
      return this
    }

    fun email_prefill(email_prefill: String?): Builder {
      this.email_prefill = email_prefill
      return this
    }

    fun up_button_content_description(up_button_content_description: String?): Builder {
      this.up_button_content_description = up_button_content_description
      return this
    }

    // Takes a non-null Boolean, so this setter can only set the flag and never clear it. Assigning
    // the public field directly can still put null back.
    fun apply_receipt_typing_timeout(apply_receipt_typing_timeout: Boolean): Builder {
      this.apply_receipt_typing_timeout = apply_receipt_typing_timeout
      return this
    }

    fun buyer_options(buyer_options: BuyerOptions?): Builder {
      this.buyer_options = buyer_options
      return this
    }

    fun show_opt_out_of_ads(show_opt_out_of_ads: Boolean?): Builder {
      this.show_opt_out_of_ads = show_opt_out_of_ads
      return this
    }

    // Passes the optional fields through unchanged. If the flag is still null, it throws the
    // exception built by missingRequiredFields, naming apply_receipt_typing_timeout. Unknown bytes
    // gathered through addUnknownFields are collected by buildUnknownFields.
    override fun build(): EmailInputDisplayRequest {
      return EmailInputDisplayRequest(
          hint_text_override = hint_text_override,
          done_button_text_override = done_button_text_override,
          fine_print = fine_print,
          email_prefill = email_prefill,
          up_button_content_description = up_button_content_description,
          apply_receipt_typing_timeout = apply_receipt_typing_timeout ?: throw missingRequiredFields(
              apply_receipt_typing_timeout, "apply_receipt_typing_timeout"),
          buyer_options = buyer_options,
          show_opt_out_of_ads = show_opt_out_of_ads,
          unknownFields = buildUnknownFields()
      )
    }
  }

  // One buyer choice with five fields (tags 1 to 5), all required and non-null. Both its Builder
  // and the decoder refuse to produce an instance while any of them is absent. style travels on
  // the wire as its integer value.
  class BuyerOption(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val id: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val display_text: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val show_checkbox: Boolean,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
    )
    @JvmField
    val is_checked: Boolean,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.x2.bran.api.EmailInputDisplayRequest${'$'}BuyerOptionStyle#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
    )
    @JvmField
    val style: BuyerOptionStyle,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BuyerOption, BuyerOption.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with all five values, so build() on it succeeds without any further setter
     * calls.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.display_text = display_text
      builder.show_checkbox = show_checkbox
      builder.is_checked = is_checked
      builder.style = style
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Follows the same rule as the outer message: unknown bytes first, then all five fields, with
     * style compared as an enum constant.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BuyerOption) return false
      if (unknownFields != other.unknownFields) return false
      return id == other.id &&
          display_text == other.display_text &&
          show_checkbox == other.show_checkbox &&
          is_checked == other.is_checked &&
          style == other.style
    }

    /**
     * Uses the same 0-means-unset cache as the outer hashCode. No null guards are needed because
     * every field is non-null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + display_text.hashCode()
        result = result * 37 + show_checkbox.hashCode()
        result = result * 37 + is_checked.hashCode()
        result = result * 37 + style.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Always prints all five fields, with strings passed through sanitize. For example, id a,
     * display_text b, both flags false and style LABEL give BuyerOption{id=a, display_text=b,
     * show_checkbox=false, is_checked=false, style=LABEL}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      result += """display_text=${sanitize(display_text)}"""
      result += """show_checkbox=$show_checkbox"""
      result += """is_checked=$is_checked"""
      result += """style=$style"""
      return result.joinToString(prefix = "BuyerOption{", separator = ", ", postfix = "}")
    }

    /**
     * Rebuilds through the constructor with current values as defaults. The non-null parameter
     * types mean no required-field check is needed.
     */
    fun copy(
      id: String = this.id,
      display_text: String = this.display_text,
      show_checkbox: Boolean = this.show_checkbox,
      is_checked: Boolean = this.is_checked,
      style: BuyerOptionStyle = this.style,
      unknownFields: ByteString = this.unknownFields
    ): BuyerOption = BuyerOption(id, display_text, show_checkbox, is_checked, style, unknownFields)

    /**
     * Every field starts null, and build() demands all five.
     */
    class Builder : Message.Builder<BuyerOption, Builder>() {
      @JvmField
      var id: String? = null

      @JvmField
      var display_text: String? = null

      @JvmField
      var show_checkbox: Boolean? = null

      @JvmField
      var is_checked: Boolean? = null

      @JvmField
      var style: BuyerOptionStyle? = null

      fun id(id: String): Builder {
        this.id = id
        return this
      }

      fun display_text(display_text: String): Builder {
        this.display_text = display_text
        return this
      }

      fun show_checkbox(show_checkbox: Boolean): Builder {
        this.show_checkbox = show_checkbox
        return this
      }

      fun is_checked(is_checked: Boolean): Builder {
        this.is_checked = is_checked
        return this
      }

      fun style(style: BuyerOptionStyle): Builder {
        this.style = style
        return this
      }

      // Evaluates the fields in order id, display_text, show_checkbox, is_checked, style. The
      // first null throws at once, so the exception names only that one field even when several
      // are missing.
      override fun build(): BuyerOption {
        return BuyerOption(
            id = id ?: throw missingRequiredFields(id, "id"),
            display_text = display_text ?: throw missingRequiredFields(display_text, "display_text"),
            show_checkbox = show_checkbox ?: throw missingRequiredFields(show_checkbox, "show_checkbox"),
            is_checked = is_checked ?: throw missingRequiredFields(is_checked, "is_checked"),
            style = style ?: throw missingRequiredFields(style, "style"),
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Adapter for BuyerOption as a length-delimited message. It registers the type URL and proto
       * source path, and passes null for the identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BuyerOption> = object : ProtoAdapter<BuyerOption>(
        FieldEncoding.LENGTH_DELIMITED, 
        BuyerOption::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.EmailInputDisplayRequest.BuyerOption", 
        PROTO_2, 
        null, 
        "displays/email_input_display.proto"
      ) {
        // Must agree byte for byte with both encode overrides: the unknown bytes plus every tagged
        // field. All five fields are required, so each always contributes. For example,
        // show_checkbox adds 2 bytes, one key byte for tag 3 and one varint byte for the boolean,
        // and an id of "a" adds 3 bytes: key, length 1, and one UTF-8 byte.
        override fun encodedSize(value: BuyerOption): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_text)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_checkbox)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_checked)
          size += BuyerOptionStyle.ADAPTER.encodedSizeWithTag(5, value.style)
          return size
        }

        // Writes the fields in ascending tag order and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: BuyerOption) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_text)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_checkbox)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_checked)
          BuyerOptionStyle.ADAPTER.encodeWithTag(writer, 5, value.style)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these steps run in exactly the
        // reverse order of the forward encode to produce the same bytes. Any field added to one
        // encode must be mirrored here in reverse.
        override fun encode(writer: ReverseProtoWriter, value: BuyerOption) {
          writer.writeBytes(value.unknownFields)
          BuyerOptionStyle.ADAPTER.encodeWithTag(writer, 5, value.style)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_checked)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_checkbox)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Accepts tags in any order, and a repeated tag overwrites the earlier value. Tags other
        // than 1 to 5 are kept as unknown bytes through readUnknownField.
        override fun decode(reader: ProtoReader): BuyerOption {
          var id: String? = null
          var display_text: String? = null
          var show_checkbox: Boolean? = null
          var is_checked: Boolean? = null
          var style: BuyerOptionStyle? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> display_text = ProtoAdapter.STRING.decode(reader)
              3 -> show_checkbox = ProtoAdapter.BOOL.decode(reader)
              4 -> is_checked = ProtoAdapter.BOOL.decode(reader)
              // A style number other than 1 or 2, such as 3, makes fromValue return null and the
              // adapter throw. The raw 3 is then stored under tag 5, and style stays null unless a
              // later tag 5 carries a known value.
              5 -> try {
                style = BuyerOptionStyle.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unrecognized enum values are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // If style arrived only as an unrecognized number, the check below throws for style even
          // though its bytes were kept, so such a payload cannot be decoded into a BuyerOption.
          return BuyerOption(
              id = id ?: throw missingRequiredFields(id, "id"),
              display_text = display_text ?: throw missingRequiredFields(display_text, "display_text"),
              show_checkbox = show_checkbox ?: throw missingRequiredFields(show_checkbox, "show_checkbox"),
              is_checked = is_checked ?: throw missingRequiredFields(is_checked, "is_checked"),
              style = style ?: throw missingRequiredFields(style, "style"),
              unknownFields = unknownFields
          )
        }

        // No BuyerOption field is marked for redaction, so only the unknown bytes are dropped and
        // every visible value is kept.
        override fun redact(value: BuyerOption): BuyerOption = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Writes and reads the message through ADAPTER, so parceling follows the same encode and
       * decode rules, including the required-field checks on the way back.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<BuyerOption> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin builder DSL that runs block on a fresh Builder and then calls build(). It throws
       * the same missing-field exception if block leaves any of the five fields unset.
       */
      inline fun build(block: Builder.() -> Unit): BuyerOption = Builder().apply(block).build()
    }
  }

  // Wire enum whose value is the integer sent on the wire. Only the numbers 1 and 2 are
  // recognized.
  enum class BuyerOptionStyle(
    override val value: Int
  ) : WireEnum {
    BOLDED_PROMPT(1),

    LABEL(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BuyerOptionStyle> = object : EnumAdapter<BuyerOptionStyle>(
        BuyerOptionStyle::class, 
        PROTO_2, 
        null
      ) {
        // EnumAdapter reads a varint and maps it through fromValue. A null result is what raises
        // the EnumConstantNotFoundException caught in BuyerOption's decode.
        override fun fromValue(value: Int): BuyerOptionStyle? = BuyerOptionStyle.fromValue(value)
      }

      /**
       * Maps 1 to BOLDED_PROMPT and 2 to LABEL. Any other number, including 0 and negative values,
       * gives null instead of throwing.
       */
      @JvmStatic
      fun fromValue(value: Int): BuyerOptionStyle? = when (value) {
        1 -> BOLDED_PROMPT
        2 -> LABEL
        else -> null
      }
    }
  }

  // Wrapper message holding a repeated BuyerOption under tag 1. The default is an empty list,
  // which adds no bytes for tag 1 when encoded.
  class BuyerOptions(
    buyer_options: List<BuyerOption> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BuyerOptions, BuyerOptions.Builder>(ADAPTER, unknownFields) {
    /**
     * The field exposed to callers is the result of immutableCopyOf on the constructor argument,
     * with the field name passed for its error messages.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.EmailInputDisplayRequest${'$'}BuyerOption#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
    )
    @JvmField
    val buyer_options: List<BuyerOption> = immutableCopyOf("buyer_options", buyer_options)

    /**
     * Hands the builder the same list reference this message holds. build() sends it back through
     * immutableCopyOf.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.buyer_options = buyer_options
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * List equality is element-wise and order-sensitive, so the same options in a different order
     * make unequal messages.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BuyerOptions) return false
      if (unknownFields != other.unknownFields) return false
      return buyer_options == other.buyer_options
    }

    /**
     * Uses the same 0-means-unset cache as the other hashCode overrides, here folding in the whole
     * list's hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + buyer_options.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty list is left out entirely, so an empty BuyerOptions prints BuyerOptions{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (buyer_options.isNotEmpty()) result += """buyer_options=$buyer_options"""
      return result.joinToString(prefix = "BuyerOptions{", separator = ", ", postfix = "}")
    }

    fun copy(
      buyer_options: List<BuyerOption> = this.buyer_options,
      unknownFields: ByteString = this.unknownFields
    ): BuyerOptions = BuyerOptions(buyer_options, unknownFields)

    class Builder : Message.Builder<BuyerOptions, Builder>() {
      @JvmField
      var buyer_options: List<BuyerOption> = emptyList()

      // checkElementsNotNull rejects a list containing nulls, which a Java caller could pass.
      // Assigning the @JvmField var directly skips this check.
      fun buyer_options(buyer_options: List<BuyerOption>): Builder {
        checkElementsNotNull(buyer_options)
        this.buyer_options = buyer_options
        return this
      }

      // This message has no required fields, so build() never fails for missing values.
      override fun build(): BuyerOptions {
        return BuyerOptions(
            buyer_options = buyer_options,
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BuyerOptions> = object : ProtoAdapter<BuyerOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        BuyerOptions::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.EmailInputDisplayRequest.BuyerOptions", 
        PROTO_2, 
        null, 
        "displays/email_input_display.proto"
      ) {
        // asRepeated sizes each element as its own tag-1 record, because message elements are not
        // packed. For example, two options of 10 encoded bytes each take 2 × (1 key byte + 1
        // length byte + 10) = 24 bytes.
        override fun encodedSize(value: BuyerOptions): Int {
          var size = value.unknownFields.size
          size += BuyerOption.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buyer_options)
          return size
        }

        override fun encode(writer: ProtoWriter, value: BuyerOptions) {
          BuyerOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buyer_options)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the unknown bytes first because this writer prepends. They therefore end up after
        // the options, as in the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BuyerOptions) {
          writer.writeBytes(value.unknownFields)
          BuyerOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buyer_options)
        }

        // Each tag-1 record appends one decoded element, so wire order becomes list order, and
        // repeated records add to the list instead of replacing it.
        override fun decode(reader: ProtoReader): BuyerOptions {
          var buyer_options = mutableListOf<BuyerOption>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> buyer_options.add(BuyerOption.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return BuyerOptions(
              buyer_options = buyer_options,
              unknownFields = unknownFields
          )
        }

        // Redacts each element with BuyerOption.ADAPTER and drops the unknown bytes at this level.
        override fun redact(value: BuyerOptions): BuyerOptions = value.copy(
          buyer_options = value.buyer_options.redactElements(BuyerOption.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<BuyerOptions> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs block on a fresh Builder and builds; with no required fields, this cannot fail for
       * missing values.
       */
      inline fun build(block: Builder.() -> Unit): BuyerOptions = Builder().apply(block).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmailInputDisplayRequest> = object : ProtoAdapter<EmailInputDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailInputDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.EmailInputDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/email_input_display.proto"
    ) {
      // Null optional fields add nothing. The required flag always adds 2 bytes: key byte 48 for
      // tag 6 plus a one-byte varint. A present buyer_options adds one key byte, a length varint
      // and BuyerOptions' own encoded size.
      override fun encodedSize(value: EmailInputDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hint_text_override)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.done_button_text_override)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.fine_print)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email_prefill)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.up_button_content_description)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.apply_receipt_typing_timeout)
        size += BuyerOptions.ADAPTER.encodedSizeWithTag(7, value.buyer_options)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.show_opt_out_of_ads)
        return size
      }

      // Writes tags 1 to 8 in ascending order, skipping null optionals, and appends the unknown
      // bytes last.
      override fun encode(writer: ProtoWriter, value: EmailInputDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hint_text_override)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.done_button_text_override)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fine_print)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_prefill)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.up_button_content_description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.apply_receipt_typing_timeout)
        BuyerOptions.ADAPTER.encodeWithTag(writer, 7, value.buyer_options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_opt_out_of_ads)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, so the prepending writer produces the same byte
      // order. Both overrides must change together.
      override fun encode(writer: ReverseProtoWriter, value: EmailInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_opt_out_of_ads)
        BuyerOptions.ADAPTER.encodeWithTag(writer, 7, value.buyer_options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.apply_receipt_typing_timeout)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.up_button_content_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_prefill)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fine_print)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.done_button_text_override)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hint_text_override)
      }

      // A later occurrence of a tag replaces the earlier one. This includes tag 7, where a second
      // BuyerOptions record replaces the first instead of merging its list into it.
      override fun decode(reader: ProtoReader): EmailInputDisplayRequest {
        var hint_text_override: String? = null
        var done_button_text_override: String? = null
        var fine_print: String? = null
        var email_prefill: String? = null
        var up_button_content_description: String? = null
        var apply_receipt_typing_timeout: Boolean? = null
        var buyer_options: BuyerOptions? = null
        var show_opt_out_of_ads: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hint_text_override = ProtoAdapter.STRING.decode(reader)
            2 -> done_button_text_override = ProtoAdapter.STRING.decode(reader)
            3 -> fine_print = ProtoAdapter.STRING.decode(reader)
            4 -> email_prefill = ProtoAdapter.STRING.decode(reader)
            5 -> up_button_content_description = ProtoAdapter.STRING.decode(reader)
            6 -> apply_receipt_typing_timeout = ProtoAdapter.BOOL.decode(reader)
            7 -> buyer_options = BuyerOptions.ADAPTER.decode(reader)
            8 -> show_opt_out_of_ads = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Only the required flag is checked. A payload without tag 6 throws here even when every
        // other field decoded.
        return EmailInputDisplayRequest(
            hint_text_override = hint_text_override,
            done_button_text_override = done_button_text_override,
            fine_print = fine_print,
            email_prefill = email_prefill,
            up_button_content_description = up_button_content_description,
            apply_receipt_typing_timeout = apply_receipt_typing_timeout ?: throw missingRequiredFields(apply_receipt_typing_timeout, "apply_receipt_typing_timeout"),
            buyer_options = buyer_options,
            show_opt_out_of_ads = show_opt_out_of_ads,
            unknownFields = unknownFields
        )
      }

      // Redacts buyer_options when present and drops the unknown bytes. The string fields are kept
      // because none is marked for redaction.
      override fun redact(value: EmailInputDisplayRequest): EmailInputDisplayRequest = value.copy(
        buyer_options = value.buyer_options?.let(BuyerOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Throws like Builder.build() when block never sets apply_receipt_typing_timeout.
     */
    inline fun build(block: Builder.() -> Unit): EmailInputDisplayRequest = Builder().apply(block).build()

    /**
     * Parcels the outer message through ADAPTER, which also carries the nested buyer options and
     * their unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EmailInputDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
