/*
 * Models a proto2 response with four optional nested messages under tags 1 to 4, one per carousel
 * action, and converts it to and from protobuf bytes. Each message class pairs an immutable value
 * with a mutable Builder and a companion ADAPTER. The top-level adapter hands each field to the
 * nested type's ADAPTER, so sizing, encoding, decoding and redaction recurse down the tree. Tags
 * the schema does not name are kept as raw unknownFields bytes and written back on encode, so a
 * message round-trips intact. Done and SendStatus carry no fields, so their presence alone is the
 * signal; RedeemReward and ShowEditRewardTier have required fields that are checked at build and
 * at decode.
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
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Any combination of the four fields may be set, from none to all of them; nothing in this class
 * limits it to one. unknownFields holds the bytes of any tag outside 1 to 4 met during decode.
 */
class RewardCarouselResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.RewardCarouselResponse${'$'}RedeemReward#ADAPTER",
      schemaIndex = 0
  )
  val on_redeem_reward: RedeemReward? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.RewardCarouselResponse${'$'}ShowEditRewardTier#ADAPTER",
      schemaIndex = 1
  )
  val on_show_edit_reward_tier: ShowEditRewardTier? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.x2.bran.api.RewardCarouselResponse${'$'}Done#ADAPTER",
      schemaIndex = 2
  )
  val on_done_clicked: Done? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.x2.bran.api.RewardCarouselResponse${'$'}SendStatus#ADAPTER",
      schemaIndex = 3
  )
  val on_send_status_clicked: SendStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardCarouselResponse, RewardCarouselResponse.Builder>(ADAPTER, unknownFields) {

  /**
   * Seeds a Builder with every field and the unknown bytes, so builder edits followed by build()
   * produce a changed copy while this instance stays as it was.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_redeem_reward = on_redeem_reward
    builder.on_show_edit_reward_tier = on_show_edit_reward_tier
    builder.on_done_clicked = on_done_clicked
    builder.on_send_status_clicked = on_send_status_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Identity short-circuits first; after that, the unknown bytes and then each field must match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardCarouselResponse) return false
    // Unknown bytes take part in equality, so two messages with equal fields but different
    // unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (on_redeem_reward != other.on_redeem_reward) return false
    if (on_show_edit_reward_tier != other.on_show_edit_reward_tier) return false
    if (on_done_clicked != other.on_done_clicked) return false
    if (on_send_status_clicked != other.on_send_status_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value held by the Message base class, where 0 means not yet computed.
    // A message whose hash really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each absent field contributes 0. The multiply-by-37 chain gives each field's position weight
    // in the final value.
    result = result * 37 + (on_redeem_reward?.hashCode() ?: 0)
    result = result * 37 + (on_show_edit_reward_tier?.hashCode() ?: 0)
    result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
    result = result * 37 + (on_send_status_clicked?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an instance with nothing set prints as
    // RewardCarouselResponse{}.
    if (on_redeem_reward != null) result += """on_redeem_reward=$on_redeem_reward"""
    if (on_show_edit_reward_tier != null) result += """on_show_edit_reward_tier=$on_show_edit_reward_tier"""
    if (on_done_clicked != null) result += """on_done_clicked=$on_done_clicked"""
    if (on_send_status_clicked != null) result += """on_send_status_clicked=$on_send_status_clicked"""
    return result.joinToString(prefix = "RewardCarouselResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(on_done_clicked = null) clears one
   * field and keeps the rest, including unknownFields.
   */
  fun copy(
    on_redeem_reward: RedeemReward? = this.on_redeem_reward,
    on_show_edit_reward_tier: ShowEditRewardTier? = this.on_show_edit_reward_tier,
    on_done_clicked: Done? = this.on_done_clicked,
    on_send_status_clicked: SendStatus? = this.on_send_status_clicked,
    unknownFields: ByteString = this.unknownFields
  ): RewardCarouselResponse = RewardCarouselResponse(on_redeem_reward, on_show_edit_reward_tier,
      on_done_clicked, on_send_status_clicked, unknownFields)

  /**
   * Mutable staging area: all four fields start null, and build() accepts any of them unset
   * because none is required.
   */
  class Builder : Message.Builder<RewardCarouselResponse, Builder>() {
    @JvmField
    var on_redeem_reward: RedeemReward? = null

    @JvmField
    var on_show_edit_reward_tier: ShowEditRewardTier? = null

    @JvmField
    var on_done_clicked: Done? = null

    @JvmField
    var on_send_status_clicked: SendStatus? = null

    // Fluent setter that returns this so calls can be chained before build(); passing null clears
    // the field.
    fun on_redeem_reward(on_redeem_reward: RedeemReward?): Builder {
      this.on_redeem_reward = on_redeem_reward
      return this
    }

    fun on_show_edit_reward_tier(on_show_edit_reward_tier: ShowEditRewardTier?): Builder {
      this.on_show_edit_reward_tier = on_show_edit_reward_tier
      return this
    }

    fun on_done_clicked(on_done_clicked: Done?): Builder {
      this.on_done_clicked = on_done_clicked
      return this
    }

    fun on_send_status_clicked(on_send_status_clicked: SendStatus?): Builder {
      this.on_send_status_clicked = on_send_status_clicked
      return this
    }

    // buildUnknownFields() turns the bytes gathered through addUnknownFields into the new
    // message's unknownFields.
    override fun build(): RewardCarouselResponse = RewardCarouselResponse(on_redeem_reward,
        on_show_edit_reward_tier, on_done_clicked, on_send_status_clicked, buildUnknownFields())
  }

  /**
   * Has no declared fields. A non-null on_done_clicked in the parent is the whole signal, and only
   * unknown bytes travel inside it.
   */
  class Done(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Done, Done.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown bytes need carrying over, since there is nothing else to copy.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Done) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the field-bearing classes, because it only forwards the unknown bytes'
     * hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints Done{} even when unknown bytes are present.
     */
    override fun toString(): String = "Done{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Done = Done(unknownFields)

    class Builder : Message.Builder<Done, Builder>() {
      override fun build(): Done = Done(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Done> = object : ProtoAdapter<Done>(
        FieldEncoding.LENGTH_DELIMITED, 
        Done::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselResponse.Done", 
        Syntax.PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // With no declared fields, the body size is just the unknown bytes' length. The parent
        // adds the key and length prefix, so an empty Done still costs 2 bytes inside
        // RewardCarouselResponse: key 0x1A (tag 3, length-delimited) plus a length of 0.
        override fun encodedSize(`value`: Done): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Done) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Done) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown to Done, so each one goes into the unknown-field buffer. nextTag
        // returns -1 at the end of this message's bytes.
        override fun decode(reader: ProtoReader): Done {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return Done(unknownFields = unknownFields)
        }

        // Redaction drops the unknown bytes and leaves an empty Done.
        override fun redact(`value`: Done): Done = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support writes and reads the message through ADAPTER's protobuf encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Done> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Kotlin DSL entry point: configures a fresh Builder inside block, then calls build().
       */
      inline fun build(block: Builder.() -> Unit): Done = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps one required Tier; neither the Builder nor decode can produce a RedeemReward without it.
   */
  class RedeemReward(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.Tier#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val tier: Tier,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RedeemReward, RedeemReward.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies tier into the builder so that build() on an unchanged builder passes the
     * required-field check.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tier = tier
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RedeemReward) return false
      if (unknownFields != other.unknownFields) return false
      if (tier != other.tier) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      // tier is non-null by construction, so it is hashed directly with no null fallback.
      result = result * 37 + tier.hashCode()
      hashCode = result
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tier=$tier"""
      return result.joinToString(prefix = "RedeemReward{", separator = ", ", postfix = "}")
    }

    /**
     * tier cannot be passed as null here, so a copy always keeps the required field.
     */
    fun copy(tier: Tier = this.tier, unknownFields: ByteString = this.unknownFields): RedeemReward
        = RedeemReward(tier, unknownFields)

    class Builder : Message.Builder<RedeemReward, Builder>() {
      @JvmField
      var tier: Tier? = null

      // Accepts null, which only defers the failure until build().
      fun tier(tier: Tier?): Builder {
        this.tier = tier
        return this
      }

      // Throws through missingRequiredFields when tier was never set, or was set back to null,
      // rather than building an invalid message.
      override fun build(): RedeemReward {
        return RedeemReward(
          tier = tier ?: throw missingRequiredFields(tier, "tier"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RedeemReward> = object : ProtoAdapter<RedeemReward>(
        FieldEncoding.LENGTH_DELIMITED, 
        RedeemReward::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselResponse.RedeemReward", 
        Syntax.PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        override fun encodedSize(`value`: RedeemReward): Int {
          var size = value.unknownFields.size
          // Adds the tag-1 key, a length prefix and the Tier body as sized by Tier.ADAPTER.
          size += Tier.ADAPTER.encodedSizeWithTag(1, value.tier)
          return size
        }

        // The forward writer emits declared fields in tag order, then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: RedeemReward) {
          Tier.ADAPTER.encodeWithTag(writer, 1, value.tier)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in mirror order. The
        // final layout matches the forward encode: tag 1 first, unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, `value`: RedeemReward) {
          writer.writeBytes(value.unknownFields)
          Tier.ADAPTER.encodeWithTag(writer, 1, value.tier)
        }

        // If tag 1 repeats, each occurrence replaces the previous one, so the last Tier read wins.
        override fun decode(reader: ProtoReader): RedeemReward {
          var tier: Tier? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> tier = Tier.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          // A body without tag 1 fails here instead of yielding a RedeemReward with no tier.
          return RedeemReward(
            tier = tier ?: throw missingRequiredFields(tier, "tier"),
            unknownFields = unknownFields
          )
        }

        // Redacts the nested Tier through its own adapter and drops the unknown bytes.
        override fun redact(`value`: RedeemReward): RedeemReward = value.copy(
          tier = Tier.ADAPTER.redact(value.tier),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<RedeemReward> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(block: Builder.() -> Unit): RedeemReward = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as Done: it has no declared fields, so its presence under tag 4 in the parent is
   * the signal.
   */
  class SendStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<SendStatus, SendStatus.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached; it just forwards the unknown bytes' hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "SendStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SendStatus =
        SendStatus(unknownFields)

    class Builder : Message.Builder<SendStatus, Builder>() {
      override fun build(): SendStatus = SendStatus(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SendStatus> = object : ProtoAdapter<SendStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendStatus::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselResponse.SendStatus", 
        Syntax.PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        override fun encodedSize(`value`: SendStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SendStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SendStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads and keeps every tag as unknown until nextTag reports -1.
        override fun decode(reader: ProtoReader): SendStatus {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return SendStatus(unknownFields = unknownFields)
        }

        // Clears the unknown bytes, which is all this message holds.
        override fun redact(`value`: SendStatus): SendStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<SendStatus> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(block: Builder.() -> Unit): SendStatus = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields are required: coupon_definition_token under tag 1 and quantity under tag 2.
   */
  class ShowEditRewardTier(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val coupon_definition_token: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val quantity: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ShowEditRewardTier, ShowEditRewardTier.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both required values so that build() on an untouched builder succeeds.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.coupon_definition_token = coupon_definition_token
      builder.quantity = quantity
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ShowEditRewardTier) return false
      if (unknownFields != other.unknownFields) return false
      if (coupon_definition_token != other.coupon_definition_token) return false
      if (quantity != other.quantity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + coupon_definition_token.hashCode()
      // quantity is added as its raw Int value. Overflow in the multiply-and-add wraps, as all Int
      // arithmetic does.
      result = result * 37 + quantity
      hashCode = result
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only the string field goes through sanitize before printing; quantity is printed as is.
      result += """coupon_definition_token=${sanitize(coupon_definition_token)}"""
      result += """quantity=$quantity"""
      return result.joinToString(prefix = "ShowEditRewardTier{", separator = ", ", postfix = "}")
    }

    fun copy(
      coupon_definition_token: String = this.coupon_definition_token,
      quantity: Int = this.quantity,
      unknownFields: ByteString = this.unknownFields
    ): ShowEditRewardTier = ShowEditRewardTier(coupon_definition_token, quantity, unknownFields)

    /**
     * Unlike the other builders, the setters take non-null values. The backing fields are still
     * nullable so build() can detect a field that was never set.
     */
    class Builder : Message.Builder<ShowEditRewardTier, Builder>() {
      @JvmField
      var coupon_definition_token: String? = null

      @JvmField
      var quantity: Int? = null

      fun coupon_definition_token(coupon_definition_token: String): Builder {
        this.coupon_definition_token = coupon_definition_token
        return this
      }

      fun quantity(quantity: Int): Builder {
        this.quantity = quantity
        return this
      }

      // Throws when either field is unset. The token is checked first, so a builder missing both
      // reports the token.
      override fun build(): ShowEditRewardTier {
        return ShowEditRewardTier(
          coupon_definition_token = coupon_definition_token ?:
              throw missingRequiredFields(coupon_definition_token, "coupon_definition_token"),
          quantity = quantity ?: throw missingRequiredFields(quantity, "quantity"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ShowEditRewardTier> = object : ProtoAdapter<ShowEditRewardTier>(
        FieldEncoding.LENGTH_DELIMITED, 
        ShowEditRewardTier::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselResponse.ShowEditRewardTier", 
        Syntax.PROTO_2, 
        null, 
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // Worked size: token "abc" with quantity 5 costs 1 key byte, 1 length byte and 3 bytes for
        // tag 1, plus 1 key byte and 1 varint byte for tag 2, totalling 7 bytes plus the unknown
        // bytes. A negative quantity such as -1 is written as a 10-byte int32 varint, so tag 2
        // then costs 11 bytes.
        override fun encodedSize(`value`: ShowEditRewardTier): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.coupon_definition_token)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.quantity)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ShowEditRewardTier) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_definition_token)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror order for the reverse writer, so the output still reads tag 1, tag 2, then the
        // unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: ShowEditRewardTier) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_definition_token)
        }

        // Fields may arrive in any order, and a repeated tag overwrites the earlier value, so the
        // last value per tag is kept.
        override fun decode(reader: ProtoReader): ShowEditRewardTier {
          var coupon_definition_token: String? = null
          var quantity: Int? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> coupon_definition_token = ProtoAdapter.STRING.decode(reader)
              2 -> quantity = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          // Missing either tag makes decode throw, with the token checked before quantity.
          return ShowEditRewardTier(
            coupon_definition_token = coupon_definition_token ?:
                throw missingRequiredFields(coupon_definition_token, "coupon_definition_token"),
            quantity = quantity ?: throw missingRequiredFields(quantity, "quantity"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; coupon_definition_token and quantity carry over
        // unchanged into the redacted copy.
        override fun redact(`value`: ShowEditRewardTier): ShowEditRewardTier = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ShowEditRewardTier> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(block: Builder.() -> Unit): ShowEditRewardTier = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * ADAPTER is passed to the AndroidMessage base class and used by CREATOR, so it is the one codec
   * for the top-level message.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardCarouselResponse> = object :
        ProtoAdapter<RewardCarouselResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardCarouselResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only present fields count. With only
      // on_done_clicked set to an empty Done, the total is 2.
      override fun encodedSize(`value`: RewardCarouselResponse): Int {
        var size = value.unknownFields.size
        size += RedeemReward.ADAPTER.encodedSizeWithTag(1, value.on_redeem_reward)
        size += ShowEditRewardTier.ADAPTER.encodedSizeWithTag(2, value.on_show_edit_reward_tier)
        size += Done.ADAPTER.encodedSizeWithTag(3, value.on_done_clicked)
        size += SendStatus.ADAPTER.encodedSizeWithTag(4, value.on_send_status_clicked)
        return size
      }

      // encodeWithTag writes nothing for null, so absent fields leave no bytes. Present ones go
      // out in tag order, ahead of the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: RewardCarouselResponse) {
        RedeemReward.ADAPTER.encodeWithTag(writer, 1, value.on_redeem_reward)
        ShowEditRewardTier.ADAPTER.encodeWithTag(writer, 2, value.on_show_edit_reward_tier)
        Done.ADAPTER.encodeWithTag(writer, 3, value.on_done_clicked)
        SendStatus.ADAPTER.encodeWithTag(writer, 4, value.on_send_status_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Runs from tag 4 down to tag 1 after the unknown bytes, so the finished buffer matches the
      // forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: RewardCarouselResponse) {
        writer.writeBytes(value.unknownFields)
        SendStatus.ADAPTER.encodeWithTag(writer, 4, value.on_send_status_clicked)
        Done.ADAPTER.encodeWithTag(writer, 3, value.on_done_clicked)
        ShowEditRewardTier.ADAPTER.encodeWithTag(writer, 2, value.on_show_edit_reward_tier)
        RedeemReward.ADAPTER.encodeWithTag(writer, 1, value.on_redeem_reward)
      }

      // Each known tag hands the length-delimited body to the nested adapter. Errors inside it,
      // such as a missing required field, propagate out of this call.
      override fun decode(reader: ProtoReader): RewardCarouselResponse {
        var on_redeem_reward: RedeemReward? = null
        var on_show_edit_reward_tier: ShowEditRewardTier? = null
        var on_done_clicked: Done? = null
        var on_send_status_clicked: SendStatus? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // A repeated tag 1 replaces the earlier value instead of merging into it.
            1 -> on_redeem_reward = RedeemReward.ADAPTER.decode(reader)
            2 -> on_show_edit_reward_tier = ShowEditRewardTier.ADAPTER.decode(reader)
            3 -> on_done_clicked = Done.ADAPTER.decode(reader)
            4 -> on_send_status_clicked = SendStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Closes the message opened by beginMessage and returns the bytes of every tag sent to
        // readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return RewardCarouselResponse(
          on_redeem_reward = on_redeem_reward,
          on_show_edit_reward_tier = on_show_edit_reward_tier,
          on_done_clicked = on_done_clicked,
          on_send_status_clicked = on_send_status_clicked,
          unknownFields = unknownFields
        )
      }

      // Recurses into each present child through its adapter and empties the top-level unknown
      // bytes; null children stay null.
      override fun redact(`value`: RewardCarouselResponse): RewardCarouselResponse = value.copy(
        on_redeem_reward = value.on_redeem_reward?.let(RedeemReward.ADAPTER::redact),
        on_show_edit_reward_tier = value.on_show_edit_reward_tier?.let(ShowEditRewardTier.ADAPTER::redact),
        on_done_clicked = value.on_done_clicked?.let(Done.ADAPTER::redact),
        on_send_status_clicked = value.on_send_status_clicked?.let(SendStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built from ADAPTER, so parcels carry the protobuf bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RewardCarouselResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets callers write RewardCarouselResponse.build { on_done_clicked = Done() } instead of
     * chaining setters.
     */
    inline fun build(block: Builder.() -> Unit): RewardCarouselResponse =
        Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
