/*
 * Defines a proto2 message that holds up to two optional event sub-messages: a cancel event with
 * no fields, and a save event with an optional year and a required month and day. Each of the
 * three message classes pairs an immutable value type with a mutable Builder and a companion
 * ProtoAdapter. Decoding reads each tag into local variables, then constructs the value. Encoding
 * writes the fields by tag number, either forward or in reverse. Tags that the adapter does not
 * recognize are kept as raw unknownFields bytes and written back out on encode, while redact drops
 * them. The CREATOR in each companion makes the type Parcelable by routing through the same
 * ADAPTER.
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
import okio.ByteString
import java.io.IOException

/**
 * Both fields are nullable and default to null, so an instance can carry neither event, one of
 * them, or both. Nothing here makes them mutually exclusive.
 */
class BirthdayPickerDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BirthdayPickerDisplayResponse${'$'}OnCancelPickerClicked#ADAPTER",
    schemaIndex = 0
  )
  val on_cancel_picker_clicked: OnCancelPickerClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BirthdayPickerDisplayResponse${'$'}OnSaveBirthdayClicked#ADAPTER",
    schemaIndex = 1
  )
  val on_save_birthday_clicked: OnSaveBirthdayClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BirthdayPickerDisplayResponse, BirthdayPickerDisplayResponse.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field and the unknown bytes into a new Builder, so building it again without
   * changes gives a value equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_picker_clicked = on_cancel_picker_clicked
    builder.on_save_birthday_clicked = on_save_birthday_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BirthdayPickerDisplayResponse) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_picker_clicked != other.on_cancel_picker_clicked) return false
    if (on_save_birthday_clicked != other.on_save_birthday_clicked) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode slot, where 0 means not yet computed. A result
   * that happens to be 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes each field in with a multiplier of 37, and an absent field counts as 0. For example,
      // if both fields are null and there are no unknown bytes, the result is ((h*37)+0)*37+0,
      // where h is the hash of the empty ByteString.
      result = result * 37 + (on_cancel_picker_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_save_birthday_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are not null and never shows the unknown bytes. An instance with
   * both fields null prints as BirthdayPickerDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_picker_clicked != null) result += """on_cancel_picker_clicked=$on_cancel_picker_clicked"""
    if (on_save_birthday_clicked != null) result += """on_save_birthday_clicked=$on_save_birthday_clicked"""
    return result.joinToString(prefix = "BirthdayPickerDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. Passing null explicitly clears that field.
   */
  fun copy(
    on_cancel_picker_clicked: OnCancelPickerClicked? = this.on_cancel_picker_clicked,
    on_save_birthday_clicked: OnSaveBirthdayClicked? = this.on_save_birthday_clicked,
    unknownFields: ByteString = this.unknownFields
  ): BirthdayPickerDisplayResponse =
    BirthdayPickerDisplayResponse(on_cancel_picker_clicked, on_save_birthday_clicked, unknownFields)

  /**
   * Mutable counterpart used to assemble the message field by field. Each setter returns the
   * builder, so calls can be chained.
   */
  class Builder : Message.Builder<BirthdayPickerDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_picker_clicked: OnCancelPickerClicked? = null
    @JvmField
    var on_save_birthday_clicked: OnSaveBirthdayClicked? = null

    fun on_cancel_picker_clicked(on_cancel_picker_clicked: OnCancelPickerClicked?) = apply {
      this.on_cancel_picker_clicked = on_cancel_picker_clicked
    }

    fun on_save_birthday_clicked(on_save_birthday_clicked: OnSaveBirthdayClicked?) = apply {
      this.on_save_birthday_clicked = on_save_birthday_clicked
    }

    // Neither field is required, so this never throws, even on a fresh Builder.
    override fun build(): BirthdayPickerDisplayResponse = BirthdayPickerDisplayResponse(
      on_cancel_picker_clicked = on_cancel_picker_clicked,
      on_save_birthday_clicked = on_save_birthday_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Carries no fields of its own. Its only information is whether it is present in the parent,
   * plus any unknown bytes it was decoded with.
   */
  class OnCancelPickerClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelPickerClicked, OnCancelPickerClicked.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelPickerClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other two classes, this hash is not cached. It is just the hash of the unknown
     * bytes, which is cheap to recompute.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCancelPickerClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelPickerClicked = OnCancelPickerClicked(unknownFields)

    class Builder : Message.Builder<OnCancelPickerClicked, Builder>() {
      // There are no fields to check, so building always succeeds.
      override fun build(): OnCancelPickerClicked = OnCancelPickerClicked(unknownFields = buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelPickerClicked> = object : ProtoAdapter<OnCancelPickerClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelPickerClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayResponse.OnCancelPickerClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/birthday_picker_display.proto"
      ) {
        // Counts only the body bytes. The tag and length prefix around this message are added by
        // the parent's encodedSizeWithTag call. An empty instance has size 0.
        override fun encodedSize(value: OnCancelPickerClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnCancelPickerClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnCancelPickerClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnCancelPickerClicked {
          // No tag is recognized, so every field read here is kept as unknown bytes and survives a
          // re-encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCancelPickerClicked(
            unknownFields = unknownFields
          )
        }

        // Removes the unknown bytes, which leaves an instance equal to a freshly built empty one.
        override fun redact(value: OnCancelPickerClicked): OnCancelPickerClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels this message by encoding it through ADAPTER and unparcels it by decoding with the
       * same ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelPickerClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Lets callers configure a Builder inside a lambda and get the built value in a single
       * expression.
       */
      inline fun build(body: Builder.() -> Unit): OnCancelPickerClicked = Builder().apply(body).build()
    }
  }

  /**
   * Year may be absent, but month and day are always set on a constructed instance. No range is
   * checked here, so a value such as a month of 13 is accepted as given.
   */
  class OnSaveBirthdayClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 0
    )
    val year: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    val month: Int,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    val day: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSaveBirthdayClicked, OnSaveBirthdayClicked.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.year = year
      builder.month = month
      builder.day = day
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSaveBirthdayClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (year != other.year) return false
      if (month != other.month) return false
      if (day != other.day) return false
      return true
    }

    /**
     * Uses the same caching rule as the parent: 0 means not yet computed. Month and day are
     * non-null, so they are hashed directly, while a missing year counts as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (year?.hashCode() ?: 0)
        result = result * 37 + month.hashCode()
        result = result * 37 + day.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Leaves out the year when it is null; month and day are always shown. For example, month 3
     * and day 14 with no year print as OnSaveBirthdayClicked{month=3, day=14}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (year != null) result += """year=$year"""
      result += """month=$month"""
      result += """day=$day"""
      return result.joinToString(prefix = "OnSaveBirthdayClicked{", separator = ", ", postfix = "}")
    }

    fun copy(
      year: Int? = this.year,
      month: Int = this.month,
      day: Int = this.day,
      unknownFields: ByteString = this.unknownFields
    ): OnSaveBirthdayClicked = OnSaveBirthdayClicked(year, month, day, unknownFields)

    /**
     * Holds month and day as nullable, unlike the message itself, so that build can tell when a
     * required field was never set.
     */
    class Builder : Message.Builder<OnSaveBirthdayClicked, Builder>() {
      @JvmField
      var year: Int? = null
      @JvmField
      var month: Int? = null
      @JvmField
      var day: Int? = null

      fun year(year: Int?) = apply {
        this.year = year
      }

      fun month(month: Int) = apply {
        this.month = month
      }

      fun day(day: Int) = apply {
        this.day = day
      }

      // Throws through missingRequiredFields if month or day was never given. A missing year is
      // allowed and stays null.
      override fun build(): OnSaveBirthdayClicked = OnSaveBirthdayClicked(
        year = year,
        month = month ?: throw missingRequiredFields(month, "month"),
        day = day ?: throw missingRequiredFields(day, "day"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSaveBirthdayClicked> = object : ProtoAdapter<OnSaveBirthdayClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnSaveBirthdayClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayResponse.OnSaveBirthdayClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/birthday_picker_display.proto"
      ) {
        // A null year adds nothing. Each present field costs one key byte plus its varint. For
        // example, year 1990, month 3 and day 14 give 3+2+2, which is 7 bytes plus any unknown
        // bytes.
        override fun encodedSize(value: OnSaveBirthdayClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.year)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.month)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.day)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnSaveBirthdayClicked) {
          // Writes the fields in ascending tag order and appends the unknown bytes last. This must
          // produce the same layout that encodedSize measured.
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnSaveBirthdayClicked) {
          // The reverse writer builds its output from the end backwards, so the fields are written
          // here in the opposite order. The final bytes come out in the same order as the forward
          // encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
        }

        // If a tag appears more than once, the later value overwrites the earlier one. If month or
        // day never appears, decoding fails after the whole body has been read.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnSaveBirthdayClicked {
          var year: Int? = null
          var month: Int? = null
          var day: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> year = ProtoAdapter.INT32.decode(reader)
              2 -> month = ProtoAdapter.INT32.decode(reader)
              3 -> day = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnSaveBirthdayClicked(
            year = year,
            month = month ?: throw missingRequiredFields(month, "month"),
            day = day ?: throw missingRequiredFields(day, "day"),
            unknownFields = unknownFields
          )
        }

        // Keeps year, month and day unchanged and drops only the unknown bytes.
        override fun redact(value: OnSaveBirthdayClicked): OnSaveBirthdayClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnSaveBirthdayClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): OnSaveBirthdayClicked = Builder().apply(body).build()
    }
  }

  /**
   * Adapter for the outer message. It delegates each field to the nested class's ADAPTER, which
   * handles that field's tag and length prefix.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BirthdayPickerDisplayResponse> = object : ProtoAdapter<BirthdayPickerDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BirthdayPickerDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/birthday_picker_display.proto"
    ) {
      // Each nested adapter returns 0 for a null field, so an absent event adds nothing to the
      // size.
      override fun encodedSize(value: BirthdayPickerDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelPickerClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_picker_clicked)
        size += OnSaveBirthdayClicked.ADAPTER.encodedSizeWithTag(2, value.on_save_birthday_clicked)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BirthdayPickerDisplayResponse) {
        OnCancelPickerClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_picker_clicked)
        OnSaveBirthdayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_save_birthday_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in the reverse of the forward encode, for the same back-to-front reason as the
      // nested adapter, so both writers produce identical bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BirthdayPickerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnSaveBirthdayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_save_birthday_clicked)
        OnCancelPickerClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_picker_clicked)
      }

      // Each nested decode reads only its own length-delimited bytes. If the same tag appears
      // again, the earlier sub-message is replaced rather than merged.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BirthdayPickerDisplayResponse {
        var on_cancel_picker_clicked: OnCancelPickerClicked? = null
        var on_save_birthday_clicked: OnSaveBirthdayClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_picker_clicked = OnCancelPickerClicked.ADAPTER.decode(reader)
            2 -> on_save_birthday_clicked = OnSaveBirthdayClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BirthdayPickerDisplayResponse(
          on_cancel_picker_clicked = on_cancel_picker_clicked,
          on_save_birthday_clicked = on_save_birthday_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message through its own adapter, then drops this message's
      // unknown bytes as well. Null fields stay null.
      override fun redact(value: BirthdayPickerDisplayResponse): BirthdayPickerDisplayResponse = value.copy(
        on_cancel_picker_clicked = value.on_cancel_picker_clicked?.let(OnCancelPickerClicked.ADAPTER::redact),
        on_save_birthday_clicked = value.on_save_birthday_clicked?.let(OnSaveBirthdayClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Same parcel mechanism as the nested classes. A failure to decode a required field in a
     * nested save event also surfaces when the parcel is read.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BirthdayPickerDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Shortcut that configures a Builder in a lambda and builds it. It never throws, because this
     * message has no required fields.
     */
    inline fun build(body: Builder.() -> Unit): BirthdayPickerDisplayResponse = Builder().apply(body).build()
  }
}
