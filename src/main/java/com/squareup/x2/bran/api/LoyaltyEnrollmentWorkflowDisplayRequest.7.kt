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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LoyaltyEnrollmentWorkflowDisplayRequest :
    AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder> {

  class LoyaltyEnrolledStatus :
      AndroidMessage<LoyaltyEnrolledStatus, LoyaltyEnrolledStatus.Builder> {

    class RewardProgressViewData(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
      )
      @JvmField
      val current_points: Int,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
      )
      @JvmField
      val points_for_this_transaction: Int,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
      )
      @JvmField
      val points_for_first_tier: Int,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
      )
      @JvmField
      val points_bubble_text: String,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<RewardProgressViewData, RewardProgressViewData.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.current_points = current_points
        builder.points_for_this_transaction = points_for_this_transaction
        builder.points_for_first_tier = points_for_first_tier
        builder.points_bubble_text = points_bubble_text
        // Unknown fields are carried into the builder, so newBuilder().build() keeps them.
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardProgressViewData) return false
        // Unknown fields take part in equality. Two messages with equal known fields but different
        // unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (current_points != other.current_points) return false
        if (points_for_this_transaction != other.points_for_this_transaction) return false
        if (points_for_first_tier != other.points_for_first_tier) return false
        if (points_bubble_text != other.points_bubble_text) return false
        return true
      }

      override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = super.hashCode
        // If the real hash happens to be 0, it is simply recomputed on each call. The result stays
        // correct, only uncached.
        if (result == 0) {
          result = unknownFields.hashCode()
          // Multiplying by 37 may overflow Int. That wraps silently and is harmless for hashing.
          result = result * 37 + current_points.hashCode()
          result = result * 37 + points_for_this_transaction.hashCode()
          result = result * 37 + points_for_first_tier.hashCode()
          result = result * 37 + points_bubble_text.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += "current_points=$current_points"
        result += "points_for_this_transaction=$points_for_this_transaction"
        result += "points_for_first_tier=$points_for_first_tier"
        result += "points_bubble_text=${sanitize(points_bubble_text)}"
        return result.joinToString(prefix = "RewardProgressViewData{", separator = ", ", postfix = "}")
      }

      /**
       * Unknown fields are kept unless they are passed explicitly. redact relies on that override.
       */
      fun copy(
        current_points: Int = this.current_points,
        points_for_this_transaction: Int = this.points_for_this_transaction,
        points_for_first_tier: Int = this.points_for_first_tier,
        points_bubble_text: String = this.points_bubble_text,
        unknownFields: ByteString = this.unknownFields
      ): RewardProgressViewData = RewardProgressViewData(current_points, points_for_this_transaction,
          points_for_first_tier, points_bubble_text, unknownFields)

      class Builder : Message.Builder<RewardProgressViewData, Builder>() {
        // null marks a field as never set. It is kept distinct from 0, which is a valid point
        // count.
        @JvmField
        var current_points: Int? = null

        @JvmField
        var points_for_this_transaction: Int? = null

        @JvmField
        var points_for_first_tier: Int? = null

        @JvmField
        var points_bubble_text: String? = null

        fun current_points(current_points: Int): Builder {
          this.current_points = current_points
          return this
        }

        fun points_for_this_transaction(points_for_this_transaction: Int): Builder {
          this.points_for_this_transaction = points_for_this_transaction
          return this
        }

        fun points_for_first_tier(points_for_first_tier: Int): Builder {
          this.points_for_first_tier = points_for_first_tier
          return this
        }

        fun points_bubble_text(points_bubble_text: String): Builder {
          this.points_bubble_text = points_bubble_text
          return this
        }

        // Throws if any required field was never set. A builder cannot produce a message with a
        // missing required value.
        override fun build(): RewardProgressViewData {
          return RewardProgressViewData(
            current_points = current_points ?: throw missingRequiredFields(current_points,
                "current_points"),
            points_for_this_transaction = points_for_this_transaction ?: throw
                missingRequiredFields(points_for_this_transaction, "points_for_this_transaction"),
            points_for_first_tier = points_for_first_tier ?: throw
                missingRequiredFields(points_for_first_tier, "points_for_first_tier"),
            points_bubble_text = points_bubble_text ?: throw missingRequiredFields(points_bubble_text,
                "points_bubble_text"),
            unknownFields = buildUnknownFields()
          )
        }
      }

      /**
       * The type URL names this message when it is packed into a google.protobuf.Any.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RewardProgressViewData> = object : ProtoAdapter<RewardProgressViewData>(
          FieldEncoding.LENGTH_DELIMITED, 
          RewardProgressViewData::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.RewardProgressViewData", 
          Syntax.PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // Must stay equal to the bytes written by encode. For example, tag 1 with current_points
          // = 5 costs 2 bytes (1 tag byte, 1 varint byte). A negative value such as -1 costs 11
          // bytes, because int32 varints sign-extend to 10 bytes.
          override fun encodedSize(value: RewardProgressViewData): Int = value.unknownFields.size +
              INT32.encodedSizeWithTag(1, value.current_points) +
              INT32.encodedSizeWithTag(2, value.points_for_this_transaction) +
              INT32.encodedSizeWithTag(3, value.points_for_first_tier) +
              STRING.encodedSizeWithTag(4, value.points_bubble_text)

          override fun encode(writer: ProtoWriter, value: RewardProgressViewData) {
            INT32.encodeWithTag(writer, 1, value.current_points)
            INT32.encodeWithTag(writer, 2, value.points_for_this_transaction)
            INT32.encodeWithTag(writer, 3, value.points_for_first_tier)
            STRING.encodeWithTag(writer, 4, value.points_bubble_text)
            // Unknown fields are appended after all known tags.
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so steps run in reverse order:
          // unknown fields first, then tags 4 down to 1. The bytes then match the forward encode
          // (tags 1 to 4, then unknown fields). Keep both encode methods in step when adding a
          // field.
          override fun encode(writer: ReverseProtoWriter, value: RewardProgressViewData) {
            writer.writeBytes(value.unknownFields)
            STRING.encodeWithTag(writer, 4, value.points_bubble_text)
            INT32.encodeWithTag(writer, 3, value.points_for_first_tier)
            INT32.encodeWithTag(writer, 2, value.points_for_this_transaction)
            INT32.encodeWithTag(writer, 1, value.current_points)
          }

          override fun decode(reader: ProtoReader): RewardProgressViewData {
            var current_points: Int? = null
            var points_for_this_transaction: Int? = null
            var points_for_first_tier: Int? = null
            var points_bubble_text: String? = null
            // forEachTag gathers every tag not handled below into unknownFields, so fields this
            // class does not know survive a decode and re-encode round trip.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> current_points = INT32.decode(reader)
                2 -> points_for_this_transaction = INT32.decode(reader)
                3 -> points_for_first_tier = INT32.decode(reader)
                4 -> points_bubble_text = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // If any of the four required tags is absent, decoding throws and returns no partial
            // message. A tag that appears more than once keeps its last value.
            return RewardProgressViewData(
              current_points = current_points ?: throw missingRequiredFields(current_points,
                  "current_points"),
              points_for_this_transaction = points_for_this_transaction ?: throw
                  missingRequiredFields(points_for_this_transaction, "points_for_this_transaction"),
              points_for_first_tier = points_for_first_tier ?: throw
                  missingRequiredFields(points_for_first_tier, "points_for_first_tier"),
              points_bubble_text = points_bubble_text ?: throw
                  missingRequiredFields(points_bubble_text, "points_bubble_text"),
              unknownFields = unknownFields
            )
          }

          // Redaction only drops unknown fields. points_bubble_text and all point counts are kept
          // as they are.
          override fun redact(value: RewardProgressViewData): RewardProgressViewData =
              value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Parceling goes through ADAPTER, so a parcel carries the same protobuf encoding,
         * including unknown fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardProgressViewData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * The body runs on a fresh Builder. build() then enforces the required fields as usual.
         */
        inline fun build(body: Builder.() -> Unit): RewardProgressViewData = Builder().apply(body).build()
      }
    }

    /**
     * All four fields are optional and default to null. Nothing here stops more than one of them
     * from being set at once.
     */
    class SendMyStatusState(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Hidden#ADAPTER",
        schemaIndex = 0
      )
      @JvmField
      val hidden: Hidden? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Enabled#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      val enabled: Enabled? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}ShowingSentDialog#ADAPTER",
        schemaIndex = 2
      )
      @JvmField
      val showing_sent_dialog: ShowingSentDialog? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Sent#ADAPTER",
        schemaIndex = 3
      )
      @JvmField
      val sent: Sent? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<SendMyStatusState, SendMyStatusState.Builder>(ADAPTER, unknownFields) {
      class Builder : Message.Builder<SendMyStatusState, Builder>() {
        @JvmField
        var hidden: Hidden? = null

        @JvmField
        var enabled: Enabled? = null

        @JvmField
        var showing_sent_dialog: ShowingSentDialog? = null

        @JvmField
        var sent: Sent? = null

        fun hidden(hidden: Hidden?): Builder {
          this.hidden = hidden
          return this
        }

        fun enabled(enabled: Enabled?): Builder {
          this.enabled = enabled
          return this
        }

        fun showing_sent_dialog(showing_sent_dialog: ShowingSentDialog?): Builder {
          this.showing_sent_dialog = showing_sent_dialog
          return this
        }

        fun sent(sent: Sent?): Builder {
          this.sent = sent
          return this
        }

        override fun build(): SendMyStatusState {
          return SendMyStatusState(
            hidden = hidden,
            enabled = enabled,
            showing_sent_dialog = showing_sent_dialog,
            sent = sent,
            unknownFields = buildUnknownFields()
          )
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendMyStatusState> = ProtoAdapter.newMessageAdapter(SendMyStatusState::class.java)

        @JvmField
        val CREATOR: Parcelable.Creator<SendMyStatusState> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        inline fun build(body: Builder.() -> Unit): SendMyStatusState = Builder().apply(body).build()
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrolledStatus> = ProtoAdapter.newMessageAdapter(LoyaltyEnrolledStatus::class.java)

      @JvmField
      val CREATOR: Parcelable.Creator<LoyaltyEnrolledStatus> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(body: Builder.() -> Unit): LoyaltyEnrolledStatus = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> = ProtoAdapter.newMessageAdapter(LoyaltyEnrollmentWorkflowDisplayRequest::class.java)

    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    inline fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest = Builder().apply(body).build()
  }
}
