/*
 * Defines a proto2 display request that carries up to four nested screen states (failure, loading,
 * reward selection, success), plus the reward entries listed inside the selection state. Each
 * message type pairs immutable fields with a mutable Builder, and a companion ADAPTER turns it
 * into protobuf bytes and back. Decoding goes top down: the outer ADAPTER reads tags 1 to 4 and
 * hands each payload to the matching nested ADAPTER, and the selection adapter in turn calls the
 * reward adapter for every tag 5 record. Parcelable support for every type comes from a CREATOR
 * built from that type's ADAPTER, so parcels carry the same bytes as the wire form. The outer
 * message accepts any combination of the four states, including none.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Outer message whose four properties are all optional, so an instance built with no arguments is
 * valid and encodes to nothing but its unknown fields. Unrecognized tags read during decode are
 * kept in unknownFields and written back out on encode, so a round trip does not lose data from
 * newer schemas.
 */
public class CardLinkedRedemptionDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest${'$'}CardLinkedRedemptionFailure#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val failure: CardLinkedRedemptionFailure? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest${'$'}CardLinkedRedemptionLoading#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val loading: CardLinkedRedemptionLoading? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest${'$'}CardLinkedRedemptionSelectReward#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val select_reward: CardLinkedRedemptionSelectReward? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest${'$'}CardLinkedRedemptionSuccess#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val success: CardLinkedRedemptionSuccess? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardLinkedRedemptionDisplayRequest, CardLinkedRedemptionDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every property and the retained unknown bytes into a fresh Builder, so calling build()
   * on it unchanged gives a message equal to this one; changes made on the builder never touch
   * this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.failure = failure
    builder.loading = loading
    builder.select_reward = select_reward
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the typed fields, so two requests with identical states but
   * different unrecognized tags are not equal. Nested states are compared through their own
   * equals, which follow the same rule.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardLinkedRedemptionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (failure != other.failure) return false
    if (loading != other.loading) return false
    if (select_reward != other.select_reward) return false
    if (success != other.success) return false
    return true
  }

  /**
   * The result is cached in the base class field, where 0 means not yet computed; a hash that
   * really comes out as 0 is recomputed on every call. A null state adds 0, so the value is
   * ((((u*37+f)*37+l)*37+s)*37+x), wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + failure.hashCode()
      result = result * 37 + loading.hashCode()
      result = result * 37 + select_reward.hashCode()
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null states are listed, so a request with no state set prints as
   * CardLinkedRedemptionDisplayRequest{} and one with only loading prints just that entry, with
   * the nested text produced by the nested toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (failure != null) result += """failure=$failure"""
    if (loading != null) result += """loading=$loading"""
    if (select_reward != null) result += """select_reward=$select_reward"""
    if (success != null) result += """success=$success"""
    return result.joinToString(prefix = "CardLinkedRedemptionDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(loading = null) clears only that slot
   * and keeps the other three states and the unknown bytes.
   */
  public fun copy(
    failure: CardLinkedRedemptionFailure? = this.failure,
    loading: CardLinkedRedemptionLoading? = this.loading,
    select_reward: CardLinkedRedemptionSelectReward? = this.select_reward,
    success: CardLinkedRedemptionSuccess? = this.success,
    unknownFields: ByteString = this.unknownFields,
  ): CardLinkedRedemptionDisplayRequest = CardLinkedRedemptionDisplayRequest(failure, loading,
      select_reward, success, unknownFields)

  /**
   * All four slots start null and none is required, so build() on this builder never throws.
   */
  public class Builder : Message.Builder<CardLinkedRedemptionDisplayRequest, Builder>() {
    @JvmField
    public var failure: CardLinkedRedemptionFailure? = null

    @JvmField
    public var loading: CardLinkedRedemptionLoading? = null

    @JvmField
    public var select_reward: CardLinkedRedemptionSelectReward? = null

    @JvmField
    public var success: CardLinkedRedemptionSuccess? = null

    // Each setter stores its argument and returns the same builder so calls can be chained;
    // passing null clears a slot set earlier.
    public fun failure(failure: CardLinkedRedemptionFailure?): Builder {
      this.failure = failure
      return this
    }

    public fun loading(loading: CardLinkedRedemptionLoading?): Builder {
      this.loading = loading
      return this
    }

    public fun select_reward(select_reward: CardLinkedRedemptionSelectReward?): Builder {
      this.select_reward = select_reward
      return this
    }

    public fun success(success: CardLinkedRedemptionSuccess?): Builder {
      this.success = success
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder, so they reach the new message.
    public override fun build(): CardLinkedRedemptionDisplayRequest =
        CardLinkedRedemptionDisplayRequest(failure, loading, select_reward, success,
        buildUnknownFields())
  }

  /**
   * Failure state with two required fields. The constructor takes non-null types, so
   * required-field checks happen only in Builder.build() and in ADAPTER.decode, where values can
   * still be missing.
   */
  public class CardLinkedRedemptionFailure(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    public val error_message: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @JvmField
    public val time_out_seconds: Long,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CardLinkedRedemptionFailure, CardLinkedRedemptionFailure.Builder>(ADAPTER, unknownFields) {
    /**
     * Fills the builder's nullable fields from the non-null properties, so a builder made this way
     * passes the required-field checks in build() unless a caller resets a field to null.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_message = error_message
      builder.time_out_seconds = time_out_seconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The check order is unknown bytes, then error_message, then time_out_seconds, and it stops at
     * the first mismatch; identity is tested first as a shortcut.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLinkedRedemptionFailure) return false
      if (unknownFields != other.unknownFields) return false
      if (error_message != other.error_message) return false
      if (time_out_seconds != other.time_out_seconds) return false
      return true
    }

    /**
     * Long.hashCode folds the high and low 32 bits together, so a time_out_seconds of 30 adds 30
     * while 2^32 adds 1. The sum is cached in the base field the same way the outer message does
     * it.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error_message.hashCode()
        result = result * 37 + time_out_seconds.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both required fields are always printed, and the string goes through sanitize so its text is
     * escaped before being joined with the comma separator.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error_message=${sanitize(error_message)}"""
      result += """time_out_seconds=$time_out_seconds"""
      return result.joinToString(prefix = "CardLinkedRedemptionFailure{", separator = ", ",
          postfix = "}")
    }

    public fun copy(
      error_message: String = this.error_message,
      time_out_seconds: Long = this.time_out_seconds,
      unknownFields: ByteString = this.unknownFields,
    ): CardLinkedRedemptionFailure = CardLinkedRedemptionFailure(error_message, time_out_seconds,
        unknownFields)

    /**
     * Fields are nullable here, unlike in the message, so the builder can tell an unset required
     * field from a set one; a timeout of 0 counts as set.
     */
    public class Builder : Message.Builder<CardLinkedRedemptionFailure, Builder>() {
      @JvmField
      public var error_message: String? = null

      @JvmField
      public var time_out_seconds: Long? = null

      public fun error_message(error_message: String): Builder {
        this@Builder.error_message = error_message
        return this
      }

      public fun time_out_seconds(time_out_seconds: Long): Builder {
        this@Builder.time_out_seconds = time_out_seconds
        return this
      }

      // Each elvis throws as soon as its field is null, so if both fields are missing the
      // exception names only error_message, the first one checked.
      public override fun build(): CardLinkedRedemptionFailure = CardLinkedRedemptionFailure(
          error_message = error_message ?: throw missingRequiredFields(error_message,
              "error_message"),
          time_out_seconds = time_out_seconds ?: throw missingRequiredFields(time_out_seconds,
              "time_out_seconds"),
          unknownFields = buildUnknownFields())
    }

    /**
     * Holds the adapter, the Parcelable creator and the DSL factory, all shared by every instance
     * of this failure state.
     */
    public companion object {
      /**
       * Length-delimited encoding lets this message sit as a nested field (tag 1 of the outer
       * request); the type URL and proto path identify the schema, and proto2 syntax means
       * required fields are always written.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLinkedRedemptionFailure> = object :
          ProtoAdapter<CardLinkedRedemptionFailure>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLinkedRedemptionFailure::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest.CardLinkedRedemptionFailure",
        Syntax.PROTO_2,
        null,
        "displays/card_linked_redemption_display.proto"
      ) {
        // Adds key, length and payload bytes for each field to the retained unknown bytes.
        // Example: error_message "abc" costs 1 key + 1 length + 3 = 5 bytes, and time_out_seconds
        // 30 costs 1 key + 1 varint = 2, giving 7; a negative timeout takes a 10-byte varint.
        public override fun encodedSize(`value`: CardLinkedRedemptionFailure): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_message)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_out_seconds)
          return size
        }

        // Writes the fields in ascending tag order, then appends the unknown bytes, so retained
        // tags end up after the known ones.
        public override fun encode(writer: ProtoWriter, `value`: CardLinkedRedemptionFailure) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_out_seconds)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so the calls go in the opposite
        // order to the forward encode above to give the same byte layout: the unknown bytes are
        // written first here but end up last.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardLinkedRedemptionFailure) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_out_seconds)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message)
        }

        // forEachTag hands every tag to the lambda and returns the bytes of the tags it sent to
        // readUnknownField. If a tag repeats, the last value read wins. If either required tag
        // never appears, the message is not built and the exception names the missing field.
        public override fun decode(reader: ProtoReader): CardLinkedRedemptionFailure {
          var error_message: String? = null
          var time_out_seconds: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> error_message = ProtoAdapter.STRING.decode(reader)
              2 -> time_out_seconds = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLinkedRedemptionFailure(
            error_message = error_message ?: throw missingRequiredFields(error_message,
                "error_message"),
            time_out_seconds = time_out_seconds ?: throw
                missingRequiredFields(time_out_seconds, "time_out_seconds"),
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes; error_message and time_out_seconds stay as they are in the
        // redacted copy.
        public override fun redact(`value`: CardLinkedRedemptionFailure): CardLinkedRedemptionFailure =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Android parcels of this type are written and read with ADAPTER, so the parcel holds the
       * same bytes as the encoded message.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<CardLinkedRedemptionFailure> =
          AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed at 0 so Java serialization of the message keeps a stable class version.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Runs the lambda against a new Builder and then builds it, so a body that leaves a required
       * field unset throws here rather than giving a partial message.
       */
      public fun build(body: Builder.() -> Unit): CardLinkedRedemptionFailure =
          Builder().apply(body).build()
    }
  }

  /**
   * Loading state with a required title and subtitle; like the failure state, it relies on
   * Builder.build() and decode to reject missing values.
   */
  public class CardLinkedRedemptionLoading(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    public val title: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @JvmField
    public val subtitle: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CardLinkedRedemptionLoading, CardLinkedRedemptionLoading.Builder>(ADAPTER, unknownFields) {
    /**
     * Both strings go into the builder unchanged together with the unknown bytes, so build() can
     * run without setting anything else.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.title = title
      builder.subtitle = subtitle
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLinkedRedemptionLoading) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      return true
    }

    /**
     * With two strings the cache holds (u*37 + hash(title))*37 + hash(subtitle); swapping the two
     * texts usually changes the hash because of the multiplier.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + subtitle.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings are always present, so the output always has exactly two entries, each escaped
     * by sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """title=${sanitize(title)}"""
      result += """subtitle=${sanitize(subtitle)}"""
      return result.joinToString(prefix = "CardLinkedRedemptionLoading{", separator = ", ",
          postfix = "}")
    }

    public fun copy(
      title: String = this.title,
      subtitle: String = this.subtitle,
      unknownFields: ByteString = this.unknownFields,
    ): CardLinkedRedemptionLoading = CardLinkedRedemptionLoading(title, subtitle, unknownFields)

    public class Builder : Message.Builder<CardLinkedRedemptionLoading, Builder>() {
      @JvmField
      public var title: String? = null

      @JvmField
      public var subtitle: String? = null

      public fun title(title: String): Builder {
        this@Builder.title = title
        return this
      }

      public fun subtitle(subtitle: String): Builder {
        this@Builder.subtitle = subtitle
        return this
      }

      // title is checked before subtitle, so if both are missing the exception reports title.
      public override fun build(): CardLinkedRedemptionLoading = CardLinkedRedemptionLoading(
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          unknownFields = buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLinkedRedemptionLoading> = object :
          ProtoAdapter<CardLinkedRedemptionLoading>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLinkedRedemptionLoading::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest.CardLinkedRedemptionLoading",
        Syntax.PROTO_2,
        null,
        "displays/card_linked_redemption_display.proto"
      ) {
        // Two strings, each costing a key byte, a length varint and its UTF-8 bytes; a 200-byte
        // title needs a 2-byte length, so it costs 1 + 2 + 200 = 203.
        public override fun encodedSize(`value`: CardLinkedRedemptionLoading): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CardLinkedRedemptionLoading) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: subtitle is written before title so that title
        // comes first in the finished buffer.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardLinkedRedemptionLoading) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        }

        // Tags 1 and 2 may arrive in either order; anything else is kept as unknown bytes and
        // stored back on the built message.
        public override fun decode(reader: ProtoReader): CardLinkedRedemptionLoading {
          var title: String? = null
          var subtitle: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = ProtoAdapter.STRING.decode(reader)
              2 -> subtitle = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLinkedRedemptionLoading(
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are stripped, so the title and subtitle stay readable after
        // redaction.
        public override fun redact(`value`: CardLinkedRedemptionLoading): CardLinkedRedemptionLoading =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<CardLinkedRedemptionLoading> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      public fun build(body: Builder.() -> Unit): CardLinkedRedemptionLoading =
          Builder().apply(body).build()
    }
  }

  /**
   * Reward selection state: four required strings plus a repeated list of rewards. The list is
   * taken as a plain constructor argument and stored through the property below.
   */
  public class CardLinkedRedemptionSelectReward(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    public val no_thanks: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @JvmField
    public val title: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
    )
    @JvmField
    public val subtitle: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    @JvmField
    public val points_available: String,
    rewards: List<CardLinkedReward> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CardLinkedRedemptionSelectReward, CardLinkedRedemptionSelectReward.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 5 is declared on this property rather than on the constructor argument because the
     * stored value is a processed copy of the argument, not the argument itself.
     */
    @field:WireField(
      tag = 5,
      adapter =
          "com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest${'$'}CardLinkedReward#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
    )
    /**
     * immutableCopyOf stores an unmodifiable copy, so later changes to the list the caller passed
     * in do not show up in this message; the name is used in error messages from that helper.
     */
    @JvmField
    public val rewards: List<CardLinkedReward> = immutableCopyOf("rewards", rewards)

    /**
     * The builder gets the same list reference; that is harmless because the stored list cannot be
     * modified, and building again copies it once more.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.no_thanks = no_thanks
      builder.title = title
      builder.subtitle = subtitle
      builder.points_available = points_available
      builder.rewards = rewards
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * List equality is element by element and order-sensitive, so the same rewards in a different
     * order make two selections unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLinkedRedemptionSelectReward) return false
      if (unknownFields != other.unknownFields) return false
      if (no_thanks != other.no_thanks) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (points_available != other.points_available) return false
      if (rewards != other.rewards) return false
      return true
    }

    /**
     * The rewards list adds its own list hash, which combines each reward's hash in order, so
     * reordering rewards changes the result.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + no_thanks.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + subtitle.hashCode()
        result = result * 37 + points_available.hashCode()
        result = result * 37 + rewards.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The four strings are always printed; rewards appear only when the list is non-empty, using
     * each reward's own toString rather than sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """no_thanks=${sanitize(no_thanks)}"""
      result += """title=${sanitize(title)}"""
      result += """subtitle=${sanitize(subtitle)}"""
      result += """points_available=${sanitize(points_available)}"""
      if (rewards.isNotEmpty()) result += """rewards=$rewards"""
      return result.joinToString(prefix = "CardLinkedRedemptionSelectReward{", separator = ", ",
          postfix = "}")
    }

    /**
     * Passing a new rewards list goes through the constructor, which copies it again, so copy
     * never shares a mutable list with the caller.
     */
    public fun copy(
      no_thanks: String = this.no_thanks,
      title: String = this.title,
      subtitle: String = this.subtitle,
      points_available: String = this.points_available,
      rewards: List<CardLinkedReward> = this.rewards,
      unknownFields: ByteString = this.unknownFields,
    ): CardLinkedRedemptionSelectReward = CardLinkedRedemptionSelectReward(no_thanks, title,
        subtitle, points_available, rewards, unknownFields)

    /**
     * Unlike the string fields, rewards defaults to an empty list instead of null, so build()
     * never fails over it and an unset list means zero rewards.
     */
    public class Builder : Message.Builder<CardLinkedRedemptionSelectReward, Builder>() {
      @JvmField
      public var no_thanks: String? = null

      @JvmField
      public var title: String? = null

      @JvmField
      public var subtitle: String? = null

      @JvmField
      public var points_available: String? = null

      @JvmField
      public var rewards: List<CardLinkedReward> = emptyList()

      public fun no_thanks(no_thanks: String): Builder {
        this@Builder.no_thanks = no_thanks
        return this
      }

      public fun title(title: String): Builder {
        this@Builder.title = title
        return this
      }

      public fun subtitle(subtitle: String): Builder {
        this@Builder.subtitle = subtitle
        return this
      }

      public fun points_available(points_available: String): Builder {
        this@Builder.points_available = points_available
        return this
      }

      // checkElementsNotNull rejects any list that holds a null element before it is stored, which
      // matters for Java callers that can pass nulls despite the Kotlin type.
      public fun rewards(rewards: List<CardLinkedReward>): Builder {
        checkElementsNotNull(rewards)
        this@Builder.rewards = rewards
        return this
      }

      // The required strings are checked in declaration order, no_thanks first; rewards needs no
      // check and may be empty.
      public override fun build(): CardLinkedRedemptionSelectReward =
          CardLinkedRedemptionSelectReward(
          no_thanks = no_thanks ?: throw missingRequiredFields(no_thanks, "no_thanks"),
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          points_available = points_available ?: throw missingRequiredFields(points_available,
              "points_available"),
          rewards = rewards,
          unknownFields = buildUnknownFields())
    }

    /**
     * Companion shared by all selection states; its adapter calls the reward adapter for every
     * list entry.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLinkedRedemptionSelectReward> = object :
          ProtoAdapter<CardLinkedRedemptionSelectReward>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLinkedRedemptionSelectReward::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest.CardLinkedRedemptionSelectReward",
        Syntax.PROTO_2,
        null,
        "displays/card_linked_redemption_display.proto"
      ) {
        // asRepeated sizes each reward as its own tag 5 record with a length prefix, so three
        // rewards add three separate records; an empty list adds 0 bytes.
        public override fun encodedSize(`value`: CardLinkedRedemptionSelectReward): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.no_thanks)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtitle)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.points_available)
          size += CardLinkedReward.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rewards)
          return size
        }

        // Rewards are written after the four strings and in list order, so decode rebuilds the
        // list in the same order.
        public override fun encode(writer: ProtoWriter, `value`: CardLinkedRedemptionSelectReward) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.no_thanks)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.points_available)
          CardLinkedReward.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rewards)
          writer.writeBytes(value.unknownFields)
        }

        // The reward list is written before the strings here because this writer prepends, leaving
        // the strings first and the rewards last in the final bytes, as the forward encode does.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardLinkedRedemptionSelectReward) {
          writer.writeBytes(value.unknownFields)
          CardLinkedReward.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rewards)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.points_available)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.no_thanks)
        }

        // Each tag 5 record adds one decoded reward to the mutable list, so rewards keep their
        // wire order; the constructor then stores an unmodifiable copy of that list.
        public override fun decode(reader: ProtoReader): CardLinkedRedemptionSelectReward {
          var no_thanks: String? = null
          var title: String? = null
          var subtitle: String? = null
          var points_available: String? = null
          val rewards = mutableListOf<CardLinkedReward>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> no_thanks = ProtoAdapter.STRING.decode(reader)
              2 -> title = ProtoAdapter.STRING.decode(reader)
              3 -> subtitle = ProtoAdapter.STRING.decode(reader)
              4 -> points_available = ProtoAdapter.STRING.decode(reader)
              5 -> rewards.add(CardLinkedReward.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLinkedRedemptionSelectReward(
            no_thanks = no_thanks ?: throw missingRequiredFields(no_thanks, "no_thanks"),
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
            points_available = points_available ?: throw
                missingRequiredFields(points_available, "points_available"),
            rewards = rewards,
            unknownFields = unknownFields
          )
        }

        // Besides dropping unknown bytes, each reward goes through the reward adapter's redact,
        // which clears only that reward's own unknown bytes.
        public override fun redact(`value`: CardLinkedRedemptionSelectReward):
            CardLinkedRedemptionSelectReward = value.copy(
          rewards = value.rewards.redactElements(CardLinkedReward.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels carry the adapter's encoding, so the reward list crosses process boundaries as
       * nested tag 5 records.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<CardLinkedRedemptionSelectReward> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Inside the lambda the rewards setter can be used to fill the list; omitting it leaves an
       * empty list.
       */
      public fun build(body: Builder.() -> Unit): CardLinkedRedemptionSelectReward =
          Builder().apply(body).build()
    }
  }

  /**
   * Success state with a required message and timeout; its layout and checks mirror the failure
   * state, with success_message at tag 1 in place of error_message.
   */
  public class CardLinkedRedemptionSuccess(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    public val success_message: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @JvmField
    public val time_out_seconds: Long,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CardLinkedRedemptionSuccess, CardLinkedRedemptionSuccess.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both required values and the unknown bytes, so a builder made this way passes build()
     * unchanged.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.success_message = success_message
      builder.time_out_seconds = time_out_seconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLinkedRedemptionSuccess) return false
      if (unknownFields != other.unknownFields) return false
      if (success_message != other.success_message) return false
      if (time_out_seconds != other.time_out_seconds) return false
      return true
    }

    /**
     * The timeout's Long hash folds its two 32-bit halves, so for values under 2^31 it adds the
     * value itself; a 10-second timeout adds 10.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + success_message.hashCode()
        result = result * 37 + time_out_seconds.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * success_message is escaped by sanitize while the timeout is printed as a plain number; both
     * always appear.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """success_message=${sanitize(success_message)}"""
      result += """time_out_seconds=$time_out_seconds"""
      return result.joinToString(prefix = "CardLinkedRedemptionSuccess{", separator = ", ",
          postfix = "}")
    }

    public fun copy(
      success_message: String = this.success_message,
      time_out_seconds: Long = this.time_out_seconds,
      unknownFields: ByteString = this.unknownFields,
    ): CardLinkedRedemptionSuccess = CardLinkedRedemptionSuccess(success_message, time_out_seconds,
        unknownFields)

    public class Builder : Message.Builder<CardLinkedRedemptionSuccess, Builder>() {
      @JvmField
      public var success_message: String? = null

      @JvmField
      public var time_out_seconds: Long? = null

      public fun success_message(success_message: String): Builder {
        this@Builder.success_message = success_message
        return this
      }

      public fun time_out_seconds(time_out_seconds: Long): Builder {
        this@Builder.time_out_seconds = time_out_seconds
        return this
      }

      // success_message is checked first, so a builder with neither field set reports only that
      // name.
      public override fun build(): CardLinkedRedemptionSuccess = CardLinkedRedemptionSuccess(
          success_message = success_message ?: throw missingRequiredFields(success_message,
              "success_message"),
          time_out_seconds = time_out_seconds ?: throw missingRequiredFields(time_out_seconds,
              "time_out_seconds"),
          unknownFields = buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLinkedRedemptionSuccess> = object :
          ProtoAdapter<CardLinkedRedemptionSuccess>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLinkedRedemptionSuccess::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest.CardLinkedRedemptionSuccess",
        Syntax.PROTO_2,
        null,
        "displays/card_linked_redemption_display.proto"
      ) {
        // Same arithmetic as the failure state: a 7-byte message at tag 1 costs 9 bytes and a
        // timeout of 300 costs 1 key + 2 varint = 3, giving 12 plus unknown bytes.
        public override fun encodedSize(`value`: CardLinkedRedemptionSuccess): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.success_message)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_out_seconds)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CardLinkedRedemptionSuccess) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.success_message)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_out_seconds)
          writer.writeBytes(value.unknownFields)
        }

        // The timeout is written before the message because this writer prepends, giving tag 1
        // then tag 2 in the final buffer.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardLinkedRedemptionSuccess) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_out_seconds)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.success_message)
        }

        // Both required values must show up somewhere in the stream; a later duplicate of either
        // tag replaces the earlier value.
        public override fun decode(reader: ProtoReader): CardLinkedRedemptionSuccess {
          var success_message: String? = null
          var time_out_seconds: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> success_message = ProtoAdapter.STRING.decode(reader)
              2 -> time_out_seconds = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLinkedRedemptionSuccess(
            success_message = success_message ?: throw
                missingRequiredFields(success_message, "success_message"),
            time_out_seconds = time_out_seconds ?: throw
                missingRequiredFields(time_out_seconds, "time_out_seconds"),
            unknownFields = unknownFields
          )
        }

        // Keeps the success text and timeout and drops only the unknown bytes.
        public override fun redact(`value`: CardLinkedRedemptionSuccess): CardLinkedRedemptionSuccess =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<CardLinkedRedemptionSuccess> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      public fun build(body: Builder.() -> Unit): CardLinkedRedemptionSuccess =
          Builder().apply(body).build()
    }
  }

  /**
   * One reward entry with six required scalars and a repeated id list. The list argument sits
   * between reward_name and can_redeem, matching its tag 6 and schema index 5, so positional calls
   * such as the one in copy must keep that order.
   */
  public class CardLinkedReward(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    public val id: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @JvmField
    public val points: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
    )
    @JvmField
    public val points_short: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    @JvmField
    public val redeem_button: String,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4,
    )
    @JvmField
    public val reward_name: String,
    applied_reward_ids: List<String> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6,
    )
    @JvmField
    public val can_redeem: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CardLinkedReward, CardLinkedReward.Builder>(ADAPTER, unknownFields) {
    /**
     * The tag 6 annotation is on this property because the stored list is a copy of the
     * constructor argument.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 5,
    )
    /**
     * Stores an unmodifiable copy of the ids, so the caller's list can change afterwards without
     * affecting this reward.
     */
    @JvmField
    public val applied_reward_ids: List<String> = immutableCopyOf("applied_reward_ids",
        applied_reward_ids)

    /**
     * Every property, including the immutable id list and the Boolean, is copied across, so
     * build() on this builder succeeds without further setup.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.points = points
      builder.points_short = points_short
      builder.redeem_button = redeem_button
      builder.reward_name = reward_name
      builder.applied_reward_ids = applied_reward_ids
      builder.can_redeem = can_redeem
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * can_redeem is compared last, after all strings and the id list, and the first difference
     * found returns false.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLinkedReward) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (points != other.points) return false
      if (points_short != other.points_short) return false
      if (redeem_button != other.redeem_button) return false
      if (reward_name != other.reward_name) return false
      if (applied_reward_ids != other.applied_reward_ids) return false
      if (can_redeem != other.can_redeem) return false
      return true
    }

    /**
     * Seven fields are folded into the hash; can_redeem adds the standard Boolean hash (1231 for
     * true, 1237 for false), so toggling it alone changes the result.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + points.hashCode()
        result = result * 37 + points_short.hashCode()
        result = result * 37 + redeem_button.hashCode()
        result = result * 37 + reward_name.hashCode()
        result = result * 37 + applied_reward_ids.hashCode()
        result = result * 37 + can_redeem.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * applied_reward_ids are left out when empty and escaped with sanitize when present; the
     * strings are always escaped and can_redeem is printed as plain true or false.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      result += """points=${sanitize(points)}"""
      result += """points_short=${sanitize(points_short)}"""
      result += """redeem_button=${sanitize(redeem_button)}"""
      result += """reward_name=${sanitize(reward_name)}"""
      if (applied_reward_ids.isNotEmpty()) result += """applied_reward_ids=${sanitize(applied_reward_ids)}"""
      result += """can_redeem=$can_redeem"""
      return result.joinToString(prefix = "CardLinkedReward{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults mirror the current values, and a new id list is copied again by the constructor.
     */
    public fun copy(
      id: String = this.id,
      points: String = this.points,
      points_short: String = this.points_short,
      redeem_button: String = this.redeem_button,
      reward_name: String = this.reward_name,
      applied_reward_ids: List<String> = this.applied_reward_ids,
      can_redeem: Boolean = this.can_redeem,
      unknownFields: ByteString = this.unknownFields,
    ): CardLinkedReward = CardLinkedReward(id, points, points_short, redeem_button, reward_name,
        applied_reward_ids, can_redeem, unknownFields)

    /**
     * can_redeem is a nullable Boolean here so an unset flag can be told apart from false; false
     * counts as set.
     */
    public class Builder : Message.Builder<CardLinkedReward, Builder>() {
      @JvmField
      public var id: String? = null

      @JvmField
      public var points: String? = null

      @JvmField
      public var points_short: String? = null

      @JvmField
      public var redeem_button: String? = null

      @JvmField
      public var reward_name: String? = null

      @JvmField
      public var applied_reward_ids: List<String> = emptyList()

      @JvmField
      public var can_redeem: Boolean? = null

      public fun id(id: String): Builder {
        this@Builder.id = id
        return this
      }

      public fun points(points: String): Builder {
        this@Builder.points = points
        return this
      }

      public fun points_short(points_short: String): Builder {
        this@Builder.points_short = points_short
        return this
      }

      public fun redeem_button(redeem_button: String): Builder {
        this@Builder.redeem_button = redeem_button
        return this
      }

      public fun reward_name(reward_name: String): Builder {
        this@Builder.reward_name = reward_name
        return this
      }

      // Rejects a list with null elements before storing it, since a Java caller could pass one
      // through this setter.
      public fun applied_reward_ids(applied_reward_ids: List<String>): Builder {
        checkElementsNotNull(applied_reward_ids)
        this@Builder.applied_reward_ids = applied_reward_ids
        return this
      }

      public fun can_redeem(can_redeem: Boolean): Builder {
        this@Builder.can_redeem = can_redeem
        return this
      }

      // Required fields are checked in declaration order, id first, and the missing-flag check on
      // can_redeem comes last even though its tag is 7 and the ids list sits between them.
      public override fun build(): CardLinkedReward = CardLinkedReward(
          id = id ?: throw missingRequiredFields(id, "id"),
          points = points ?: throw missingRequiredFields(points, "points"),
          points_short = points_short ?: throw missingRequiredFields(points_short,
              "points_short"),
          redeem_button = redeem_button ?: throw missingRequiredFields(redeem_button,
              "redeem_button"),
          reward_name = reward_name ?: throw missingRequiredFields(reward_name, "reward_name"),
          applied_reward_ids = applied_reward_ids,
          can_redeem = can_redeem ?: throw missingRequiredFields(can_redeem, "can_redeem"),
          unknownFields = buildUnknownFields())
    }

    /**
     * Companion for reward entries; its ADAPTER is the one the selection state uses for every
     * element of its list.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLinkedReward> = object :
          ProtoAdapter<CardLinkedReward>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLinkedReward::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest.CardLinkedReward",
        Syntax.PROTO_2,
        null,
        "displays/card_linked_redemption_display.proto"
      ) {
        // Repeated strings are sized as one tag 6 record per id, not packed. Example: ids "a" and
        // "bc" cost (1+1+1) + (1+1+2) = 7 bytes, and can_redeem at tag 7 always adds 2 bytes
        // whether true or false.
        public override fun encodedSize(`value`: CardLinkedReward): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.points)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.points_short)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.redeem_button)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reward_name)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.applied_reward_ids)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.can_redeem)
          return size
        }

        // Writes tags 1 to 7 in ascending order; the id list becomes a run of tag 6 records in
        // list order, then the unknown bytes are appended.
        public override fun encode(writer: ProtoWriter, `value`: CardLinkedReward) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.points)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.points_short)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redeem_button)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reward_name)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.applied_reward_ids)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_redeem)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for a prepending writer: can_redeem and the id list go in
        // before the strings so tag 1 ends up first.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardLinkedReward) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_redeem)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.applied_reward_ids)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reward_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redeem_button)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.points_short)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.points)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Each tag 6 record appends one id in wire order, while every other known tag overwrites
        // its variable; all six scalar fields must be present or the missing one is reported.
        public override fun decode(reader: ProtoReader): CardLinkedReward {
          var id: String? = null
          var points: String? = null
          var points_short: String? = null
          var redeem_button: String? = null
          var reward_name: String? = null
          val applied_reward_ids = mutableListOf<String>()
          var can_redeem: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> points = ProtoAdapter.STRING.decode(reader)
              3 -> points_short = ProtoAdapter.STRING.decode(reader)
              4 -> redeem_button = ProtoAdapter.STRING.decode(reader)
              5 -> reward_name = ProtoAdapter.STRING.decode(reader)
              6 -> applied_reward_ids.add(ProtoAdapter.STRING.decode(reader))
              7 -> can_redeem = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLinkedReward(
            id = id ?: throw missingRequiredFields(id, "id"),
            points = points ?: throw missingRequiredFields(points, "points"),
            points_short = points_short ?: throw missingRequiredFields(points_short,
                "points_short"),
            redeem_button = redeem_button ?: throw missingRequiredFields(redeem_button,
                "redeem_button"),
            reward_name = reward_name ?: throw missingRequiredFields(reward_name,
                "reward_name"),
            applied_reward_ids = applied_reward_ids,
            can_redeem = can_redeem ?: throw missingRequiredFields(can_redeem,
                "can_redeem"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; id, points, button text, name, ids and the flag all
        // survive redaction.
        public override fun redact(`value`: CardLinkedReward): CardLinkedReward = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel form is the adapter's byte encoding of the reward.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<CardLinkedReward> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * A body that forgets can_redeem throws in build() just as one that forgets a string does,
       * because false must be set explicitly.
       */
      public fun build(body: Builder.() -> Unit): CardLinkedReward = Builder().apply(body).build()
    }
  }

  /**
   * Companion for the outer request, holding the adapter that calls the four state adapters.
   */
  public companion object {
    /**
     * Length-delimited like the nested types, so the whole request can itself be embedded or
     * packed by type URL; proto2 syntax matches the required fields inside the states.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardLinkedRedemptionDisplayRequest> = object :
        ProtoAdapter<CardLinkedRedemptionDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CardLinkedRedemptionDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CardLinkedRedemptionDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/card_linked_redemption_display.proto"
    ) {
      // encodedSizeWithTag yields 0 for a null state, so only the set states count; each set state
      // costs a key byte, a length varint and the nested size, e.g. a 7-byte nested failure adds 1
      // + 1 + 7 = 9.
      public override fun encodedSize(`value`: CardLinkedRedemptionDisplayRequest): Int {
        var size = value.unknownFields.size
        size += CardLinkedRedemptionFailure.ADAPTER.encodedSizeWithTag(1, value.failure)
        size += CardLinkedRedemptionLoading.ADAPTER.encodedSizeWithTag(2, value.loading)
        size += CardLinkedRedemptionSelectReward.ADAPTER.encodedSizeWithTag(3,
            value.select_reward)
        size += CardLinkedRedemptionSuccess.ADAPTER.encodedSizeWithTag(4, value.success)
        return size
      }

      // Null states are skipped by encodeWithTag, so a request with only loading set writes just
      // one tag 2 record before the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: CardLinkedRedemptionDisplayRequest) {
        CardLinkedRedemptionFailure.ADAPTER.encodeWithTag(writer, 1, value.failure)
        CardLinkedRedemptionLoading.ADAPTER.encodeWithTag(writer, 2, value.loading)
        CardLinkedRedemptionSelectReward.ADAPTER.encodeWithTag(writer, 3, value.select_reward)
        CardLinkedRedemptionSuccess.ADAPTER.encodeWithTag(writer, 4, value.success)
        writer.writeBytes(value.unknownFields)
      }

      // States are written from tag 4 down to tag 1 because this writer prepends, giving the same
      // ascending layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CardLinkedRedemptionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        CardLinkedRedemptionSuccess.ADAPTER.encodeWithTag(writer, 4, value.success)
        CardLinkedRedemptionSelectReward.ADAPTER.encodeWithTag(writer, 3, value.select_reward)
        CardLinkedRedemptionLoading.ADAPTER.encodeWithTag(writer, 2, value.loading)
        CardLinkedRedemptionFailure.ADAPTER.encodeWithTag(writer, 1, value.failure)
      }

      // Each state tag is decoded by its nested adapter, which throws if that nested message lacks
      // a required field. A state tag that appears twice keeps only the later decoded value.
      // Absent tags leave their slot null, which is valid here.
      public override fun decode(reader: ProtoReader): CardLinkedRedemptionDisplayRequest {
        var failure: CardLinkedRedemptionFailure? = null
        var loading: CardLinkedRedemptionLoading? = null
        var select_reward: CardLinkedRedemptionSelectReward? = null
        var success: CardLinkedRedemptionSuccess? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> failure = CardLinkedRedemptionFailure.ADAPTER.decode(reader)
            2 -> loading = CardLinkedRedemptionLoading.ADAPTER.decode(reader)
            3 -> select_reward = CardLinkedRedemptionSelectReward.ADAPTER.decode(reader)
            4 -> success = CardLinkedRedemptionSuccess.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardLinkedRedemptionDisplayRequest(
          failure = failure,
          loading = loading,
          select_reward = select_reward,
          success = success,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into each non-null state through that state's adapter, so unknown bytes are
      // stripped at every level, including inside every reward in a selection.
      public override fun redact(`value`: CardLinkedRedemptionDisplayRequest):
          CardLinkedRedemptionDisplayRequest = value.copy(
        failure = value.failure?.let(CardLinkedRedemptionFailure.ADAPTER::redact),
        loading = value.loading?.let(CardLinkedRedemptionLoading.ADAPTER::redact),
        select_reward = value.select_reward?.let(CardLinkedRedemptionSelectReward.ADAPTER::redact),
        success = value.success?.let(CardLinkedRedemptionSuccess.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold the outer adapter's bytes, which already include whichever nested states are
     * set.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CardLinkedRedemptionDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Since no outer field is required, this DSL only throws when a nested state it builds is
     * missing a required value.
     */
    public fun build(body: Builder.() -> Unit): CardLinkedRedemptionDisplayRequest =
        Builder().apply(body).build()
  }
}
