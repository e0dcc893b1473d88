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
import okio.ByteString

/**
 * Immutable proto2 message with two optional nested messages at tags 4 and 5. Any other tag read
 * from the wire, including 1 to 3, is kept as raw bytes in unknownFields and written back on
 * encode, so a decode and re-encode keeps data this class has no field for.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.LoyaltyOfferEnrollmentData#ADAPTER"
  )
  @JvmField
  val loyalty_offer_enrollment_data: LoyaltyOfferEnrollmentData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus#ADAPTER"
  )
  @JvmField
  val loyalty_enrolled_status: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus? =
      null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries unknownFields over too, so newBuilder().build() equals this message and encodes to the
   * same bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.loyalty_enrolled_status = loyalty_enrolled_status
    builder.loyalty_offer_enrollment_data = loyalty_offer_enrollment_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (loyalty_offer_enrollment_data != other.loyalty_offer_enrollment_data) return false
    if (loyalty_enrolled_status != other.loyalty_enrolled_status) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed. A hash that
   * happens to come out as 0 is recomputed on every call, which is still correct. The cache
   * depends on the fields never changing after construction.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order with multiplier 37, and Int overflow wraps
      // silently. For example, unknown hash u, data hash d and status hash s give (u * 37 + d) *
      // 37 + s.
      result = result * 37 + (loyalty_offer_enrollment_data?.hashCode() ?: 0)
      result = result * 37 + (loyalty_enrolled_status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as
   * LoyaltyEnrollmentWorkflowDisplayRequest{}. Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (loyalty_offer_enrollment_data != null) result +=
        """loyalty_offer_enrollment_data=$loyalty_offer_enrollment_data"""
    if (loyalty_enrolled_status != null) result +=
        """loyalty_enrolled_status=$loyalty_enrolled_status"""
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Returns a new instance. unknownFields is kept unless passed in explicitly, which is how redact
   * clears it.
   */
  fun copy(
    loyalty_offer_enrollment_data: LoyaltyOfferEnrollmentData? = this.loyalty_offer_enrollment_data,
    loyalty_enrolled_status: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus? =
        this.loyalty_enrolled_status,
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyEnrollmentWorkflowDisplayRequest = LoyaltyEnrollmentWorkflowDisplayRequest(
      loyalty_offer_enrollment_data, loyalty_enrolled_status, unknownFields)

  /**
   * Holds one optional SendMyStatusState at tag 1. Its tags are numbered independently of the
   * outer message's 4 and 5.
   */
  class LoyaltyEnrolledStatus(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState#ADAPTER"
    )
    @JvmField
    val send_my_status_state: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState? =
        null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.send_my_status_state = send_my_status_state
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus) return false
      if (unknownFields != other.unknownFields) return false
      if (send_my_status_state != other.send_my_status_state) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (send_my_status_state?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (send_my_status_state != null) result += """send_my_status_state=$send_my_status_state"""
      return result.joinToString(prefix = "LoyaltyEnrolledStatus{", separator = ", ", postfix = "}")
    }

    fun copy(
      send_my_status_state: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState? =
          this.send_my_status_state,
      unknownFields: ByteString = this.unknownFields
    ): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus =
        LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus(send_my_status_state, unknownFields)

    // Four optional nested messages, tags 1 to 4. Nothing here limits how many are set: encode
    // writes every non-null one and decode fills whichever tags arrive. schemaIndex follows
    // declaration order; only the tag appears on the wire.
    class SendMyStatusState(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Hidden#ADAPTER",
        schemaIndex = 0
      )
      @JvmField
      val hidden: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden? =
          null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Enabled#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      val enabled: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled? =
          null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}ShowingSentDialog#ADAPTER",
        schemaIndex = 2
      )
      @JvmField
      val showing_sent_dialog: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog? =
          null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Sent#ADAPTER",
        schemaIndex = 3
      )
      @JvmField
      val sent: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent? =
          null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Builder>(ADAPTER,
        unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hidden = hidden
        builder.enabled = enabled
        builder.showing_sent_dialog = showing_sent_dialog
        builder.sent = sent
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState) return false
        if (unknownFields != other.unknownFields) return false
        if (hidden != other.hidden) return false
        if (enabled != other.enabled) return false
        if (showing_sent_dialog != other.showing_sent_dialog) return false
        if (sent != other.sent) return false
        return true
      }

      // With all four fields null this reduces to u * 37^4, that is u * 1874161 wrapped to Int,
      // where u is the unknown-field hash.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (hidden?.hashCode() ?: 0)
          result = result * 37 + (enabled?.hashCode() ?: 0)
          result = result * 37 + (showing_sent_dialog?.hashCode() ?: 0)
          result = result * 37 + (sent?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (hidden != null) result += """hidden=$hidden"""
        if (enabled != null) result += """enabled=$enabled"""
        if (showing_sent_dialog != null) result += """showing_sent_dialog=$showing_sent_dialog"""
        if (sent != null) result += """sent=$sent"""
        return result.joinToString(prefix = "SendMyStatusState{", separator = ", ", postfix = "}")
      }

      fun copy(
        hidden: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden? =
            this.hidden,
        enabled: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled? =
            this.enabled,
        showing_sent_dialog: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog? =
            this.showing_sent_dialog,
        sent: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent? =
            this.sent,
        unknownFields: ByteString = this.unknownFields
      ): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState =
          LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState(hidden, enabled,
          showing_sent_dialog, sent, unknownFields)

      // Mutable counterpart of the message. Setters return this for chaining, and because of
      // @JvmField Java callers can also assign the fields directly.
      class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Builder>() {
        @JvmField
        var hidden: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden? =
            null

        @JvmField
        var enabled: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled? =
            null

        @JvmField
        var showing_sent_dialog: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog? =
            null

        @JvmField
        var sent: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent? =
            null

        fun hidden(hidden: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden?):
            Builder {
          this.hidden = hidden
          return this
        }

        fun enabled(enabled: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled?):
            Builder {
          this.enabled = enabled
          return this
        }

        fun showing_sent_dialog(showing_sent_dialog: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog?):
            Builder {
          this.showing_sent_dialog = showing_sent_dialog
          return this
        }

        fun sent(sent: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent?):
            Builder {
          this.sent = sent
          return this
        }

        // buildUnknownFields returns whatever addUnknownFields collected, so a builder made by
        // newBuilder keeps the original unknown bytes.
        override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState =
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState(
          hidden = hidden,
          enabled = enabled,
          showing_sent_dialog = showing_sent_dialog,
          sent = sent,
          unknownFields = buildUnknownFields()
        )
      }

      // Declares no fields, so its presence in the parent is what carries meaning. Inside
      // SendMyStatusState it takes two bytes: key 18, from (2 << 3) | 2, then length 0.
      class Enabled(
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.Builder>(ADAPTER,
          unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Not cached like the other messages, because it only delegates to unknownFields.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Fixed text that leaves out unknown fields, so two unequal instances can print the same.
         */
        override fun toString(): String = "Enabled{}"

        fun copy(unknownFields: ByteString = this.unknownFields):
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled =
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled(unknownFields)

        class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.Builder>() {
          override fun build(): Enabled = Enabled(buildUnknownFields())
        }

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled> =
              object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled>(
              FieldEncoding.LENGTH_DELIMITED,
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled::class,
              "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled",
              PROTO_2,
              null,
              "displays/loyalty_enrollment_workflow_display.proto"
            ) {
              override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled): Int {
                var size = 0
                size += value.unknownFields.size
                return size
              }

              override fun encode(writer: ProtoWriter,
                  value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled) {
                // The body is only the preserved unknown bytes. An instance with none encodes to
                // zero bytes, and only the parent's key and length appear.
                writer.writeBytes(value.unknownFields)
              }

              override fun encode(writer: ReverseProtoWriter,
                  value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled) {
                writer.writeBytes(value.unknownFields)
              }

              // Every tag is unknown to this message, so the whole body ends up in unknownFields.
              override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled {
                val unknownFields = reader.forEachTag { tag ->
                  reader.readUnknownField(tag)
                }
                return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled(
                    unknownFields = unknownFields
                )
              }

              // With no declared fields, redaction leaves an empty instance.
              override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled =
                  value.copy(unknownFields = ByteString.EMPTY)
            }

          /**
           * Parceling goes through ADAPTER, so a parcel holds the same proto encoding as the wire.
           */
          @JvmField
          val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled> =
              AndroidMessage.newCreator(ADAPTER)

          /**
           * Kept constant. Changing it makes Java deserialization of instances written before the
           * change fail.
           */
          private const val serialVersionUID: Long = 0L

          /**
           * Kotlin builder DSL: body runs on a fresh Builder, then build() is called on it.
           */
          fun build(body: Builder.() -> Unit):
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled =
              Builder().apply(body).build()
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState> =
            object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState>(
            FieldEncoding.LENGTH_DELIMITED,
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState",
            PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState): Int {
              var size = 0
              // encodedSizeWithTag counts 0 for a null value, so absent fields add nothing. The
              // total must equal exactly what encode writes, because a parent uses it as this
              // message's length prefix.
              size += LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden.ADAPTER.encodedSizeWithTag(1,
                  value.hidden)
              size += LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.ADAPTER.encodedSizeWithTag(2,
                  value.enabled)
              size += LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog.ADAPTER.encodedSizeWithTag(3,
                  value.showing_sent_dialog)
              size += LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent.ADAPTER.encodedSizeWithTag(4,
                  value.sent)
              size += value.unknownFields.size
              return size
            }

            // Forward writer: fields in ascending tag order, then the unknown bytes.
            override fun encode(writer: ProtoWriter,
                value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState) {
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden.ADAPTER.encodeWithTag(writer,
                  1, value.hidden)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.ADAPTER.encodeWithTag(writer,
                  2, value.enabled)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog.ADAPTER.encodeWithTag(writer,
                  3, value.showing_sent_dialog)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent.ADAPTER.encodeWithTag(writer,
                  4, value.sent)
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter,
                value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState) {
              // ReverseProtoWriter fills its buffer from the end, so these calls run in the
              // opposite order: unknown bytes first, then tag 4 down to tag 1. The finished bytes
              // match the forward encode, with tags ascending and unknown bytes last. Reordering
              // these calls would change the output.
              writer.writeBytes(value.unknownFields)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent.ADAPTER.encodeWithTag(writer,
                  4, value.sent)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog.ADAPTER.encodeWithTag(writer,
                  3, value.showing_sent_dialog)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.ADAPTER.encodeWithTag(writer,
                  2, value.enabled)
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden.ADAPTER.encodeWithTag(writer,
                  1, value.hidden)
            }

            override
                fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState {
              var hidden:
                  LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden? =
                  null
              var enabled:
                  LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled? =
                  null
              var showing_sent_dialog:
                  LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog? =
                  null
              var sent:
                  LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent?
                  = null
              // forEachTag reads to the end of this message and returns the bytes of every tag
              // handed to readUnknownField. If a known tag appears twice, the later value replaces
              // the earlier one and the two are not merged.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> hidden =
                      LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden.ADAPTER.decode(reader)
                  2 -> enabled =
                      LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.ADAPTER.decode(reader)
                  3 -> showing_sent_dialog =
                      LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog.ADAPTER.decode(reader)
                  4 -> sent =
                      LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState(
                  hidden = hidden,
                  enabled = enabled,
                  showing_sent_dialog = showing_sent_dialog,
                  sent = sent,
                  unknownFields = unknownFields
              )
            }

            override
                // Redaction goes into each non-null child through that child's own adapter and
                // keeps nulls as null. It also drops unknownFields at this level, and the child
                // adapters drop them at theirs.
                fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState {
              return value.copy(
                  hidden = value.hidden?.let(LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden.ADAPTER::redact),
                  enabled = value.enabled?.let(LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.ADAPTER::redact),
                  showing_sent_dialog =
                  value.showing_sent_dialog?.let(LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog.ADAPTER::redact),
                  sent =
                  value.sent?.let(LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent.ADAPTER::redact),
                  unknownFields = ByteString.EMPTY
              )
            }
          }

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit):
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState =
            Builder().apply(body).build()
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus> =
          object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus>(
          FieldEncoding.LENGTH_DELIMITED,
          LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus::class,
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus",
          PROTO_2,
          null,
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus): Int {
            var size = 0
            size += LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ADAPTER.encodedSizeWithTag(1,
                value.send_my_status_state)
            size += value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter,
              value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus) {
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ADAPTER.encodeWithTag(writer,
                1, value.send_my_status_state)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter,
              value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus) {
            writer.writeBytes(value.unknownFields)
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ADAPTER.encodeWithTag(writer,
                1, value.send_my_status_state)
          }

          override
              fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus {
            var send_my_status_state:
                LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState? =
                null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // The nested message is decoded by its own adapter over its length-delimited
                // slice. Unrecognized tags inside it stay in its own unknownFields, not this
                // one's.
                1 -> send_my_status_state =
                    LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus(
                send_my_status_state = send_my_status_state,
                unknownFields = unknownFields
            )
          }

          override
              fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus {
            return value.copy(
                send_my_status_state =
                value.send_my_status_state?.let(LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
          }
        }

      @JvmField
      val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus>
          = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus =
          Builder().apply(body).build()
    }
  }

  class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest, Builder>() {
    /**
     * Data to configure the set text strings in the offer/rewards screen
     */
    @JvmField
    var loyalty_offer_enrollment_data: LoyaltyOfferEnrollmentData? = null

    /**
     * Data to configure the set text strings in the enrolled status screen
     */
    @JvmField
    var loyalty_enrolled_status:
        LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus? = null

    fun loyalty_offer_enrollment_data(loyalty_offer_enrollment_data: LoyaltyOfferEnrollmentData?):
        Builder {
      this.loyalty_offer_enrollment_data = loyalty_offer_enrollment_data
      return this
    }

    fun loyalty_enrolled_status(loyalty_enrolled_status:
        LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus?): Builder {
      this.loyalty_enrolled_status = loyalty_enrolled_status
      return this
    }

    /**
     * The unknown bytes are passed positionally as the third constructor argument, after the two
     * named ones.
     */
    override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest =
        LoyaltyEnrollmentWorkflowDisplayRequest(
      loyalty_offer_enrollment_data = loyalty_offer_enrollment_data,
      loyalty_enrolled_status = loyalty_enrolled_status, buildUnknownFields()
    )
  }

  /**
   * The adapter fixes the type URL and proto2 syntax. An absent field decodes as null; no default
   * is filled in.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> = object :
        ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LoyaltyEnrollmentWorkflowDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest",
      PROTO_2,
      null,
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      // Each present field costs one key byte, a varint length and the child's own size. Both keys
      // fit in one byte: (4 << 3) | 2 = 34 and (5 << 3) | 2 = 42.
      override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        var size = 0
        size += LoyaltyOfferEnrollmentData.ADAPTER.encodedSizeWithTag(4,
            value.loyalty_offer_enrollment_data)
        size +=
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.ADAPTER.encodedSizeWithTag(5,
            value.loyalty_enrolled_status)
        size += value.unknownFields.size
        return size
      }

      // Null fields are skipped by encodeWithTag, so an empty message with no unknown bytes
      // encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: LoyaltyEnrollmentWorkflowDisplayRequest) {
        LoyaltyOfferEnrollmentData.ADAPTER.encodeWithTag(writer, 4,
            value.loyalty_offer_enrollment_data)
        LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 5,
            value.loyalty_enrolled_status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: LoyaltyEnrollmentWorkflowDisplayRequest) {
        // Same reverse ordering as the nested messages: unknown bytes, then tag 5, then tag 4, so
        // the output reads 4, 5, unknown bytes, just as the forward writer produces.
        writer.writeBytes(value.unknownFields)
        LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 5,
            value.loyalty_enrolled_status)
        LoyaltyOfferEnrollmentData.ADAPTER.encodeWithTag(writer, 4,
            value.loyalty_offer_enrollment_data)
      }

      override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        var loyalty_offer_enrollment_data: LoyaltyOfferEnrollmentData? = null
        var loyalty_enrolled_status:
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Only tags 4 and 5 are read as fields here. Everything else is preserved through
            // readUnknownField.
            4 -> loyalty_offer_enrollment_data = LoyaltyOfferEnrollmentData.ADAPTER.decode(reader)
            5 -> loyalty_enrolled_status =
                LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayRequest(
            loyalty_offer_enrollment_data = loyalty_offer_enrollment_data,
            loyalty_enrolled_status = loyalty_enrolled_status,
            unknownFields = unknownFields
        )
      }

      override
          // Both children are redacted recursively, and this level's unknown bytes are discarded.
          // A message holding only unknown data becomes empty.
          fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest): LoyaltyEnrollmentWorkflowDisplayRequest {
        return value.copy(
            loyalty_offer_enrollment_data =
            value.loyalty_offer_enrollment_data?.let(LoyaltyOfferEnrollmentData.ADAPTER::redact),
            loyalty_enrolled_status =
            value.loyalty_enrolled_status?.let(LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
      }
    }

    /**
     * Parcelable support built on ADAPTER. Parcel contents are the proto encoding of this message,
     * including its unknown fields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Same DSL as the nested types: body configures a fresh Builder before build().
     */
    fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest =
        Builder().apply(body).build()
  }
}
