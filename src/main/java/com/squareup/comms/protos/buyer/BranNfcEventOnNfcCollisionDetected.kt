/*
 * Holds a protobuf message with no declared fields, whose only state is the unknown fields kept
 * from decoding or from a builder. ADAPTER writes those bytes back unchanged, reads every tag as
 * unknown, and empties them on redaction. Builder, copy and newBuilder move the bytes between
 * instances. CREATOR lets instances cross Android Parcels through ADAPTER.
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
import java.io.IOException
import okio.ByteString

@Suppress("DEPRECATION")
class BranNfcEventOnNfcCollisionDetected constructor(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcCollisionDetected, BranNfcEventOnNfcCollisionDetected.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copying the unknown fields into the builder keeps them across a newBuilder().build() round
   * trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcCollisionDetected) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Only the unknown bytes contribute, which matches equals, the only state it compares.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The string is fixed, so the unknown fields never appear in it.
   */
  override fun toString(): String {
    return "BranNfcEventOnNfcCollisionDetected{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcCollisionDetected =
      BranNfcEventOnNfcCollisionDetected(unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcCollisionDetected, Builder>() {
    override fun build(): BranNfcEventOnNfcCollisionDetected {
      return BranNfcEventOnNfcCollisionDetected(buildUnknownFields())
    }
  }

  @Suppress("DEPRECATION")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcCollisionDetected> = object : ProtoAdapter<BranNfcEventOnNfcCollisionDetected>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranNfcEventOnNfcCollisionDetected::class, 
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcCollisionDetected", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // An instance built with the default empty ByteString reports size 0.
      override fun encodedSize(value: BranNfcEventOnNfcCollisionDetected): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcCollisionDetected) {
        // Both encoders write only the kept unknown bytes, so the forward and reverse writers give
        // the same output.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnNfcCollisionDetected) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcCollisionDetected {
        // Every tag found inside the message is unknown here, so each one is kept through
        // readUnknownField and returned by endMessageAndGetUnknownFields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return BranNfcEventOnNfcCollisionDetected(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // With the unknown fields cleared, any redacted instance equals
      // BranNfcEventOnNfcCollisionDetected().
      override fun redact(value: BranNfcEventOnNfcCollisionDetected): BranNfcEventOnNfcCollisionDetected = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcCollisionDetected> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
