/*
 * Defines a proto2 message, built on Wire's AndroidMessage, that reports one or more tip choices:
 * six optional embedded messages under tags 1, 2 and 4 to 7, each a nested class with its own
 * ProtoAdapter. Bytes come in through the companion ADAPTER's decode, which passes each known tag
 * to the matching nested ADAPTER and keeps every other tag in unknownFields. They go out through
 * encode, which writes the same tags in ascending order, or in descending order with a
 * ReverseProtoWriter so the bytes still end up ascending. Instances are immutable; changes go
 * through copy or a Builder, and the Builders of the nested types reject missing required fields
 * at build time.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is nullable and defaults to null, and nothing in this class limits how many are
 * set, so several can be present at once and each is encoded under its own tag. Tag 3 has no
 * property here. Decoding keeps it in unknownFields like any other unrecognized tag, so it
 * survives a round trip.
 */
class PickTipDisplayResponse(
  @field:[
    JvmField WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.PickTipDisplayResponse${'$'}OnNoTipClicked#ADAPTER",
        schemaIndex = 0,
    )
  ] val on_no_tip_clicked: OnNoTipClicked? = null,
  @field:[
    JvmField WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.PickTipDisplayResponse${'$'}OnCustomTipClicked#ADAPTER",
        schemaIndex = 1,
    )
  ] val on_custom_tip_clicked: OnCustomTipClicked? = null,
  @field:[
    JvmField WireField(
        tag = 4,
        adapter = "com.squareup.x2.bran.api.PickTipDisplayResponse${'$'}OnFixedTipSelected#ADAPTER",
        schemaIndex = 2,
    )
  ] val on_fixed_tip_selected: OnFixedTipSelected? = null,
  @field:[
    JvmField WireField(
        tag = 5,
        adapter = "com.squareup.x2.bran.api.PickTipDisplayResponse${'$'}OnPercentageTipSelected#ADAPTER",
        schemaIndex = 3,
    )
  ] val on_percentage_tip_selected: OnPercentageTipSelected? = null,
  @field:[
    JvmField WireField(
        tag = 6,
        adapter = "com.squareup.x2.bran.api.PickTipDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
        schemaIndex = 4,
    )
  ] val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  @field:[
    JvmField WireField(
        tag = 7,
        adapter = "com.squareup.x2.bran.api.PickTipDisplayResponse${'$'}OnRoundUpTipSelected#ADAPTER",
        schemaIndex = 5,
    )
  ] val on_round_up_tip_selected: OnRoundUpTipSelected? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickTipDisplayResponse, PickTipDisplayResponse.Builder>(ADAPTER, unknownFields) {
  // HIDDEN makes newBuilder unreachable from Kotlin source, which uses copy or the companion build
  // instead; Java callers still see it.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Child messages are immutable, so the Builder holds the same child instances as this message.
  // The unknown bytes are carried over as well, so building again without changes gives an equal
  // message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_no_tip_clicked = on_no_tip_clicked
    builder.on_custom_tip_clicked = on_custom_tip_clicked
    builder.on_fixed_tip_selected = on_fixed_tip_selected
    builder.on_percentage_tip_selected = on_percentage_tip_selected
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_round_up_tip_selected = on_round_up_tip_selected
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two messages with identical known fields but different
  // unrecognized tags are not equal. Each child is compared with its own equals, which includes
  // that child's unknown fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickTipDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_no_tip_clicked != other.on_no_tip_clicked) return false
    if (on_custom_tip_clicked != other.on_custom_tip_clicked) return false
    if (on_fixed_tip_selected != other.on_fixed_tip_selected) return false
    if (on_percentage_tip_selected != other.on_percentage_tip_selected) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_round_up_tip_selected != other.on_round_up_tip_selected) return false
    return true
  }

  // The inherited hashCode field starts at 0 and caches the result. If the computed value really
  // is 0, it is recomputed on every call, which costs time but not correctness. An absent child
  // adds 0, so with unknown-field hash u and only on_no_tip_clicked set to a child with hash c,
  // the result is (((((u*37+c)*37)*37)*37)*37)*37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_no_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_custom_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_fixed_tip_selected?.hashCode() ?: 0)
      result = result * 37 + (on_percentage_tip_selected?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      result = result * 37 + (on_round_up_tip_selected?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null children are left out entirely, so an empty message prints as PickTipDisplayResponse{}
  // and one with only tag 1 set prints as
  // PickTipDisplayResponse{on_no_tip_clicked=OnNoTipClicked{}}. Unknown fields never appear in the
  // output.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_no_tip_clicked != null) result += """on_no_tip_clicked=$on_no_tip_clicked"""
    if (on_custom_tip_clicked != null) result += """on_custom_tip_clicked=$on_custom_tip_clicked"""
    if (on_fixed_tip_selected != null) result += """on_fixed_tip_selected=$on_fixed_tip_selected"""
    if (on_percentage_tip_selected != null) result += """on_percentage_tip_selected=$on_percentage_tip_selected"""
    if (on_buyer_language_changed != null) result += """on_buyer_language_changed=$on_buyer_language_changed"""
    if (on_round_up_tip_selected != null) result += """on_round_up_tip_selected=$on_round_up_tip_selected"""
    return result.joinToString(prefix = "PickTipDisplayResponse{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(on_custom_tip_clicked = null) clears
  // just that child and keeps the rest, including unknownFields.
  fun copy(
    on_no_tip_clicked: OnNoTipClicked? = this.on_no_tip_clicked,
    on_custom_tip_clicked: OnCustomTipClicked? = this.on_custom_tip_clicked,
    on_fixed_tip_selected: OnFixedTipSelected? = this.on_fixed_tip_selected,
    on_percentage_tip_selected: OnPercentageTipSelected? = this.on_percentage_tip_selected,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_round_up_tip_selected: OnRoundUpTipSelected? = this.on_round_up_tip_selected,
    unknownFields: ByteString = this.unknownFields
  ): PickTipDisplayResponse = PickTipDisplayResponse(on_no_tip_clicked, on_custom_tip_clicked,
      on_fixed_tip_selected, on_percentage_tip_selected, on_buyer_language_changed,
      on_round_up_tip_selected, unknownFields)

  // Has no declared fields; only its presence under tag 1 of the parent carries meaning. Its only
  // content is whatever unrecognized tags arrived inside it.
  class OnNoTipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnNoTipClicked, OnNoTipClicked.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnNoTipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached like the parent's hash; it is the unknown-field hash alone, so any two instances
    // with equal unknown bytes hash alike.
    override fun hashCode(): Int = unknownFields.hashCode()

    // Ignores unknownFields, so instances that differ only there print the same while equals still
    // tells them apart.
    override fun toString(): String = "OnNoTipClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnNoTipClicked =
        OnNoTipClicked(unknownFields)

    // With no declared fields, build only gathers the unknown fields added through newBuilder or
    // addUnknownFields, and it can never fail.
    class Builder : Message.Builder<OnNoTipClicked, Builder>() {
      override fun build(): OnNoTipClicked = OnNoTipClicked(buildUnknownFields())
    }

    companion object {
      /**
       * LENGTH_DELIMITED lets the parent write this message as a key, a length and a body. The
       * type URL, PROTO_2 and the .proto path describe the schema to Wire.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnNoTipClicked> = object : ProtoAdapter<OnNoTipClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnNoTipClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse.OnNoTipClicked", 
        PROTO_2, 
        null, 
        "displays/pick_tip_display.proto"
      ) {
        // The size is just the unknown bytes, so a plain instance measures 0 and, inside the
        // parent, costs only a one-byte key plus a one-byte zero length.
        override fun encodedSize(value: OnNoTipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // The unknown bytes are already fully encoded tag-value pairs, so they are copied out
        // unchanged.
        override fun encode(writer: ProtoWriter, value: OnNoTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // With only one chunk to write, the reverse writer needs no special ordering here.
        override fun encode(writer: ReverseProtoWriter, value: OnNoTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is recognized, so every field inside is read through readUnknownField, and
        // forEachTag returns them all as the new instance's unknownFields.
        override fun decode(reader: ProtoReader): OnNoTipClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnNoTipClicked(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty instance, which is all redaction can do for a
        // message with no declared fields.
        override fun redact(value: OnNoTipClicked): OnNoTipClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed at 0 so Java serialization of this type keeps one stable version id.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcels the message by encoding it with ADAPTER and rebuilds it by decoding with the same
       * adapter.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnNoTipClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builds an instance of [OnNoTipClicked].
       */
      inline fun build(body: Builder.() -> Unit): OnNoTipClicked = Builder().apply(body).build()
    }
  }

  // Same shape as OnNoTipClicked but a distinct type. It is reached through tag 2 of the parent
  // and has its own type URL, so the two never compare equal.
  class OnCustomTipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCustomTipClicked, OnCustomTipClicked.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Only unknownFields take part, since there are no declared fields to compare.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCustomTipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCustomTipClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCustomTipClicked =
        OnCustomTipClicked(unknownFields)

    /**
     * Like the other field-less Builder, build just wraps the collected unknown fields.
     */
    class Builder : Message.Builder<OnCustomTipClicked, Builder>() {
      override fun build(): OnCustomTipClicked = OnCustomTipClicked(buildUnknownFields())
    }

    companion object {
      /**
       * Uses the same .proto path as its siblings; only the class and type URL differ.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnCustomTipClicked> = object :
          ProtoAdapter<OnCustomTipClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCustomTipClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse.OnCustomTipClicked", 
        PROTO_2, 
        null, 
        "displays/pick_tip_display.proto"
      ) {
        // An instance with no unknown bytes has size 0, and the parent then writes just its key
        // and a zero length for tag 2.
        override fun encodedSize(value: OnCustomTipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCustomTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCustomTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag inside goes to readUnknownField, so nothing is dropped on decode.
        override fun decode(reader: ProtoReader): OnCustomTipClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnCustomTipClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction again reduces to clearing unknown bytes.
        override fun redact(value: OnCustomTipClicked): OnCustomTipClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnCustomTipClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builds an instance of [OnCustomTipClicked].
       */
      inline fun build(body: Builder.() -> Unit): OnCustomTipClicked = Builder().apply(body).build()
    }
  }

  // Carries a required int64 tip_amount under tag 1 and an optional int32 suggested_tip_index
  // under tag 2. The constructor takes tip_amount as a non-null Long, so only the Builder and the
  // decoder can run into it being missing.
  class OnFixedTipSelected(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    @JvmField
    val tip_amount: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
    )
    @JvmField
    val suggested_tip_index: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnFixedTipSelected, OnFixedTipSelected.Builder>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin for the same reason as the parent's newBuilder.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * tip_amount is stored into the Builder's nullable slot, so a Builder made this way always
     * passes the required check in build.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tip_amount = tip_amount
      builder.suggested_tip_index = suggested_tip_index
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * A null index and an index of 0 are different here, even though hashCode treats them the
     * same.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnFixedTipSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (tip_amount != other.tip_amount) return false
      if (suggested_tip_index != other.suggested_tip_index) return false
      return true
    }

    /**
     * A null index adds 0 just as index 0 does. With unknown-field hash u, tip_amount 500 and no
     * index, the result is (u*37+500)*37, the same as with index 0; equals still separates the two
     * cases.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tip_amount.hashCode()
        result = result * 37 + (suggested_tip_index ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * tip_amount is always printed because it is required; the index shows only when set, for
     * example OnFixedTipSelected{tip_amount=500, suggested_tip_index=1}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tip_amount=$tip_amount"""
      if (suggested_tip_index != null) result += """suggested_tip_index=$suggested_tip_index"""
      return result.joinToString(prefix = "OnFixedTipSelected{", separator = ", ", postfix = "}")
    }

    /**
     * Passing suggested_tip_index = null clears the index while keeping the amount.
     */
    fun copy(
      tip_amount: Long = this.tip_amount,
      suggested_tip_index: Int? = this.suggested_tip_index,
      unknownFields: ByteString = this.unknownFields
    ): OnFixedTipSelected = OnFixedTipSelected(tip_amount, suggested_tip_index, unknownFields)

    /**
     * Fields are nullable, even the required one, so build can tell "never set" apart from any
     * real value.
     */
    class Builder : Message.Builder<OnFixedTipSelected, Builder>() {
      // Null until set; build refuses to finish while it is still null.
      @JvmField
      var tip_amount: Long? = null

      // May stay null; build passes null straight through.
      @JvmField
      var suggested_tip_index: Int? = null

      /**
       * Sets the required field [tip_amount].
       */
      fun tip_amount(tip_amount: Long): Builder {
        this.tip_amount = tip_amount
        return this
      }

      /**
       * Sets [suggested_tip_index].
       */
      fun suggested_tip_index(suggested_tip_index: Int?): Builder {
        this.suggested_tip_index = suggested_tip_index
        return this
      }

      // If tip_amount was never set, build throws the exception made by missingRequiredFields,
      // which names tip_amount, so Builder().suggested_tip_index(1).build() fails.
      override fun build(): OnFixedTipSelected = OnFixedTipSelected(
        tip_amount = tip_amount ?: throw missingRequiredFields(
          tip_amount, "tip_amount"),
        suggested_tip_index = suggested_tip_index,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * All five nested adapters share this structure; the top-level ADAPTER calls this one for
       * tag 4.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnFixedTipSelected> = object : ProtoAdapter<OnFixedTipSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnFixedTipSelected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse.OnFixedTipSelected", 
        PROTO_2, 
        null, 
        "displays/pick_tip_display.proto"
      ) {
        // For tip_amount 500 and index 1 with no unknown bytes: tag 1 takes a 1-byte key plus a
        // 2-byte varint, tag 2 takes 1 plus 1, giving 5. A null index adds 0, and a negative value
        // in either field costs a 10-byte varint.
        override fun encodedSize(value: OnFixedTipSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.tip_amount)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.suggested_tip_index)
          return size
        }

        // Known fields go in ascending tag order, and the retained unknown bytes follow them.
        override fun encode(writer: ProtoWriter, value: OnFixedTipSelected) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.suggested_tip_index)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the calls run in the reverse of the
        // forward encode and still yield tag 1, tag 2, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnFixedTipSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.suggested_tip_index)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
        }

        // Locals start null so that after the loop a missing tag 1 can be detected. If a tag
        // repeats, the later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): OnFixedTipSelected {
          var tip_amount: Long? = null
          var suggested_tip_index: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tip_amount = ProtoAdapter.INT64.decode(reader)
              2 -> suggested_tip_index = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Decoding fails with the missingRequiredFields exception when tag 1 never appeared, and
          // that failure propagates out of the parent's decode too.
          return OnFixedTipSelected(
            tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
            suggested_tip_index = suggested_tip_index,
            unknownFields = unknownFields
          )
        }

        // Both declared fields are kept as they are; only the unknown bytes are removed.
        override fun redact(value: OnFixedTipSelected): OnFixedTipSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcels through ADAPTER, so unparceling enforces the same required-field check as decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnFixedTipSelected> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builds an instance of [OnFixedTipSelected].
       */
      inline fun build(body: Builder.() -> Unit): OnFixedTipSelected = Builder().apply(body).build()
    }
  }

  // Carries two required fields, an int64 tip_amount and a double tip_percentage, plus an optional
  // int32 suggested_tip_index under tags 1, 2 and 3.
  class OnPercentageTipSelected(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    @JvmField
    val tip_amount: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    @JvmField
    val tip_percentage: Double,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2,
    )
    @JvmField
    val suggested_tip_index: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPercentageTipSelected, OnPercentageTipSelected.Builder>(ADAPTER,
      unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Both required values are stored, so a Builder from an existing instance always builds.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tip_amount = tip_amount
      builder.tip_percentage = tip_percentage
      builder.suggested_tip_index = suggested_tip_index
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the amount, the percentage and the index in turn after the unknown fields; any
     * difference returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPercentageTipSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (tip_amount != other.tip_amount) return false
      if (tip_percentage != other.tip_percentage) return false
      if (suggested_tip_index != other.suggested_tip_index) return false
      return true
    }

    /**
     * The percentage is mixed in through Double.hashCode between the amount and the index. A null
     * index adds 0, like the other nested types.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tip_amount.hashCode()
        result = result * 37 + tip_percentage.hashCode()
        result = result * 37 + (suggested_tip_index ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Both required fields always print, so the shortest form is
     * OnPercentageTipSelected{tip_amount=500, tip_percentage=15.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tip_amount=$tip_amount"""
      result += """tip_percentage=$tip_percentage"""
      if (suggested_tip_index != null) result += """suggested_tip_index=$suggested_tip_index"""
      return result.joinToString(prefix = "OnPercentageTipSelected{", separator = ", ",
          postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so one field can change and the others stay
     * the same.
     */
    fun copy(
      tip_amount: Long = this.tip_amount,
      tip_percentage: Double = this.tip_percentage,
      suggested_tip_index: Int? = this.suggested_tip_index,
      unknownFields: ByteString = this.unknownFields
    ): OnPercentageTipSelected = OnPercentageTipSelected(tip_amount, tip_percentage,
        suggested_tip_index, unknownFields)

    /**
     * Each required field has its own nullable slot, and build checks the two separately.
     */
    class Builder : Message.Builder<OnPercentageTipSelected, Builder>() {
      @JvmField
      var tip_amount: Long? = null

      @JvmField
      var tip_percentage: Double? = null

      @JvmField
      var suggested_tip_index: Int? = null

      /**
       * Sets the required field [tip_amount].
       */
      fun tip_amount(tip_amount: Long): Builder {
        this.tip_amount = tip_amount
        return this
      }

      /**
       * Sets the required field [tip_percentage].
       */
      fun tip_percentage(tip_percentage: Double): Builder {
        this.tip_percentage = tip_percentage
        return this
      }

      /**
       * Sets [suggested_tip_index].
       */
      fun suggested_tip_index(suggested_tip_index: Int?): Builder {
        this.suggested_tip_index = suggested_tip_index
        return this
      }

      // Amount is checked before percentage, so a Builder missing both reports tip_amount first.
      override fun build(): OnPercentageTipSelected = OnPercentageTipSelected(
        tip_amount = tip_amount ?: throw missingRequiredFields(
          tip_amount, "tip_amount"),
        tip_percentage = tip_percentage ?: throw missingRequiredFields(
          tip_percentage, "tip_percentage"),
        suggested_tip_index = suggested_tip_index,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Used by the parent for tag 5.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnPercentageTipSelected> = object :
          ProtoAdapter<OnPercentageTipSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnPercentageTipSelected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse.OnPercentageTipSelected", 
        PROTO_2, 
        null, 
        "displays/pick_tip_display.proto"
      ) {
        // For amount 500, percentage 15.0, no index and no unknown bytes: 1+2 for tag 1, and 1+8
        // for tag 2 because DOUBLE is a fixed 64-bit value whatever its magnitude, giving 12.
        override fun encodedSize(value: OnPercentageTipSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.tip_amount)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.tip_percentage)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.suggested_tip_index)
          return size
        }

        // Tag order 1, 2, 3, then unknown bytes, matching the reverse variant below.
        override fun encode(writer: ProtoWriter, value: OnPercentageTipSelected) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.tip_percentage)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.suggested_tip_index)
          writer.writeBytes(value.unknownFields)
        }

        // Reversed call order because the reverse writer builds the output back to front.
        override fun encode(writer: ReverseProtoWriter, value: OnPercentageTipSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.suggested_tip_index)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.tip_percentage)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
        }

        // Each required field gets a nullable local so its absence can be reported after all tags
        // are read.
        override fun decode(reader: ProtoReader): OnPercentageTipSelected {
          var tip_amount: Long? = null
          var tip_percentage: Double? = null
          var suggested_tip_index: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tip_amount = ProtoAdapter.INT64.decode(reader)
              // Reads the 8-byte fixed value for tag 2; any other tag not listed here is kept as
              // unknown.
              2 -> tip_percentage = ProtoAdapter.DOUBLE.decode(reader)
              3 -> suggested_tip_index = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Reports tip_amount if it is missing, otherwise tip_percentage if that is missing, so
          // only the first gap is reported.
          return OnPercentageTipSelected(
            tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
            tip_percentage = tip_percentage ?: throw missingRequiredFields(tip_percentage,
                "tip_percentage"),
            suggested_tip_index = suggested_tip_index,
            unknownFields = unknownFields
          )
        }

        // Keeps amount, percentage and index and clears unknown bytes.
        override fun redact(value: OnPercentageTipSelected): OnPercentageTipSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Rebuilds through ADAPTER decode, including its required-field checks.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnPercentageTipSelected> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builds an instance of [OnPercentageTipSelected].
       */
      inline fun build(body: Builder.() -> Unit): OnPercentageTipSelected = Builder().apply(body).
          build()
    }
  }

  // Holds a single required string, locale_language_tag, under tag 1; the code places no limit on
  // its format or length.
  class OnBuyerLanguageChanged(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    @JvmField
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Copies the tag string reference; strings are immutable, so the Builder and this message can
     * share it.
     */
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
     * With unknown-field hash u and tag string hash s, the result is u*37+s, cached as in the
     * parent.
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

    /**
     * The string goes through sanitize before being joined, unlike the numeric fields elsewhere,
     * so its contents cannot disturb the brace-and-comma layout.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ",
          postfix = "}")
    }

    /**
     * Changing only the tag keeps the unknown bytes unless they are also passed.
     */
    fun copy(locale_language_tag: String = this.locale_language_tag,
        unknownFields: ByteString = this.unknownFields): OnBuyerLanguageChanged =
        OnBuyerLanguageChanged(locale_language_tag, unknownFields)

    /**
     * A single nullable slot that build checks.
     */
    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      /**
       * Sets the required field [locale_language_tag].
       */
      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // Throws when locale_language_tag was never set; an empty string counts as set and passes.
      override fun build(): OnBuyerLanguageChanged = OnBuyerLanguageChanged(
        locale_language_tag = locale_language_tag ?: throw missingRequiredFields(
          locale_language_tag, "locale_language_tag"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse.OnBuyerLanguageChanged", 
        PROTO_2, 
        null, 
        "displays/pick_tip_display.proto"
      ) {
        // A string costs a key, a varint length and its UTF-8 bytes, so "en-US" with no unknown
        // bytes measures 1+1+5 = 7.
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

        // Reads tag 1 as UTF-8 text; a repeated tag 1 leaves the last value.
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fails when tag 1 was absent, as the Builder does.
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(
                locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // Keeps the language tag and drops only unknown bytes.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builds an instance of [OnBuyerLanguageChanged].
       */
      inline fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged = Builder().apply(body).
          build()
    }
  }

  // Holds one required int64 tip_amount under tag 1 and is sent under tag 7 of the parent.
  class OnRoundUpTipSelected(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    @JvmField
    val tip_amount: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnRoundUpTipSelected, OnRoundUpTipSelected.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tip_amount = tip_amount
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRoundUpTipSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (tip_amount != other.tip_amount) return false
      return true
    }

    /**
     * With unknown-field hash u and amount 500, the result is u*37+500, since Long.hashCode of a
     * small non-negative value equals the value.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tip_amount.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The amount is always printed, for example OnRoundUpTipSelected{tip_amount=500}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tip_amount=$tip_amount"""
      return result.joinToString(prefix = "OnRoundUpTipSelected{", separator = ", ", postfix = "}")
    }

    fun copy(tip_amount: Long = this.tip_amount,
        unknownFields: ByteString = this.unknownFields): OnRoundUpTipSelected =
        OnRoundUpTipSelected(tip_amount, unknownFields)

    /**
     * Nullable so that build can detect an amount that was never set.
     */
    class Builder : Message.Builder<OnRoundUpTipSelected, Builder>() {
      @JvmField
      var tip_amount: Long? = null

      /**
       * Sets the required field [tip_amount].
       */
      fun tip_amount(tip_amount: Long): Builder {
        this.tip_amount = tip_amount
        return this
      }

      // Fails with the missingRequiredFields exception when tip_amount is still null.
      override fun build(): OnRoundUpTipSelected = OnRoundUpTipSelected(
        tip_amount = tip_amount ?: throw missingRequiredFields(
          tip_amount, "tip_amount"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnRoundUpTipSelected> = object :
          ProtoAdapter<OnRoundUpTipSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnRoundUpTipSelected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse.OnRoundUpTipSelected", 
        PROTO_2, 
        null, 
        "displays/pick_tip_display.proto"
      ) {
        // An amount of 500 with no unknown bytes measures 1+2 = 3, and inside the parent that
        // becomes 1 key + 1 length + 3 = 5.
        override fun encodedSize(value: OnRoundUpTipSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.tip_amount)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnRoundUpTipSelected) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first so they end up last after the reverse writer.
        override fun encode(writer: ReverseProtoWriter, value: OnRoundUpTipSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.tip_amount)
        }

        // Every tag other than 1 is kept in unknownFields.
        override fun decode(reader: ProtoReader): OnRoundUpTipSelected {
          var tip_amount: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tip_amount = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnRoundUpTipSelected(
            tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
            unknownFields = unknownFields
          )
        }

        // Keeps the amount and drops unknown bytes.
        override fun redact(value: OnRoundUpTipSelected): OnRoundUpTipSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnRoundUpTipSelected> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builds an instance of [OnRoundUpTipSelected].
       */
      inline fun build(body: Builder.() -> Unit): OnRoundUpTipSelected = Builder().apply(body).
          build()
    }
  }

  companion object {
    /**
     * The entry point for wire bytes of the whole response. It relies on each nested ADAPTER for
     * the bodies of tags 1, 2 and 4 to 7.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickTipDisplayResponse> = object :
        ProtoAdapter<PickTipDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickTipDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/pick_tip_display.proto"
    ) {
      // Each present child costs its key, the varint length of its body and the body itself; a
      // null child adds 0. With only on_round_up_tip_selected (amount 500) set and no unknown
      // bytes, the total is 5.
      override fun encodedSize(value: PickTipDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnNoTipClicked.ADAPTER.encodedSizeWithTag(1, value.on_no_tip_clicked)
        size += OnCustomTipClicked.ADAPTER.encodedSizeWithTag(2, value.on_custom_tip_clicked)
        size += OnFixedTipSelected.ADAPTER.encodedSizeWithTag(4, value.on_fixed_tip_selected)
        size += OnPercentageTipSelected.ADAPTER.encodedSizeWithTag(5,
            value.on_percentage_tip_selected)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(6,
            value.on_buyer_language_changed)
        size += OnRoundUpTipSelected.ADAPTER.encodedSizeWithTag(7, value.on_round_up_tip_selected)
        return size
      }

      // Children go in ascending tag order 1, 2, 4, 5, 6, 7, each skipped when null, and the raw
      // unknown bytes, including any tag 3, come last.
      override fun encode(writer: ProtoWriter, value: PickTipDisplayResponse) {
        OnNoTipClicked.ADAPTER.encodeWithTag(writer, 1, value.on_no_tip_clicked)
        OnCustomTipClicked.ADAPTER.encodeWithTag(writer, 2, value.on_custom_tip_clicked)
        OnFixedTipSelected.ADAPTER.encodeWithTag(writer, 4, value.on_fixed_tip_selected)
        OnPercentageTipSelected.ADAPTER.encodeWithTag(writer, 5, value.on_percentage_tip_selected)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 6, value.on_buyer_language_changed)
        OnRoundUpTipSelected.ADAPTER.encodeWithTag(writer, 7, value.on_round_up_tip_selected)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encode, so both writers produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: PickTipDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnRoundUpTipSelected.ADAPTER.encodeWithTag(writer, 7, value.on_round_up_tip_selected)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 6, value.on_buyer_language_changed)
        OnPercentageTipSelected.ADAPTER.encodeWithTag(writer, 5, value.on_percentage_tip_selected)
        OnFixedTipSelected.ADAPTER.encodeWithTag(writer, 4, value.on_fixed_tip_selected)
        OnCustomTipClicked.ADAPTER.encodeWithTag(writer, 2, value.on_custom_tip_clicked)
        OnNoTipClicked.ADAPTER.encodeWithTag(writer, 1, value.on_no_tip_clicked)
      }

      // Every child local starts null, so the result has null for every tag that did not occur.
      override fun decode(reader: ProtoReader): PickTipDisplayResponse {
        var on_no_tip_clicked: OnNoTipClicked? = null
        var on_custom_tip_clicked: OnCustomTipClicked? = null
        var on_fixed_tip_selected: OnFixedTipSelected? = null
        var on_percentage_tip_selected: OnPercentageTipSelected? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        var on_round_up_tip_selected: OnRoundUpTipSelected? = null
        // forEachTag returns the unknown fields gathered by readUnknownField once the message
        // ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode reads exactly the length-delimited body of its tag. A child
            // missing a required field throws there, and the whole response then fails to decode.
            // If a tag appears twice, the later child replaces the earlier one.
            1 -> on_no_tip_clicked = OnNoTipClicked.ADAPTER.decode(reader)
            2 -> on_custom_tip_clicked = OnCustomTipClicked.ADAPTER.decode(reader)
            4 -> on_fixed_tip_selected = OnFixedTipSelected.ADAPTER.decode(reader)
            5 -> on_percentage_tip_selected = OnPercentageTipSelected.ADAPTER.decode(reader)
            6 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            7 -> on_round_up_tip_selected = OnRoundUpTipSelected.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every child may be null; nothing here requires any of them to be present.
        return PickTipDisplayResponse(
          on_no_tip_clicked = on_no_tip_clicked,
          on_custom_tip_clicked = on_custom_tip_clicked,
          on_fixed_tip_selected = on_fixed_tip_selected,
          on_percentage_tip_selected = on_percentage_tip_selected,
          on_buyer_language_changed = on_buyer_language_changed,
          on_round_up_tip_selected = on_round_up_tip_selected,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child through its own adapter, which strips that child's unknown
      // bytes, and also drops the unknown bytes at this level. Null children stay null.
      override fun redact(value: PickTipDisplayResponse): PickTipDisplayResponse = value.copy(
        on_no_tip_clicked = value.on_no_tip_clicked?.let(OnNoTipClicked.ADAPTER::redact),
        on_custom_tip_clicked = value.on_custom_tip_clicked?.let(OnCustomTipClicked.ADAPTER::redact),
        on_fixed_tip_selected = value.on_fixed_tip_selected?.let(OnFixedTipSelected.ADAPTER::redact),
        on_percentage_tip_selected = value.on_percentage_tip_selected?.let(OnPercentageTipSelected.ADAPTER::redact),
        on_buyer_language_changed = value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        on_round_up_tip_selected = value.on_round_up_tip_selected?.let(OnRoundUpTipSelected.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Same fixed serialization id as the nested types.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable support for the whole response; unparceling decodes with ADAPTER and so can fail
     * on a child's missing required field.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickTipDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Builds an instance of [PickTipDisplayResponse].
     */
    inline fun build(body: Builder.() -> Unit): PickTipDisplayResponse = Builder().apply(body).
        build()
  }

  // Mutable staging area for the six children; every slot starts null, and fields can be set
  // directly or through the chained setters below.
  class Builder : Message.Builder<PickTipDisplayResponse, Builder>() {
    @JvmField
    var on_no_tip_clicked: OnNoTipClicked? = null

    @JvmField
    var on_custom_tip_clicked: OnCustomTipClicked? = null

    @JvmField
    var on_fixed_tip_selected: OnFixedTipSelected? = null

    @JvmField
    var on_percentage_tip_selected: OnPercentageTipSelected? = null

    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    @JvmField
    var on_round_up_tip_selected: OnRoundUpTipSelected? = null

    /**
     * Sets [on_no_tip_clicked].
     */
    fun on_no_tip_clicked(on_no_tip_clicked: OnNoTipClicked?): Builder {
      this.on_no_tip_clicked = on_no_tip_clicked
      return this
    }

    /**
     * Sets [on_custom_tip_clicked].
     */
    fun on_custom_tip_clicked(on_custom_tip_clicked: OnCustomTipClicked?): Builder {
      this.on_custom_tip_clicked = on_custom_tip_clicked
      return this
    }

    /**
     * Sets [on_fixed_tip_selected].
     */
    fun on_fixed_tip_selected(on_fixed_tip_selected: OnFixedTipSelected?): Builder {
      this.on_fixed_tip_selected = on_fixed_tip_selected
      return this
    }

    /**
     * Sets [on_percentage_tip_selected].
     */
    fun on_percentage_tip_selected(on_percentage_tip_selected: OnPercentageTipSelected?): Builder {
      this.on_percentage_tip_selected = on_percentage_tip_selected
      return this
    }

    /**
     * Sets [on_buyer_language_changed].
     */
    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    /**
     * Sets [on_round_up_tip_selected].
     */
    fun on_round_up_tip_selected(on_round_up_tip_selected: OnRoundUpTipSelected?): Builder {
      this.on_round_up_tip_selected = on_round_up_tip_selected
      return this
    }

    /**
     * Never fails on its own, since every field here is optional; required-field checks happen
     * only when each child is built or decoded.
     */
    override fun build(): PickTipDisplayResponse = PickTipDisplayResponse(
      on_no_tip_clicked = on_no_tip_clicked,
      on_custom_tip_clicked = on_custom_tip_clicked,
      on_fixed_tip_selected = on_fixed_tip_selected,
      on_percentage_tip_selected = on_percentage_tip_selected,
      on_buyer_language_changed = on_buyer_language_changed,
      on_round_up_tip_selected = on_round_up_tip_selected,
      unknownFields = buildUnknownFields()
    )
  }
}
