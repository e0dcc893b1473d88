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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.collections.emptyList
import okio.ByteString

/**
 * Proto2 message. Its nested types are found by name in the adapter strings and type URLs below,
 * so renaming or moving a nested class changes those lookups.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder> {
  /**
   * Immutable message. Tags 1, 2, 3, 6, 7, 9, 10 and 12 are required: build() and decode() both
   * throw if any of them is absent. Every other field may be null, and available_reward_tiers may
   * be empty.
   */
  class LoyaltyEnrolledStatus : AndroidMessage<LoyaltyEnrolledStatus, LoyaltyEnrolledStatus.Builder> {
    /**
     * The adapter string is resolved by class name at runtime. "$" separates nested class names,
     * so it must track the real nesting of BackgroundTheme.
     */
    @WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val background_theme: BackgroundTheme

    @WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}RewardProgressViewData#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val reward_progress_view_data: RewardProgressViewData

    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val merchant_name: String

    /**
     * Although deprecated, tag 4 is still encoded and decoded, so old and new peers keep
     * exchanging it. Do not reuse tag 4 for another field.
     */
    @Deprecated(
      message = "merchant_profile_image_url is deprecated"
    )
    @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
    )
    @JvmField
    val merchant_profile_image_url: String?

    @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4
    )
    @JvmField
    val points_total: String?

    @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5
    )
    @JvmField
    val points_earned: String

    @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6
    )
    @JvmField
    val points_earned_shorter: String

    @WireField(
      tag = 9,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}CashAppBanner#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 8
    )
    @JvmField
    val cash_app_banner_state: CashAppBanner

    @WireField(
      tag = 10,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 9
    )
    @JvmField
    val send_my_status_state: SendMyStatusState

    @WireField(
      tag = 11,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
      schemaIndex = 10
    )
    @JvmField
    val receipt_sent: ReceiptSent?

    @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 11
    )
    @JvmField
    val new_sale_text: String

    @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 12
    )
    @JvmField
    val welcome_back_text: String?

    @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 13
    )
    @JvmField
    val merchant_profile_image_data: ByteString?

    class Builder : Message.Builder<LoyaltyEnrolledStatus, Builder>() {
      // Required message setters accept null so a partly filled builder is legal. Only build()
      // enforces presence.
      fun background_theme(background_theme: BackgroundTheme?): Builder = apply {
        this.background_theme = background_theme
      }

      fun reward_progress_view_data(reward_progress_view_data: RewardProgressViewData?): Builder = apply {
        this.reward_progress_view_data = reward_progress_view_data
      }

      fun merchant_name(merchant_name: String): Builder = apply {
        this.merchant_name = merchant_name
      }

      @Deprecated(
        message = "merchant_profile_image_url is deprecated"
      )
      fun merchant_profile_image_url(merchant_profile_image_url: String?): Builder = apply {
        this.merchant_profile_image_url = merchant_profile_image_url
      }

      fun points_total(points_total: String?): Builder = apply {
        this.points_total = points_total
      }

      fun points_earned(points_earned: String): Builder = apply {
        this.points_earned = points_earned
      }

      fun points_earned_shorter(points_earned_shorter: String): Builder = apply {
        this.points_earned_shorter = points_earned_shorter
      }

      // Throws on a null element, which a Java caller could otherwise slip into a non-null Kotlin
      // list.
      fun available_reward_tiers(available_reward_tiers: List<AvailableRewardTiers>): Builder = apply {
        checkElementsNotNull(available_reward_tiers)
        this.available_reward_tiers = available_reward_tiers
      }

      fun cash_app_banner_state(cash_app_banner_state: CashAppBanner?): Builder = apply {
        this.cash_app_banner_state = cash_app_banner_state
      }

      fun send_my_status_state(send_my_status_state: SendMyStatusState?): Builder = apply {
        this.send_my_status_state = send_my_status_state
      }

      fun receipt_sent(receipt_sent: ReceiptSent?): Builder = apply {
        this.receipt_sent = receipt_sent
      }

      fun new_sale_text(new_sale_text: String): Builder = apply {
        this.new_sale_text = new_sale_text
      }

      fun welcome_back_text(welcome_back_text: String?): Builder = apply {
        this.welcome_back_text = welcome_back_text
      }

      fun merchant_profile_image_data(merchant_profile_image_data: ByteString?): Builder = apply {
        this.merchant_profile_image_data = merchant_profile_image_data
      }

      // The arguments are evaluated in order, so only the first missing required field, in
      // declaration order, is reported. For example, with background_theme and merchant_name both
      // unset, only background_theme is named.
      override fun build(): LoyaltyEnrolledStatus {
        return LoyaltyEnrolledStatus(
          background_theme = background_theme ?: throw missingRequiredFields(background_theme, "background_theme"),
          reward_progress_view_data = reward_progress_view_data ?: throw missingRequiredFields(reward_progress_view_data, "reward_progress_view_data"),
          merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name, "merchant_name"),
          merchant_profile_image_url = merchant_profile_image_url,
          points_total = points_total,
          points_earned = points_earned ?: throw missingRequiredFields(points_earned, "points_earned"),
          points_earned_shorter = points_earned_shorter ?: throw missingRequiredFields(points_earned_shorter, "points_earned_shorter"),
          available_reward_tiers = available_reward_tiers,
          cash_app_banner_state = cash_app_banner_state ?: throw missingRequiredFields(cash_app_banner_state, "cash_app_banner_state"),
          send_my_status_state = send_my_status_state ?: throw missingRequiredFields(send_my_status_state, "send_my_status_state"),
          receipt_sent = receipt_sent,
          new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text, "new_sale_text"),
          welcome_back_text = welcome_back_text,
          merchant_profile_image_data = merchant_profile_image_data,
          unknownFields = buildUnknownFields()
        )
      }

      @JvmField
      var background_theme: BackgroundTheme? = null

      @JvmField
      var reward_progress_view_data: RewardProgressViewData? = null

      @JvmField
      var merchant_name: String? = null

      @JvmField
      var merchant_profile_image_url: String? = null

      @JvmField
      var points_total: String? = null

      @JvmField
      var points_earned: String? = null

      @JvmField
      var points_earned_shorter: String? = null

      // Starts empty rather than null, so a message built without tiers encodes no tag 8 entries
      // and decodes back to an empty list.
      @JvmField
      var available_reward_tiers: List<AvailableRewardTiers> = emptyList()

      @JvmField
      var cash_app_banner_state: CashAppBanner? = null

      @JvmField
      var send_my_status_state: SendMyStatusState? = null

      @JvmField
      var receipt_sent: ReceiptSent? = null

      @JvmField
      var new_sale_text: String? = null

      @JvmField
      var welcome_back_text: String? = null

      @JvmField
      var merchant_profile_image_data: ByteString? = null
    }

    /**
     * Both fields are optional. A message with neither set encodes to just its unknown fields.
     */
    class AvailableRewardTiers : AndroidMessage<AvailableRewardTiers, AvailableRewardTiers.Builder> {
      @WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers${'$'}Title#ADAPTER",
        schemaIndex = 0
      )
      @JvmField
      val title: Title?

      class Builder : Message.Builder<AvailableRewardTiers, Builder>() {
        fun title(title: Title?): Builder = apply {
          this.title = title
        }

        fun reward_tier(reward_tier: RewardTier?): Builder = apply {
          this.reward_tier = reward_tier
        }

        override fun build(): AvailableRewardTiers {
          return AvailableRewardTiers(
            title = title,
            reward_tier = reward_tier,
            unknownFields = buildUnknownFields()
          )
        }

        @JvmField
        var title: Title? = null

        @JvmField
        var reward_tier: RewardTier? = null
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
          // This must equal the number of bytes encode() writes, or a length prefix written from
          // it will be wrong. A null field adds 0.
          override fun encodedSize(value: AvailableRewardTiers): Int {
            var size = value.unknownFields.size
            size += Title.ADAPTER.encodedSizeWithTag(1, value.title)
            size += RewardTier.ADAPTER.encodedSizeWithTag(2, value.reward_tier)
            return size
          }

          override fun encode(writer: ProtoWriter, value: AvailableRewardTiers) {
            Title.ADAPTER.encodeWithTag(writer, 1, value.title)
            RewardTier.ADAPTER.encodeWithTag(writer, 2, value.reward_tier)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end. Writing unknown fields first and
          // tags in descending order yields the same byte order as the forward encoder: tag 1,
          // then 2, then unknown fields.
          override fun encode(writer: ReverseProtoWriter, value: AvailableRewardTiers) {
            writer.writeBytes(value.unknownFields)
            RewardTier.ADAPTER.encodeWithTag(writer, 2, value.reward_tier)
            Title.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          override fun decode(reader: ProtoReader): AvailableRewardTiers {
            var title: Title? = null
            var reward_tier: RewardTier? = null
            // forEachTag returns the bytes of every tag that reached readUnknownField. Keeping
            // them lets fields this class does not know survive a decode/encode round trip.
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

          // Redacting drops unknown fields, since their content can't be inspected. Nested
          // messages are redacted through their own adapters.
          override fun redact(value: AvailableRewardTiers): AvailableRewardTiers = value.copy(
            title = value.title?.let(Title.ADAPTER::redact),
            reward_tier = value.reward_tier?.let(RewardTier.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcels carry the proto encoding produced by ADAPTER, so parcel and wire formats stay in
         * step.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableRewardTiers> = AndroidMessage.newCreator(ADAPTER)
      }

      class Title : AndroidMessage<Title, Title.Builder> {
        @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0
        )
        @JvmField
        val rewards_pane_title: String

        /**
         * unknownFields defaults to empty, which suits values built in code rather than decoded.
         */
        constructor(
          rewards_pane_title: String,
          unknownFields: ByteString = ByteString.EMPTY
        ) : super(ADAPTER, unknownFields) {
          this.rewards_pane_title = rewards_pane_title
        }

        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.rewards_pane_title = rewards_pane_title
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Unknown fields take part in equality. Two Titles with the same rewards_pane_title but
         * different unknown bytes are not equal.
         */
        override fun equals(other: kotlin.Any?): Boolean {
          if (other === this) return true
          if (other !is Title) return false
          if (unknownFields != other.unknownFields) return false
          if (rewards_pane_title != other.rewards_pane_title) return false
          return true
        }

        override fun hashCode(): Int {
          // super.hashCode caches the result, with 0 meaning "not yet computed". A hash that
          // really comes out as 0 is just recomputed on every call.
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            // Combines as unknownFields.hashCode() * 37 + rewards_pane_title.hashCode(). For
            // example, hashes 2 and 5 give 79.
            result = result * 37 + rewards_pane_title.hashCode()
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          // The value goes through sanitize so that commas or braces inside it don't blur the
          // field layout of the output.
          result += ("rewards_pane_title=${sanitize(rewards_pane_title)}")
          return result.joinToString(prefix = "Title{", separator = ", ", postfix = "}")
        }

        /**
         * Unknown fields carry over unless a new value is passed for them.
         */
        fun copy(rewards_pane_title: String = this.rewards_pane_title, unknownFields:
            ByteString = this.unknownFields): Title = Title(rewards_pane_title, unknownFields)

        class Builder : Message.Builder<Title, Builder>() {
          fun rewards_pane_title(rewards_pane_title: String): Builder = apply {
            this.rewards_pane_title = rewards_pane_title
          }

          override fun build(): Title {
            return Title(
              rewards_pane_title = rewards_pane_title ?: throw missingRequiredFields(rewards_pane_title, "rewards_pane_title"),
              unknownFields = buildUnknownFields()
            )
          }

          @JvmField
          var rewards_pane_title: String? = null
        }

        companion object {
          /**
           * Builder DSL. It still throws from build() if the body never sets rewards_pane_title.
           */
          fun build(body: Title.Builder.() -> Unit): Title {
            return Title.Builder().apply { body() }.build()
          }

          @JvmField
          val ADAPTER: ProtoAdapter<Title> = object : ProtoAdapter<Title>(
            FieldEncoding.LENGTH_DELIMITED, 
            Title::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers.Title", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // Worked size: with rewards_pane_title = "Rewards" (7 UTF-8 bytes), that is 1 tag
            // byte, 1 length byte and 7 payload bytes, so 9 bytes plus any unknown fields.
            override fun encodedSize(value: Title): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rewards_pane_title)
              return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Title) {
              // Tag 1 is required, so it is always written, even when the string is empty.
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rewards_pane_title)
              writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Title) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rewards_pane_title)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Title {
              var rewards_pane_title: String? = null
              val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> rewards_pane_title = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
              }
              // A Title whose bytes never contain tag 1 fails to decode instead of yielding a null
              // title.
              return Title(
                rewards_pane_title = rewards_pane_title ?: throw missingRequiredFields(rewards_pane_title, "rewards_pane_title"),
                unknownFields = unknownFields
              )
            }

            // Only unknown fields are cleared. rewards_pane_title is kept as is.
            override fun redact(value: Title): Title = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          val CREATOR: Parcelable.Creator<Title> = AndroidMessage.newCreator(ADAPTER)

          /**
           * Fixed so Java serialization of this class does not depend on a computed UID.
           */
          private const val serialVersionUID: Long = 0L
        }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrolledStatus> = object : ProtoAdapter<LoyaltyEnrolledStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        LoyaltyEnrolledStatus::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        override fun encodedSize(value: LoyaltyEnrolledStatus): Int {
          var size = value.unknownFields.size
          size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
          size += RewardProgressViewData.ADAPTER.encodedSizeWithTag(2, value.reward_progress_view_data)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.merchant_profile_image_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.points_total)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.points_earned)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.points_earned_shorter)
          // A repeated message field: each element becomes its own tag 8 record, and an empty list
          // adds 0.
          size += AvailableRewardTiers.ADAPTER.asRepeated().encodedSizeWithTag(8, value.available_reward_tiers)
          size += CashAppBanner.ADAPTER.encodedSizeWithTag(9, value.cash_app_banner_state)
          size += SendMyStatusState.ADAPTER.encodedSizeWithTag(10, value.send_my_status_state)
          size += ReceiptSent.ADAPTER.encodedSizeWithTag(11, value.receipt_sent)
          size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.new_sale_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.welcome_back_text)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.merchant_profile_image_data)
          return size
        }

        // Tags are written in ascending order, and unknown fields last.
        override fun encode(writer: ProtoWriter, value: LoyaltyEnrolledStatus) {
          BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
          RewardProgressViewData.ADAPTER.encodeWithTag(writer, 2, value.reward_progress_view_data)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_profile_image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.points_total)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.points_earned)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.points_earned_shorter)
          AvailableRewardTiers.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.available_reward_tiers)
          CashAppBanner.ADAPTER.encodeWithTag(writer, 9, value.cash_app_banner_state)
          SendMyStatusState.ADAPTER.encodeWithTag(writer, 10, value.send_my_status_state)
          ReceiptSent.ADAPTER.encodeWithTag(writer, 11, value.receipt_sent)
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.new_sale_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.welcome_back_text)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.merchant_profile_image_data)
          writer.writeBytes(value.unknownFields)
        }

        // This is the mirror of the forward encoder. Any field added above must be added here in
        // reverse position, or the two encoders will produce different bytes.
        override fun encode(writer: ReverseProtoWriter, value: LoyaltyEnrolledStatus) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.merchant_profile_image_data)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.welcome_back_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 12, value.new_sale_text)
          ReceiptSent.ADAPTER.encodeWithTag(writer, 11, value.receipt_sent)
          SendMyStatusState.ADAPTER.encodeWithTag(writer, 10, value.send_my_status_state)
          CashAppBanner.ADAPTER.encodeWithTag(writer, 9, value.cash_app_banner_state)
          AvailableRewardTiers.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.available_reward_tiers)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.points_earned_shorter)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.points_earned)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.points_total)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_profile_image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_name)
          RewardProgressViewData.ADAPTER.encodeWithTag(writer, 2, value.reward_progress_view_data)
          BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
        }

        // For a singular tag that appears more than once, the last occurrence wins. Tag 8 instead
        // collects every occurrence in wire order.
        override fun decode(reader: ProtoReader): LoyaltyEnrolledStatus {
          var background_theme: BackgroundTheme? = null
          var reward_progress_view_data: RewardProgressViewData? = null
          var merchant_name: String? = null
          var merchant_profile_image_url: String? = null
          var points_total: String? = null
          var points_earned: String? = null
          var points_earned_shorter: String? = null
          val available_reward_tiers = mutableListOf<AvailableRewardTiers>()
          var cash_app_banner_state: CashAppBanner? = null
          var send_my_status_state: SendMyStatusState? = null
          var receipt_sent: ReceiptSent? = null
          var new_sale_text: String? = null
          var welcome_back_text: String? = null
          var merchant_profile_image_data: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
            2 -> reward_progress_view_data = RewardProgressViewData.ADAPTER.decode(reader)
            3 -> merchant_name = ProtoAdapter.STRING.decode(reader)
            4 -> merchant_profile_image_url = ProtoAdapter.STRING.decode(reader)
            5 -> points_total = ProtoAdapter.STRING.decode(reader)
            6 -> points_earned = ProtoAdapter.STRING.decode(reader)
            7 -> points_earned_shorter = ProtoAdapter.STRING.decode(reader)
            // Each tag 8 record decodes one tier and is appended to the list, so the order of
            // tiers matches the order on the wire.
            8 -> available_reward_tiers.add(AvailableRewardTiers.ADAPTER.decode(reader))
            9 -> cash_app_banner_state = CashAppBanner.ADAPTER.decode(reader)
            10 -> send_my_status_state = SendMyStatusState.ADAPTER.decode(reader)
            11 -> receipt_sent = ReceiptSent.ADAPTER.decode(reader)
            12 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
            13 -> welcome_back_text = ProtoAdapter.STRING.decode(reader)
            14 -> merchant_profile_image_data = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
          }
          // Required fields are checked only after the whole message is read. A required tag
          // arriving late in the stream is still accepted.
          return LoyaltyEnrolledStatus(
            background_theme = background_theme ?: throw missingRequiredFields(background_theme, "background_theme"),
            reward_progress_view_data = reward_progress_view_data ?: throw missingRequiredFields(reward_progress_view_data, "reward_progress_view_data"),
            merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name, "merchant_name"),
            merchant_profile_image_url = merchant_profile_image_url,
            points_total = points_total,
            points_earned = points_earned ?: throw missingRequiredFields(points_earned, "points_earned"),
            points_earned_shorter = points_earned_shorter ?: throw missingRequiredFields(points_earned_shorter, "points_earned_shorter"),
            available_reward_tiers = available_reward_tiers,
            cash_app_banner_state = cash_app_banner_state ?: throw missingRequiredFields(cash_app_banner_state, "cash_app_banner_state"),
            send_my_status_state = send_my_status_state ?: throw missingRequiredFields(send_my_status_state, "send_my_status_state"),
            receipt_sent = receipt_sent,
            new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text, "new_sale_text"),
            welcome_back_text = welcome_back_text,
            merchant_profile_image_data = merchant_profile_image_data,
            unknownFields = unknownFields
          )
        }

        // Required message fields can't be null, so they are redacted with a plain let, while
        // optional receipt_sent uses ?.let. String and bytes fields are kept unchanged, and
        // unknown fields are dropped.
        override fun redact(value: LoyaltyEnrolledStatus): LoyaltyEnrolledStatus = value.copy(
          background_theme = value.background_theme.let(BackgroundTheme.ADAPTER::redact),
          reward_progress_view_data = value.reward_progress_view_data.let(RewardProgressViewData.ADAPTER::redact),
          available_reward_tiers = value.available_reward_tiers.redactElements(LoyaltyEnrolledStatus.AvailableRewardTiers.ADAPTER),
          cash_app_banner_state = value.cash_app_banner_state.let(CashAppBanner.ADAPTER::redact),
          send_my_status_state = value.send_my_status_state.let(SendMyStatusState.ADAPTER::redact),
          receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * This parcels through ADAPTER, so un-parcelling enforces the same required fields as
       * decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<LoyaltyEnrolledStatus> = AndroidMessage.newCreator(ADAPTER)
    }
  }
}
