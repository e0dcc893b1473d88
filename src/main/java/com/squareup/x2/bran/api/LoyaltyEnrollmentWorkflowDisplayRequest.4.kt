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
 * Proto2 message with four optional fields on tags 1, 3, 4 and 5. No field uses tag 2, so a tag 2
 * read from the wire lands in unknownFields and is written back out on encode.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.Title#ADAPTER"
  )
  @JvmField val title: Title? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "previewQrCodeUrl",
    schemaIndex = 1
  )
  @JvmField val preview_qr_code_url: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus#ADAPTER",
    jsonName = "enrolledStatus",
    schemaIndex = 2
  )
  @JvmField val enrolled_status: LoyaltyEnrolledStatus? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "errorSubtitle",
    schemaIndex = 3
  )
  @JvmField val error_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest,
    LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * unknownFields are copied too, so build() on this builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.preview_qr_code_url = preview_qr_code_url
    builder.enrolled_status = enrolled_status
    builder.error_subtitle = error_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two requests with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (preview_qr_code_url != other.preview_qr_code_url) return false
    if (enrolled_status != other.enrolled_status) return false
    if (error_subtitle != other.error_subtitle) return false
    return true
  }

  /**
   * The hash is cached in the base message's hashCode field, with 0 meaning not yet computed. A
   * hash that truly comes out as 0 is recomputed on every call and gives the same value each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + hash, using 0 for null. For example, unknown hash 1,
      // title hash 5 and the rest null: 1*37+5 = 42, then 1554, 57498, 2127426.
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (preview_qr_code_url?.hashCode() ?: 0)
      result = result * 37 + (enrolled_status?.hashCode() ?: 0)
      result = result * 37 + (error_subtitle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted, so an all-null request prints as
   * "LoyaltyEnrollmentWorkflowDisplayRequest{}". String values pass through sanitize before
   * printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (preview_qr_code_url != null) result += """preview_qr_code_url=${sanitize(preview_qr_code_url)}"""
    if (enrolled_status != null) result += """enrolled_status=$enrolled_status"""
    if (error_subtitle != null) result += """error_subtitle=${sanitize(error_subtitle)}"""
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Every default, unknownFields included, keeps the current value. Pass ByteString.EMPTY to drop
   * unrecognized bytes.
   */
  fun copy(
    title: Title? = this.title,
    preview_qr_code_url: String? = this.preview_qr_code_url,
    enrolled_status: LoyaltyEnrolledStatus? = this.enrolled_status,
    error_subtitle: String? = this.error_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyEnrollmentWorkflowDisplayRequest =
      LoyaltyEnrollmentWorkflowDisplayRequest(title, preview_qr_code_url, enrolled_status,
      error_subtitle, unknownFields)

  class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest, Builder>() {
    @JvmField
    var title: Title? = null

    @JvmField
    var preview_qr_code_url: String? = null

    @JvmField
    var enrolled_status: LoyaltyEnrolledStatus? = null

    @JvmField
    var error_subtitle: String? = null

    fun title(title: Title?): Builder {
      this.title = title
      return this
    }

    fun preview_qr_code_url(preview_qr_code_url: String?): Builder {
      this.preview_qr_code_url = preview_qr_code_url
      return this
    }

    fun enrolled_status(enrolled_status: LoyaltyEnrolledStatus?): Builder {
      this.enrolled_status = enrolled_status
      return this
    }

    fun error_subtitle(error_subtitle: String?): Builder {
      this.error_subtitle = error_subtitle
      return this
    }

    // No field is required, so this never throws. An untouched Builder builds the same message as
    // the no-argument constructor.
    override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest =
        LoyaltyEnrollmentWorkflowDisplayRequest(
      title = title,
      preview_qr_code_url = preview_qr_code_url,
      enrolled_status = enrolled_status,
      error_subtitle = error_subtitle,
      unknownFields = buildUnknownFields()
    )
  }

  class LoyaltyEnrolledStatus(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers#ADAPTER",
      jsonName = "availableRewardTiers",
      schemaIndex = 0
    )
    @JvmField val available_reward_tiers: AvailableRewardTiers? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<LoyaltyEnrolledStatus,
      LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.Builder>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.available_reward_tiers = available_reward_tiers
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoyaltyEnrolledStatus) return false
      if (unknownFields != other.unknownFields) return false
      if (available_reward_tiers != other.available_reward_tiers) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (available_reward_tiers?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (available_reward_tiers != null) result +=
          """available_reward_tiers=$available_reward_tiers"""
      return result.joinToString(prefix = "LoyaltyEnrolledStatus{", separator = ", ", postfix = "}")
    }

    fun copy(available_reward_tiers: AvailableRewardTiers? = this.available_reward_tiers,
        unknownFields: ByteString = this.unknownFields): LoyaltyEnrolledStatus =
        LoyaltyEnrolledStatus(available_reward_tiers, unknownFields)

    class Builder : Message.Builder<LoyaltyEnrolledStatus, Builder>() {
      @JvmField
      var available_reward_tiers: AvailableRewardTiers? = null

      fun available_reward_tiers(available_reward_tiers: AvailableRewardTiers?): Builder {
        this.available_reward_tiers = available_reward_tiers
        return this
      }

      override fun build(): LoyaltyEnrolledStatus = LoyaltyEnrolledStatus(
        available_reward_tiers = available_reward_tiers,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The adapter string for title names AvailableRewardTiers$Title, so this title is the nested
     * Title type, not the top-level Title used by the request's title field.
     */
    class AvailableRewardTiers(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers${'$'}Title#ADAPTER",
        schemaIndex = 0
      )
      @JvmField val title: Title? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers${'$'}RewardTier#ADAPTER",
        schemaIndex = 1
      )
      @JvmField val reward_tier: RewardTier? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<AvailableRewardTiers,
        LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers.Builder>(ADAPTER,
        unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.reward_tier = reward_tier
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvailableRewardTiers) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (reward_tier != other.reward_tier) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (reward_tier?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (reward_tier != null) result += """reward_tier=$reward_tier"""
        return result.joinToString(prefix = "AvailableRewardTiers{", separator = ", ", postfix =
            "}")
      }

      fun copy(
        title: Title? = this.title,
        reward_tier: RewardTier? = this.reward_tier,
        unknownFields: ByteString = this.unknownFields
      ): AvailableRewardTiers = AvailableRewardTiers(title, reward_tier, unknownFields)

      class Builder : Message.Builder<AvailableRewardTiers, Builder>() {
        @JvmField
        var title: Title? = null

        @JvmField
        var reward_tier: RewardTier? = null

        fun title(title: Title?): Builder {
          this.title = title
          return this
        }

        fun reward_tier(reward_tier: RewardTier?): Builder {
          this.reward_tier = reward_tier
          return this
        }

        override fun build(): AvailableRewardTiers = AvailableRewardTiers(
          title = title,
          reward_tier = reward_tier,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * cost and name are proto2 required strings. Both the Builder and decode refuse to create a
       * RewardTier without them, so neither is ever null.
       */
      class RewardTier(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0
        )
        @JvmField val cost: String,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1
        )
        @JvmField val name: String,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<RewardTier,
          LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers.RewardTier.Builder>(ADAPTER,
          unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.cost = cost
          builder.name = name
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is RewardTier) return false
          if (unknownFields != other.unknownFields) return false
          if (cost != other.cost) return false
          if (name != other.name) return false
          return true
        }

        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cost.hashCode()
            result = result * 37 + name.hashCode()
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """cost=${sanitize(cost)}"""
          result += """name=${sanitize(name)}"""
          return result.joinToString(prefix = "RewardTier{", separator = ", ", postfix = "}")
        }

        fun copy(
          cost: String = this.cost,
          name: String = this.name,
          unknownFields: ByteString = this.unknownFields
        ): RewardTier = RewardTier(cost, name, unknownFields)

        class Builder : Message.Builder<RewardTier, Builder>() {
          @JvmField
          var cost: String? = null

          @JvmField
          var name: String? = null

          // The setter takes a non-null String, but the backing field stays nullable so build()
          // can tell a field that was never set.
          fun cost(cost: String): Builder {
            this.cost = cost
            return this
          }

          fun name(name: String): Builder {
            this.name = name
            return this
          }

          // Throws when either field was never set. cost is checked first, so if both are missing
          // only cost is reported.
          override fun build(): RewardTier {
            val cost = cost ?: throw missingRequiredFields(this.cost, "cost")
            val name = name ?: throw missingRequiredFields(this.name, "name")
            return RewardTier(
              cost = cost,
              name = name,
              unknownFields = buildUnknownFields()
            )
          }
        }

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<RewardTier> = object : ProtoAdapter<RewardTier>(
            FieldEncoding.LENGTH_DELIMITED,
            RewardTier::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers.RewardTier",
            PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // Must agree with encode byte for byte. Each call counts the tag, the length prefix
            // and the UTF-8 bytes of the string.
            override fun encodedSize(`value`: RewardTier): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cost)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: RewardTier) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cost)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
              writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse:
            // unknownFields first, then name, then cost. The resulting bytes match the forward
            // encode: cost, name, unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: RewardTier) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cost)
            }

            // If a tag repeats, the later value replaces the earlier one. A message missing tag 1
            // or 2 fails to decode instead of yielding a partial RewardTier.
            override fun decode(reader: ProtoReader): RewardTier {
              var cost: String? = null
              var name: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> cost = ProtoAdapter.STRING.decode(reader)
                  2 -> name = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return RewardTier(
                cost = cost ?: throw missingRequiredFields(cost, "cost"),
                name = name ?: throw missingRequiredFields(name, "name"),
                unknownFields = unknownFields
              )
            }

            // Only unknownFields are cleared. cost and name are not marked redacted and are kept
            // as they are.
            override fun redact(`value`: RewardTier): RewardTier = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Parcelling goes through ADAPTER, so writing and reading a Parcel is a proto encode and
           * decode round trip.
           */
          @JvmField
          val CREATOR: Parcelable.Creator<RewardTier> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          /**
           * Kotlin builder shortcut. The required-field checks in Builder.build still apply, so a
           * body that skips cost or name throws.
           */
          inline fun build(body: Builder.() -> Unit): RewardTier = Builder().apply(body).build()
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AvailableRewardTiers> = object : ProtoAdapter<AvailableRewardTiers>(
          FieldEncoding.LENGTH_DELIMITED,
          AvailableRewardTiers::class,
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers",
          PROTO_2,
          null,
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // encodedSizeWithTag contributes 0 for a null field, matching encode, which writes
          // nothing for it.
          override fun encodedSize(`value`: AvailableRewardTiers): Int {
            var size = value.unknownFields.size
            size += Title.ADAPTER.encodedSizeWithTag(1, value.title)
            size += RewardTier.ADAPTER.encodedSizeWithTag(2, value.reward_tier)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: AvailableRewardTiers) {
            Title.ADAPTER.encodeWithTag(writer, 1, value.title)
            RewardTier.ADAPTER.encodeWithTag(writer, 2, value.reward_tier)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: AvailableRewardTiers) {
            writer.writeBytes(value.unknownFields)
            RewardTier.ADAPTER.encodeWithTag(writer, 2, value.reward_tier)
            Title.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A repeated tag 1 or 2 replaces the earlier nested message whole. The two occurrences
          // are not merged.
          override fun decode(reader: ProtoReader): AvailableRewardTiers {
            var title: Title? = null
            var reward_tier: RewardTier? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Title.ADAPTER.decode(reader)
                2 -> reward_tier = RewardTier.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AvailableRewardTiers(
              title = title,
              reward_tier = reward_tier,
              unknownFields = unknownFields
            )
          }

          // Redaction recurses through each nested type's own adapter, so their redaction rules
          // apply below this level.
          override fun redact(`value`: AvailableRewardTiers): AvailableRewardTiers = value.copy(
            title = value.title?.let(Title.ADAPTER::redact),
            reward_tier = value.reward_tier?.let(RewardTier.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AvailableRewardTiers> =
            AndroidMessage.newCreator(ADAPTER)

        inline fun build(body: Builder.() -> Unit): AvailableRewardTiers = Builder().apply(body).build()
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrolledStatus> = object :
          ProtoAdapter<LoyaltyEnrolledStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        LoyaltyEnrolledStatus::class,
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus",
        PROTO_2,
        null,
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        override fun encodedSize(`value`: LoyaltyEnrolledStatus): Int {
          var size = value.unknownFields.size
          size += AvailableRewardTiers.ADAPTER.encodedSizeWithTag(1, value.available_reward_tiers)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: LoyaltyEnrolledStatus) {
          AvailableRewardTiers.ADAPTER.encodeWithTag(writer, 1, value.available_reward_tiers)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: LoyaltyEnrolledStatus) {
          writer.writeBytes(value.unknownFields)
          AvailableRewardTiers.ADAPTER.encodeWithTag(writer, 1, value.available_reward_tiers)
        }

        override fun decode(reader: ProtoReader): LoyaltyEnrolledStatus {
          var available_reward_tiers: AvailableRewardTiers? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> available_reward_tiers = AvailableRewardTiers.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LoyaltyEnrolledStatus(
            available_reward_tiers = available_reward_tiers,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested tiers through their adapter and drops only this level's
        // unknownFields.
        override fun redact(`value`: LoyaltyEnrolledStatus): LoyaltyEnrolledStatus = value.copy(
          available_reward_tiers = value.available_reward_tiers?.let(AvailableRewardTiers.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<LoyaltyEnrolledStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): LoyaltyEnrolledStatus = Builder().apply(body).build()
    }
  }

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
      override fun encodedSize(`value`: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        var size = value.unknownFields.size
        size += Title.ADAPTER.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.preview_qr_code_url)
        size += LoyaltyEnrolledStatus.ADAPTER.encodedSizeWithTag(4, value.enrolled_status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_subtitle)
        return size
      }

      // encodeWithTag writes nothing for null values. Known fields go out in tag order 1, 3, 4, 5,
      // followed by any unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: LoyaltyEnrollmentWorkflowDisplayRequest) {
        Title.ADAPTER.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.preview_qr_code_url)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 4, value.enrolled_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode in reverse tag order (unknown, 5, 4, 3, 1). Any field added
      // to one encode must be added to the other at the matching position.
      override fun encode(writer: ReverseProtoWriter,
          `value`: LoyaltyEnrollmentWorkflowDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_subtitle)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 4, value.enrolled_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.preview_qr_code_url)
        Title.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Any tag other than 1, 3, 4 or 5, including tag 2, is kept through readUnknownField. A
      // repeated known tag keeps the last value read.
      override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        var title: Title? = null
        var preview_qr_code_url: String? = null
        var enrolled_status: LoyaltyEnrolledStatus? = null
        var error_subtitle: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Title.ADAPTER.decode(reader)
            3 -> preview_qr_code_url = ProtoAdapter.STRING.decode(reader)
            4 -> enrolled_status = LoyaltyEnrolledStatus.ADAPTER.decode(reader)
            5 -> error_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayRequest(
          title = title,
          preview_qr_code_url = preview_qr_code_url,
          enrolled_status = enrolled_status,
          error_subtitle = error_subtitle,
          unknownFields = unknownFields
        )
      }

      // preview_qr_code_url and error_subtitle are left untouched. Only the nested messages go
      // through their redact, and unknownFields are dropped.
      override fun redact(`value`: LoyaltyEnrollmentWorkflowDisplayRequest):
          LoyaltyEnrollmentWorkflowDisplayRequest = value.copy(
        title = value.title?.let(Title.ADAPTER::redact),
        enrolled_status = value.enrolled_status?.let(LoyaltyEnrolledStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels encode through ADAPTER, so unknown fields survive a Parcel round trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point. Equivalent to configuring a Builder and calling build(), which
     * cannot fail here.
     */
    inline fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest =
        Builder().apply(body).build()
  }
}
