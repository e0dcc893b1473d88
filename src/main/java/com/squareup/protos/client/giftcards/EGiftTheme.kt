/*
 * Defines a protobuf message for an e-gift card theme, with optional strings, a nested date range
 * and a category, as immutable Wire classes that Android can also pass as Parcelables. Builders
 * gather field values one by one, and build() turns them into immutable messages. Each companion
 * ADAPTER turns messages into protobuf bytes and back. Decoding runs tag by tag and keeps
 * unrecognized fields as unknownFields. Those bytes travel through copy, newBuilder, equality,
 * hashing and re-encoding, so data from newer schemas survives a round trip; redaction drops them.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.common.time.YearMonthDay
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, so an empty message is valid. The WireField tag
 * numbers are the wire identity and must match those used by the ADAPTER below.
 */
class EGiftTheme(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val image_url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val background_color: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val read_only_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val description: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.giftcards.EGiftTheme${'$'}AvailableDateRange#ADAPTER",
    schemaIndex = 4
  )
  val available_date_range: com.squareup.protos.client.giftcards.EGiftTheme.AvailableDateRange? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.client.giftcards.EGiftThemeCategory#ADAPTER",
    schemaIndex = 5
  )
  val category: EGiftThemeCategory? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EGiftTheme, EGiftTheme.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field into a fresh Builder, so newBuilder().build() gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.image_url = image_url
    builder.background_color = background_color
    builder.read_only_token = read_only_token
    builder.description = description
    builder.available_date_range = available_date_range
    builder.category = category
    // Without this step, fields that were kept unread from the wire would be lost when the builder
    // is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares field by field, with unknownFields first. Two themes that differ only in unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EGiftTheme) return false
    if (unknownFields != other.unknownFields) return false
    if (image_url != other.image_url) return false
    if (background_color != other.background_color) return false
    if (read_only_token != other.read_only_token) return false
    if (description != other.description) return false
    if (available_date_range != other.available_date_range) return false
    if (category != other.category) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed". A hash
   * that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before adding each field makes the hash depend on field order. A null
      // field adds Kotlin's null hash of 0.
      result = result * 37 + image_url.hashCode()
      result = result * 37 + background_color.hashCode()
      result = result * 37 + read_only_token.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + available_date_range.hashCode()
      result = result * 37 + category.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields. A theme with no fields set prints as EGiftTheme{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize so that they stay readable inside the braces and commas of
    // the output.
    if (image_url != null) result += """image_url=${sanitize(image_url)}"""
    if (background_color != null) result += """background_color=${sanitize(background_color)}"""
    if (read_only_token != null) result += """read_only_token=${sanitize(read_only_token)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    // Nested messages print through their own toString, for example
    // available_date_range=AvailableDateRange{...}.
    if (available_date_range != null) result += """available_date_range=$available_date_range"""
    if (category != null) result += """category=$category"""
    return result.joinToString(prefix = "EGiftTheme{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(description = "x") changes only
   * description and keeps the other fields and unknownFields.
   */
  fun copy(
    image_url: String? = this.image_url,
    background_color: String? = this.background_color,
    read_only_token: String? = this.read_only_token,
    description: String? = this.description,
    available_date_range: com.squareup.protos.client.giftcards.EGiftTheme.AvailableDateRange? =
        this.available_date_range,
    category: EGiftThemeCategory? = this.category,
    unknownFields: ByteString = this.unknownFields
  ): EGiftTheme = EGiftTheme(image_url, background_color, read_only_token, description,
      available_date_range, category, unknownFields)

  /**
   * Optional window of calendar days made of two YearMonthDay values. Either end may be null, and
   * the fields are stored as given.
   */
  class AvailableDateRange(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      schemaIndex = 0
    )
    val start_date: YearMonthDay? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      schemaIndex = 1
    )
    val end_date: YearMonthDay? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<AvailableDateRange, AvailableDateRange.Builder>(ADAPTER, unknownFields) {
    // Carries both dates and the unknown bytes into the builder, so a rebuild keeps them.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.start_date = start_date
      builder.end_date = end_date
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Equality needs matching unknownFields as well as equal start and end dates.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AvailableDateRange) return false
      if (unknownFields != other.unknownFields) return false
      if (start_date != other.start_date) return false
      if (end_date != other.end_date) return false
      return true
    }

    // Uses the same lazy caching scheme as the outer hashCode: compute once while the field is 0,
    // then reuse.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + start_date.hashCode()
        result = result * 37 + end_date.hashCode()
        hashCode = result
      }
      return result
    }

    // A range with only an end date prints as AvailableDateRange{end_date=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (start_date != null) result += """start_date=$start_date"""
      if (end_date != null) result += """end_date=$end_date"""
      return result.joinToString(prefix = "AvailableDateRange{", separator = ", ", postfix = "}")
    }

    // Gives a new instance that reuses the unchanged values for any field not passed in.
    fun copy(
      start_date: YearMonthDay? = this.start_date,
      end_date: YearMonthDay? = this.end_date,
      unknownFields: ByteString = this.unknownFields
    ): AvailableDateRange = AvailableDateRange(start_date, end_date, unknownFields)

    // Mutable holder whose setters return the builder itself, so calls can be chained before
    // build().
    class Builder : Message.Builder<AvailableDateRange, Builder>() {
      @JvmField
      var start_date: YearMonthDay? = null

      @JvmField
      var end_date: YearMonthDay? = null

      fun start_date(start_date: YearMonthDay?): Builder {
        this.start_date = start_date
        return this
      }

      fun end_date(end_date: YearMonthDay?): Builder {
        this.end_date = end_date
        return this
      }

      // buildUnknownFields() packs any unknown fields added to the builder into the message's
      // bytes.
      override fun build(): AvailableDateRange = AvailableDateRange(
        start_date = start_date,
        end_date = end_date,
        unknownFields = buildUnknownFields()
      )
    }

    // Holds the range's wire adapter, its Parcelable creator and a DSL-style factory.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AvailableDateRange> = object :
          ProtoAdapter<AvailableDateRange>(
        FieldEncoding.LENGTH_DELIMITED, 
        AvailableDateRange::class, 
        "type.googleapis.com/squareup.client.giftcards.EGiftTheme.AvailableDateRange", 
        Syntax.PROTO_2, 
        null, 
        "squareup/client/gift_cards/data.proto"
      ) {
        // Adds the kept unknown bytes to the size of each tagged date. A null date adds nothing,
        // so an empty range has size 0 when there are no unknown bytes.
        override fun encodedSize(value: AvailableDateRange): Int {
          var size = value.unknownFields.size
          size += YearMonthDay.ADAPTER.encodedSizeWithTag(1, value.start_date)
          size += YearMonthDay.ADAPTER.encodedSizeWithTag(2, value.end_date)
          return size
        }

        // Forward writing puts fields in tag order and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: AvailableDateRange) {
          YearMonthDay.ADAPTER.encodeWithTag(writer, 1, value.start_date)
          YearMonthDay.ADAPTER.encodeWithTag(writer, 2, value.end_date)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills the buffer from the end, so the steps run in the opposite order.
        // Unknown bytes go first and tag 1 goes last, which gives the same byte layout as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: AvailableDateRange) {
          writer.writeBytes(value.unknownFields)
          YearMonthDay.ADAPTER.encodeWithTag(writer, 2, value.end_date)
          YearMonthDay.ADAPTER.encodeWithTag(writer, 1, value.start_date)
        }

        // forEachTag reads until the message ends and returns the unknown fields it collected,
        // which become unknownFields.
        override fun decode(reader: ProtoReader): AvailableDateRange {
          var start_date: YearMonthDay? = null
          var end_date: YearMonthDay? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears twice, the later value replaces the earlier one.
              1 -> start_date = YearMonthDay.ADAPTER.decode(reader)
              2 -> end_date = YearMonthDay.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return AvailableDateRange(
            start_date = start_date,
            end_date = end_date,
            unknownFields = unknownFields
          )
        }

        // Each non-null date goes through YearMonthDay's redact, and unknown bytes are dropped,
        // because their content can't be inspected.
        override fun redact(value: AvailableDateRange): AvailableDateRange = value.copy(
          start_date = value.start_date?.let(YearMonthDay.ADAPTER::redact),
          end_date = value.end_date?.let(YearMonthDay.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The creator rebuilds a range from a Parcel by decoding with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<AvailableDateRange> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Lets callers write AvailableDateRange.build { start_date = d } in place of driving a
       * Builder by hand.
       */
      fun build(body: Builder.() -> Unit): AvailableDateRange {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  class Builder : Message.Builder<EGiftTheme, Builder>() {
    @JvmField
    var image_url: String? = null

    @JvmField
    var background_color: String? = null

    @JvmField
    var read_only_token: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var available_date_range: com.squareup.protos.client.giftcards.EGiftTheme.AvailableDateRange? =
        null

    @JvmField
    var category: EGiftThemeCategory? = null

    fun image_url(image_url: String?): Builder {
      this.image_url = image_url
      return this
    }

    fun background_color(background_color: String?): Builder {
      this.background_color = background_color
      return this
    }

    fun read_only_token(read_only_token: String?): Builder {
      this.read_only_token = read_only_token
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun available_date_range(available_date_range:
        com.squareup.protos.client.giftcards.EGiftTheme.AvailableDateRange?): Builder {
      this.available_date_range = available_date_range
      return this
    }

    fun category(category: EGiftThemeCategory?): Builder {
      this.category = category
      return this
    }

    /**
     * Each call builds a new immutable EGiftTheme from the current builder state. The builder can
     * be changed and reused afterwards.
     */
    override fun build(): EGiftTheme = EGiftTheme(
      image_url = image_url,
      background_color = background_color,
      read_only_token = read_only_token,
      description = description,
      available_date_range = available_date_range,
      category = category,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Wire expects this companion layout: ADAPTER for bytes, CREATOR for Parcels and build for the
   * DSL.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EGiftTheme> = object : ProtoAdapter<EGiftTheme>(
      FieldEncoding.LENGTH_DELIMITED, 
      EGiftTheme::class, 
      "type.googleapis.com/squareup.client.giftcards.EGiftTheme", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/data.proto"
    ) {
      // Works the same way as the range's size. For example, image_url = "abc" costs 1 tag byte, 1
      // length byte and 3 data bytes, so 5 bytes in all.
      override fun encodedSize(value: EGiftTheme): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so unset fields add nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_color)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.read_only_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
        size += AvailableDateRange.ADAPTER.encodedSizeWithTag(5, value.available_date_range)
        size += EGiftThemeCategory.ADAPTER.encodedSizeWithTag(6, value.category)
        return size
      }

      // The size, encode and decode methods must all use the same tags (1 to 6). Changing one of
      // them breaks compatibility with existing data.
      override fun encode(writer: ProtoWriter, value: EGiftTheme) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        AvailableDateRange.ADAPTER.encodeWithTag(writer, 5, value.available_date_range)
        EGiftThemeCategory.ADAPTER.encodeWithTag(writer, 6, value.category)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse: unknown bytes first, then tags 6 down to 1, so the
      // finished buffer reads 1 to 6 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: EGiftTheme) {
        writer.writeBytes(value.unknownFields)
        EGiftThemeCategory.ADAPTER.encodeWithTag(writer, 6, value.category)
        AvailableDateRange.ADAPTER.encodeWithTag(writer, 5, value.available_date_range)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
      }

      // Starts every field at null, so any tag missing from the input stays unset.
      override fun decode(reader: ProtoReader): EGiftTheme {
        var image_url: String? = null
        var background_color: String? = null
        var read_only_token: String? = null
        var description: String? = null
        var available_date_range: com.squareup.protos.client.giftcards.EGiftTheme.AvailableDateRange?
            = null
        var category: EGiftThemeCategory? = null
        // Tags outside 1 to 6 are kept by readUnknownField and returned here as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image_url = ProtoAdapter.STRING.decode(reader)
            2 -> background_color = ProtoAdapter.STRING.decode(reader)
            3 -> read_only_token = ProtoAdapter.STRING.decode(reader)
            4 -> description = ProtoAdapter.STRING.decode(reader)
            // The nested range is read with its own adapter, which runs its own forEachTag loop
            // over the embedded bytes.
            5 -> available_date_range = AvailableDateRange.ADAPTER.decode(reader)
            6 -> category = EGiftThemeCategory.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result from local variables and does not validate presence, since every field
        // is optional.
        return EGiftTheme(
          image_url = image_url,
          background_color = background_color,
          read_only_token = read_only_token,
          description = description,
          available_date_range = available_date_range,
          category = category,
          unknownFields = unknownFields
        )
      }

      // The four strings are copied unchanged. The nested range and the category go through their
      // own adapters' redact, and unknown bytes are cleared.
      override fun redact(value: EGiftTheme): EGiftTheme = value.copy(
        available_date_range = value.available_date_range?.let(AvailableDateRange.ADAPTER::redact),
        category = value.category?.let(EGiftThemeCategory.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets AndroidMessage write the theme to a Parcel as its encoded bytes and read it back
     * through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EGiftTheme> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 so that the serialized form does not depend on a computed class version.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda with a fresh Builder as its receiver and then builds, for example
     * EGiftTheme.build { description = "d" }.
     */
    fun build(body: Builder.() -> Unit): EGiftTheme {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
