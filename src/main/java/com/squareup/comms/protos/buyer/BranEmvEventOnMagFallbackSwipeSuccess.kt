/*
 * Defines an immutable protocol buffer message reporting a successful magnetic-stripe swipe made
 * as a fallback from a chip card read, carrying the fallback reason, the swipe itself and whether
 * track 1 and track 2 data are present. The message, its Builder and its ADAPTER all enforce the
 * same four required fields: Builder.build and ADAPTER.decode both throw if any of them is null.
 * ADAPTER handles encoding, decoding and redaction. CREATOR reuses ADAPTER so the message can
 * travel through Android parcels.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.buyer.FallbackSwipe.ChipCardFallbackIndicator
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
import okio.ByteString

/**
 * All four fields are non-null once constructed, and unknownFields holds any tags this class did
 * not recognise so they survive a decode-then-encode round trip.
 */
class BranEmvEventOnMagFallbackSwipeSuccess(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.FallbackSwipe${'$'}ChipCardFallbackIndicator#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val fallback_type: ChipCardFallbackIndicator,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.buyer.MagSwipe#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val swipe: MagSwipe,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val has_track_1_data: Boolean,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val has_track_2_data: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnMagFallbackSwipeSuccess,
    BranEmvEventOnMagFallbackSwipeSuccess.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field into a fresh Builder, unknown fields included, so building it again without
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fallback_type = fallback_type
    builder.swipe = swipe
    builder.has_track_1_data = has_track_1_data
    builder.has_track_2_data = has_track_2_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same four fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnMagFallbackSwipeSuccess) return false
    if (unknownFields != other.unknownFields) return false
    if (fallback_type != other.fallback_type) return false
    if (swipe != other.swipe) return false
    if (has_track_1_data != other.has_track_1_data) return false
    if (has_track_2_data != other.has_track_2_data) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash truly works out to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fallback_type.hashCode()
      result = result * 37 + swipe.hashCode()
      result = result * 37 + has_track_1_data.hashCode()
      result = result * 37 + has_track_2_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each field is printed through its own toString, so what appears for swipe depends entirely on
   * MagSwipe's formatting.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """fallback_type=$fallback_type"""
    result += """swipe=$swipe"""
    result += """has_track_1_data=$has_track_1_data"""
    result += """has_track_2_data=$has_track_2_data"""
    return result.joinToString(prefix = "BranEmvEventOnMagFallbackSwipeSuccess{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, which is how redact replaces only swipe and
   * unknownFields.
   */
  fun copy(
    fallback_type: ChipCardFallbackIndicator = this.fallback_type,
    swipe: MagSwipe = this.swipe,
    has_track_1_data: Boolean = this.has_track_1_data,
    has_track_2_data: Boolean = this.has_track_2_data,
    unknownFields: ByteString = this.unknownFields
  ): BranEmvEventOnMagFallbackSwipeSuccess = BranEmvEventOnMagFallbackSwipeSuccess(fallback_type,
      swipe, has_track_1_data, has_track_2_data, unknownFields)

  /**
   * The fields start as null so that build can tell which required values were never set.
   */
  class Builder : Message.Builder<BranEmvEventOnMagFallbackSwipeSuccess, Builder>() {
    @JvmField
    var fallback_type: ChipCardFallbackIndicator? = null

    @JvmField
    var swipe: MagSwipe? = null

    @JvmField
    var has_track_1_data: Boolean? = null

    @JvmField
    var has_track_2_data: Boolean? = null

    fun fallback_type(fallback_type: ChipCardFallbackIndicator): Builder {
      this.fallback_type = fallback_type
      return this
    }

    // Unlike the other setters, this one accepts null, which clears swipe so that a later build
    // throws.
    fun swipe(swipe: MagSwipe?): Builder {
      this.swipe = swipe
      return this
    }

    fun has_track_1_data(has_track_1_data: Boolean): Builder {
      this.has_track_1_data = has_track_1_data
      return this
    }

    fun has_track_2_data(has_track_2_data: Boolean): Builder {
      this.has_track_2_data = has_track_2_data
      return this
    }

    // Fails with missingRequiredFields on the first null field, checked in declaration order.
    override fun build(): BranEmvEventOnMagFallbackSwipeSuccess {
      return BranEmvEventOnMagFallbackSwipeSuccess(
          fallback_type = fallback_type ?: throw missingRequiredFields(
              fallback_type, "fallback_type"),
          swipe = swipe ?: throw missingRequiredFields(swipe, "swipe"),
          has_track_1_data = has_track_1_data ?: throw missingRequiredFields(
              has_track_1_data, "has_track_1_data"),
          has_track_2_data = has_track_2_data ?: throw missingRequiredFields(
              has_track_2_data, "has_track_2_data"),
          unknownFields = buildUnknownFields())
    }
  }

  companion object {
    /**
     * Uses length-delimited encoding and proto2 rules, and identifies the message to other systems
     * by the type URL given here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnMagFallbackSwipeSuccess> = object :
        ProtoAdapter<BranEmvEventOnMagFallbackSwipeSuccess>(
      FieldEncoding.LENGTH_DELIMITED,
      BranEmvEventOnMagFallbackSwipeSuccess::class,
      "type.googleapis.com/squareup.comms.BranEmvEventOnMagFallbackSwipeSuccess",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Adds each field's tag and value size to the raw length of the unknown fields, so the
      // result matches the bytes the encode methods write.
      override fun encodedSize(value: BranEmvEventOnMagFallbackSwipeSuccess): Int {
        var size = value.unknownFields.size
        size += ChipCardFallbackIndicator.ADAPTER.encodedSizeWithTag(1, value.fallback_type)
        size += MagSwipe.ADAPTER.encodedSizeWithTag(2, value.swipe)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_track_1_data)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_track_2_data)
        return size
      }

      // Writes tags 1 to 4 in ascending order, then appends the preserved unknown fields
      // unchanged.
      override fun encode(writer: ProtoWriter, value: BranEmvEventOnMagFallbackSwipeSuccess): Unit {
        ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 1, value.fallback_type)
        MagSwipe.ADAPTER.encodeWithTag(writer, 2, value.swipe)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_1_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_track_2_data)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order to
      // the forward encode and produce the same byte order.
      override fun encode(writer: ReverseProtoWriter,
        value: BranEmvEventOnMagFallbackSwipeSuccess):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_track_2_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_1_data)
        MagSwipe.ADAPTER.encodeWithTag(writer, 2, value.swipe)
        ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 1, value.fallback_type)
      }

      // Each repeated occurrence of a tag overwrites the earlier value, so the last one in the
      // input wins, and a repeated swipe is replaced rather than merged.
      override fun decode(reader: ProtoReader): BranEmvEventOnMagFallbackSwipeSuccess {
        var fallback_type: ChipCardFallbackIndicator? = null
        var swipe: MagSwipe? = null
        var has_track_1_data: Boolean? = null
        var has_track_2_data: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 carries only an unrecognised enum number, that number is stored as an
            // unknown varint and fallback_type stays null, so the check after the loop throws.
            1 -> try {
              fallback_type = ChipCardFallbackIndicator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> swipe = MagSwipe.ADAPTER.decode(reader)
            3 -> has_track_1_data = ProtoAdapter.BOOL.decode(reader)
            4 -> has_track_2_data = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws unless all four tags were read with usable values; tags this class does not know
        // are kept in unknownFields.
        return BranEmvEventOnMagFallbackSwipeSuccess(
          fallback_type = fallback_type ?: throw missingRequiredFields(fallback_type,
              "fallback_type"),
          swipe = swipe ?: throw missingRequiredFields(swipe, "swipe"),
          has_track_1_data = has_track_1_data ?: throw
              missingRequiredFields(has_track_1_data, "has_track_1_data"),
          has_track_2_data = has_track_2_data ?: throw
              missingRequiredFields(has_track_2_data, "has_track_2_data"),
          unknownFields = unknownFields
        )
      }

      // Only swipe is passed through its own redaction, and unknown fields are dropped because
      // their contents cannot be inspected, while fallback_type and both track flags are kept.
      override fun redact(value: BranEmvEventOnMagFallbackSwipeSuccess):
          BranEmvEventOnMagFallbackSwipeSuccess = value.copy(
        swipe = MagSwipe.ADAPTER.redact(value.swipe),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they follow the same required-field checks
     * as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnMagFallbackSwipeSuccess> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given block against a new Builder and then calls build, so any required field the
     * block leaves unset throws here.
     */
    fun build(body: Builder.() -> Unit): BranEmvEventOnMagFallbackSwipeSuccess {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
