/*
 * Defines a proto2 message for one piece of a display chain, holding at most one of six kinds of
 * content: plain text, subtle text, an animated money amount, a line break, an icon glyph, or
 * clickable text with an action id. Each message class is immutable and pairs with a mutable
 * Builder, a copy function and a companion ADAPTER that Wire uses to size, encode, decode and
 * redact it, and CREATOR sends Android parcelling through that same ADAPTER. Decoding runs top
 * down: the outer ADAPTER reads tags 1 to 6 and hands each nested payload to that type's ADAPTER.
 * Unrecognized tags are kept as unknown-field bytes and written back out on encode. The
 * single-choice rule is enforced twice: the Builder setters clear sibling fields, and each
 * constructor's init check rejects more than one non-null member.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each constructor parameter is one member of the element oneof. unknownFields holds the bytes of
 * tags this class does not read, and is passed to AndroidMessage so that encode, equals and
 * hashCode all take it into account.
 */
class CashAppLocalDisplayChainElement(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "element",
    schemaIndex = 0
  )
  val standard_text: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "element",
    schemaIndex = 1
  )
  val subtle_text: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}MoneyDelta#ADAPTER",
    oneofName = "element",
    schemaIndex = 2
  )
  val money_delta: MoneyDelta? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}NewLine#ADAPTER",
    oneofName = "element",
    schemaIndex = 3
  )
  val new_line: NewLine? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}Glyph#ADAPTER",
    oneofName = "element",
    schemaIndex = 4
  )
  val glyph: Glyph? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}ClickableText#ADAPTER",
    oneofName = "element",
    schemaIndex = 5
  )
  val clickable_text: ClickableText? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalDisplayChainElement, CashAppLocalDisplayChainElement.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction path, including Builder.build, copy and ADAPTER.decode, so any of
   * them throws IllegalArgumentException when two or more members are set. Zero members set is
   * allowed and encodes as an element with an empty body.
   */
  init {
    // countNonNull counts the arguments that are not null; standard_text plus glyph gives 2, which
    // fails the check.
    require(countNonNull(standard_text, subtle_text, money_delta, new_line, glyph, clickable_text) <= 1) {
      "At most one of standard_text, subtle_text, money_delta, new_line, glyph, clickable_text may be non-null"
    }
  }

  /**
   * Copies every field, including the unknown bytes, into a fresh Builder through its public
   * fields rather than the setters, so the sibling-clearing logic does not run. Because this
   * instance already passed the init check, at most one copied member is non-null.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standard_text = standard_text
    builder.subtle_text = subtle_text
    builder.money_delta = money_delta
    builder.new_line = new_line
    builder.glyph = glyph
    builder.clickable_text = clickable_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the known fields, so two elements with the same visible content
   * but different unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalDisplayChainElement) return false
    if (unknownFields != other.unknownFields) return false
    if (standard_text != other.standard_text) return false
    if (subtle_text != other.subtle_text) return false
    if (money_delta != other.money_delta) return false
    if (new_line != other.new_line) return false
    if (glyph != other.glyph) return false
    if (clickable_text != other.clickable_text) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
   * combination that happens to hash to 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, with a null field counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standard_text?.hashCode() ?: 0)
      result = result * 37 + (subtle_text?.hashCode() ?: 0)
      result = result * 37 + (money_delta?.hashCode() ?: 0)
      result = result * 37 + (new_line?.hashCode() ?: 0)
      result = result * 37 + (glyph?.hashCode() ?: 0)
      result = result * 37 + (clickable_text?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an element holding just the CASH_APP_ICON glyph prints as
   * CashAppLocalDisplayChainElement{glyph=Glyph{glyph=CASH_APP_ICON}}. Text members pass through
   * sanitize before they are added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standard_text != null) result += """standard_text=${sanitize(standard_text)}"""
    if (subtle_text != null) result += """subtle_text=${sanitize(subtle_text)}"""
    if (money_delta != null) result += """money_delta=$money_delta"""
    if (new_line != null) result += """new_line=$new_line"""
    if (glyph != null) result += """glyph=$glyph"""
    if (clickable_text != null) result += """clickable_text=$clickable_text"""
    return result.joinToString(prefix = "CashAppLocalDisplayChainElement{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the init check runs again. Overriding one member while
   * another stays at its current non-null default throws; for example, copy(glyph = g) on an
   * element that holds standard_text fails. Pass the old member as null alongside the new one.
   */
  fun copy(
    standard_text: String? = this.standard_text,
    subtle_text: String? = this.subtle_text,
    money_delta: MoneyDelta? = this.money_delta,
    new_line: NewLine? = this.new_line,
    glyph: Glyph? = this.glyph,
    clickable_text: ClickableText? = this.clickable_text,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalDisplayChainElement = CashAppLocalDisplayChainElement(standard_text, subtle_text, money_delta, new_line, glyph, clickable_text, unknownFields)

  /**
   * Mutable staging area for one element. Its fields are public, and assigning them directly skips
   * the sibling clearing that the setter functions do, so if two are assigned that way, build
   * throws.
   */
  class Builder : Message.Builder<CashAppLocalDisplayChainElement, Builder>() {
    // Every field starts null, and build passes nulls straight through because no member of the
    // oneof is required.
    @JvmField
    var standard_text: String? = null

    @JvmField
    var subtle_text: String? = null

    @JvmField
    var money_delta: MoneyDelta? = null

    @JvmField
    var new_line: NewLine? = null

    @JvmField
    var glyph: Glyph? = null

    @JvmField
    var clickable_text: ClickableText? = null

    // Setting one member of the "element" oneof clears the others.
    fun standard_text(standard_text: String?): Builder {
      // Assigns first and then clears the five siblings. Passing null therefore empties the whole
      // oneof, and the Builder then builds an element with nothing set.
      this.standard_text = standard_text
      this.subtle_text = null
      this.money_delta = null
      this.new_line = null
      this.glyph = null
      this.clickable_text = null
      return this
    }

    fun subtle_text(subtle_text: String?): Builder {
      this.subtle_text = subtle_text
      this.standard_text = null
      this.money_delta = null
      this.new_line = null
      this.glyph = null
      this.clickable_text = null
      return this
    }

    fun money_delta(money_delta: MoneyDelta?): Builder {
      // The MoneyDelta stored here already satisfied its own required-field and animate checks
      // when it was constructed, so only the outer one-member rule remains for build.
      this.money_delta = money_delta
      this.standard_text = null
      this.subtle_text = null
      this.new_line = null
      this.glyph = null
      this.clickable_text = null
      return this
    }

    fun new_line(new_line: NewLine?): Builder {
      this.new_line = new_line
      this.standard_text = null
      this.subtle_text = null
      this.money_delta = null
      this.glyph = null
      this.clickable_text = null
      return this
    }

    fun glyph(glyph: Glyph?): Builder {
      this.glyph = glyph
      this.standard_text = null
      this.subtle_text = null
      this.money_delta = null
      this.new_line = null
      this.clickable_text = null
      return this
    }

    fun clickable_text(clickable_text: ClickableText?): Builder {
      this.clickable_text = clickable_text
      this.standard_text = null
      this.subtle_text = null
      this.money_delta = null
      this.new_line = null
      this.glyph = null
      return this
    }

    // Passes the fields straight to the constructor, whose init check is the last guard against
    // two members set through the public fields. buildUnknownFields returns the bytes added
    // through addUnknownFields, such as those newBuilder copied over.
    override fun build(): CashAppLocalDisplayChainElement = CashAppLocalDisplayChainElement(
      standard_text = standard_text,
      subtle_text = subtle_text,
      money_delta = money_delta,
      new_line = new_line,
      glyph = glyph,
      clickable_text = clickable_text,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Icon kinds for Glyph. Each constant carries its proto number as value, and it is that number
   * (1 or 2) that goes on the wire, not the ordinal.
   */
  enum class GlyphType(
    override val value: kotlin.Int
  ) : WireEnum {
    CASH_APP_ICON(1),

    LOCAL_CASH(2);

    companion object {
      /**
       * EnumAdapter writes a constant as its value varint and, on decode, calls fromValue. A null
       * result there makes the adapter throw EnumConstantNotFoundException, which Glyph's decode
       * catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<GlyphType> = object : EnumAdapter<GlyphType>(
        GlyphType::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(value: kotlin.Int): GlyphType? = GlyphType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: kotlin.Int): GlyphType? = when (value) {
        1 -> CASH_APP_ICON
        2 -> LOCAL_CASH
        else -> null
      }
    }
  }

  // A currency symbol with some text appearing after it.
  // The text may be animated between an initial value and a final value.
  class MoneyDelta(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val currency_symbol: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    val initial_text: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    val final_text: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
    )
    val increment_amount_text: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}MoneyDelta${'$'}Delayed#ADAPTER",
      oneofName = "animate",
      schemaIndex = 4
    )
    val delayed: Delayed? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}MoneyDelta${'$'}SkipToFinalNoAnimation#ADAPTER",
      oneofName = "animate",
      schemaIndex = 5
    )
    val skip_to_final_no_animation: SkipToFinalNoAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<MoneyDelta, MoneyDelta.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the animate pair is checked here. The three required strings are non-null by type, so a
     * MoneyDelta with neither delayed nor skip_to_final_no_animation set is valid.
     */
    init {
      require(countNonNull(delayed, skip_to_final_no_animation) <= 1) {
        "At most one of delayed, skip_to_final_no_animation may be non-null"
      }
    }

    /**
     * Assigns the public Builder fields directly, like the outer newBuilder, so no animate
     * clearing happens; the copied state already passed the init check.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.currency_symbol = currency_symbol
      builder.initial_text = initial_text
      builder.final_text = final_text
      builder.increment_amount_text = increment_amount_text
      builder.delayed = delayed
      builder.skip_to_final_no_animation = skip_to_final_no_animation
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Checks the unknown bytes first, then each field in declaration order, and returns false at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MoneyDelta) return false
      if (unknownFields != other.unknownFields) return false
      if (currency_symbol != other.currency_symbol) return false
      if (initial_text != other.initial_text) return false
      if (final_text != other.final_text) return false
      if (increment_amount_text != other.increment_amount_text) return false
      if (delayed != other.delayed) return false
      if (skip_to_final_no_animation != other.skip_to_final_no_animation) return false
      return true
    }

    /**
     * Required strings are hashed directly because they cannot be null, while each optional field
     * adds 0 when absent. The result is cached under the same 0-means-unset rule as the outer
     * hashCode.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + currency_symbol.hashCode()
        result = result * 37 + initial_text.hashCode()
        result = result * 37 + final_text.hashCode()
        result = result * 37 + (increment_amount_text?.hashCode() ?: 0)
        result = result * 37 + (delayed?.hashCode() ?: 0)
        result = result * 37 + (skip_to_final_no_animation?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The three required strings are always listed and the optional fields only when non-null.
     * Every string passes through sanitize, while the nested messages print through their own
     * toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """currency_symbol=${sanitize(currency_symbol)}"""
      result += """initial_text=${sanitize(initial_text)}"""
      result += """final_text=${sanitize(final_text)}"""
      if (increment_amount_text != null) result += """increment_amount_text=${sanitize(increment_amount_text)}"""
      if (delayed != null) result += """delayed=$delayed"""
      if (skip_to_final_no_animation != null) result += """skip_to_final_no_animation=$skip_to_final_no_animation"""
      return result.joinToString(prefix = "MoneyDelta{", separator = ", ", postfix = "}")
    }

    /**
     * Uses the same constructor path as build, so copy(skip_to_final_no_animation = s) on a value
     * that has delayed set throws from init. Override delayed = null in the same call.
     */
    fun copy(
      currency_symbol: String = this.currency_symbol,
      initial_text: String = this.initial_text,
      final_text: String = this.final_text,
      increment_amount_text: String? = this.increment_amount_text,
      delayed: Delayed? = this.delayed,
      skip_to_final_no_animation: SkipToFinalNoAnimation? = this.skip_to_final_no_animation,
      unknownFields: ByteString = this.unknownFields
    ): MoneyDelta = MoneyDelta(currency_symbol, initial_text, final_text, increment_amount_text, delayed, skip_to_final_no_animation, unknownFields)

    // Stay at initial_text for a delay, then animate to final_text
    class Delayed(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
      )
      val delay_milliseconds: Int,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Delayed, Delayed.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.delay_milliseconds = delay_milliseconds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Delayed) return false
        if (unknownFields != other.unknownFields) return false
        if (delay_milliseconds != other.delay_milliseconds) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + delay_milliseconds.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """delay_milliseconds=$delay_milliseconds"""
        return result.joinToString(prefix = "Delayed{", separator = ", ", postfix = "}")
      }

      // Builds a new Delayed, keeping the existing delay and unknown bytes unless they are
      // overridden.
      fun copy(delay_milliseconds: Int = this.delay_milliseconds, unknownFields: ByteString =
          this.unknownFields): Delayed = Delayed(delay_milliseconds, unknownFields)

      class Builder : Message.Builder<Delayed, Builder>() {
        // Boxed and null at first, so build can tell an unset delay from 0; setting 0 explicitly
        // satisfies the requirement.
        @JvmField
        var delay_milliseconds: Int? = null

        // Takes a non-null Int, so this setter cannot clear the field once it is set; only a
        // direct assignment of null to the public field can.
        fun delay_milliseconds(delay_milliseconds: Int): Builder {
          this.delay_milliseconds = delay_milliseconds
          return this
        }

        // Throws the exception that missingRequiredFields builds, naming delay_milliseconds, when
        // no delay was ever set, so every Delayed carries a number.
        override fun build(): Delayed = Delayed(
          delay_milliseconds = delay_milliseconds
              ?: throw missingRequiredFields(delay_milliseconds, "delay_milliseconds"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Delayed> = object : ProtoAdapter<Delayed>(
          FieldEncoding.LENGTH_DELIMITED,
          Delayed::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.MoneyDelta.Delayed",
          PROTO_2,
          null,
          "displays/cash_app_local_elements.proto"
        ) {
          // Size is the unknown bytes plus the key and varint for tag 1. A delay of 300 needs one
          // key byte and two varint bytes, because 300 is above 127, for 3 bytes in total.
          override fun encodedSize(value: Delayed): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.delay_milliseconds)
            return size
          }

          // Writes tag 1 first and appends the unknown bytes last.
          override fun encode(writer: ProtoWriter, value: Delayed) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.delay_milliseconds)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds its output from the end backward, so the calls run opposite
          // to the forward encode to produce the same byte layout: tag 1 first and unknown bytes
          // last.
          override fun encode(writer: ReverseProtoWriter, value: Delayed) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.delay_milliseconds)
          }

          // forEachTag loops over every tag in the message and returns the bytes of the fields
          // sent to readUnknownField. A missing tag 1 throws after the loop, and a repeated tag 1
          // keeps the last value read.
          override fun decode(reader: ProtoReader): Delayed {
            var delay_milliseconds: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> delay_milliseconds = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Delayed(
              delay_milliseconds = delay_milliseconds
                  ?: throw missingRequiredFields(delay_milliseconds, "delay_milliseconds"),
              unknownFields = unknownFields
            )
          }

          // No field is marked for redaction, so only the unknown bytes are dropped and the delay
          // itself stays.
          override fun redact(value: Delayed): Delayed = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelling goes through ADAPTER, so a parcel holds the same protobuf bytes that encode
         * writes, and reading it back runs decode with its required-field check.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Delayed> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin entry point: the lambda sets fields on a fresh Builder, then build enforces the
         * required delay, for example Delayed.build { delay_milliseconds = 500 }.
         */
        fun build(body: Builder.() -> Unit): Delayed = Builder().apply(body).build()
      }
    }

    /**
     * Carries no fields of its own: being set in the animate oneof is the whole signal, and only
     * unknown bytes travel with it. Choosing it through the MoneyDelta Builder clears delayed.
     */
    class SkipToFinalNoAnimation(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<SkipToFinalNoAnimation, SkipToFinalNoAnimation.Builder>(ADAPTER,
        unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkipToFinalNoAnimation) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Needs no caching because the hash is just that of the unknown bytes, so every instance
       * without unknown bytes hashes alike and equals every other.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Prints the bare name even when unknown bytes are present.
       */
      override fun toString(): String = "SkipToFinalNoAnimation{}"

      fun copy(unknownFields: ByteString = this.unknownFields): SkipToFinalNoAnimation =
          SkipToFinalNoAnimation(unknownFields)

      class Builder : Message.Builder<SkipToFinalNoAnimation, Builder>() {
        override fun build(): SkipToFinalNoAnimation = SkipToFinalNoAnimation(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SkipToFinalNoAnimation> = object : ProtoAdapter<SkipToFinalNoAnimation>(
          FieldEncoding.LENGTH_DELIMITED,
          SkipToFinalNoAnimation::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.MoneyDelta.SkipToFinalNoAnimation",
          PROTO_2,
          null,
          "displays/cash_app_local_elements.proto"
        ) {
          // Only the unknown bytes count, so a plain instance has a zero-byte body. Inside
          // MoneyDelta it still costs 2 bytes, the tag 6 key and a zero length, and that is how
          // its presence is recorded.
          override fun encodedSize(value: SkipToFinalNoAnimation): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: SkipToFinalNoAnimation) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: SkipToFinalNoAnimation) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): SkipToFinalNoAnimation {
            // Every tag is routed to readUnknownField and kept, so any field the sender included
            // survives a decode and re-encode.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return SkipToFinalNoAnimation(
              unknownFields = unknownFields
            )
          }

          override fun redact(value: SkipToFinalNoAnimation): SkipToFinalNoAnimation = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SkipToFinalNoAnimation> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): SkipToFinalNoAnimation = Builder().apply(body).build()
      }
    }

    /**
     * The three required strings start null here, unlike in MoneyDelta itself, so build can report
     * the one that was never set.
     */
    class Builder : Message.Builder<MoneyDelta, Builder>() {
      @JvmField
      var currency_symbol: String? = null

      @JvmField
      var initial_text: String? = null

      @JvmField
      var final_text: String? = null

      @JvmField
      var increment_amount_text: String? = null

      @JvmField
      var delayed: Delayed? = null

      @JvmField
      var skip_to_final_no_animation: SkipToFinalNoAnimation? = null

      fun currency_symbol(currency_symbol: String): Builder {
        this.currency_symbol = currency_symbol
        return this
      }

      fun initial_text(initial_text: String): Builder {
        this.initial_text = initial_text
        return this
      }

      fun final_text(final_text: String): Builder {
        this.final_text = final_text
        return this
      }

      fun increment_amount_text(increment_amount_text: String?): Builder {
        this.increment_amount_text = increment_amount_text
        return this
      }

      /**
       * Choosing the delayed animation clears the other animate choice; passing null leaves
       * neither one set.
       */
      fun delayed(delayed: Delayed?): Builder {
        this.delayed = delayed
        this.skip_to_final_no_animation = null
        return this
      }

      fun skip_to_final_no_animation(skip_to_final_no_animation: SkipToFinalNoAnimation?): Builder {
        this.skip_to_final_no_animation = skip_to_final_no_animation
        this.delayed = null
        return this
      }

      /**
       * Named arguments are evaluated in order, so build checks currency_symbol, then
       * initial_text, then final_text and throws at the first one still null, naming only that
       * field. increment_amount_text and the animate pair may stay null.
       */
      override fun build(): MoneyDelta = MoneyDelta(
        currency_symbol = currency_symbol
            ?: throw missingRequiredFields(currency_symbol, "currency_symbol"),
        initial_text = initial_text
            ?: throw missingRequiredFields(initial_text, "initial_text"),
        final_text = final_text ?: throw missingRequiredFields(final_text, "final_text"),
        increment_amount_text = increment_amount_text,
        delayed = delayed,
        skip_to_final_no_animation = skip_to_final_no_animation,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MoneyDelta> = object : ProtoAdapter<MoneyDelta>(
        FieldEncoding.LENGTH_DELIMITED,
        MoneyDelta::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.MoneyDelta",
        PROTO_2,
        null,
        "displays/cash_app_local_elements.proto"
      ) {
        // Sums each field's key and payload. A null optional field adds nothing, and a nested
        // Delayed counts its own key and length prefix. With currency_symbol "$", initial_text
        // "10" and final_text "12" and nothing else set, the body is 3 + 4 + 4 = 11 bytes.
        override fun encodedSize(value: MoneyDelta): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.currency_symbol)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.initial_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.final_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.increment_amount_text)
          size += Delayed.ADAPTER.encodedSizeWithTag(5, value.delayed)
          size += SkipToFinalNoAnimation.ADAPTER.encodedSizeWithTag(6, value.skip_to_final_no_animation)
          return size
        }

        // encodeWithTag skips null values, so only the animate choice that is actually set, if
        // any, reaches the writer, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, value: MoneyDelta) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_symbol)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.final_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.increment_amount_text)
          Delayed.ADAPTER.encodeWithTag(writer, 5, value.delayed)
          SkipToFinalNoAnimation.ADAPTER.encodeWithTag(writer, 6, value.skip_to_final_no_animation)
          writer.writeBytes(value.unknownFields)
        }

        // Tags run from 6 down to 1 after the unknown bytes, the mirror of the forward encode, so
        // the back-to-front writer ends with the same byte order.
        override fun encode(writer: ReverseProtoWriter, value: MoneyDelta) {
          writer.writeBytes(value.unknownFields)
          SkipToFinalNoAnimation.ADAPTER.encodeWithTag(writer, 6, value.skip_to_final_no_animation)
          Delayed.ADAPTER.encodeWithTag(writer, 5, value.delayed)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.increment_amount_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.final_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_symbol)
        }

        // Fields may arrive in any order, and each tag overwrites its variable. Input carrying
        // tags 5 and 6 together gets through this loop but then fails the constructor's animate
        // check.
        override fun decode(reader: ProtoReader): MoneyDelta {
          var currency_symbol: String? = null
          var initial_text: String? = null
          var final_text: String? = null
          var increment_amount_text: String? = null
          var delayed: Delayed? = null
          var skip_to_final_no_animation: SkipToFinalNoAnimation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> currency_symbol = ProtoAdapter.STRING.decode(reader)
              2 -> initial_text = ProtoAdapter.STRING.decode(reader)
              3 -> final_text = ProtoAdapter.STRING.decode(reader)
              4 -> increment_amount_text = ProtoAdapter.STRING.decode(reader)
              5 -> delayed = Delayed.ADAPTER.decode(reader)
              6 -> skip_to_final_no_animation = SkipToFinalNoAnimation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked only after the whole message is read, so a missing one
          // throws even if every other field decoded.
          return MoneyDelta(
            currency_symbol = currency_symbol
                ?: throw missingRequiredFields(currency_symbol, "currency_symbol"),
            initial_text = initial_text
                ?: throw missingRequiredFields(initial_text, "initial_text"),
            final_text = final_text
                ?: throw missingRequiredFields(final_text, "final_text"),
            increment_amount_text = increment_amount_text,
            delayed = delayed,
            skip_to_final_no_animation = skip_to_final_no_animation,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested animate choice too, so its unknown bytes are removed as well. The
        // three required strings and increment_amount_text are kept as they are.
        override fun redact(value: MoneyDelta): MoneyDelta = value.copy(
          delayed = value.delayed?.let(Delayed.ADAPTER::redact),
          skip_to_final_no_animation = value.skip_to_final_no_animation?.let(SkipToFinalNoAnimation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<MoneyDelta> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin entry point, for example MoneyDelta.build { currency_symbol = "$"; initial_text =
       * "10"; final_text = "12" }; leaving any of the three out throws.
       */
      fun build(body: Builder.() -> Unit): MoneyDelta = Builder().apply(body).build()
    }
  }

  /**
   * Marker member with no fields: its presence in the element oneof is all that tag 4 conveys.
   * Like SkipToFinalNoAnimation, it carries only unknown bytes.
   */
  class NewLine(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<NewLine, NewLine.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NewLine) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash and equality both depend only on the unknown bytes, so any two plain NewLine
     * instances are interchangeable.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NewLine{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NewLine = NewLine(unknownFields)

    class Builder : Message.Builder<NewLine, Builder>() {
      override fun build(): NewLine = NewLine(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NewLine> = object : ProtoAdapter<NewLine>(
        FieldEncoding.LENGTH_DELIMITED,
        NewLine::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.NewLine",
        PROTO_2,
        null,
        "displays/cash_app_local_elements.proto"
      ) {
        override fun encodedSize(value: NewLine): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: NewLine) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: NewLine) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): NewLine {
          // Keeps every tag inside the nested message as unknown bytes, so none is lost on a
          // decode and re-encode.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return NewLine(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: NewLine): NewLine = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<NewLine> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): NewLine = Builder().apply(body).build()
    }
  }

  /**
   * Wraps an optional GlyphType. glyph stays null both when tag 1 is absent and when it holds a
   * number GlyphType does not define; in the second case the raw number is kept in unknownFields.
   */
  class Glyph(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement${'$'}GlyphType#ADAPTER",
      schemaIndex = 0
    )
    val glyph: GlyphType? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Glyph, Glyph.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.glyph = glyph
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Glyph) return false
      if (unknownFields != other.unknownFields) return false
      if (glyph != other.glyph) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (glyph?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints Glyph{} when glyph is null, even if an undefined number was kept among the unknown
     * bytes.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (glyph != null) result += """glyph=$glyph"""
      return result.joinToString(prefix = "Glyph{", separator = ", ", postfix = "}")
    }

    fun copy(glyph: GlyphType? = this.glyph, unknownFields: ByteString = this.unknownFields):
        Glyph = Glyph(glyph, unknownFields)

    class Builder : Message.Builder<Glyph, Builder>() {
      @JvmField
      var glyph: GlyphType? = null

      fun glyph(glyph: GlyphType?): Builder {
        this.glyph = glyph
        return this
      }

      override fun build(): Glyph = Glyph(
        glyph = glyph,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Glyph> = object : ProtoAdapter<Glyph>(
        FieldEncoding.LENGTH_DELIMITED,
        Glyph::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.Glyph",
        PROTO_2,
        null,
        "displays/cash_app_local_elements.proto"
      ) {
        // An unset glyph adds nothing; CASH_APP_ICON adds one key byte and one varint byte for the
        // value 1, so 2 bytes.
        override fun encodedSize(value: Glyph): Int {
          var size = value.unknownFields.size
          size += GlyphType.ADAPTER.encodedSizeWithTag(1, value.glyph)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Glyph) {
          GlyphType.ADAPTER.encodeWithTag(writer, 1, value.glyph)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Glyph) {
          writer.writeBytes(value.unknownFields)
          GlyphType.ADAPTER.encodeWithTag(writer, 1, value.glyph)
        }

        // Decodes tag 1 through GlyphType.ADAPTER and keeps every other tag as unknown bytes; a
        // repeated tag 1 keeps the last value read.
        override fun decode(reader: ProtoReader): Glyph {
          var glyph: GlyphType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Catching the exception keeps an undefined number instead of failing the whole
              // decode. A value of 3, for example, leaves glyph null and is stored as a tag 1
              // varint in unknownFields, so encoding the result writes 3 back out.
              1 -> try {
                glyph = GlyphType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Glyph(
            glyph = glyph,
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes, so redacting also removes any undefined glyph number that
        // decode kept there.
        override fun redact(value: Glyph): Glyph = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Glyph> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): Glyph = Builder().apply(body).build()
    }
  }

  // An element of text that is clickable.
  class ClickableText(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val text: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    val action_id: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ClickableText, ClickableText.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.text = text
      builder.action_id = action_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ClickableText) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      if (action_id != other.action_id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + text.hashCode()
        result = result * 37 + action_id.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * text passes through sanitize, while action_id prints as a plain number.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """text=${sanitize(text)}"""
      result += """action_id=$action_id"""
      return result.joinToString(prefix = "ClickableText{", separator = ", ", postfix = "}")
    }

    fun copy(
      text: String = this.text,
      action_id: Int = this.action_id,
      unknownFields: ByteString = this.unknownFields
    ): ClickableText = ClickableText(text, action_id, unknownFields)

    class Builder : Message.Builder<ClickableText, Builder>() {
      @JvmField
      var text: String? = null

      // Boxed so that build can tell an unset action id from 0.
      @JvmField
      var action_id: Int? = null

      fun text(text: String): Builder {
        this.text = text
        return this
      }

      fun action_id(action_id: Int): Builder {
        this.action_id = action_id
        return this
      }

      // Checks text before action_id, so when both are missing, the exception names text only.
      override fun build(): ClickableText = ClickableText(
        text = text ?: throw missingRequiredFields(text, "text"),
        action_id = action_id ?: throw missingRequiredFields(action_id, "action_id"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClickableText> = object : ProtoAdapter<ClickableText>(
        FieldEncoding.LENGTH_DELIMITED,
        ClickableText::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement.ClickableText",
        PROTO_2,
        null,
        "displays/cash_app_local_elements.proto"
      ) {
        // With text "Pay" and action_id 7, tag 1 needs a key byte, a length byte and 3 text bytes,
        // and tag 2 needs a key byte and one varint byte, for 7 bytes plus any unknown bytes.
        override fun encodedSize(value: ClickableText): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.action_id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ClickableText) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action_id)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ClickableText) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }

        // Both required fields are checked after the loop. An absent action_id throws rather than
        // defaulting to 0, and a repeated tag keeps the last value read.
        override fun decode(reader: ProtoReader): ClickableText {
          var text: String? = null
          var action_id: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              2 -> action_id = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ClickableText(
            text = text ?: throw missingRequiredFields(text, "text"),
            action_id = action_id ?: throw missingRequiredFields(action_id, "action_id"),
            unknownFields = unknownFields
          )
        }

        // Text and action id are kept; only the unknown bytes are dropped.
        override fun redact(value: ClickableText): ClickableText = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ClickableText> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): ClickableText = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalDisplayChainElement> = object : ProtoAdapter<CashAppLocalDisplayChainElement>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalDisplayChainElement::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChainElement",
      PROTO_2,
      null,
      "displays/cash_app_local_elements.proto"
    ) {
      // Adds the size of whichever member is set. Because at most one member is non-null, at most
      // one term beyond the unknown bytes is nonzero. A nested member counts its own key and
      // length prefix; for example, an empty NewLine costs 2 bytes.
      override fun encodedSize(value: CashAppLocalDisplayChainElement): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.standard_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtle_text)
        size += MoneyDelta.ADAPTER.encodedSizeWithTag(3, value.money_delta)
        size += NewLine.ADAPTER.encodedSizeWithTag(4, value.new_line)
        size += Glyph.ADAPTER.encodedSizeWithTag(5, value.glyph)
        size += ClickableText.ADAPTER.encodedSizeWithTag(6, value.clickable_text)
        return size
      }

      // Writes tags 1 to 6 in order. encodeWithTag skips nulls, so only the one chosen member and
      // the unknown bytes reach the writer.
      override fun encode(writer: ProtoWriter, value: CashAppLocalDisplayChainElement) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.standard_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtle_text)
        MoneyDelta.ADAPTER.encodeWithTag(writer, 3, value.money_delta)
        NewLine.ADAPTER.encodeWithTag(writer, 4, value.new_line)
        Glyph.ADAPTER.encodeWithTag(writer, 5, value.glyph)
        ClickableText.ADAPTER.encodeWithTag(writer, 6, value.clickable_text)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for the back-to-front writer, so the final bytes list tag 1
      // first and the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalDisplayChainElement) {
        writer.writeBytes(value.unknownFields)
        ClickableText.ADAPTER.encodeWithTag(writer, 6, value.clickable_text)
        Glyph.ADAPTER.encodeWithTag(writer, 5, value.glyph)
        NewLine.ADAPTER.encodeWithTag(writer, 4, value.new_line)
        MoneyDelta.ADAPTER.encodeWithTag(writer, 3, value.money_delta)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtle_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.standard_text)
      }

      // Reads into local variables first and builds the element only after the loop, so the
      // one-member check sees the whole message at once.
      override fun decode(reader: ProtoReader): CashAppLocalDisplayChainElement {
        var standard_text: String? = null
        var subtle_text: String? = null
        var money_delta: MoneyDelta? = null
        var new_line: NewLine? = null
        var glyph: Glyph? = null
        var clickable_text: ClickableText? = null
        // Two different member tags in one message both land in their variables, and the
        // constructor's init check then throws. The same tag sent twice keeps only the later
        // value; a nested message is replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> standard_text = ProtoAdapter.STRING.decode(reader)
            2 -> subtle_text = ProtoAdapter.STRING.decode(reader)
            // The nested ADAPTER reads the length-delimited payload, and a failure there, such as
            // a missing final_text, propagates out of this decode.
            3 -> money_delta = MoneyDelta.ADAPTER.decode(reader)
            4 -> new_line = NewLine.ADAPTER.decode(reader)
            5 -> glyph = Glyph.ADAPTER.decode(reader)
            6 -> clickable_text = ClickableText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalDisplayChainElement(
          standard_text = standard_text,
          subtle_text = subtle_text,
          money_delta = money_delta,
          new_line = new_line,
          glyph = glyph,
          clickable_text = clickable_text,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message member recursively, while standard_text and subtle_text are
      // plain strings and stay unchanged. Only the non-null member is touched, so the copy still
      // passes the one-member check.
      override fun redact(value: CashAppLocalDisplayChainElement): CashAppLocalDisplayChainElement = value.copy(
        money_delta = value.money_delta?.let(MoneyDelta.ADAPTER::redact),
        new_line = value.new_line?.let(NewLine.ADAPTER::redact),
        glyph = value.glyph?.let(Glyph.ADAPTER::redact),
        clickable_text = value.clickable_text?.let(ClickableText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets an element cross Android Parcel boundaries as its encoded bytes, which are decoded back
     * through ADAPTER on the other side.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalDisplayChainElement> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin entry point. Set one member through its setter inside the lambda, for example build {
     * glyph(Glyph(GlyphType.LOCAL_CASH)) }, because assigning two public fields makes build throw.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalDisplayChainElement = Builder().apply(body).build()
  }
}
