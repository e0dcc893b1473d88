package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * This message declares no fields of its own, so any value it holds lives in its unknown fields.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(
    ADAPTER,
    unknownFields
) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> =
            ProtoAdapter.newMessageAdapter(LoyaltyEnrollmentWorkflowDisplayRequest::class.java)
    }

    /**
     * Fields labelled REQUIRED are non-null Kotlin types with no default, so every caller must
     * supply them. Optional fields default to null and the repeated tiers default to an empty
     * list. Schema indexes follow the tag order 1 to 14.
     */
    class LoyaltyEnrolledStatus(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme#ADAPTER",
            label = WireField.Label.REQUIRED,
            schemaIndex = 0
        )
        @JvmField
        val background_theme: BackgroundTheme,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}RewardProgressViewData#ADAPTER",
            label = WireField.Label.REQUIRED,
            schemaIndex = 1
        )
        @JvmField
        val reward_progress_view_data: RewardProgressViewData,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 2
        )
        @JvmField
        val merchant_name: String,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 3
        )
        @Deprecated(message = "merchant_profile_image_url is deprecated")
        @JvmField
        val merchant_profile_image_url: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 4
        )
        @JvmField
        val points_total: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 5
        )
        @JvmField
        val points_earned: String,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 6
        )
        @JvmField
        val points_earned_shorter: String,
        available_reward_tiers: List<AvailableRewardTiers> = emptyList(),
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}CashAppBanner#ADAPTER",
            label = WireField.Label.REQUIRED,
            schemaIndex = 8
        )
        @JvmField
        val cash_app_banner_state: CashAppBanner,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState#ADAPTER",
            label = WireField.Label.REQUIRED,
            schemaIndex = 9
        )
        @JvmField
        val send_my_status_state: SendMyStatusState,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
            schemaIndex = 10
        )
        @JvmField
        val receipt_sent: ReceiptSent? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 11
        )
        @JvmField
        val new_sale_text: String,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 12
        )
        @JvmField
        val welcome_back_text: String? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            schemaIndex = 13
        )
        @JvmField
        val merchant_profile_image_data: ByteString? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<LoyaltyEnrolledStatus, LoyaltyEnrolledStatus.Builder>(ADAPTER, unknownFields) {
        // The adapter is built reflectively from the WireField annotations, so the tag, label and
        // adapter strings above must match the schema.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<LoyaltyEnrolledStatus> =
                ProtoAdapter.newMessageAdapter(LoyaltyEnrolledStatus::class.java)

            /**
             * Parcelling goes through the adapter, so a parcel holds the protobuf encoding of this
             * message.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LoyaltyEnrolledStatus> = AndroidMessage.newCreator(ADAPTER)
        }

        @WireField(
            tag = 8,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 7
        )
        // Tag 8 is declared here rather than in the constructor so the incoming list can be
        // replaced by an unmodifiable copy. Later changes to the caller's list never reach this
        // message. The annotation keeps it at schemaIndex 7, between tags 7 and 9.
        @JvmField
        val available_reward_tiers: List<AvailableRewardTiers> =
            immutableCopyOf("available_reward_tiers", available_reward_tiers)

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.background_theme = background_theme
            builder.reward_progress_view_data = reward_progress_view_data
            builder.merchant_name = merchant_name
            builder.merchant_profile_image_url = merchant_profile_image_url
            builder.points_total = points_total
            builder.points_earned = points_earned
            builder.points_earned_shorter = points_earned_shorter
            // The builder receives the same unmodifiable list, so the builder's list must be
            // replaced rather than modified in place.
            builder.available_reward_tiers = available_reward_tiers
            builder.cash_app_banner_state = cash_app_banner_state
            builder.send_my_status_state = send_my_status_state
            builder.receipt_sent = receipt_sent
            builder.new_sale_text = new_sale_text
            builder.welcome_back_text = welcome_back_text
            builder.merchant_profile_image_data = merchant_profile_image_data
            // Unknown fields are carried over so that a message rebuilt from this builder still
            // re-encodes tags this schema does not know.
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LoyaltyEnrolledStatus) return false
            // Unknown fields take part in equality, so two messages with identical known fields
            // are unequal if they carried different unrecognised tags.
            if (unknownFields != other.unknownFields) return false
            if (background_theme != other.background_theme) return false
            if (reward_progress_view_data != other.reward_progress_view_data) return false
            if (merchant_name != other.merchant_name) return false
            // The deprecated image URL is still compared, hashed, copied and printed like any
            // other field.
            if (merchant_profile_image_url != other.merchant_profile_image_url) return false
            if (points_total != other.points_total) return false
            if (points_earned != other.points_earned) return false
            if (points_earned_shorter != other.points_earned_shorter) return false
            if (available_reward_tiers != other.available_reward_tiers) return false
            if (cash_app_banner_state != other.cash_app_banner_state) return false
            if (send_my_status_state != other.send_my_status_state) return false
            if (receipt_sent != other.receipt_sent) return false
            if (new_sale_text != other.new_sale_text) return false
            if (welcome_back_text != other.welcome_back_text) return false
            if (merchant_profile_image_data != other.merchant_profile_image_data) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash is cached in the inherited hashCode field, and 0 means "not yet computed".
            // A message whose real hash is 0 is recomputed on every call. Caching relies on every
            // field being a val.
            var result = hashCode
            if (result != 0) return result
            result = unknownFields.hashCode()
            // Each step folds one field in as result * 37 + fieldHash, with Int overflow wrapping.
            // With unknown fields hashing to 0 and a theme hashing to 2, this gives 0 * 37 + 2 =
            // 2. Null optional fields contribute 0.
            result = result * 37 + background_theme.hashCode()
            result = result * 37 + reward_progress_view_data.hashCode()
            result = result * 37 + merchant_name.hashCode()
            result = result * 37 + (merchant_profile_image_url?.hashCode() ?: 0)
            result = result * 37 + (points_total?.hashCode() ?: 0)
            result = result * 37 + points_earned.hashCode()
            result = result * 37 + points_earned_shorter.hashCode()
            result = result * 37 + available_reward_tiers.hashCode()
            result = result * 37 + cash_app_banner_state.hashCode()
            result = result * 37 + send_my_status_state.hashCode()
            result = result * 37 + (receipt_sent?.hashCode() ?: 0)
            result = result * 37 + new_sale_text.hashCode()
            result = result * 37 + (welcome_back_text?.hashCode() ?: 0)
            result = result * 37 + (merchant_profile_image_data?.hashCode() ?: 0)
            hashCode = result
            return result
        }

        // Null optional fields and an empty tier list are left out of the output rather than
        // printed as null or []. String fields go through sanitize before being joined.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result.add("background_theme=$background_theme")
            result.add("reward_progress_view_data=$reward_progress_view_data")
            result.add("merchant_name=${sanitize(merchant_name)}")
            merchant_profile_image_url?.let { result.add("merchant_profile_image_url=${sanitize(it)}") }
            points_total?.let { result.add("points_total=${sanitize(it)}") }
            result.add("points_earned=${sanitize(points_earned)}")
            result.add("points_earned_shorter=${sanitize(points_earned_shorter)}")
            if (available_reward_tiers.isNotEmpty()) result.add("available_reward_tiers=$available_reward_tiers")
            result.add("cash_app_banner_state=$cash_app_banner_state")
            result.add("send_my_status_state=$send_my_status_state")
            receipt_sent?.let { result.add("receipt_sent=$it") }
            result.add("new_sale_text=${sanitize(new_sale_text)}")
            welcome_back_text?.let { result.add("welcome_back_text=${sanitize(it)}") }
            merchant_profile_image_data?.let { result.add("merchant_profile_image_data=$it") }
            return result.joinToString(", ", "LoyaltyEnrolledStatus{", "}")
        }

        // Each argument defaults to the current value, so only the named fields change. A passed
        // list is copied again by the constructor, so the result never shares a mutable list with
        // the caller.
        fun copy(
            background_theme: BackgroundTheme = this.background_theme,
            reward_progress_view_data: RewardProgressViewData = this.reward_progress_view_data,
            merchant_name: String = this.merchant_name,
            merchant_profile_image_url: String? = this.merchant_profile_image_url,
            points_total: String? = this.points_total,
            points_earned: String = this.points_earned,
            points_earned_shorter: String = this.points_earned_shorter,
            available_reward_tiers: List<AvailableRewardTiers> = this.available_reward_tiers,
            cash_app_banner_state: CashAppBanner = this.cash_app_banner_state,
            send_my_status_state: SendMyStatusState = this.send_my_status_state,
            receipt_sent: ReceiptSent? = this.receipt_sent,
            new_sale_text: String = this.new_sale_text,
            welcome_back_text: String? = this.welcome_back_text,
            merchant_profile_image_data: ByteString? = this.merchant_profile_image_data,
            unknownFields: ByteString = this.unknownFields
        ): LoyaltyEnrolledStatus = LoyaltyEnrolledStatus(
            background_theme,
            reward_progress_view_data,
            merchant_name,
            merchant_profile_image_url,
            points_total,
            points_earned,
            points_earned_shorter,
            available_reward_tiers,
            cash_app_banner_state,
            send_my_status_state,
            receipt_sent,
            new_sale_text,
            welcome_back_text,
            merchant_profile_image_data,
            unknownFields
        )

        // Both fields are optional, so an instance with neither set is valid and encodes to no
        // known fields.
        class AvailableRewardTiers(
            title: Title? = null,
            reward_tier: RewardTier? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<AvailableRewardTiers, AvailableRewardTiers.Builder>(ADAPTER, unknownFields) {
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<AvailableRewardTiers> =
                    ProtoAdapter.newMessageAdapter(AvailableRewardTiers::class.java)

                @JvmField
                val CREATOR: Parcelable.Creator<AvailableRewardTiers> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L

                @JvmSynthetic
                fun build(body: Builder.() -> Unit): AvailableRewardTiers = Builder().apply(body).build()
            }

            @WireField(
                tag = 1,
                adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers${'$'}Title#ADAPTER",
                schemaIndex = 0
            )
            @JvmField
            val title: Title? = title

            @WireField(
                tag = 2,
                adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}AvailableRewardTiers${'$'}RewardTier#ADAPTER",
                schemaIndex = 1
            )
            @JvmField
            val reward_tier: RewardTier? = reward_tier

            class Builder : Message.Builder<AvailableRewardTiers, Builder>() {
                @JvmField
                var title: Title? = null

                @JvmField
                var reward_tier: RewardTier? = null

                fun title(title: Title?): Builder = apply {
                    this.title = title
                }

                fun reward_tier(reward_tier: RewardTier?): Builder = apply {
                    this.reward_tier = reward_tier
                }

                /**
                 * buildUnknownFields returns whatever was added through addUnknownFields, so those
                 * tags survive the rebuild.
                 */
                override fun build(): AvailableRewardTiers = AvailableRewardTiers(
                    title = title,
                    reward_tier = reward_tier,
                    unknownFields = buildUnknownFields()
                )
            }
        }
    }
}
