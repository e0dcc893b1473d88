/*
 * Carries the data for a tip-selection screen as a proto2 message with two nested message types
 * and one Wire adapter per type. Each message holds immutable fields. Its Builder collects values
 * in mutable form, and build() rejects any unset required field; newBuilder() and copy() go the
 * other way, from a message back to editable values. The companion ADAPTER does the byte sizing,
 * encoding, decoding and redaction, and the parent's adapter hands tags 3 and 10 to the nested
 * adapters. Unknown tags met while decoding are kept in unknownFields and written back on encode,
 * so fields this code does not declare survive a round trip.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A request to Bran to display the pick tip buttons.
 *
 * @param total The formatted total.
 * @param includes_auto_gratuity True if the total included an auto-gratuity.
 * @param tip_options The tip options.
 * @param round_up_tip An optional option to round the tip up.
 * @param allow_custom_tip True if a custom tip may be entered.
 * @param buyer_language_button_text The text to display on the button which allows the buyer to
 * change their language preference. This field is required.
 * @param display_buyer_language_button True to show the change language button, false to hide it.
 * @param supported_locales The supported locales with their display text.
 * @param disclaimer The disclaimer text. Required.
 */
class PickTipDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.REQUIRED,
    schemaIndex = 0
  )
  val total: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = Label.REQUIRED,
    schemaIndex = 1
  )
  val includes_auto_gratuity: Boolean,
  tip_options: List<TipOption> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = Label.REQUIRED,
    schemaIndex = 3
  )
  val allow_custom_tip: Boolean,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.REQUIRED,
    schemaIndex = 4
  )
  val buyer_language_button_text: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = Label.REQUIRED,
    schemaIndex = 5
  )
  val display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.REQUIRED,
    schemaIndex = 7
  )
  val disclaimer: String,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.x2.bran.api.PickTipDisplayRequest${'$'}RoundUpTipOption#ADAPTER",
    schemaIndex = 8
  )
  val round_up_tip: RoundUpTipOption? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickTipDisplayRequest, PickTipDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // The field is declared in the body, not as a constructor property, so the constructor argument
  // can be replaced by an immutable copy. Later changes to the list a caller passed in do not show
  // through this message.
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.PickTipDisplayRequest${'$'}TipOption#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 2
  )
  val tip_options: List<TipOption> = immutableCopyOf("tip_options", tip_options)

  // Copied into an immutable list for the same reason as tip_options. The list is empty by
  // default, and an empty list is valid even though the field is repeated.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 6
  )
  val supported_locales: List<LocaleAndDisplayText> =
      immutableCopyOf("supported_locales", supported_locales)

  /**
   * A tip option.
   * @param amount The tip amount.
   * @param display_amount A display-ready version of the tip amount, suitable for the buyer to see.
   * @param percentage The percentage represented by this tip.
   * @param display_percentage Optional display-formatted version of the `percentage` field.
   */
  class TipOption(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = Label.REQUIRED,
      schemaIndex = 0
    )
    val amount: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = Label.REQUIRED,
      schemaIndex = 1
    )
    val display_amount: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      schemaIndex = 2
    )
    val percentage: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
    )
    val display_percentage: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TipOption, TipOption.Builder>(ADAPTER, unknownFields) {
    // Seeds a Builder with every field and the retained unknown bytes, so newBuilder().build()
    // gives an equal option. Editing the builder never changes this instance.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.display_amount = display_amount
      builder.percentage = percentage
      builder.display_percentage = display_percentage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Unknown bytes take part in equality. Two options with the same known fields but different
    // unrecognized data from decoding are therefore not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TipOption) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (display_amount != other.display_amount) return false
      if (percentage != other.percentage) return false
      if (display_percentage != other.display_percentage) return false
      return true
    }

    // Caches the result in the base class's hashCode slot. Zero means not yet computed, so an
    // option whose hash really is 0 is recomputed on every call. Each field folds in as result *
    // 37 + fieldHash, starting from the unknown bytes' hash, and a null optional counts as 0. For
    // example, an accumulated 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amount.hashCode()
        result = result * 37 + display_amount.hashCode()
        result = result * 37 + (percentage?.hashCode() ?: 0)
        result = result * 37 + (display_percentage?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // String fields go through sanitize before printing. Optional fields are listed only when
    // non-null, so an option without percentages prints just amount and display_amount inside
    // TipOption{...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amount=$amount"""
      result += """display_amount=${sanitize(display_amount)}"""
      if (percentage != null) result += """percentage=$percentage"""
      if (display_percentage != null) result += """display_percentage=${sanitize(display_percentage)}"""
      return result.joinToString(prefix = "TipOption{", separator = ", ", postfix = "}")
    }

    // Builds a new option with the named fields replaced. If unknownFields is left at its default,
    // the original's unrecognized bytes are carried into the copy.
    fun copy(
      amount: Long = this.amount,
      display_amount: String = this.display_amount,
      percentage: Double? = this.percentage,
      display_percentage: String? = this.display_percentage,
      unknownFields: ByteString = this.unknownFields
    ): TipOption = TipOption(amount, display_amount, percentage, display_percentage, unknownFields)

    // Every field is nullable here so build() can tell an unset required field from a set one.
    // Each setter returns this for chaining.
    class Builder : Message.Builder<TipOption, Builder>() {
      @JvmField
      var amount: Long? = null

      @JvmField
      var display_amount: String? = null

      @JvmField
      var percentage: Double? = null

      @JvmField
      var display_percentage: String? = null

      fun amount(amount: Long): Builder {
        this.amount = amount
        return this
      }

      fun display_amount(display_amount: String): Builder {
        this.display_amount = display_amount
        return this
      }

      // Accepts null, which clears an earlier value so the field is left out on encode.
      fun percentage(percentage: Double?): Builder {
        this.percentage = percentage
        return this
      }

      fun display_percentage(display_percentage: String?): Builder {
        this.display_percentage = display_percentage
        return this
      }

      // amount and display_amount must have been set, or missingRequiredFields throws naming the
      // field. The optional fields pass through as null. buildUnknownFields supplies any bytes
      // added through addUnknownFields, such as those copied in by newBuilder.
      override fun build(): TipOption {
        return TipOption(
            amount = amount ?: throw missingRequiredFields(amount, "amount"),
            display_amount = display_amount ?: throw missingRequiredFields(display_amount,
                "display_amount"),
            percentage = percentage,
            display_percentage = display_percentage,
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Proto2 adapter for the option, identified by its type URL and source .proto path. The
       * parent adapter uses it for tag 3, and CREATOR uses it for parceling.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TipOption> = object : ProtoAdapter<TipOption>(
        FieldEncoding.LENGTH_DELIMITED,
        TipOption::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayRequest.TipOption",
        Syntax.PROTO_2,
        null,
        "displays/pick_tip_display.proto"
      ) {
        // Must agree byte for byte with encode, because the enclosing message's length prefix for
        // each option relies on this size. Example: amount 150 takes 1 key byte plus a 2-byte
        // varint, and a 5-character ASCII display_amount takes 1 key byte, 1 length byte and 5
        // bytes, for 10 bytes. A set percentage adds 9 bytes, and unset optionals add nothing.
        override fun encodedSize(value: TipOption): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_amount)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.percentage)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.display_percentage)
          return size
        }

        // Writes the fields in ascending tag order, leaving out null optionals, then appends the
        // unknown bytes unchanged.
        override fun encode(writer: ProtoWriter, value: TipOption) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_amount)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.percentage)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.display_percentage)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
        // order. Unknown bytes are written first and tag 1 last, which gives the same byte layout
        // as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: TipOption) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.display_percentage)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.percentage)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_amount)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        }

        // Reads every tag in the message body. When a scalar tag appears twice, the last value
        // wins: amount 100 followed by amount 200 decodes as 200. readUnknownField captures
        // unrecognized tags, and forEachTag returns them as the unknown bytes.
        override fun decode(reader: ProtoReader): TipOption {
          var amount: Long? = null
          var display_amount: String? = null
          var percentage: Double? = null
          var display_percentage: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amount = ProtoAdapter.INT64.decode(reader)
              2 -> display_amount = ProtoAdapter.STRING.decode(reader)
              3 -> percentage = ProtoAdapter.DOUBLE.decode(reader)
              4 -> display_percentage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked only after all tags are read, so they may arrive in any
          // order. A missing one throws instead of giving a partial option.
          return TipOption(
              amount = amount ?: throw missingRequiredFields(amount, "amount"),
              display_amount = display_amount ?: throw missingRequiredFields(display_amount,
                  "display_amount"),
              percentage = percentage,
              display_percentage = display_percentage,
              unknownFields = unknownFields
          )
        }

        // No field of this type is marked redacted, so redaction only drops the unknown bytes and
        // keeps every known value.
        override fun redact(value: TipOption): TipOption = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets the option be written to and read from an Android Parcel by encoding and decoding
       * through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<TipOption> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Applies the lambda to a fresh Builder and then builds, so it throws the same way when a
       * required field is left unset.
       */
      inline fun build(body: Builder.() -> Unit): TipOption = Builder().apply(body).build()
    }
  }

  /**
   * A round-up tip option.
   * @param tip_amount The tip amount.
   * @param display_tip_amount A display-ready version of the tip amount, suitable for the
   * buyer to see.
   */
  class RoundUpTipOption(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = Label.REQUIRED,
      schemaIndex = 0
    )
    val tip_amount: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = Label.REQUIRED,
      schemaIndex = 1
    )
    val display_tip_amount: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RoundUpTipOption, RoundUpTipOption.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes into a new Builder, so a round trip through build()
     * gives an equal option.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tip_amount = tip_amount
      builder.display_tip_amount = display_tip_amount
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, so options that differ only in unrecognized decoded data
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RoundUpTipOption) return false
      if (unknownFields != other.unknownFields) return false
      if (tip_amount != other.tip_amount) return false
      if (display_tip_amount != other.display_tip_amount) return false
      return true
    }

    /**
     * Uses the same lazy caching as TipOption. A stored 0 means not yet computed, and the hash
     * folds the unknown bytes, then tip_amount, then display_tip_amount, each as result * 37 +
     * fieldHash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tip_amount.hashCode()
        result = result * 37 + display_tip_amount.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * display_tip_amount goes through sanitize. Both fields are required, so both always appear in
     * the output.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tip_amount=$tip_amount"""
      result += """display_tip_amount=${sanitize(display_tip_amount)}"""
      return result.joinToString(prefix = "RoundUpTipOption{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new round-up option with the named fields replaced. By default it keeps the
     * original's unknown bytes.
     */
    fun copy(
      tip_amount: Long = this.tip_amount,
      display_tip_amount: String = this.display_tip_amount,
      unknownFields: ByteString = this.unknownFields
    ): RoundUpTipOption = RoundUpTipOption(tip_amount, display_tip_amount, unknownFields)

    /**
     * Both fields start as null, so build() can detect a required field that was never set.
     */
    class Builder : Message.Builder<RoundUpTipOption, Builder>() {
      @JvmField
      var tip_amount: Long? = null

      @JvmField
      var display_tip_amount: String? = null

      fun tip_amount(tip_amount: Long): Builder {
        this.tip_amount = tip_amount
        return this
      }

      fun display_tip_amount(display_tip_amount: String): Builder {
        this.display_tip_amount = display_tip_amount
        return this
      }

      // Throws through missingRequiredFields when tip_amount or display_tip_amount is still null.
      // tip_amount is checked first, so it is the one reported when both are unset.
      override fun build(): RoundUpTipOption {
        return RoundUpTipOption(
            tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
            display_tip_amount = display_tip_amount ?: throw missingRequiredFields(
                display_tip_amount, "display_tip_amount"),
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Adapter for the round-up option. The parent uses it for tag 10, and CREATOR uses it for
       * parceling.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RoundUpTipOption> = object : ProtoAdapter<RoundUpTipOption>(
        FieldEncoding.LENGTH_DELIMITED,
        RoundUpTipOption::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayRequest.RoundUpTipOption",
        Syntax.PROTO_2,
        null,
        "displays/pick_tip_display.proto"
      ) {
        // Must match encode exactly. Example: tip_amount 25 takes 1 key byte and 1 varint byte,
        // and a 5-character ASCII display_tip_amount takes 7 bytes, for 9 bytes plus any unknown
        // bytes. A negative tip_amount encodes as a 10-byte varint.
        override fun encodedSize(value: RoundUpTipOption): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.tip_amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_tip_amount)
          return size
        }

        // Writes tag 1 then tag 2, then appends the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: RoundUpTipOption) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_tip_amount)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse because ReverseProtoWriter builds output from the end. The resulting
        // bytes match the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: RoundUpTipOption) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_tip_amount)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
        }

        // The last value seen for a repeated scalar tag wins. Any other tag is kept as unknown
        // bytes.
        override fun decode(reader: ProtoReader): RoundUpTipOption {
          var tip_amount: Long? = null
          var display_tip_amount: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tip_amount = ProtoAdapter.INT64.decode(reader)
              2 -> display_tip_amount = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Both fields are required. A message body that lacks either one throws after the whole
          // body has been read.
          return RoundUpTipOption(
              tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
              display_tip_amount = display_tip_amount ?: throw missingRequiredFields(
                  display_tip_amount, "display_tip_amount"),
              unknownFields = unknownFields
          )
        }

        // Neither field is marked redacted, so only the unknown bytes are removed.
        override fun redact(value: RoundUpTipOption): RoundUpTipOption = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator that encodes and decodes through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<RoundUpTipOption> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Applies the lambda to a fresh Builder and builds. An unset required field throws here.
       */
      inline fun build(body: Builder.() -> Unit): RoundUpTipOption = Builder().apply(
          body).build()
    }
  }

  // Hands the lists to the builder by reference. They are immutable, and build() copies them again
  // through the constructor, so this instance stays unchanged.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.includes_auto_gratuity = includes_auto_gratuity
    builder.tip_options = tip_options
    builder.allow_custom_tip = allow_custom_tip
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.disclaimer = disclaimer
    builder.round_up_tip = round_up_tip
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality. Lists are compared element by element in order, so the
  // same tip options in a different order make two requests unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickTipDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (includes_auto_gratuity != other.includes_auto_gratuity) return false
    if (tip_options != other.tip_options) return false
    if (allow_custom_tip != other.allow_custom_tip) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    if (disclaimer != other.disclaimer) return false
    if (round_up_tip != other.round_up_tip) return false
    return true
  }

  // Caches the hash in the base class slot, where 0 means not yet computed. The unknown bytes,
  // every field and both lists are folded in as result * 37 + fieldHash, and a null round_up_tip
  // counts as 0. Because the lists are immutable, a cached value cannot go stale.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + includes_auto_gratuity.hashCode()
      result = result * 37 + tip_options.hashCode()
      result = result * 37 + allow_custom_tip.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      result = result * 37 + disclaimer.hashCode()
      result = result * 37 + (round_up_tip?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Leaves out empty lists and an unset round_up_tip. Nested options print through their own
  // toString, and strings go through sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total=${sanitize(total)}"""
    result += """includes_auto_gratuity=$includes_auto_gratuity"""
    if (tip_options.isNotEmpty()) result += """tip_options=$tip_options"""
    result += """allow_custom_tip=$allow_custom_tip"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    result += """disclaimer=${sanitize(disclaimer)}"""
    if (round_up_tip != null) result += """round_up_tip=$round_up_tip"""
    return result.joinToString(prefix = "PickTipDisplayRequest{", separator = ", ", postfix = "}")
  }

  // A list passed here goes through the constructor's immutable copy again. An omitted argument
  // reuses the current value, including the unknown bytes.
  fun copy(
    total: String = this.total,
    includes_auto_gratuity: Boolean = this.includes_auto_gratuity,
    tip_options: List<TipOption> = this.tip_options,
    allow_custom_tip: Boolean = this.allow_custom_tip,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    disclaimer: String = this.disclaimer,
    round_up_tip: RoundUpTipOption? = this.round_up_tip,
    unknownFields: ByteString = this.unknownFields
  ): PickTipDisplayRequest = PickTipDisplayRequest(total, includes_auto_gratuity, tip_options,
      allow_custom_tip, buyer_language_button_text, display_buyer_language_button,
      supported_locales, disclaimer, round_up_tip, unknownFields)

  // Required scalars start as null and the two lists as empty. build() throws for any required
  // field still null, while empty lists are accepted.
  class Builder : Message.Builder<PickTipDisplayRequest, Builder>() {
    @JvmField
    var total: String? = null

    @JvmField
    var includes_auto_gratuity: Boolean? = null

    @JvmField
    var tip_options: List<TipOption> = emptyList()

    @JvmField
    var allow_custom_tip: Boolean? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    @JvmField
    var disclaimer: String? = null

    @JvmField
    var round_up_tip: RoundUpTipOption? = null

    fun total(total: String): Builder {
      this.total = total
      return this
    }

    fun includes_auto_gratuity(includes_auto_gratuity: Boolean): Builder {
      this.includes_auto_gratuity = includes_auto_gratuity
      return this
    }

    // Rejects a list containing null elements when it is set, before build. The list is kept by
    // reference until build() copies it through the constructor.
    fun tip_options(tip_options: List<TipOption>): Builder {
      checkElementsNotNull(tip_options)
      this.tip_options = tip_options
      return this
    }

    fun allow_custom_tip(allow_custom_tip: Boolean): Builder {
      this.allow_custom_tip = allow_custom_tip
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    // Checked for null elements as tip_options is. Later changes to the caller's list are visible
    // until build() runs.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    fun disclaimer(disclaimer: String): Builder {
      this.disclaimer = disclaimer
      return this
    }

    // Accepts null, which clears the round-up option so tag 10 is left out on encode.
    fun round_up_tip(round_up_tip: RoundUpTipOption?): Builder {
      this.round_up_tip = round_up_tip
      return this
    }

    // Checks the six required fields in argument order and throws at the first one still null. If
    // total and disclaimer are both unset, total is the one reported. Lists and round_up_tip pass
    // through unchecked.
    override fun build(): PickTipDisplayRequest {
      return PickTipDisplayRequest(
          total = total ?: throw missingRequiredFields(total, "total"),
          includes_auto_gratuity = includes_auto_gratuity ?: throw missingRequiredFields(
              includes_auto_gratuity, "includes_auto_gratuity"),
          tip_options = tip_options,
          allow_custom_tip = allow_custom_tip ?: throw missingRequiredFields(allow_custom_tip,
              "allow_custom_tip"),
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(
              buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button
              ?: throw missingRequiredFields(display_buyer_language_button,
                  "display_buyer_language_button"),
          supported_locales = supported_locales,
          disclaimer = disclaimer ?: throw missingRequiredFields(disclaimer, "disclaimer"),
          round_up_tip = round_up_tip,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Top-level adapter. It sizes, writes, reads and redacts the request and delegates nested
     * messages to TipOption.ADAPTER, LocaleAndDisplayText.ADAPTER and RoundUpTipOption.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickTipDisplayRequest> = object : ProtoAdapter<PickTipDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PickTipDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/pick_tip_display.proto"
    ) {
      // asRepeated sizes each list element with its own tag and length prefix, so three tip
      // options add three tagged entries. An empty list and a null round_up_tip add 0. Each BOOL
      // field costs 2 bytes, one key byte and one value byte.
      override fun encodedSize(value: PickTipDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.includes_auto_gratuity)
        size += TipOption.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tip_options)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_custom_tip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(7,
            value.supported_locales)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.disclaimer)
        size += RoundUpTipOption.ADAPTER.encodedSizeWithTag(10, value.round_up_tip)
        return size
      }

      // Writes the tags in ascending order, with each list element written as its own tag 3 or tag
      // 7 entry, and appends the unknown bytes last. No tag 9 is written.
      override fun encode(writer: ProtoWriter, value: PickTipDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includes_auto_gratuity)
        TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tip_options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_custom_tip)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.supported_locales)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.disclaimer)
        RoundUpTipOption.ADAPTER.encodeWithTag(writer, 10, value.round_up_tip)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder in reverse order, because ReverseProtoWriter fills its buffer
      // from the end. The bytes produced are the same.
      override fun encode(writer: ReverseProtoWriter, value: PickTipDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        RoundUpTipOption.ADAPTER.encodeWithTag(writer, 10, value.round_up_tip)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.disclaimer)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_custom_tip)
        TipOption.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tip_options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includes_auto_gratuity)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
      }

      // Repeated tags append in arrival order, so the tip options keep the sender's order, and
      // scalar tags overwrite earlier values. The tag numbers jump from 8 to 10, so a field
      // arriving with tag 9 goes into the unknown bytes and is written back unchanged on encode.
      override fun decode(reader: ProtoReader): PickTipDisplayRequest {
        var total: String? = null
        var includes_auto_gratuity: Boolean? = null
        val tip_options = mutableListOf<TipOption>()
        var allow_custom_tip: Boolean? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        var disclaimer: String? = null
        var round_up_tip: RoundUpTipOption? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = ProtoAdapter.STRING.decode(reader)
            2 -> includes_auto_gratuity = ProtoAdapter.BOOL.decode(reader)
            3 -> tip_options.add(TipOption.ADAPTER.decode(reader))
            4 -> allow_custom_tip = ProtoAdapter.BOOL.decode(reader)
            5 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            6 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            7 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            8 -> disclaimer = ProtoAdapter.STRING.decode(reader)
            10 -> round_up_tip = RoundUpTipOption.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required fields are checked only after the whole body is read. The mutable lists
        // collected above become immutable copies in the constructor.
        return PickTipDisplayRequest(
            total = total ?: throw missingRequiredFields(total, "total"),
            includes_auto_gratuity = includes_auto_gratuity ?: throw missingRequiredFields(
                includes_auto_gratuity, "includes_auto_gratuity"),
            tip_options = tip_options,
            allow_custom_tip = allow_custom_tip ?: throw missingRequiredFields(allow_custom_tip,
                "allow_custom_tip"),
            buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(
                buyer_language_button_text, "buyer_language_button_text"),
            display_buyer_language_button = display_buyer_language_button
                ?: throw missingRequiredFields(display_buyer_language_button,
                    "display_buyer_language_button"),
            supported_locales = supported_locales,
            disclaimer = disclaimer ?: throw missingRequiredFields(disclaimer, "disclaimer"),
            round_up_tip = round_up_tip,
            unknownFields = unknownFields
        )
      }

      // Redacts each tip option, each locale entry and the round-up option through their own
      // adapters, and clears this message's unknown bytes. The top-level fields are kept, since
      // none is marked redacted.
      override fun redact(value: PickTipDisplayRequest): PickTipDisplayRequest = value.copy(
          tip_options = value.tip_options.redactElements(TipOption.ADAPTER),
          supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
          round_up_tip = value.round_up_tip?.let(RoundUpTipOption.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the request. Parceling runs the full encode and decode, so the
     * required-field checks apply when a request is read back.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickTipDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and calls build(). It throws for any required field
     * the lambda leaves unset.
     */
    inline fun build(body: Builder.() -> Unit): PickTipDisplayRequest =
        Builder().apply(body).build()
  }
}
