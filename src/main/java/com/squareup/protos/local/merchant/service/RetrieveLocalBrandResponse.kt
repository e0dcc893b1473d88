/*
 * Defines an immutable protocol buffer message with sixteen optional fields: thirteen strings, a
 * nested MiniCard and two LocalCashEarningsCalculation values. It also holds the Wire adapters
 * that size, encode, decode and redact both message types. Messages are created through the
 * constructor, through copy, or through a mutable Builder whose build() takes a snapshot of its
 * fields and any collected unknown fields. Each ADAPTER decodes tag by tag into local variables
 * and then constructs the message. The outer adapter hands field 8 to MiniCard.ADAPTER and fields
 * 9 and 10 to LocalCashEarningsCalculation.ADAPTER. Fields 13 and 14 are marked redacted, so
 * toString masks them and redact() clears them.
 */
package com.squareup.protos.local.merchant.service

import android.os.Parcelable
import com.squareup.protos.local.buyer.model.LocalCashEarningsCalculation
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to null, so a message built with no arguments encodes to zero bytes unless
 * unknownFields is non-empty. The tag in each WireField is the protobuf field number written on
 * the wire, so it has to stay stable for encoded data to remain readable. unknownFields keeps the
 * bytes of tags this class does not recognize, so a decode followed by an encode carries them
 * through unchanged.
 */
public class RetrieveLocalBrandResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val background_color_light: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val background_color_dark: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  public val foreground_color_light: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  public val foreground_color_dark: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  public val hero_image_light: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  public val hero_image_dark: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.local.merchant.service.RetrieveLocalBrandResponse${'$'}MiniCard#ADAPTER",
    schemaIndex = 7,
  )
  public val mini_card: MiniCard? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.local.buyer.model.LocalCashEarningsCalculation#ADAPTER",
    schemaIndex = 8,
  )
  public val unenrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.local.buyer.model.LocalCashEarningsCalculation#ADAPTER",
    schemaIndex = 9,
  )
  public val enrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  public val follow_url: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  public val follow_qr_code_image_url: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
    redacted = true,
  )
  public val cashtag_without_prefix: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
    redacted = true,
  )
  public val cashtag_with_prefix: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  public val stroke_color_light: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  public val stroke_color_dark: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RetrieveLocalBrandResponse, RetrieveLocalBrandResponse.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the preserved unknown bytes into a fresh Builder, so calling build() on
  // an unchanged builder yields a message equal to this one. The mini_card and calculation
  // references are assigned as they are, not rebuilt.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.background_color_light = background_color_light
    builder.background_color_dark = background_color_dark
    builder.foreground_color_light = foreground_color_light
    builder.foreground_color_dark = foreground_color_dark
    builder.hero_image_light = hero_image_light
    builder.hero_image_dark = hero_image_dark
    builder.mini_card = mini_card
    builder.unenrolled_buyer_local_cash_earnings_calculation =
        unenrolled_buyer_local_cash_earnings_calculation
    builder.enrolled_buyer_local_cash_earnings_calculation =
        enrolled_buyer_local_cash_earnings_calculation
    builder.follow_url = follow_url
    builder.follow_qr_code_image_url = follow_qr_code_image_url
    builder.cashtag_without_prefix = cashtag_without_prefix
    builder.cashtag_with_prefix = cashtag_with_prefix
    builder.stroke_color_light = stroke_color_light
    builder.stroke_color_dark = stroke_color_dark
    // Without this step, a message rebuilt through the builder would drop every tag that decode
    // could not map to a field.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the known fields, so two messages with identical known values
  // but different preserved unknown bytes are unequal. Nested messages are compared through their
  // own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Kotlin classes are final unless marked open, so this check only accepts this exact type.
    if (other !is RetrieveLocalBrandResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (background_color_light != other.background_color_light) return false
    if (background_color_dark != other.background_color_dark) return false
    if (foreground_color_light != other.foreground_color_light) return false
    if (foreground_color_dark != other.foreground_color_dark) return false
    if (hero_image_light != other.hero_image_light) return false
    if (hero_image_dark != other.hero_image_dark) return false
    if (mini_card != other.mini_card) return false
    if (unenrolled_buyer_local_cash_earnings_calculation !=
        other.unenrolled_buyer_local_cash_earnings_calculation) return false
    if (enrolled_buyer_local_cash_earnings_calculation !=
        other.enrolled_buyer_local_cash_earnings_calculation) return false
    if (follow_url != other.follow_url) return false
    if (follow_qr_code_image_url != other.follow_qr_code_image_url) return false
    if (cashtag_without_prefix != other.cashtag_without_prefix) return false
    if (cashtag_with_prefix != other.cashtag_with_prefix) return false
    if (stroke_color_light != other.stroke_color_light) return false
    if (stroke_color_dark != other.stroke_color_dark) return false
    return true
  }

  // Caches the hash in the inherited hashCode field; memoizing works because every property is a
  // val. A computed value of 0 cannot be told apart from "not yet computed", so a message whose
  // hash comes out as 0 recomputes it on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The unknown bytes seed the hash, so they affect it in the same way they affect equals.
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds one field's hash, with null adding 0, and Int overflow
      // wraps. If only name is set, with hash n and unknown-field hash h, the final value is (h*37
      // + n) * 37^15 after wrapping.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (background_color_light?.hashCode() ?: 0)
      result = result * 37 + (background_color_dark?.hashCode() ?: 0)
      result = result * 37 + (foreground_color_light?.hashCode() ?: 0)
      result = result * 37 + (foreground_color_dark?.hashCode() ?: 0)
      result = result * 37 + (hero_image_light?.hashCode() ?: 0)
      result = result * 37 + (hero_image_dark?.hashCode() ?: 0)
      result = result * 37 + (mini_card?.hashCode() ?: 0)
      result = result * 37 + (unenrolled_buyer_local_cash_earnings_calculation?.hashCode() ?: 0)
      result = result * 37 + (enrolled_buyer_local_cash_earnings_calculation?.hashCode() ?: 0)
      result = result * 37 + (follow_url?.hashCode() ?: 0)
      result = result * 37 + (follow_qr_code_image_url?.hashCode() ?: 0)
      result = result * 37 + (cashtag_without_prefix?.hashCode() ?: 0)
      result = result * 37 + (cashtag_with_prefix?.hashCode() ?: 0)
      result = result * 37 + (stroke_color_light?.hashCode() ?: 0)
      result = result * 37 + (stroke_color_dark?.hashCode() ?: 0)
      // Stored only after all sixteen fields have been folded in, so a partially computed value is
      // never cached.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, as name=value pairs joined by ", " inside
  // "RetrieveLocalBrandResponse{...}". When every field is null the output is
  // "RetrieveLocalBrandResponse{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before they are joined. Nested messages further down use
    // their own toString.
    if (name != null) result += """name=${sanitize(name)}"""
    if (background_color_light != null) result +=
        """background_color_light=${sanitize(background_color_light)}"""
    if (background_color_dark != null) result +=
        """background_color_dark=${sanitize(background_color_dark)}"""
    if (foreground_color_light != null) result +=
        """foreground_color_light=${sanitize(foreground_color_light)}"""
    if (foreground_color_dark != null) result +=
        """foreground_color_dark=${sanitize(foreground_color_dark)}"""
    if (hero_image_light != null) result += """hero_image_light=${sanitize(hero_image_light)}"""
    if (hero_image_dark != null) result += """hero_image_dark=${sanitize(hero_image_dark)}"""
    if (mini_card != null) result += """mini_card=$mini_card"""
    if (unenrolled_buyer_local_cash_earnings_calculation != null) result +=
        """unenrolled_buyer_local_cash_earnings_calculation=$unenrolled_buyer_local_cash_earnings_calculation"""
    if (enrolled_buyer_local_cash_earnings_calculation != null) result +=
        """enrolled_buyer_local_cash_earnings_calculation=$enrolled_buyer_local_cash_earnings_calculation"""
    if (follow_url != null) result += """follow_url=${sanitize(follow_url)}"""
    if (follow_qr_code_image_url != null) result +=
        """follow_qr_code_image_url=${sanitize(follow_qr_code_image_url)}"""
    // The two redacted cashtag fields print a fixed mask instead of their value. Logs therefore
    // show whether a cashtag is set but never what it holds.
    if (cashtag_without_prefix != null) result += """cashtag_without_prefix=██"""
    if (cashtag_with_prefix != null) result += """cashtag_with_prefix=██"""
    if (stroke_color_light != null) result +=
        """stroke_color_light=${sanitize(stroke_color_light)}"""
    if (stroke_color_dark != null) result += """stroke_color_dark=${sanitize(stroke_color_dark)}"""
    // The prefix and postfix are added even when the list is empty.
    return result.joinToString(prefix = "RetrieveLocalBrandResponse{", separator = ", ", postfix =
        "}")
  }

  // Each parameter defaults to the current value, so callers name only the fields that change.
  // Passing null explicitly clears a field. ADAPTER.redact relies on this to null the cashtags and
  // drop unknownFields in a single call.
  public fun copy(
    name: String? = this.name,
    background_color_light: String? = this.background_color_light,
    background_color_dark: String? = this.background_color_dark,
    foreground_color_light: String? = this.foreground_color_light,
    foreground_color_dark: String? = this.foreground_color_dark,
    hero_image_light: String? = this.hero_image_light,
    hero_image_dark: String? = this.hero_image_dark,
    mini_card: MiniCard? = this.mini_card,
    unenrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? =
        this.unenrolled_buyer_local_cash_earnings_calculation,
    enrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? =
        this.enrolled_buyer_local_cash_earnings_calculation,
    follow_url: String? = this.follow_url,
    follow_qr_code_image_url: String? = this.follow_qr_code_image_url,
    cashtag_without_prefix: String? = this.cashtag_without_prefix,
    cashtag_with_prefix: String? = this.cashtag_with_prefix,
    stroke_color_light: String? = this.stroke_color_light,
    stroke_color_dark: String? = this.stroke_color_dark,
    unknownFields: ByteString = this.unknownFields
  ): RetrieveLocalBrandResponse = RetrieveLocalBrandResponse(name, background_color_light,
      background_color_dark, foreground_color_light, foreground_color_dark, hero_image_light,
      hero_image_dark, mini_card, unenrolled_buyer_local_cash_earnings_calculation,
      enrolled_buyer_local_cash_earnings_calculation, follow_url, follow_qr_code_image_url,
      cashtag_without_prefix, cashtag_with_prefix, stroke_color_light, stroke_color_dark,
      unknownFields)

  // Nested message of six optional strings, carried as field 8 of the outer message. None of its
  // fields is marked redacted, so its toString shows every set value and its redact only strips
  // unknown fields.
  public class MiniCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    public val background_color_light: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    public val background_color_dark: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    public val icon_light: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3,
    )
    public val icon_dark: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4,
    )
    public val stroke_color_light: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5,
    )
    public val stroke_color_dark: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<MiniCard, MiniCard.Builder>(ADAPTER, unknownFields) {
    // Same field-by-field copy as the outer newBuilder, including the unknown bytes, so a rebuild
    // keeps unrecognized tags.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.background_color_light = background_color_light
      builder.background_color_dark = background_color_dark
      builder.icon_light = icon_light
      builder.icon_dark = icon_dark
      builder.stroke_color_light = stroke_color_light
      builder.stroke_color_dark = stroke_color_dark
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Unknown bytes are compared first, as in the outer equals, and then all six strings by value.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiniCard) return false
      if (unknownFields != other.unknownFields) return false
      if (background_color_light != other.background_color_light) return false
      if (background_color_dark != other.background_color_dark) return false
      if (icon_light != other.icon_light) return false
      if (icon_dark != other.icon_dark) return false
      if (stroke_color_light != other.stroke_color_light) return false
      if (stroke_color_dark != other.stroke_color_dark) return false
      return true
    }

    // Cached the same way as the outer hash, with the same zero-means-recompute edge. If only
    // stroke_color_dark is set, with hash s and unknown-field hash h, the result is h*37^6 + s
    // after wrapping.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (background_color_light?.hashCode() ?: 0)
        result = result * 37 + (background_color_dark?.hashCode() ?: 0)
        result = result * 37 + (icon_light?.hashCode() ?: 0)
        result = result * 37 + (icon_dark?.hashCode() ?: 0)
        result = result * 37 + (stroke_color_light?.hashCode() ?: 0)
        result = result * 37 + (stroke_color_dark?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Unlike the outer toString, no value is masked here. All-null output is "MiniCard{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (background_color_light != null) result +=
          """background_color_light=${sanitize(background_color_light)}"""
      if (background_color_dark != null) result +=
          """background_color_dark=${sanitize(background_color_dark)}"""
      if (icon_light != null) result += """icon_light=${sanitize(icon_light)}"""
      if (icon_dark != null) result += """icon_dark=${sanitize(icon_dark)}"""
      if (stroke_color_light != null) result +=
          """stroke_color_light=${sanitize(stroke_color_light)}"""
      if (stroke_color_dark != null) result += """stroke_color_dark=${sanitize(stroke_color_dark)}"""
      return result.joinToString(prefix = "MiniCard{", separator = ", ", postfix = "}")
    }

    // Passing null for a parameter clears that field in the new instance; omitted parameters keep
    // their current values.
    public fun copy(
      background_color_light: String? = this.background_color_light,
      background_color_dark: String? = this.background_color_dark,
      icon_light: String? = this.icon_light,
      icon_dark: String? = this.icon_dark,
      stroke_color_light: String? = this.stroke_color_light,
      stroke_color_dark: String? = this.stroke_color_dark,
      unknownFields: ByteString = this.unknownFields
    ): MiniCard = MiniCard(background_color_light, background_color_dark, icon_light, icon_dark,
        stroke_color_light, stroke_color_dark, unknownFields)

    public companion object {
      // LENGTH_DELIMITED is the wire type used when this message is embedded, as in field 8 of the
      // outer message. The type URL and the proto file path identify the schema. PROTO_2 matches
      // the nullable optional fields.
      @JvmField
      public val ADAPTER: ProtoAdapter<MiniCard> = object : ProtoAdapter<MiniCard>(
        FieldEncoding.LENGTH_DELIMITED,
        MiniCard::class,
        "type.googleapis.com/squareup.local.merchant.RetrieveLocalBrandResponse.MiniCard",
        PROTO_2,
        null,
        "squareup/local/merchant/service.proto"
      ) {
        // Must match exactly what encode writes, because an enclosing writer uses this number as
        // the length prefix for field 8. A null field adds 0. A set field adds one key byte (tags
        // 1 to 6 fit in one), a varint length and the UTF-8 bytes, so icon_light = "abc" adds 1 +
        // 1 + 3 = 5.
        override fun encodedSize(value: MiniCard): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.background_color_light)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_color_dark)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon_light)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon_dark)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.stroke_color_light)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.stroke_color_dark)
          return size
        }

        // Writes set fields in ascending tag order and then the preserved unknown bytes.
        // encodeWithTag writes nothing for a null value, so an absent field leaves no trace.
        override fun encode(writer: ProtoWriter, value: MiniCard) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_color_light)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color_dark)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_light)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon_dark)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.stroke_color_light)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.stroke_color_dark)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields first
        // and then tags 6 down to 1 therefore yields the same byte order as the forward encode.
        // When a field is added, it must be placed in mirrored positions in both methods.
        override fun encode(writer: ReverseProtoWriter, value: MiniCard) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.stroke_color_dark)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.stroke_color_light)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon_dark)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_light)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color_dark)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_color_light)
        }

        // Every local starts as null, so a tag missing from the input leaves its field null in the
        // result.
        override fun decode(reader: ProtoReader): MiniCard {
          var background_color_light: String? = null
          var background_color_dark: String? = null
          var icon_light: String? = null
          var icon_dark: String? = null
          var stroke_color_light: String? = null
          var stroke_color_dark: String? = null
          // forEachTag walks each tag of this message and returns the bytes of every tag that was
          // passed to readUnknownField. When a tag appears twice, the later value overwrites the
          // earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> background_color_light = ProtoAdapter.STRING.decode(reader)
              2 -> background_color_dark = ProtoAdapter.STRING.decode(reader)
              3 -> icon_light = ProtoAdapter.STRING.decode(reader)
              4 -> icon_dark = ProtoAdapter.STRING.decode(reader)
              5 -> stroke_color_light = ProtoAdapter.STRING.decode(reader)
              6 -> stroke_color_dark = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The message is constructed only after the whole input has been read, so a decoding
          // failure partway through produces no instance.
          return MiniCard(
            background_color_light = background_color_light,
            background_color_dark = background_color_dark,
            icon_light = icon_light,
            icon_dark = icon_dark,
            stroke_color_light = stroke_color_light,
            stroke_color_dark = stroke_color_dark,
            unknownFields = unknownFields
          )
        }

        // Keeps all six strings, because none is marked redacted, and only discards unknownFields.
        // The input message itself is left unchanged.
        override fun redact(value: MiniCard): MiniCard = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Android parcel entry point built from ADAPTER, so parceled data uses the same tag layout
      // as the wire encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<MiniCard> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for Java serialization of the message. Changing it makes
      // previously serialized instances unreadable.
      private const val serialVersionUID: Long = 0L

      // Kotlin-only builder DSL that applies body to a new Builder and builds it. @JvmSynthetic
      // hides it from Java callers, who use Builder directly.
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): MiniCard = Builder().apply(body).build()
    }

    // Mutable accumulator for MiniCard. The public @JvmField properties and the chaining setters
    // write the same storage, and build() reads whatever is set at the time of the call.
    public class Builder : Message.Builder<MiniCard, Builder>() {
      @JvmField
      public var background_color_light: String? = null

      @JvmField
      public var background_color_dark: String? = null

      @JvmField
      public var icon_light: String? = null

      @JvmField
      public var icon_dark: String? = null

      @JvmField
      public var stroke_color_light: String? = null

      @JvmField
      public var stroke_color_dark: String? = null

      /**
       * Each setter returns this builder so calls can chain; passing null clears the value.
       */
      public fun background_color_light(background_color_light: String?): Builder = apply {
        this.background_color_light = background_color_light
      }

      public fun background_color_dark(background_color_dark: String?): Builder = apply {
        this.background_color_dark = background_color_dark
      }

      public fun icon_light(icon_light: String?): Builder = apply {
        this.icon_light = icon_light
      }

      public fun icon_dark(icon_dark: String?): Builder = apply {
        this.icon_dark = icon_dark
      }

      public fun stroke_color_light(stroke_color_light: String?): Builder = apply {
        this.stroke_color_light = stroke_color_light
      }

      public fun stroke_color_dark(stroke_color_dark: String?): Builder = apply {
        this.stroke_color_dark = stroke_color_dark
      }

      /**
       * Each call creates a new MiniCard, so later builder changes do not reach messages already
       * built. buildUnknownFields supplies bytes added through addUnknownFields, for example by
       * newBuilder.
       */
      override fun build(): MiniCard = MiniCard(
        background_color_light = background_color_light,
        background_color_dark = background_color_dark,
        icon_light = icon_light,
        icon_dark = icon_dark,
        stroke_color_light = stroke_color_light,
        stroke_color_dark = stroke_color_dark,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Mutable accumulator for the outer message. Direct field writes and setter calls are
  // interchangeable, and build() takes a snapshot of both.
  public class Builder : Message.Builder<RetrieveLocalBrandResponse, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var background_color_light: String? = null

    @JvmField
    public var background_color_dark: String? = null

    @JvmField
    public var foreground_color_light: String? = null

    @JvmField
    public var foreground_color_dark: String? = null

    @JvmField
    public var hero_image_light: String? = null

    @JvmField
    public var hero_image_dark: String? = null

    /**
     * Holds the nested message by reference; build() passes it through unchanged.
     */
    @JvmField
    public var mini_card: MiniCard? = null

    /**
     * Fields 9 and 10 share one type and differ only in tag, so assigning to the wrong one goes
     * unnoticed until the data is read.
     */
    @JvmField
    public var unenrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? =
        null

    @JvmField
    public var enrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? = null

    @JvmField
    public var follow_url: String? = null

    @JvmField
    public var follow_qr_code_image_url: String? = null

    /**
     * Redacted field: stored normally here, masked only by the built message's toString and
     * cleared only by ADAPTER.redact.
     */
    @JvmField
    public var cashtag_without_prefix: String? = null

    @JvmField
    public var cashtag_with_prefix: String? = null

    @JvmField
    public var stroke_color_light: String? = null

    @JvmField
    public var stroke_color_dark: String? = null

    /**
     * Returns this builder for chaining; null clears the stored value.
     */
    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun background_color_light(background_color_light: String?): Builder = apply {
      this.background_color_light = background_color_light
    }

    public fun background_color_dark(background_color_dark: String?): Builder = apply {
      this.background_color_dark = background_color_dark
    }

    public fun foreground_color_light(foreground_color_light: String?): Builder = apply {
      this.foreground_color_light = foreground_color_light
    }

    public fun foreground_color_dark(foreground_color_dark: String?): Builder = apply {
      this.foreground_color_dark = foreground_color_dark
    }

    public fun hero_image_light(hero_image_light: String?): Builder = apply {
      this.hero_image_light = hero_image_light
    }

    public fun hero_image_dark(hero_image_dark: String?): Builder = apply {
      this.hero_image_dark = hero_image_dark
    }

    public fun mini_card(mini_card: MiniCard?): Builder = apply {
      this.mini_card = mini_card
    }

    /**
     * Same chaining pattern as the shorter setters; only the line layout differs because of the
     * long parameter name.
     */
    public
        fun unenrolled_buyer_local_cash_earnings_calculation(unenrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation?): Builder = apply {
      this.unenrolled_buyer_local_cash_earnings_calculation =
          unenrolled_buyer_local_cash_earnings_calculation
    }

    public
        fun enrolled_buyer_local_cash_earnings_calculation(enrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation?): Builder = apply {
      this.enrolled_buyer_local_cash_earnings_calculation =
          enrolled_buyer_local_cash_earnings_calculation
    }

    public fun follow_url(follow_url: String?): Builder = apply {
      this.follow_url = follow_url
    }

    public fun follow_qr_code_image_url(follow_qr_code_image_url: String?): Builder = apply {
      this.follow_qr_code_image_url = follow_qr_code_image_url
    }

    public fun cashtag_without_prefix(cashtag_without_prefix: String?): Builder = apply {
      this.cashtag_without_prefix = cashtag_without_prefix
    }

    public fun cashtag_with_prefix(cashtag_with_prefix: String?): Builder = apply {
      this.cashtag_with_prefix = cashtag_with_prefix
    }

    public fun stroke_color_light(stroke_color_light: String?): Builder = apply {
      this.stroke_color_light = stroke_color_light
    }

    public fun stroke_color_dark(stroke_color_dark: String?): Builder = apply {
      this.stroke_color_dark = stroke_color_dark
    }

    /**
     * Each call produces a new immutable instance. unknownFields comes from buildUnknownFields,
     * which is how bytes copied in by newBuilder reach the rebuilt message.
     */
    override fun build(): RetrieveLocalBrandResponse = RetrieveLocalBrandResponse(
      name = name,
      background_color_light = background_color_light,
      background_color_dark = background_color_dark,
      foreground_color_light = foreground_color_light,
      foreground_color_dark = foreground_color_dark,
      hero_image_light = hero_image_light,
      hero_image_dark = hero_image_dark,
      mini_card = mini_card,
      unenrolled_buyer_local_cash_earnings_calculation =
          unenrolled_buyer_local_cash_earnings_calculation,
      enrolled_buyer_local_cash_earnings_calculation =
          enrolled_buyer_local_cash_earnings_calculation,
      follow_url = follow_url,
      follow_qr_code_image_url = follow_qr_code_image_url,
      cashtag_without_prefix = cashtag_without_prefix,
      cashtag_with_prefix = cashtag_with_prefix,
      stroke_color_light = stroke_color_light,
      stroke_color_dark = stroke_color_dark,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Outer adapter, built with the same constructor arguments as MiniCard.ADAPTER except for the
     * class, its own type URL and the source file it names.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RetrieveLocalBrandResponse> = object :
        ProtoAdapter<RetrieveLocalBrandResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RetrieveLocalBrandResponse::class, 
      "type.googleapis.com/squareup.local.merchant.RetrieveLocalBrandResponse", 
      PROTO_2, 
      null, 
      "squareup/local/merchant/service.proto"
    ) {
      // Tags 1 to 15 need a one-byte key, but tag 16 needs two because (16 shl 3) or 2 = 130
      // exceeds 127. So stroke_color_dark = "abc" adds 2 + 1 + 3 = 6, while stroke_color_light =
      // "abc" adds 5.
      override fun encodedSize(value: RetrieveLocalBrandResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_color_light)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.background_color_dark)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.foreground_color_light)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.foreground_color_dark)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hero_image_light)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.hero_image_dark)
        // For fields 8 to 10 the nested adapter adds the key, a length varint and that message's
        // own encodedSize, and nothing when the field is null.
        size += MiniCard.ADAPTER.encodedSizeWithTag(8, value.mini_card)
        size +=
            LocalCashEarningsCalculation.ADAPTER.encodedSizeWithTag(9,
                value.unenrolled_buyer_local_cash_earnings_calculation)
        size +=
            LocalCashEarningsCalculation.ADAPTER.encodedSizeWithTag(10,
                value.enrolled_buyer_local_cash_earnings_calculation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.follow_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.follow_qr_code_image_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.cashtag_without_prefix)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.cashtag_with_prefix)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.stroke_color_light)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.stroke_color_dark)
        return size
      }

      // Forward encoding writes tags 1 to 16 in order, then the unknown bytes. It must write
      // exactly the fields encodedSize counts.
      override fun encode(writer: ProtoWriter, value: RetrieveLocalBrandResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.background_color_dark)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.foreground_color_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.foreground_color_dark)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hero_image_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.hero_image_dark)
        // Nested messages are written length-delimited, with the length taken from the nested
        // adapter's encodedSize.
        MiniCard.ADAPTER.encodeWithTag(writer, 8, value.mini_card)
        LocalCashEarningsCalculation.ADAPTER.encodeWithTag(writer, 9,
            value.unenrolled_buyer_local_cash_earnings_calculation)
        LocalCashEarningsCalculation.ADAPTER.encodeWithTag(writer, 10,
            value.enrolled_buyer_local_cash_earnings_calculation)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.follow_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.follow_qr_code_image_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cashtag_without_prefix)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.cashtag_with_prefix)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.stroke_color_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.stroke_color_dark)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: unknown bytes first, then tags 16 down to 1. Because the
      // writer fills from the back, the final bytes come out in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, value: RetrieveLocalBrandResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.stroke_color_dark)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.stroke_color_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.cashtag_with_prefix)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cashtag_without_prefix)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.follow_qr_code_image_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.follow_url)
        LocalCashEarningsCalculation.ADAPTER.encodeWithTag(writer, 10,
            value.enrolled_buyer_local_cash_earnings_calculation)
        LocalCashEarningsCalculation.ADAPTER.encodeWithTag(writer, 9,
            value.unenrolled_buyer_local_cash_earnings_calculation)
        MiniCard.ADAPTER.encodeWithTag(writer, 8, value.mini_card)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.hero_image_dark)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hero_image_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.foreground_color_dark)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.foreground_color_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.background_color_dark)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color_light)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Every field starts as null and is set only when its tag is read, so absent fields stay
      // null.
      override fun decode(reader: ProtoReader): RetrieveLocalBrandResponse {
        var name: String? = null
        var background_color_light: String? = null
        var background_color_dark: String? = null
        var foreground_color_light: String? = null
        var foreground_color_dark: String? = null
        var hero_image_light: String? = null
        var hero_image_dark: String? = null
        var mini_card: MiniCard? = null
        var unenrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? = null
        var enrolled_buyer_local_cash_earnings_calculation: LocalCashEarningsCalculation? = null
        var follow_url: String? = null
        var follow_qr_code_image_url: String? = null
        var cashtag_without_prefix: String? = null
        var cashtag_with_prefix: String? = null
        var stroke_color_light: String? = null
        var stroke_color_dark: String? = null
        // Any tag outside 1 to 16 is kept through readUnknownField and ends up in unknownFields,
        // so it is written back on the next encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> background_color_light = ProtoAdapter.STRING.decode(reader)
            3 -> background_color_dark = ProtoAdapter.STRING.decode(reader)
            4 -> foreground_color_light = ProtoAdapter.STRING.decode(reader)
            5 -> foreground_color_dark = ProtoAdapter.STRING.decode(reader)
            6 -> hero_image_light = ProtoAdapter.STRING.decode(reader)
            7 -> hero_image_dark = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 8 replaces the earlier MiniCard with the later one rather than
            // combining the two.
            8 -> mini_card = MiniCard.ADAPTER.decode(reader)
            9 -> unenrolled_buyer_local_cash_earnings_calculation =
                LocalCashEarningsCalculation.ADAPTER.decode(reader)
            10 -> enrolled_buyer_local_cash_earnings_calculation =
                LocalCashEarningsCalculation.ADAPTER.decode(reader)
            11 -> follow_url = ProtoAdapter.STRING.decode(reader)
            12 -> follow_qr_code_image_url = ProtoAdapter.STRING.decode(reader)
            // The cashtags are decoded like any other string; redaction is never applied while
            // reading.
            13 -> cashtag_without_prefix = ProtoAdapter.STRING.decode(reader)
            14 -> cashtag_with_prefix = ProtoAdapter.STRING.decode(reader)
            15 -> stroke_color_light = ProtoAdapter.STRING.decode(reader)
            16 -> stroke_color_dark = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Built only after forEachTag has consumed the whole message.
        return RetrieveLocalBrandResponse(
          name = name,
          background_color_light = background_color_light,
          background_color_dark = background_color_dark,
          foreground_color_light = foreground_color_light,
          foreground_color_dark = foreground_color_dark,
          hero_image_light = hero_image_light,
          hero_image_dark = hero_image_dark,
          mini_card = mini_card,
          unenrolled_buyer_local_cash_earnings_calculation =
              unenrolled_buyer_local_cash_earnings_calculation,
          enrolled_buyer_local_cash_earnings_calculation =
              enrolled_buyer_local_cash_earnings_calculation,
          follow_url = follow_url,
          follow_qr_code_image_url = follow_qr_code_image_url,
          cashtag_without_prefix = cashtag_without_prefix,
          cashtag_with_prefix = cashtag_with_prefix,
          stroke_color_light = stroke_color_light,
          stroke_color_dark = stroke_color_dark,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with both cashtags set to null, each nested message passed through its own
      // adapter's redact, and unknownFields dropped. A null nested field stays null through ?.let.
      // The other eleven strings are kept, and the input message is not modified.
      override fun redact(value: RetrieveLocalBrandResponse): RetrieveLocalBrandResponse =
          value.copy(
        mini_card = value.mini_card?.let(MiniCard.ADAPTER::redact),
        unenrolled_buyer_local_cash_earnings_calculation =
            value.unenrolled_buyer_local_cash_earnings_calculation?.let(LocalCashEarningsCalculation.ADAPTER::redact),
        enrolled_buyer_local_cash_earnings_calculation =
            value.enrolled_buyer_local_cash_earnings_calculation?.let(LocalCashEarningsCalculation.ADAPTER::redact),
        cashtag_without_prefix = null,
        cashtag_with_prefix = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable entry point backed by ADAPTER, so parceling uses the same encoding as the wire.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RetrieveLocalBrandResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version; changing it breaks reading of previously serialized messages.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL that applies body to a fresh Builder and builds it. It is hidden from Java,
     * where Builder is used directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RetrieveLocalBrandResponse =
        Builder().apply(body).build()
  }
}
