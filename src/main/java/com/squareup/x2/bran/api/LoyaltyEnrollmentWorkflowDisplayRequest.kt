package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * All five fields are optional nested messages on tags 1 to 5, and any combination of them may be
 * set or null.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
  @WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}WaitingForLoyalty#ADAPTER",
      schemaIndex = 0
  )
  val waiting_for_loyalty: WaitingForLoyalty? = null,
  @WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}X2LoyaltyEnrollmentEntry#ADAPTER",
      schemaIndex = 1
  )
  val x2_loyalty_enrollment_entry: X2LoyaltyEnrollmentEntry? = null,
  @WireField(
      tag = 3,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms#ADAPTER",
      schemaIndex = 2
  )
  val loyalty_reward_terms: LoyaltyRewardTerms? = null,
  @WireField(
      tag = 4,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus#ADAPTER",
      schemaIndex = 3
  )
  val loyalty_enrolled_status: LoyaltyEnrolledStatus? = null,
  @WireField(
      tag = 5,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyNoThanks#ADAPTER",
      schemaIndex = 4
  )
  val loyalty_no_thanks: LoyaltyNoThanks? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.waiting_for_loyalty = waiting_for_loyalty
    builder.x2_loyalty_enrollment_entry = x2_loyalty_enrollment_entry
    builder.loyalty_reward_terms = loyalty_reward_terms
    builder.loyalty_enrolled_status = loyalty_enrolled_status
    builder.loyalty_no_thanks = loyalty_no_thanks
    // Unknown fields are carried into the builder so that building it again gives an equal
    // message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    // Unknown fields count toward equality, so two messages with the same five fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (waiting_for_loyalty != other.waiting_for_loyalty) return false
    if (x2_loyalty_enrollment_entry != other.x2_loyalty_enrollment_entry) return false
    if (loyalty_reward_terms != other.loyalty_reward_terms) return false
    if (loyalty_enrolled_status != other.loyalty_enrolled_status) return false
    if (loyalty_no_thanks != other.loyalty_no_thanks) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not cached yet, so a message whose hash really is 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (waiting_for_loyalty?.hashCode() ?: 0)
      result = result * 37 + (x2_loyalty_enrollment_entry?.hashCode() ?: 0)
      result = result * 37 + (loyalty_reward_terms?.hashCode() ?: 0)
      result = result * 37 + (loyalty_enrolled_status?.hashCode() ?: 0)
      result = result * 37 + (loyalty_no_thanks?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (waiting_for_loyalty != null) result += """waiting_for_loyalty=$waiting_for_loyalty"""
    if (x2_loyalty_enrollment_entry != null) result +=
        """x2_loyalty_enrollment_entry=$x2_loyalty_enrollment_entry"""
    if (loyalty_reward_terms != null) result += """loyalty_reward_terms=$loyalty_reward_terms"""
    if (loyalty_enrolled_status != null) result +=
        """loyalty_enrolled_status=$loyalty_enrolled_status"""
    if (loyalty_no_thanks != null) result += """loyalty_no_thanks=$loyalty_no_thanks"""
    // Null fields are left out, so a message with every field null prints as
    // LoyaltyEnrollmentWorkflowDisplayRequest{}.
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Unknown fields are kept by default; pass ByteString.EMPTY to drop them.
   */
  fun copy(
    waiting_for_loyalty: WaitingForLoyalty? = this.waiting_for_loyalty,
    x2_loyalty_enrollment_entry: X2LoyaltyEnrollmentEntry? = this.x2_loyalty_enrollment_entry,
    loyalty_reward_terms: LoyaltyRewardTerms? = this.loyalty_reward_terms,
    loyalty_enrolled_status: LoyaltyEnrolledStatus? = this.loyalty_enrolled_status,
    loyalty_no_thanks: LoyaltyNoThanks? = this.loyalty_no_thanks,
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyEnrollmentWorkflowDisplayRequest =
      LoyaltyEnrollmentWorkflowDisplayRequest(waiting_for_loyalty, x2_loyalty_enrollment_entry,
      loyalty_reward_terms, loyalty_enrolled_status, loyalty_no_thanks, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> = object :
        ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LoyaltyEnrollmentWorkflowDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      override fun encodedSize(`value`: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        // Null fields add nothing to the size, so a message with every field null and no unknown
        // fields has size 0.
        var size = value.unknownFields.size
        size += WaitingForLoyalty.ADAPTER.encodedSizeWithTag(1, value.waiting_for_loyalty)
        size += X2LoyaltyEnrollmentEntry.ADAPTER.encodedSizeWithTag(2, value.x2_loyalty_enrollment_entry)
        size += LoyaltyRewardTerms.ADAPTER.encodedSizeWithTag(3, value.loyalty_reward_terms)
        size += LoyaltyEnrolledStatus.ADAPTER.encodedSizeWithTag(4, value.loyalty_enrolled_status)
        size += LoyaltyNoThanks.ADAPTER.encodedSizeWithTag(5, value.loyalty_no_thanks)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoyaltyEnrollmentWorkflowDisplayRequest) {
        WaitingForLoyalty.ADAPTER.encodeWithTag(writer, 1, value.waiting_for_loyalty)
        X2LoyaltyEnrollmentEntry.ADAPTER.encodeWithTag(writer, 2, value.x2_loyalty_enrollment_entry)
        LoyaltyRewardTerms.ADAPTER.encodeWithTag(writer, 3, value.loyalty_reward_terms)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 4, value.loyalty_enrolled_status)
        LoyaltyNoThanks.ADAPTER.encodeWithTag(writer, 5, value.loyalty_no_thanks)
        // Unknown fields are always written after the known ones, so a decoded message re-encodes
        // with any unknown tags moved to the end.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: LoyaltyEnrollmentWorkflowDisplayRequest) {
        // Unknown fields go first here so they land after tag 5 in the output, giving the same
        // bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        LoyaltyNoThanks.ADAPTER.encodeWithTag(writer, 5, value.loyalty_no_thanks)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 4, value.loyalty_enrolled_status)
        LoyaltyRewardTerms.ADAPTER.encodeWithTag(writer, 3, value.loyalty_reward_terms)
        X2LoyaltyEnrollmentEntry.ADAPTER.encodeWithTag(writer, 2, value.x2_loyalty_enrollment_entry)
        WaitingForLoyalty.ADAPTER.encodeWithTag(writer, 1, value.waiting_for_loyalty)
      }

      override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        var waiting_for_loyalty: WaitingForLoyalty? = null
        var x2_loyalty_enrollment_entry: X2LoyaltyEnrollmentEntry? = null
        var loyalty_reward_terms: LoyaltyRewardTerms? = null
        var loyalty_enrolled_status: LoyaltyEnrolledStatus? = null
        var loyalty_no_thanks: LoyaltyNoThanks? = null
        // Tags outside 1 to 5 are kept by readUnknownField and returned here, so re-encoding the
        // result preserves them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value rather than merging with it, so the last
            // occurrence on the wire wins.
            1 -> waiting_for_loyalty = WaitingForLoyalty.ADAPTER.decode(reader)
            2 -> x2_loyalty_enrollment_entry = X2LoyaltyEnrollmentEntry.ADAPTER.decode(reader)
            3 -> loyalty_reward_terms = LoyaltyRewardTerms.ADAPTER.decode(reader)
            4 -> loyalty_enrolled_status = LoyaltyEnrolledStatus.ADAPTER.decode(reader)
            5 -> loyalty_no_thanks = LoyaltyNoThanks.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayRequest(
          waiting_for_loyalty = waiting_for_loyalty,
          x2_loyalty_enrollment_entry = x2_loyalty_enrollment_entry,
          loyalty_reward_terms = loyalty_reward_terms,
          loyalty_enrolled_status = loyalty_enrolled_status,
          loyalty_no_thanks = loyalty_no_thanks,
          unknownFields = unknownFields
        )
      }

      // Unknown fields are dropped because their contents cannot be inspected; each present nested
      // message is redacted by its own adapter, and absent ones stay null.
      override fun redact(`value`: LoyaltyEnrollmentWorkflowDisplayRequest): LoyaltyEnrollmentWorkflowDisplayRequest =
          value.copy(
        waiting_for_loyalty = value.waiting_for_loyalty?.let(WaitingForLoyalty.ADAPTER::redact),
        x2_loyalty_enrollment_entry =
            value.x2_loyalty_enrollment_entry?.let(X2LoyaltyEnrollmentEntry.ADAPTER::redact),
        loyalty_reward_terms = value.loyalty_reward_terms?.let(LoyaltyRewardTerms.ADAPTER::redact),
        loyalty_enrolled_status =
            value.loyalty_enrolled_status?.let(LoyaltyEnrolledStatus.ADAPTER::redact),
        loyalty_no_thanks = value.loyalty_no_thanks?.let(LoyaltyNoThanks.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling uses ADAPTER, so a parcel holds the same proto encoding as a normal write.
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // The body sets fields on a fresh Builder, and any field it leaves unset stays null.
    fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest =
        Builder().apply(body).build()
  }
}
