/*
 * Models a proto2 message sent when a payment is terminated by a swipe, and converts it to and
 * from protobuf bytes. The message holds a MagSwipe and two required flags saying which tracks
 * that swipe contains. Instances come from the constructor, Builder.build, the companion build DSL
 * or ADAPTER.decode. The last three reject a missing required field by throwing what
 * missingRequiredFields returns. ADAPTER does all size counting, encoding, decoding and redaction,
 * and CREATOR reuses it for Android parcels. A change to a field's tag must therefore be made in
 * the annotation, both encode methods and decode together.
 */
package com.squareup.comms.protos.buyer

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
import com.squareup.wire.`internal`.missingRequiredFields
import java.io.IOException
import okio.ByteString

/**
 * All three fields are non-null, so an instance always has every required value. unknownFields
 * keeps the bytes of tags this class does not know, so they are written back out on encode.
 */
class BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(
  /**
   * The swipe data.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.MagSwipe#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val swipe: MagSwipe,
  /**
   * Whether the mag swipe data contains track 1 data.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  val has_track_1_data: Boolean,
  /**
   * Whether the mag swipe data contains track 2 data.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  val has_track_2_data: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe, BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field plus the unknown bytes, so building it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.swipe = swipe
    builder.has_track_1_data = has_track_1_data
    builder.has_track_2_data = has_track_2_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages with the same three fields but different
   * extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe) return false
    return unknownFields == other.unknownFields
        && swipe == other.swipe
        && has_track_1_data == other.has_track_1_data
        && has_track_2_data == other.has_track_2_data
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on each call. Example: with unknownFields hash U,
   * swipe hash S, track 1 true and track 2 false, the value is ((U*37+S)*37+1231)*37+1237, since a
   * JVM Boolean hashes to 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + swipe.hashCode()
      result = result * 37 + has_track_1_data.hashCode()
      result = result * 37 + has_track_2_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text, so two unequal messages can print the same.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """swipe=$swipe"""
    result += """has_track_1_data=$has_track_1_data"""
    result += """has_track_2_data=$has_track_2_data"""
    return result.joinToString(prefix = "BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults reuse the current values. Because every parameter is non-null, no required-field
   * check is needed here.
   */
  fun copy(
    swipe: MagSwipe = this.swipe,
    has_track_1_data: Boolean = this.has_track_1_data,
    has_track_2_data: Boolean = this.has_track_2_data,
    unknownFields: ByteString = this.unknownFields
  ): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe = BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(swipe, has_track_1_data, has_track_2_data, unknownFields)

  /**
   * Fields start as null so that build can tell which required values were never set.
   */
  class Builder : Message.Builder<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe, Builder>() {
    /**
     * The swipe data.
     */
    @JvmField
    var swipe: MagSwipe? = null

    /**
     * Whether the mag swipe data contains track 1 data.
     */
    @JvmField
    var has_track_1_data: Boolean? = null

    /**
     * Whether the mag swipe data contains track 2 data.
     */
    @JvmField
    var has_track_2_data: Boolean? = null

    /**
     * The swipe data.
     */
    fun swipe(swipe: MagSwipe?): Builder {
      // Accepts null, unlike the two flag setters. A null swipe is only rejected when build runs.
      this.swipe = swipe
      return this
    }

    /**
     * Whether the mag swipe data contains track 1 data.
     */
    fun has_track_1_data(has_track_1_data: Boolean): Builder {
      this.has_track_1_data = has_track_1_data
      return this
    }

    /**
     * Whether the mag swipe data contains track 2 data.
     */
    fun has_track_2_data(has_track_2_data: Boolean): Builder {
      this.has_track_2_data = has_track_2_data
      return this
    }

    // Checks swipe, then track 1, then track 2, and throws for the first one still null, so only
    // that field is named.
    override fun build(): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe {
      return BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(
        swipe = swipe ?: throw missingRequiredFields(swipe, "swipe"),
        has_track_1_data = has_track_1_data ?: throw missingRequiredFields(has_track_1_data, "has_track_1_data"),
        has_track_2_data = has_track_2_data ?: throw missingRequiredFields(has_track_2_data, "has_track_2_data"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe> = object : ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe::class, 
      "type.googleapis.com/squareup.comms.BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Each Boolean field costs 2 bytes: one for the tag key and one for the value. The total is
      // therefore the swipe's tagged size plus 4 plus the count of unknown bytes.
      override fun encodedSize(value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe): Int {
        var size = value.unknownFields.size
        size += MagSwipe.ADAPTER.encodedSizeWithTag(1, value.swipe)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_track_1_data)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_track_2_data)
        return size
      }

      // Writes tags 1, 2 and 3 in order and then appends the raw unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe) {
        MagSwipe.ADAPTER.encodeWithTag(writer, 1, value.swipe)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_track_1_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_2_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards. The steps therefore run
      // opposite to the forward encode so that both produce the same bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_2_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_track_1_data)
        MagSwipe.ADAPTER.encodeWithTag(writer, 1, value.swipe)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe {
        var swipe: MagSwipe? = null
        var has_track_1_data: Boolean? = null
        var has_track_2_data: Boolean? = null
        // forEachTag visits every tag and returns the bytes of those passed to readUnknownField. A
        // tag seen twice keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> swipe = MagSwipe.ADAPTER.decode(reader)
            2 -> has_track_1_data = ProtoAdapter.BOOL.decode(reader)
            3 -> has_track_2_data = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A payload lacking tag 1, 2 or 3 fails here rather than giving a message with a default
        // value.
        return BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(
          swipe = swipe ?: throw missingRequiredFields(swipe, "swipe"),
          has_track_1_data = has_track_1_data ?: throw missingRequiredFields(has_track_1_data, "has_track_1_data"),
          has_track_2_data = has_track_2_data ?: throw missingRequiredFields(has_track_2_data, "has_track_2_data"),
          unknownFields = unknownFields
        )
      }

      // The swipe is passed through MagSwipe's own redaction and the unknown bytes are dropped.
      // The two flags are kept as they are.
      override fun redact(value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe = value.copy(
        swipe = MagSwipe.ADAPTER.redact(value.swipe),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are built from ADAPTER, so parcel contents follow the same field layout and
     * required-field checks as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then calls build, so a missing required field throws just
     * as with an explicit Builder.
     */
    fun build(body: Builder.() -> Unit): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
