/*
 * Models the display request for a loyalty enrollment flow as a tree of proto2 messages built on
 * the Wire runtime. The top-level message carries up to five optional screen payloads, and each
 * payload nests themes, receipt notices, reward data and status markers. Each message class pairs
 * an immutable value type with four companions: a ProtoAdapter that sizes, encodes forward and in
 * reverse, decodes and redacts it; a Parcelable CREATOR built from that adapter; a mutable
 * Builder; and a newBuilder/copy pair for edits. Data moves down the tree through the adapters,
 * because a parent's adapter calls each child's ADAPTER under that child's tag number. Decoding
 * gathers fields in nullable locals, throws when a required one never arrived, and keeps
 * unrecognized tags as unknown fields that encoding writes back out. Messages that have fields
 * cache their hash in the inherited hashCode slot, and redaction drops unknown fields while
 * redacting every message-typed child.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.x2.bran.api.PhoneType.PrefilledPhone
import java.io.IOException
import kotlin.collections.emptyList
import okio.ByteString

/**
 * Top-level request with five optional screen payloads on tags 1 to 5. A field is null when its
 * tag was absent from the decoded bytes or was never set on the builder. Nothing in the
 * constructor, the builder or the adapter keeps the five apart, so any mix, including none at all,
 * is a valid value that encodes and decodes unchanged. Code that reads a request has to choose
 * which payload to act on. unknownFields carries bytes for tags this class does not declare, and
 * the AndroidMessage base class keeps them for re-encoding.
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

  /**
   * Moves all five payload references and the unknown-field bytes into a fresh Builder. Calling
   * build() on that builder without changes gives a message equal to this one. This instance is
   * immutable, so later setter calls on the builder never reach it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.waiting_for_loyalty = waiting_for_loyalty
    builder.x2_loyalty_enrollment_entry = x2_loyalty_enrollment_entry
    builder.loyalty_reward_terms = loyalty_reward_terms
    builder.loyalty_enrolled_status = loyalty_enrolled_status
    builder.loyalty_no_thanks = loyalty_no_thanks
    // Without this call the unknown fields would be lost on a newBuilder/build round trip, and the
    // rebuilt request would then compare unequal to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The identity check is a shortcut. After it, the unknown-field bytes are compared first and
   * then each payload through its own equals, so two requests that differ only in unrecognized
   * tags are unequal. Two nulls in the same slot compare as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (waiting_for_loyalty != other.waiting_for_loyalty) return false
    if (x2_loyalty_enrollment_entry != other.x2_loyalty_enrollment_entry) return false
    if (loyalty_reward_terms != other.loyalty_reward_terms) return false
    if (loyalty_enrolled_status != other.loyalty_enrolled_status) return false
    if (loyalty_no_thanks != other.loyalty_no_thanks) return false
    return true
  }

  /**
   * Returns the value cached in the inherited hashCode field when it is non-zero. Otherwise it
   * folds the unknown-field hash and then each payload's hash, with 0 for null, as result*37 + h
   * in wrapping Int arithmetic. With unknown-field hash u and only loyalty_no_thanks set to hash
   * n, the result is u*37^5 + n. A result that happens to be exactly 0 looks like an empty cache,
   * so it is computed again on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (waiting_for_loyalty?.hashCode() ?: 0)
      result = result * 37 + (x2_loyalty_enrollment_entry?.hashCode() ?: 0)
      result = result * 37 + (loyalty_reward_terms?.hashCode() ?: 0)
      result = result * 37 + (loyalty_enrolled_status?.hashCode() ?: 0)
      result = result * 37 + (loyalty_no_thanks?.hashCode() ?: 0)
      // Writes the result into the inherited cache so later calls return early. The message is
      // immutable, so the cached value cannot go stale.
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null payloads, in tag order, using each payload's own toString. An empty
   * request prints as the prefix followed directly by the closing brace. Unknown fields are never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (waiting_for_loyalty != null) result += """waiting_for_loyalty=$waiting_for_loyalty"""
    if (x2_loyalty_enrollment_entry != null) result +=
        """x2_loyalty_enrollment_entry=$x2_loyalty_enrollment_entry"""
    if (loyalty_reward_terms != null) result += """loyalty_reward_terms=$loyalty_reward_terms"""
    if (loyalty_enrolled_status != null) result +=
        """loyalty_enrolled_status=$loyalty_enrolled_status"""
    if (loyalty_no_thanks != null) result += """loyalty_no_thanks=$loyalty_no_thanks"""
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Makes a new request in which any argument can replace a field, while omitted arguments keep
   * the current values. copy() with no arguments gives an equal but distinct instance whose hash
   * cache starts at 0. Passing ByteString.EMPTY for unknownFields is how redact drops them.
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

    // Serializer for the request as a length-delimited proto2 message, registered under its type
    // URL and its .proto source path. CREATOR, the Builder and the AndroidMessage base all depend
    // on this one object, so changing the tag numbers here changes the wire format everywhere.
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
      // Adds the unknown-field byte count and, for each payload, the key, length prefix and body
      // that encodedSizeWithTag reports. A null payload adds 0. Example: a LoyaltyNoThanks with a
      // 30-byte body on tag 5 costs one key byte (5<<3|2 = 42), one length byte and 30 body bytes,
      // 32 in all. The writers use this total for the length prefix whenever the request is nested
      // inside another message.
      override fun encodedSize(`value`: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        var size = value.unknownFields.size
        size += WaitingForLoyalty.ADAPTER.encodedSizeWithTag(1, value.waiting_for_loyalty)
        size += X2LoyaltyEnrollmentEntry.ADAPTER.encodedSizeWithTag(2, value.x2_loyalty_enrollment_entry)
        size += LoyaltyRewardTerms.ADAPTER.encodedSizeWithTag(3, value.loyalty_reward_terms)
        size += LoyaltyEnrolledStatus.ADAPTER.encodedSizeWithTag(4, value.loyalty_enrolled_status)
        size += LoyaltyNoThanks.ADAPTER.encodedSizeWithTag(5, value.loyalty_no_thanks)
        return size
      }

      // Writes the payloads in ascending tag order and then the raw unknown-field bytes, the same
      // layout that encodedSize counts. A null payload writes nothing, so an empty request encodes
      // to its unknown fields alone, which is zero bytes for a fresh instance.
      override fun encode(writer: ProtoWriter, `value`: LoyaltyEnrollmentWorkflowDisplayRequest) {
        WaitingForLoyalty.ADAPTER.encodeWithTag(writer, 1, value.waiting_for_loyalty)
        X2LoyaltyEnrollmentEntry.ADAPTER.encodeWithTag(writer, 2, value.x2_loyalty_enrollment_entry)
        LoyaltyRewardTerms.ADAPTER.encodeWithTag(writer, 3, value.loyalty_reward_terms)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 4, value.loyalty_enrolled_status)
        LoyaltyNoThanks.ADAPTER.encodeWithTag(writer, 5, value.loyalty_no_thanks)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: LoyaltyEnrollmentWorkflowDisplayRequest) {
        // The unknown bytes go first here because a writer that fills its buffer from the back
        // places the first call last. This reproduces the forward encoder's layout, with payloads
        // in tag order and unknown bytes at the end.
        writer.writeBytes(value.unknownFields)
        LoyaltyNoThanks.ADAPTER.encodeWithTag(writer, 5, value.loyalty_no_thanks)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 4, value.loyalty_enrolled_status)
        LoyaltyRewardTerms.ADAPTER.encodeWithTag(writer, 3, value.loyalty_reward_terms)
        X2LoyaltyEnrollmentEntry.ADAPTER.encodeWithTag(writer, 2, value.x2_loyalty_enrollment_entry)
        WaitingForLoyalty.ADAPTER.encodeWithTag(writer, 1, value.waiting_for_loyalty)
      }

      // Every field starts as null, and forEachTag visits each field key until this message's
      // bytes end. If a tag appears twice, the later value replaces the earlier one, because each
      // branch simply assigns. No field is required, so an empty input decodes to a request with
      // all five payloads null instead of throwing.
      override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        var waiting_for_loyalty: WaitingForLoyalty? = null
        var x2_loyalty_enrollment_entry: X2LoyaltyEnrollmentEntry? = null
        var loyalty_reward_terms: LoyaltyRewardTerms? = null
        var loyalty_enrolled_status: LoyaltyEnrolledStatus? = null
        var loyalty_no_thanks: LoyaltyNoThanks? = null
        // forEachTag calls the lambda once per key and returns, as a ByteString, whatever the
        // lambda sent to readUnknownField. That return value becomes the new message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The payload's own adapter reads the length-delimited bytes under this tag. If that
            // nested message lacks one of its required fields, the exception is thrown inside this
            // call and aborts decoding of the whole request.
            1 -> waiting_for_loyalty = WaitingForLoyalty.ADAPTER.decode(reader)
            2 -> x2_loyalty_enrollment_entry = X2LoyaltyEnrollmentEntry.ADAPTER.decode(reader)
            3 -> loyalty_reward_terms = LoyaltyRewardTerms.ADAPTER.decode(reader)
            4 -> loyalty_enrolled_status = LoyaltyEnrolledStatus.ADAPTER.decode(reader)
            5 -> loyalty_no_thanks = LoyaltyNoThanks.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind each local to its constructor slot. The unknown fields gathered by
        // the loop go in last, so a later encode writes them back unchanged.
        return LoyaltyEnrollmentWorkflowDisplayRequest(
          waiting_for_loyalty = waiting_for_loyalty,
          x2_loyalty_enrollment_entry = x2_loyalty_enrollment_entry,
          loyalty_reward_terms = loyalty_reward_terms,
          loyalty_enrolled_status = loyalty_enrolled_status,
          loyalty_no_thanks = loyalty_no_thanks,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each present payload is replaced by its adapter's redact result and
      // the unknown fields are cleared. Null payloads stay null, because ?.let skips them. The
      // original request is left untouched.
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

    // Parcelable creator derived from ADAPTER. A request crosses a Parcel as its encoded proto
    // bytes and is rebuilt on the receiving side by this adapter's decode, so required-field
    // checks run there too.
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    // Sets the Java serialization version id to 0 explicitly, so the JVM does not compute one from
    // the shape of the class.
    private const val serialVersionUID: Long = 0L

    // Kotlin-style construction: makes a Builder, runs body with it as the receiver, then calls
    // build(). Payloads that body does not set stay null, and this path never throws for unset
    // fields.
    fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest =
        Builder().apply(body).build()
  }


  /**
   * Each setter returns the builder so calls can be chained; build() needs none of the five
   * fields, as all of them are optional.
   */
  class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest, Builder>() {
    /**
     * Public, mutable builder slots that all start as null. newBuilder fills them from an existing
     * message, and the chaining setters below overwrite them one at a time.
     */
    @JvmField
    var waiting_for_loyalty: WaitingForLoyalty? = null

    @JvmField
    var x2_loyalty_enrollment_entry: X2LoyaltyEnrollmentEntry? = null

    @JvmField
    var loyalty_reward_terms: LoyaltyRewardTerms? = null

    @JvmField
    var loyalty_enrolled_status: LoyaltyEnrolledStatus? = null

    @JvmField
    var loyalty_no_thanks: LoyaltyNoThanks? = null

    /**
     * Stores the argument, where null clears the slot, and returns this builder through apply so
     * calls can be chained.
     */
    fun waiting_for_loyalty(waiting_for_loyalty: WaitingForLoyalty?): Builder = apply {
      this.waiting_for_loyalty = waiting_for_loyalty
    }

    /**
     * Same pattern for the entry payload on tag 2. Passing null removes any entry set earlier.
     */
    fun x2_loyalty_enrollment_entry(x2_loyalty_enrollment_entry: X2LoyaltyEnrollmentEntry?): Builder =
      apply { this.x2_loyalty_enrollment_entry = x2_loyalty_enrollment_entry }

    fun loyalty_reward_terms(loyalty_reward_terms: LoyaltyRewardTerms?): Builder = apply {
      this.loyalty_reward_terms = loyalty_reward_terms
    }

    fun loyalty_enrolled_status(loyalty_enrolled_status: LoyaltyEnrolledStatus?): Builder = apply {
      this.loyalty_enrolled_status = loyalty_enrolled_status
    }

    fun loyalty_no_thanks(loyalty_no_thanks: LoyaltyNoThanks?): Builder = apply {
      this.loyalty_no_thanks = loyalty_no_thanks
    }

    /**
     * Makes the request from the current slots plus any bytes added through addUnknownFields. No
     * payload is required, so this build never throws for an unset field.
     */
    override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest = LoyaltyEnrollmentWorkflowDisplayRequest(
      waiting_for_loyalty = waiting_for_loyalty,
      x2_loyalty_enrollment_entry = x2_loyalty_enrollment_entry,
      loyalty_reward_terms = loyalty_reward_terms,
      loyalty_enrolled_status = loyalty_enrolled_status,
      loyalty_no_thanks = loyalty_no_thanks,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Background choice expressed as two optional field-less marker messages on tags 1 and 2. All
   * they convey is which slot is filled. Neither the type nor its adapter prevents both from being
   * set at once, or neither.
   */
  class BackgroundTheme(
    @field:WireField(
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme${'$'}StarsAnimated#ADAPTER",
      schemaIndex = 0,
      tag = 1
    )
    @JvmField
    val stars_animated: StarsAnimated? = null,
    @field:WireField(
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme${'$'}MerchantHeroImage#ADAPTER",
      schemaIndex = 1,
      tag = 2
    )
    @JvmField
    val merchant_hero_image: BackgroundTheme.MerchantHeroImage? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BackgroundTheme, BackgroundTheme.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies both marker references and the unknown fields, so build() on the returned builder
     * reproduces this theme.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.stars_animated = stars_animated
      builder.merchant_hero_image = merchant_hero_image
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Prints only the markers that are set, so a theme with neither prints as BackgroundTheme{}.
     * The positional arguments to joinToString are the separator, the prefix and the postfix, in
     * that order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (stars_animated != null) result.add("stars_animated=$stars_animated")
      if (merchant_hero_image != null) result.add("merchant_hero_image=$merchant_hero_image")
      return result.joinToString(", ", "BackgroundTheme{", "}")
    }

    /**
     * Two themes are equal only when their unknown bytes match and each marker slot is equal, with
     * null matching null. The markers themselves compare only their unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackgroundTheme) return false
      if (unknownFields != other.unknownFields) return false
      if (stars_animated != other.stars_animated) return false
      if (merchant_hero_image != other.merchant_hero_image) return false
      return true
    }

    // The result is cached in the message's hashCode field after the first computation.
    override fun hashCode(): Int {
      // Worked case: with unknown-field hash u, stars set to hash s and no hero image, the result
      // is (u*37 + s)*37, and it is stored below for reuse.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (stars_animated?.hashCode() ?: 0)
        result = result * 37 + (merchant_hero_image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Replaces either marker or the unknown fields. Passing null for a marker clears it in the new
     * instance.
     */
    fun copy(
      stars_animated: StarsAnimated? = this.stars_animated,
      merchant_hero_image: MerchantHeroImage? = this.merchant_hero_image,
      unknownFields: ByteString = this.unknownFields
    ): BackgroundTheme = BackgroundTheme(stars_animated, merchant_hero_image, unknownFields)

    companion object {

      private const val serialVersionUID: Long = 0L

      // Adapter for the theme. The parent messages WaitingForLoyalty, X2LoyaltyEnrollmentEntry,
      // LoyaltyNoThanks and LoyaltyEnrolledStatus call it for their required tag-1 background
      // field.
      @JvmField
      val ADAPTER: ProtoAdapter<BackgroundTheme> = object : ProtoAdapter<BackgroundTheme>(
        FieldEncoding.LENGTH_DELIMITED, 
        BackgroundTheme::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme", 
        Syntax.PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // A set StarsAnimated with no unknown bytes costs 2 bytes on tag 1: key 10 (1<<3|2) and a
        // zero length. MerchantHeroImage costs the same on tag 2 with key 18. So a theme with only
        // stars set sizes to 2 plus its own unknown bytes.
        override fun encodedSize(value: BackgroundTheme): Int {
          var size = value.unknownFields.size
          size += StarsAnimated.ADAPTER.encodedSizeWithTag(1, value.stars_animated)
          size += MerchantHeroImage.ADAPTER.encodedSizeWithTag(2, value.merchant_hero_image)
          return size
        }

        // Writes tag 1 before tag 2 and then the unknown bytes. A null marker writes no key at
        // all, which is how the absence of a marker is told apart from its presence.
        override fun encode(writer: ProtoWriter, value: BackgroundTheme) {
          StarsAnimated.ADAPTER.encodeWithTag(writer, 1, value.stars_animated)
          MerchantHeroImage.ADAPTER.encodeWithTag(writer, 2, value.merchant_hero_image)
          writer.writeBytes(value.unknownFields)
        }

        // Emits in the opposite call order to the forward encoder, so that once the reverse buffer
        // is read front to back, the bytes match the forward layout.
        override fun encode(writer: ReverseProtoWriter, value: BackgroundTheme) {
          writer.writeBytes(value.unknownFields)
          MerchantHeroImage.ADAPTER.encodeWithTag(writer, 2, value.merchant_hero_image)
          StarsAnimated.ADAPTER.encodeWithTag(writer, 1, value.stars_animated)
        }

        // Both markers are optional, so a body without tags decodes to a theme with neither set
        // rather than failing. Repeating a tag keeps the last marker read.
        override fun decode(reader: ProtoReader): BackgroundTheme {
          var stars_animated: StarsAnimated? = null
          var merchant_hero_image: MerchantHeroImage? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> stars_animated = StarsAnimated.ADAPTER.decode(reader)
              2 -> merchant_hero_image = MerchantHeroImage.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BackgroundTheme(
            stars_animated = stars_animated,
            merchant_hero_image = merchant_hero_image,
            unknownFields = unknownFields
          )
        }

        // Redacts each present marker, which only clears that marker's unknown fields, and drops
        // the theme's own unknown bytes.
        override fun redact(value: BackgroundTheme): BackgroundTheme = value.copy(
          stars_animated = value.stars_animated?.let(StarsAnimated.ADAPTER::redact),
          merchant_hero_image = value.merchant_hero_image?.let(MerchantHeroImage.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for the theme, tied to the ADAPTER above, so parcelled themes go through
      // the same encode and decode.
      @JvmField
      val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme> = AndroidMessage.newCreator(ADAPTER)

      // Inline DSL helper: body runs directly on a new Builder, and since no field is required,
      // build() cannot fail here.
      inline fun build(body: Builder.() -> Unit): BackgroundTheme = Builder().apply(body).build()
    }

    /**
     * Marker message with no declared fields. An instance carries only unknown bytes, so any two
     * instances without unknown bytes are equal. For the parent theme, what matters is whether its
     * slot holds an instance.
     */
    class MerchantHeroImage(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BackgroundTheme.MerchantHeroImage, BackgroundTheme.MerchantHeroImage.Builder>(ADAPTER, unknownFields) {

      /**
       * Only the unknown fields can be carried over, since there is nothing else to copy.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Always prints the same text. Unknown bytes are not shown, so two unequal instances can
       * print identically.
       */
      override fun toString(): String = "MerchantHeroImage{}"

      /**
       * Equality comes down to the unknown bytes alone. Two freshly built instances are equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MerchantHeroImage) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Not cached: with no declared fields the hash is the unknown-field hash, recomputed on
       * every call from the ByteString.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * The only thing that can change in a copy is the unknown fields. redact relies on this to
       * clear them.
       */
      fun copy(unknownFields: ByteString = this.unknownFields): MerchantHeroImage =
          MerchantHeroImage(unknownFields)

      companion object {

        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<MerchantHeroImage> = object : ProtoAdapter<MerchantHeroImage>(
          FieldEncoding.LENGTH_DELIMITED, 
          MerchantHeroImage::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.MerchantHeroImage", 
          Syntax.PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // The body size equals the unknown-byte count, so a default instance has a 0-byte body.
          // The parent still spends a key byte and a length byte on it.
          override fun encodedSize(value: MerchantHeroImage): Int {
            var size = value.unknownFields.size
            return size
          }

          // Forward encoding writes only the unknown bytes, because there are no declared fields
          // to emit.
          override fun encode(writer: ProtoWriter, value: MerchantHeroImage) {
            writer.writeBytes(value.unknownFields)
          }

          // Identical to the forward encoder: with a single write there is no order to reverse.
          override fun encode(writer: ReverseProtoWriter, value: MerchantHeroImage) {
            writer.writeBytes(value.unknownFields)
          }

          // Passing readUnknownField as the forEachTag handler treats every tag in the body as
          // unknown, because this message declares none.
          override fun decode(reader: ProtoReader): MerchantHeroImage {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return MerchantHeroImage(
              unknownFields = unknownFields
            )
          }

          // The result is equal to a fresh MerchantHeroImage(), since unknown bytes are all an
          // instance can hold.
          override fun redact(value: MerchantHeroImage): MerchantHeroImage = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator tied to this marker's adapter.
        @JvmField
        val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.MerchantHeroImage> = AndroidMessage.newCreator(ADAPTER)

        // DSL helper for symmetry with the other messages. With no fields to set, body can only
        // add unknown fields.
        inline fun build(body: Builder.() -> Unit): MerchantHeroImage = Builder().apply(body).build()
      }

      /**
       * Builder with no fields of its own. build() only passes along the unknown fields added to
       * it.
       */
      class Builder : Message.Builder<MerchantHeroImage, Builder>() {

        override fun build(): MerchantHeroImage = MerchantHeroImage(
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * The second background marker: no declared fields, and its meaning comes only from filling
     * tag 1 of BackgroundTheme.
     */
    class StarsAnimated(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BackgroundTheme.StarsAnimated, BackgroundTheme.StarsAnimated.Builder>(ADAPTER, unknownFields) {

      /**
       * Hands the unknown bytes to a new builder, the only state this marker keeps.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * A constant string. Unknown fields are not printed, so output cannot tell instances apart.
       */
      override fun toString(): String = "StarsAnimated{}"

      /**
       * Equal exactly when the unknown bytes match, so all default instances are interchangeable.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StarsAnimated) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Computed fresh from the unknown bytes on each call. Nothing is cached for field-less
       * markers.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * copy can only swap the unknown bytes. Keeping the default returns an equal instance.
       */
      fun copy(unknownFields: ByteString = this.unknownFields): StarsAnimated =
          StarsAnimated(unknownFields)

      companion object {

        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<StarsAnimated> = object : ProtoAdapter<StarsAnimated>(
          FieldEncoding.LENGTH_DELIMITED, 
          StarsAnimated::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.StarsAnimated", 
          Syntax.PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // The body size is the unknown-byte count, 0 for a default instance. BackgroundTheme's
          // adapter adds the key and length around it.
          override fun encodedSize(value: StarsAnimated): Int {
            var size = value.unknownFields.size
            return size
          }

          // Writes the unknown bytes unchanged, so markers from a newer schema keep their contents
          // across a round trip.
          override fun encode(writer: ProtoWriter, value: StarsAnimated) {
            writer.writeBytes(value.unknownFields)
          }

          // Same single write as the forward encoder, so both produce identical bytes.
          override fun encode(writer: ReverseProtoWriter, value: StarsAnimated) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag met in the body is kept as unknown, because none are declared here.
          override fun decode(reader: ProtoReader): StarsAnimated {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return StarsAnimated(
              unknownFields = unknownFields
            )
          }

          // Redaction strips the unknown bytes and leaves the plain marker.
          override fun redact(value: StarsAnimated): StarsAnimated = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator for this marker, built from ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.StarsAnimated> = AndroidMessage.newCreator(ADAPTER)

        // DSL helper. body can only add unknown fields, since the builder has no slots.
        inline fun build(body: Builder.() -> Unit): StarsAnimated = Builder().apply(body).build()
      }

      /**
       * Field-less builder whose build() wraps the collected unknown fields into a marker.
       */
      class Builder : Message.Builder<StarsAnimated, Builder>() {

        override fun build(): StarsAnimated = StarsAnimated(
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Builder for the theme. Both slots are optional, so build() succeeds whatever is set.
     */
    class Builder : Message.Builder<BackgroundTheme, Builder>() {

      /**
       * Starts as null, meaning no stars marker. newBuilder copies the theme's value here.
       */
      @JvmField
      var stars_animated: StarsAnimated? = null

      /**
       * Starts as null, meaning no hero image marker, and is independent of stars_animated.
       */
      @JvmField
      var merchant_hero_image: MerchantHeroImage? = null

      /**
       * Stores the marker or null and returns the builder for chaining.
       */
      fun stars_animated(stars_animated: StarsAnimated?): Builder = apply {
        this.stars_animated = stars_animated
      }

      /**
       * Same pattern for the hero image slot. Setting it does not clear stars_animated.
       */
      fun merchant_hero_image(merchant_hero_image: MerchantHeroImage?): Builder = apply {
        this.merchant_hero_image = merchant_hero_image
      }

      /**
       * Combines both slots with the collected unknown fields and never throws.
       */
      override fun build(): BackgroundTheme = BackgroundTheme(
        stars_animated = stars_animated,
        merchant_hero_image = merchant_hero_image,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Receipt notice made of two required strings, text on tag 1 and text_shorter on tag 2, plus
   * unknown fields. It has no child messages, so redaction affects only its unknown bytes. The
   * constructor takes plain parameters and copies them into the properties declared in the body.
   */
  class ReceiptSent(
    text: String,
    text_shorter: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ReceiptSent, ReceiptSent.Builder>(ADAPTER, unknownFields) {

    @JvmField
    val text: String = text

    /**
     * Declares tag 2 as a required STRING for the property declared just below, which is
     * text_shorter.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )

    @JvmField
    val text_shorter: String = text_shorter

    /**
     * Copies both strings and the unknown bytes into a fresh builder. Both builder slots are then
     * set, so build() on it does not throw.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.text = text
      builder.text_shorter = text_shorter
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first and then both strings by content.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReceiptSent) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      if (text_shorter != other.text_shorter) return false
      return true
    }

    /**
     * Neither string can be null, so there is no null branch: (u*37 + text.hashCode())*37 +
     * text_shorter.hashCode(), where u is the unknown-field hash. The result is cached when it is
     * non-zero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + text.hashCode()
        result = result * 37 + text_shorter.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings are always printed, each passed through sanitize before being joined. Unknown
     * fields are left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """text=${sanitize(text)}"""
      result += """text_shorter=${sanitize(text_shorter)}"""
      return result.joinToString(prefix = "ReceiptSent{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces either string or the unknown bytes. The non-null parameter types keep the required
     * fields present.
     */
    fun copy(
      text: String = this.text,
      text_shorter: String = this.text_shorter,
      unknownFields: ByteString = this.unknownFields,
    ): ReceiptSent = ReceiptSent(text, text_shorter, unknownFields)

    companion object {

      // Adapter for the receipt notice. WaitingForLoyalty, X2LoyaltyEnrollmentEntry,
      // LoyaltyNoThanks and LoyaltyEnrolledStatus all use it for their optional receipt field.
      @JvmField
      val ADAPTER: ProtoAdapter<ReceiptSent> = object : ProtoAdapter<ReceiptSent>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReceiptSent::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // STRING sizes count UTF-8 bytes. A 12-character ASCII text on tag 1 adds 1 key byte, 1
        // length byte and 12 content bytes, 14 in all. Characters outside ASCII take two to four
        // bytes each, and a string of 128 bytes or more needs a second length byte.
        override fun encodedSize(`value`: ReceiptSent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text_shorter)
          return size
        }

        // Both strings are always present, so both keys are always written, tag 1 before tag 2,
        // followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ReceiptSent) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_shorter)
          writer.writeBytes(value.unknownFields)
        }

        // Written back to front: unknown bytes, then tag 2, then tag 1, which gives the same final
        // order as the forward path.
        override fun encode(writer: ReverseProtoWriter, `value`: ReceiptSent) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_shorter)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }

        // Both strings are held as nullable until the loop ends and are checked only after that,
        // so the order of tags on the wire does not matter. If the same tag appears twice, the
        // later string wins.
        override fun decode(reader: ProtoReader): ReceiptSent {
          var text: String? = null
          var text_shorter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              2 -> text_shorter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws through missingRequiredFields when either string never arrived. A receipt with
          // only tag 1 is therefore rejected rather than completed with a default, and text is
          // checked before text_shorter.
          return ReceiptSent(
            text = text ?: throw missingRequiredFields(text, "text"),
            text_shorter = text_shorter ?: throw missingRequiredFields(text_shorter, "text_shorter"),
            unknownFields = unknownFields
          )
        }

        // No child messages and no field marked for redaction, so both strings are kept and only
        // the unknown bytes are cleared.
        override fun redact(`value`: ReceiptSent): ReceiptSent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator tied to this ADAPTER, so a parcelled receipt is checked for both strings
      // when decoded.
      @JvmField
      val CREATOR: Parcelable.Creator<ReceiptSent> = AndroidMessage.newCreator(ADAPTER)

      // Explicit serialization id of 0 for this nested message as well.
      private const val serialVersionUID: Long = 0L

      // Non-inline DSL helper: body configures a new Builder, and build() throws if body left
      // either string unset.
      fun build(body: Builder.() -> Unit): ReceiptSent {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Builder for the receipt notice, which enforces the two required strings only when build()
     * runs.
     */
    class Builder : Message.Builder<ReceiptSent, Builder>() {

      /**
       * Starts as null. The setter below accepts only non-null values, so clearing this slot again
       * means assigning the field directly.
       */
      @JvmField
      var text: String? = null

      /**
       * Same lifecycle as text: null until set, then checked in build().
       */
      @JvmField
      var text_shorter: String? = null

      /**
       * Stores the text and returns this builder. Written out rather than with apply, with the
       * same effect.
       */
      fun text(text: String): Builder {
        this.text = text
        return this
      }

      /**
       * Stores the shorter text and returns this builder for chaining.
       */
      fun text_shorter(text_shorter: String): Builder {
        this.text_shorter = text_shorter
        return this
      }

      /**
       * Checks text first and text_shorter second, so with both unset the exception names text.
       * Unknown fields added to the builder are attached last.
       */
      override fun build(): ReceiptSent = ReceiptSent(
        text = text ?: throw missingRequiredFields(text, "text"),
        text_shorter = text_shorter ?: throw missingRequiredFields(text_shorter, "text_shorter"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Screen payload with a required BackgroundTheme on tag 1, an optional ReceiptSent on tag 2, and
   * two required strings, new_sale_text and message, on tags 3 and 4. Decode and Builder.build()
   * throw when a required field is absent. The constructor enforces presence only through its
   * non-null parameter types.
   */
  class WaitingForLoyalty(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$BackgroundTheme#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val background_theme: BackgroundTheme,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$ReceiptSent#ADAPTER",
      schemaIndex = 1,
    )
    val receipt_sent: ReceiptSent? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
    )
    val new_sale_text: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    val message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<WaitingForLoyalty, WaitingForLoyalty.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies all four fields and the unknown bytes into a new builder, whose required slots are
     * then all filled.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.background_theme = background_theme
      builder.receipt_sent = receipt_sent
      builder.new_sale_text = new_sale_text
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes and then the four fields in tag order. The nested theme and
     * receipt use their own equality.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WaitingForLoyalty) return false
      if (unknownFields != other.unknownFields) return false
      if (background_theme != other.background_theme) return false
      if (receipt_sent != other.receipt_sent) return false
      if (new_sale_text != other.new_sale_text) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Reads the inherited cache field by its bare name, the same slot other messages reach as
     * super.hashCode. Only receipt_sent can be null, and it then adds 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + background_theme.hashCode()
        result = result * 37 + (receipt_sent?.hashCode() ?: 0)
        result = result * 37 + new_sale_text.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The theme and both strings are always printed. The receipt is printed only when present, and
     * strings go through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """background_theme=$background_theme"""
      if (receipt_sent != null) result += """receipt_sent=$receipt_sent"""
      result += """new_sale_text=${sanitize(new_sale_text)}"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "WaitingForLoyalty{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces any field. The non-null parameter types stop a copy from dropping a required field.
     */
    fun copy(
      background_theme: BackgroundTheme = this.background_theme,
      receipt_sent: ReceiptSent? = this.receipt_sent,
      new_sale_text: String = this.new_sale_text,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): WaitingForLoyalty = WaitingForLoyalty(background_theme, receipt_sent, new_sale_text, message,
        unknownFields)

    companion object {

      // Declared without an initializer and assigned exactly once in the init block below, before
      // the companion object finishes initializing.
      @JvmField
      val ADAPTER: ProtoAdapter<WaitingForLoyalty>

      // Also assigned in the init block, and only after ADAPTER, because the creator is derived
      // from the adapter.
      @JvmField
      val CREATOR: Parcelable.Creator<WaitingForLoyalty>

      // Builds the adapter into a local first, then publishes it. ADAPTER must be assigned before
      // CREATOR, since newCreator takes ADAPTER as its argument.
      init {
        val adapter = object :
            ProtoAdapter<WaitingForLoyalty>(FieldEncoding.LENGTH_DELIMITED,
            WaitingForLoyalty::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.WaitingForLoyalty",
            Syntax.PROTO_2, null, "displays/loyalty_enrollment_workflow_display.proto") {
          // Adds the nested theme, the optional receipt (0 when null) and the two strings. For
          // example, a 2-byte theme, no receipt, a 10-byte new_sale_text and a 5-byte message give
          // 4 + 0 + 12 + 7 = 23 bytes plus the unknown bytes.
          override fun encodedSize(value: WaitingForLoyalty): Int {
            var size = value.unknownFields.size
            size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
            size += ReceiptSent.ADAPTER.encodedSizeWithTag(2, value.receipt_sent)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_sale_text)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
            return size
          }

          // Writes tags 1 to 4 in order and then the unknown bytes. The receipt key is skipped
          // when receipt_sent is null.
          override fun encode(writer: ProtoWriter, value: WaitingForLoyalty) {
            BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
            ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encoder, so that once the reverse buffer is complete the
          // bytes read in ascending tag order.
          override fun encode(writer: ReverseProtoWriter, value: WaitingForLoyalty) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
            ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
            BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
          }

          // Holds the three required values as nullable until the loop ends, so their order on the
          // wire is free. A nested theme or receipt that is itself incomplete throws from inside
          // its adapter's decode.
          override fun decode(reader: ProtoReader): WaitingForLoyalty {
            var background_theme: BackgroundTheme? = null
            var receipt_sent: ReceiptSent? = null
            var new_sale_text: String? = null
            var message: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
                2 -> receipt_sent = ReceiptSent.ADAPTER.decode(reader)
                3 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
                4 -> message = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Checks background_theme, then new_sale_text, then message. The first one found
            // absent is named in the exception, and the optional receipt passes through as null.
            return WaitingForLoyalty(
              background_theme = background_theme ?: throw missingRequiredFields(background_theme, "background_theme"),
              receipt_sent = receipt_sent,
              new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text, "new_sale_text"),
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
            )
          }

          // The theme is redacted directly because it cannot be null, while the receipt goes
          // through ?.let. Both strings are copied unchanged and the unknown bytes are cleared.
          override fun redact(value: WaitingForLoyalty): WaitingForLoyalty {
            val result = value.copy(
              background_theme = BackgroundTheme.ADAPTER.redact(value.background_theme),
              receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
            return result
          }
        }

        // Publishes the finished adapter. From this point the message constructors, which pass
        // ADAPTER to AndroidMessage, have a non-null adapter to use.
        ADAPTER = adapter

        // Derived from ADAPTER, so this line must stay after the assignment above it.
        CREATOR = AndroidMessage.newCreator(ADAPTER)
      }

      // Explicit serialization id of 0 for this message.
      private const val serialVersionUID: Long = 0L

      // DSL helper: body fills a new Builder, and build() throws if any of the three required
      // fields is left unset.
      fun build(body: Builder.() -> Unit): WaitingForLoyalty {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Builder for the waiting payload. All four slots are nullable here, and presence is checked
     * only in build().
     */
    class Builder : Message.Builder<WaitingForLoyalty, Builder>() {

      /**
       * Nullable even though the field is required, so a builder can exist before the theme is
       * known.
       */
      @JvmField
      var background_theme: BackgroundTheme? = null

      /**
       * Optional receipt, null by default and passed through as-is by build().
       */
      @JvmField
      var receipt_sent: ReceiptSent? = null

      @JvmField
      var new_sale_text: String? = null

      @JvmField
      var message: String? = null

      /**
       * Accepts null, which clears a theme set earlier, in which case build() throws until a new
       * one is set.
       */
      fun background_theme(background_theme: BackgroundTheme?): Builder {
        this.background_theme = background_theme
        return this
      }

      /**
       * Stores or clears the optional receipt and returns the builder.
       */
      fun receipt_sent(receipt_sent: ReceiptSent?): Builder {
        this.receipt_sent = receipt_sent
        return this
      }

      /**
       * Non-null parameter. Clearing this slot means assigning the field directly.
       */
      fun new_sale_text(new_sale_text: String): Builder {
        this.new_sale_text = new_sale_text
        return this
      }

      /**
       * Stores the required message text and returns the builder for chaining.
       */
      fun message(message: String): Builder {
        this.message = message
        return this
      }

      /**
       * Copies each required slot into a local through ?: throw, in the order background_theme,
       * new_sale_text, message, so only the first absent one is reported. The locals are non-null
       * by type, which lets them be passed to the constructor directly.
       */
      override fun build(): WaitingForLoyalty {
        val background_theme = background_theme
            ?: throw missingRequiredFields(background_theme, "background_theme")
        val new_sale_text = new_sale_text
            ?: throw missingRequiredFields(new_sale_text, "new_sale_text")
        val message = message
            ?: throw missingRequiredFields(message, "message")
        // Positional arguments follow constructor order. The unknown bytes collected by the
        // builder go last.
        return WaitingForLoyalty(background_theme, receipt_sent, new_sale_text, message,
            buildUnknownFields())
      }
    }
  }

  /**
   * Content for displaying the X2 loyalty enrollment entry screen.
   */
  class X2LoyaltyEnrollmentEntry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$BackgroundTheme#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val background_theme: BackgroundTheme,
    /**
     * Name of the merchant offering the loyalty program.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    val merchant_name: String,
    /**
     * Optional URL of the merchant's profile image.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    val merchant_profile_image_url: String? = null,
    /**
     * Text to display in the large title text field.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    val title: String,
    /**
     * Text to display in the text field below the title.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4,
    )
    val subtitle: String,
    /**
     * Text to display in the disclaimer field and the button to view the entire ToS.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5,
    )
    val terms_of_service: String,
    /**
     * Text indicating that a new sale is in progress.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6,
    )
    val new_sale_text: String,
    /**
     * Hint text to display in the text field where phone numbers can be entered.
     */
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 7,
    )
    val phone_text_hint: String,
    /**
     * Text to display inside the sign-up button.
     */
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 8,
    )
    val sign_up_text: String,
    /**
     * Text to display inside the sign-up button on the second Bran screen.
     */
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 9,
    )
    val bran_second_screen_sign_up_text: String,
    /**
     * Text to display inside the "No thanks" button.
     */
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 10,
    )
    val no_thanks_text: String,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.x2.bran.api.PhoneType\$PrefilledPhone#ADAPTER",
      schemaIndex = 11,
    )
    val prefilled_phone: PhoneType.PrefilledPhone? = null,
    /**
     * Whether the check in button should be enabled on load.
     */
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 12,
    )
    val check_in_button_enabled: Boolean,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$ReceiptSent#ADAPTER",
      schemaIndex = 13,
    )
    val receipt_sent: ReceiptSent? = null,
    /**
     * Text to display inside the "Learn More" button.
     */
    @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 14,
    )
    val learn_more_button_text: String,
    @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 15,
    )
    val showing_numpad: Boolean,
    /**
     * Raw merchant profile image data.
     */
    @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 16,
    )
    val merchant_profile_image_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<X2LoyaltyEnrollmentEntry, X2LoyaltyEnrollmentEntry.Builder>(ADAPTER, unknownFields) {

    // Companion holding the adapter, the creator and the DSL helper for the entry screen. It is
    // declared ahead of the instance members, which Kotlin allows.
    public companion object {

      /**
       * Adapter for the entry payload: seventeen tags, thirteen of them required and four (3, 12,
       * 14 and 17) optional.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<X2LoyaltyEnrollmentEntry> = object :
          ProtoAdapter<X2LoyaltyEnrollmentEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        X2LoyaltyEnrollmentEntry::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.X2LoyaltyEnrollmentEntry", 
        Syntax.PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // Sums every field with its key. Tags 1 to 15 need one key byte, but tags 16 and 17 need
        // two, because 16<<3 = 128 no longer fits in a single varint byte. So showing_numpad
        // always costs 3 bytes, and a 100-byte merchant_profile_image_data costs 2 + 1 + 100 =
        // 103.
        override fun encodedSize(`value`: X2LoyaltyEnrollmentEntry): Int {
          var size = value.unknownFields.size
          size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_profile_image_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.subtitle)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.terms_of_service)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.new_sale_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone_text_hint)
          size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.sign_up_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.bran_second_screen_sign_up_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.no_thanks_text)
          size += PrefilledPhone.ADAPTER.encodedSizeWithTag(12, value.prefilled_phone)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.check_in_button_enabled)
          size += ReceiptSent.ADAPTER.encodedSizeWithTag(14, value.receipt_sent)
          size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.learn_more_button_text)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.showing_numpad)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(17, value.merchant_profile_image_data)
          return size
        }

        // Writes in ascending tag order and then the unknown bytes. Both booleans are written even
        // when false, because encodeWithTag skips only null values and the two flags are never
        // null.
        override fun encode(writer: ProtoWriter, `value`: X2LoyaltyEnrollmentEntry) {
          BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_profile_image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.terms_of_service)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.new_sale_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_text_hint)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bran_second_screen_sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.no_thanks_text)
          PrefilledPhone.ADAPTER.encodeWithTag(writer, 12, value.prefilled_phone)
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.check_in_button_enabled)
          ReceiptSent.ADAPTER.encodeWithTag(writer, 14, value.receipt_sent)
          ProtoAdapter.STRING.encodeWithTag(writer, 15, value.learn_more_button_text)
          ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.showing_numpad)
          ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.merchant_profile_image_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward sequence, from the unknown bytes down to tag 1, so the finished
        // buffer matches the forward encoder byte for byte.
        override fun encode(writer: ReverseProtoWriter, `value`: X2LoyaltyEnrollmentEntry) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.merchant_profile_image_data)
          ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.showing_numpad)
          ProtoAdapter.STRING.encodeWithTag(writer, 15, value.learn_more_button_text)
          ReceiptSent.ADAPTER.encodeWithTag(writer, 14, value.receipt_sent)
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.check_in_button_enabled)
          PrefilledPhone.ADAPTER.encodeWithTag(writer, 12, value.prefilled_phone)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.no_thanks_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bran_second_screen_sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_text_hint)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.new_sale_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.terms_of_service)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_profile_image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_name)
          BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
        }

        // Keeps all seventeen values nullable while reading, including the two booleans, so that a
        // missing flag can be told apart from false.
        override fun decode(reader: ProtoReader): X2LoyaltyEnrollmentEntry {
          var background_theme: BackgroundTheme? = null
          var merchant_name: String? = null
          var merchant_profile_image_url: String? = null
          var title: String? = null
          var subtitle: String? = null
          var terms_of_service: String? = null
          var new_sale_text: String? = null
          var phone_text_hint: String? = null
          var sign_up_text: String? = null
          var bran_second_screen_sign_up_text: String? = null
          var no_thanks_text: String? = null
          var prefilled_phone: PrefilledPhone? = null
          var check_in_button_enabled: Boolean? = null
          var receipt_sent: ReceiptSent? = null
          var learn_more_button_text: String? = null
          var showing_numpad: Boolean? = null
          var merchant_profile_image_data: ByteString? = null
          // Tags beyond 17 or otherwise unrecognized are kept as unknown bytes. A repeated scalar
          // tag keeps its last value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
              2 -> merchant_name = ProtoAdapter.STRING.decode(reader)
              3 -> merchant_profile_image_url = ProtoAdapter.STRING.decode(reader)
              4 -> title = ProtoAdapter.STRING.decode(reader)
              5 -> subtitle = ProtoAdapter.STRING.decode(reader)
              6 -> terms_of_service = ProtoAdapter.STRING.decode(reader)
              7 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
              8 -> phone_text_hint = ProtoAdapter.STRING.decode(reader)
              9 -> sign_up_text = ProtoAdapter.STRING.decode(reader)
              10 -> bran_second_screen_sign_up_text = ProtoAdapter.STRING.decode(reader)
              11 -> no_thanks_text = ProtoAdapter.STRING.decode(reader)
              // PrefilledPhone comes from PhoneType and is decoded by that type's adapter. Its
              // contents are not inspected here.
              12 -> prefilled_phone = PrefilledPhone.ADAPTER.decode(reader)
              13 -> check_in_button_enabled = ProtoAdapter.BOOL.decode(reader)
              14 -> receipt_sent = ReceiptSent.ADAPTER.decode(reader)
              15 -> learn_more_button_text = ProtoAdapter.STRING.decode(reader)
              16 -> showing_numpad = ProtoAdapter.BOOL.decode(reader)
              17 -> merchant_profile_image_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Checks the thirteen required fields in tag order, and the first absent one throws with
          // its name. The optional URL, phone, receipt and image bytes pass through as null when
          // absent.
          return X2LoyaltyEnrollmentEntry(
            background_theme = background_theme ?: throw
                missingRequiredFields(background_theme, "background_theme"),
            merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name,
                "merchant_name"),
            merchant_profile_image_url = merchant_profile_image_url,
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
            terms_of_service = terms_of_service ?: throw
                missingRequiredFields(terms_of_service, "terms_of_service"),
            new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text,
                "new_sale_text"),
            phone_text_hint = phone_text_hint ?: throw
                missingRequiredFields(phone_text_hint, "phone_text_hint"),
            sign_up_text = sign_up_text ?: throw missingRequiredFields(sign_up_text,
                "sign_up_text"),
            bran_second_screen_sign_up_text = bran_second_screen_sign_up_text ?: throw
                missingRequiredFields(bran_second_screen_sign_up_text,
                "bran_second_screen_sign_up_text"),
            no_thanks_text = no_thanks_text ?: throw missingRequiredFields(no_thanks_text,
                "no_thanks_text"),
            prefilled_phone = prefilled_phone,
            check_in_button_enabled = check_in_button_enabled ?: throw
                missingRequiredFields(check_in_button_enabled,
                "check_in_button_enabled"),
            receipt_sent = receipt_sent,
            learn_more_button_text = learn_more_button_text ?: throw
                missingRequiredFields(learn_more_button_text, "learn_more_button_text"),
            showing_numpad = showing_numpad ?: throw missingRequiredFields(showing_numpad,
                "showing_numpad"),
            merchant_profile_image_data = merchant_profile_image_data,
            unknownFields = unknownFields
          )
        }

        // Redacts only the three message-typed fields: the required theme directly, and the phone
        // and receipt when present. All strings, both flags and the image bytes are kept, and the
        // unknown bytes are cleared.
        override fun redact(`value`: X2LoyaltyEnrollmentEntry): X2LoyaltyEnrollmentEntry =
            value.copy(
          background_theme = BackgroundTheme.ADAPTER.redact(value.background_theme),
          prefilled_phone = value.prefilled_phone?.let(PrefilledPhone.ADAPTER::redact),
          receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator for the entry payload. The image bytes travel inside the encoded message
       * like any other field.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<X2LoyaltyEnrollmentEntry> =
          AndroidMessage.newCreator(ADAPTER)

      /**
       * Explicit serialization id of 0 for the entry payload.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL helper: body fills a new Builder, and build() throws unless all thirteen required
       * slots were set.
       */
      fun build(body: Builder.() -> Unit): X2LoyaltyEnrollmentEntry {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    // Copies every field, including the deprecated URL slot, and the unknown bytes, so
    // newBuilder().build() round-trips this instance.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.background_theme = background_theme
      builder.merchant_name = merchant_name
      builder.merchant_profile_image_url = merchant_profile_image_url
      builder.title = title
      builder.subtitle = subtitle
      builder.terms_of_service = terms_of_service
      builder.new_sale_text = new_sale_text
      builder.phone_text_hint = phone_text_hint
      builder.sign_up_text = sign_up_text
      builder.bran_second_screen_sign_up_text = bran_second_screen_sign_up_text
      builder.no_thanks_text = no_thanks_text
      builder.prefilled_phone = prefilled_phone
      builder.check_in_button_enabled = check_in_button_enabled
      builder.receipt_sent = receipt_sent
      builder.learn_more_button_text = learn_more_button_text
      builder.showing_numpad = showing_numpad
      builder.merchant_profile_image_data = merchant_profile_image_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares the unknown bytes and then all seventeen fields. The ByteString image is compared
    // by content, so equal bytes held in different instances still match.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is X2LoyaltyEnrollmentEntry) return false
      if (unknownFields != other.unknownFields) return false
      if (background_theme != other.background_theme) return false
      if (merchant_name != other.merchant_name) return false
      if (merchant_profile_image_url != other.merchant_profile_image_url) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (terms_of_service != other.terms_of_service) return false
      if (new_sale_text != other.new_sale_text) return false
      if (phone_text_hint != other.phone_text_hint) return false
      if (sign_up_text != other.sign_up_text) return false
      if (bran_second_screen_sign_up_text != other.bran_second_screen_sign_up_text) return false
      if (no_thanks_text != other.no_thanks_text) return false
      if (prefilled_phone != other.prefilled_phone) return false
      if (check_in_button_enabled != other.check_in_button_enabled) return false
      if (receipt_sent != other.receipt_sent) return false
      if (learn_more_button_text != other.learn_more_button_text) return false
      if (showing_numpad != other.showing_numpad) return false
      if (merchant_profile_image_data != other.merchant_profile_image_data) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached in the message's hashCode field; 0 means not yet computed.
      var result = super.hashCode
      // A cached value of 0 sends control into the full seventeen-step fold below.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + background_theme.hashCode()
        result = result * 37 + merchant_name.hashCode()
        result = result * 37 + (merchant_profile_image_url?.hashCode() ?: 0)
        result = result * 37 + title.hashCode()
        result = result * 37 + subtitle.hashCode()
        result = result * 37 + terms_of_service.hashCode()
        result = result * 37 + new_sale_text.hashCode()
        result = result * 37 + phone_text_hint.hashCode()
        result = result * 37 + sign_up_text.hashCode()
        result = result * 37 + bran_second_screen_sign_up_text.hashCode()
        result = result * 37 + no_thanks_text.hashCode()
        result = result * 37 + (prefilled_phone?.hashCode() ?: 0)
        // Boolean.hashCode() is 1231 for true and 1237 for false, so this flag always moves the
        // sum. A null optional such as prefilled_phone adds 0 instead.
        result = result * 37 + check_in_button_enabled.hashCode()
        result = result * 37 + (receipt_sent?.hashCode() ?: 0)
        result = result * 37 + learn_more_button_text.hashCode()
        result = result * 37 + showing_numpad.hashCode()
        result = result * 37 + (merchant_profile_image_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Strings pass through sanitize. The image bytes, when present, are printed through
    // ByteString's own toString. Optional fields are listed only when non-null, and both flags are
    // always printed.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """background_theme=$background_theme"""
      result += """merchant_name=${sanitize(merchant_name)}"""
      // The optional URL is included only when set. When it is null its entry is skipped entirely,
      // not printed as null.
      if (merchant_profile_image_url != null) result += """merchant_profile_image_url=${sanitize(merchant_profile_image_url)}"""
      result += """title=${sanitize(title)}"""
      result += """subtitle=${sanitize(subtitle)}"""
      result += """terms_of_service=${sanitize(terms_of_service)}"""
      result += """new_sale_text=${sanitize(new_sale_text)}"""
      result += """phone_text_hint=${sanitize(phone_text_hint)}"""
      result += """sign_up_text=${sanitize(sign_up_text)}"""
      result += """bran_second_screen_sign_up_text=${sanitize(bran_second_screen_sign_up_text)}"""
      result += """no_thanks_text=${sanitize(no_thanks_text)}"""
      if (prefilled_phone != null) result += """prefilled_phone=$prefilled_phone"""
      result += """check_in_button_enabled=$check_in_button_enabled"""
      if (receipt_sent != null) result += """receipt_sent=$receipt_sent"""
      result += """learn_more_button_text=${sanitize(learn_more_button_text)}"""
      result += """showing_numpad=$showing_numpad"""
      if (merchant_profile_image_data != null) result += """merchant_profile_image_data=$merchant_profile_image_data"""
      return result.joinToString(prefix = "X2LoyaltyEnrollmentEntry{", separator = ", ", postfix = "}")
    }

    // Named copy over all seventeen fields. Non-null parameter types stop a copy from clearing a
    // required field.
    fun copy(
      background_theme: BackgroundTheme = this.background_theme,
      merchant_name: String = this.merchant_name,
      merchant_profile_image_url: String? = this.merchant_profile_image_url,
      title: String = this.title,
      subtitle: String = this.subtitle,
      terms_of_service: String = this.terms_of_service,
      new_sale_text: String = this.new_sale_text,
      phone_text_hint: String = this.phone_text_hint,
      sign_up_text: String = this.sign_up_text,
      bran_second_screen_sign_up_text: String = this.bran_second_screen_sign_up_text,
      no_thanks_text: String = this.no_thanks_text,
      prefilled_phone: PhoneType.PrefilledPhone? = this.prefilled_phone,
      check_in_button_enabled: Boolean = this.check_in_button_enabled,
      receipt_sent: ReceiptSent? = this.receipt_sent,
      learn_more_button_text: String = this.learn_more_button_text,
      showing_numpad: Boolean = this.showing_numpad,
      merchant_profile_image_data: ByteString? = this.merchant_profile_image_data,
      unknownFields: ByteString = this.unknownFields
    ): X2LoyaltyEnrollmentEntry = X2LoyaltyEnrollmentEntry(
      background_theme = background_theme,
      merchant_name = merchant_name,
      merchant_profile_image_url = merchant_profile_image_url,
      title = title,
      subtitle = subtitle,
      terms_of_service = terms_of_service,
      new_sale_text = new_sale_text,
      phone_text_hint = phone_text_hint,
      sign_up_text = sign_up_text,
      bran_second_screen_sign_up_text = bran_second_screen_sign_up_text,
      no_thanks_text = no_thanks_text,
      prefilled_phone = prefilled_phone,
      check_in_button_enabled = check_in_button_enabled,
      receipt_sent = receipt_sent,
      learn_more_button_text = learn_more_button_text,
      showing_numpad = showing_numpad,
      merchant_profile_image_data = merchant_profile_image_data,
      unknownFields = unknownFields
    )

    // Builder for the entry payload. All slots are nullable, including the two Boolean flags, so
    // that an unset flag is distinct from false.
    class Builder : Message.Builder<X2LoyaltyEnrollmentEntry, Builder>() {

      // Required theme slot. It can be null here, and build() rejects that.
      @JvmField
      var background_theme: LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme? = null

      @JvmField
      var merchant_name: String? = null

      // The deprecation applies to the URL slot declared just below, at warning level only. Reads
      // and writes still work, and build() passes the value through.
      @Deprecated(
          level = DeprecationLevel.WARNING,
          message = "merchant_profile_image_url is deprecated"
      )

      @JvmField
      var merchant_profile_image_url: String? = null

      @JvmField
      var title: String? = null

      @JvmField
      var subtitle: String? = null

      @JvmField
      var terms_of_service: String? = null

      @JvmField
      var new_sale_text: String? = null

      @JvmField
      var phone_text_hint: String? = null

      @JvmField
      var sign_up_text: String? = null

      @JvmField
      var bran_second_screen_sign_up_text: String? = null

      @JvmField
      var no_thanks_text: String? = null

      @JvmField
      var prefilled_phone: PhoneType.PrefilledPhone? = null

      // Boxed Boolean: null means "not set" and makes build() throw, whereas false is a valid
      // value.
      @JvmField
      var check_in_button_enabled: Boolean? = null

      @JvmField
      var receipt_sent: LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent? = null

      @JvmField
      var learn_more_button_text: String? = null

      // Same as the other flag: null until set, and required by build().
      @JvmField
      var showing_numpad: Boolean? = null

      // Optional raw image bytes, stored as given and passed through build() unchanged.
      @JvmField
      var merchant_profile_image_data: ByteString? = null

      // Accepts null, which clears the theme. A later build() then fails on background_theme.
      fun background_theme(background_theme: LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme?):
          Builder = apply {
        this.background_theme = background_theme
      }

      fun merchant_name(merchant_name: String): Builder = apply {
        this.merchant_name = merchant_name
      }

      // The deprecated setter still stores the value and chains. The annotation only adds a
      // warning at the call site.
      @Deprecated(message = "merchant_profile_image_url is deprecated")
      fun merchant_profile_image_url(merchant_profile_image_url: String?): Builder = apply {
        this.merchant_profile_image_url = merchant_profile_image_url
      }

      fun title(title: String): Builder = apply {
        this.title = title
      }

      fun subtitle(subtitle: String): Builder = apply {
        this.subtitle = subtitle
      }

      fun terms_of_service(terms_of_service: String): Builder = apply {
        this.terms_of_service = terms_of_service
      }

      fun new_sale_text(new_sale_text: String): Builder = apply {
        this.new_sale_text = new_sale_text
      }

      fun phone_text_hint(phone_text_hint: String): Builder = apply {
        this.phone_text_hint = phone_text_hint
      }

      fun sign_up_text(sign_up_text: String): Builder = apply {
        this.sign_up_text = sign_up_text
      }

      fun bran_second_screen_sign_up_text(bran_second_screen_sign_up_text: String): Builder =
          apply {
        this.bran_second_screen_sign_up_text = bran_second_screen_sign_up_text
      }

      fun no_thanks_text(no_thanks_text: String): Builder = apply {
        this.no_thanks_text = no_thanks_text
      }

      // The optional phone slot accepts null, which build() passes through.
      fun prefilled_phone(prefilled_phone: PhoneType.PrefilledPhone?): Builder = apply {
        this.prefilled_phone = prefilled_phone
      }

      // The non-null Boolean parameter means this setter can set a flag but never unset it.
      fun check_in_button_enabled(check_in_button_enabled: Boolean): Builder = apply {
        this.check_in_button_enabled = check_in_button_enabled
      }

      fun receipt_sent(receipt_sent: LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent?): Builder =
          apply {
        this.receipt_sent = receipt_sent
      }

      fun learn_more_button_text(learn_more_button_text: String): Builder = apply {
        this.learn_more_button_text = learn_more_button_text
      }

      fun showing_numpad(showing_numpad: Boolean): Builder = apply {
        this.showing_numpad = showing_numpad
      }

      // Stores the optional image bytes or null and returns the builder.
      fun merchant_profile_image_data(merchant_profile_image_data: ByteString?): Builder = apply {
        this.merchant_profile_image_data = merchant_profile_image_data
      }

      // Checks the required slots in tag order. With several unset, the exception names the first,
      // starting with background_theme. Optional slots and the collected unknown bytes are passed
      // through.
      override fun build(): X2LoyaltyEnrollmentEntry {
        return X2LoyaltyEnrollmentEntry(
          background_theme = background_theme ?: throw missingRequiredFields(background_theme,
              "background_theme"),
          merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name,
              "merchant_name"),
          merchant_profile_image_url = merchant_profile_image_url,
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          terms_of_service = terms_of_service ?: throw missingRequiredFields(terms_of_service,
              "terms_of_service"),
          new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text,
              "new_sale_text"),
          phone_text_hint = phone_text_hint ?: throw missingRequiredFields(phone_text_hint,
              "phone_text_hint"),
          sign_up_text = sign_up_text ?: throw missingRequiredFields(sign_up_text, "sign_up_text"),
          bran_second_screen_sign_up_text = bran_second_screen_sign_up_text ?:
              throw missingRequiredFields(bran_second_screen_sign_up_text,
              "bran_second_screen_sign_up_text"),
          no_thanks_text = no_thanks_text ?: throw missingRequiredFields(no_thanks_text,
              "no_thanks_text"),
          prefilled_phone = prefilled_phone,
          check_in_button_enabled = check_in_button_enabled ?:
              throw missingRequiredFields(check_in_button_enabled, "check_in_button_enabled"),
          receipt_sent = receipt_sent,
          learn_more_button_text = learn_more_button_text ?:
              throw missingRequiredFields(learn_more_button_text, "learn_more_button_text"),
          showing_numpad = showing_numpad ?: throw missingRequiredFields(showing_numpad,
              "showing_numpad"),
          merchant_profile_image_data = merchant_profile_image_data,
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  /**
   * Reward terms with a required sign-up button label on tag 1 and a repeated list of
   * RewardTermsItem on tag 2. The list defaults to empty and is stored as passed, without a
   * defensive copy.
   */
  public class LoyaltyRewardTerms(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    public val sign_up_button_text: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    @JvmField
    public val items: List<RewardTermsItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<LoyaltyRewardTerms, LoyaltyRewardTerms.Builder>(ADAPTER, unknownFields) {

    /**
     * Gives the builder the same items list instance. It is a read-only List, so the builder only
     * ever replaces it and never changes it.
     */
    override fun newBuilder():
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder {
        val builder = LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder()
        builder.sign_up_button_text = sign_up_button_text
        builder.items = items
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Lists compare element by element, in order, so the same items in a different order make two
     * terms unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms) return false
        if (unknownFields != other.unknownFields) return false
        if (sign_up_button_text != other.sign_up_button_text) return false
        if (items != other.items) return false
        return true
    }

    /**
     * items.hashCode() follows the List contract and depends on order. An empty list still
     * contributes its fixed hash rather than 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + sign_up_button_text.hashCode()
        result = result * 37 + items.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The button text is always printed. items appears only when non-empty, so terms without items
     * print only the button text.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += "sign_up_button_text=${sanitize(sign_up_button_text)}"
      if (items.isNotEmpty()) result += "items=$items"
      return result.joinToString(prefix = "LoyaltyRewardTerms{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces the label, the list or the unknown bytes. The list passed in is stored as given.
     */
    public fun copy(
      sign_up_button_text: String = this.sign_up_button_text,
      items: List<RewardTermsItem> = this.items,
      unknownFields: ByteString = this.unknownFields
    ): LoyaltyRewardTerms = LoyaltyRewardTerms(sign_up_button_text, items, unknownFields)

    public companion object {

      // Adapter for the terms. Items go through RewardTermsItem.ADAPTER wrapped by asRepeated(),
      // one record per element.
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms> =
              object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms>(
              FieldEncoding.LENGTH_DELIMITED,
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms::class,
              "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms",
              Syntax.PROTO_2,
              null,
              "displays/loyalty_enrollment_workflow_display.proto"
      ) {
          // asRepeated() sizes each item as its own tag-2 record with key and length prefix. An
          // empty list adds 0. Two items with 10-byte bodies add (1 + 1 + 10) * 2 = 24 bytes.
          override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sign_up_button_text)
              size += RewardTermsItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
              return size
          }

          // Writes the label and then one tag-2 record per item, in list order, followed by the
          // unknown bytes. Decode rebuilds the list in that same order.
          override fun encode(writer: ProtoWriter,
                              value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_button_text)
              RewardTermsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
              writer.writeBytes(value.unknownFields)
          }

          // Field order is reversed for the reverse writer: unknown bytes, then the items, then
          // the label.
          override fun encode(writer: ReverseProtoWriter,
                              value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms) {
              writer.writeBytes(value.unknownFields)
              RewardTermsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_button_text)
          }

          // Unlike the singular fields, items are appended each time tag 2 appears, so repeated
          // records accumulate. With no tag-2 records, the result has an empty list.
          override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms {
              var sign_up_button_text: String? = null
              val items = mutableListOf<RewardTermsItem>()
              val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                      1 -> sign_up_button_text = ProtoAdapter.STRING.decode(reader)
                      2 -> items.add(RewardTermsItem.ADAPTER.decode(reader))
                      else -> reader.readUnknownField(tag)
                  }
              }
              // Only the label is required and is checked here. The mutable list built during the
              // loop becomes the message's items.
              return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms(
                      sign_up_button_text = sign_up_button_text ?: throw missingRequiredFields(
                              sign_up_button_text, "sign_up_button_text"),
                      items = items,
                      unknownFields = unknownFields
              )
          }

          // redactElements runs RewardTermsItem's redact over each item and returns a new list.
          // The label is kept and the unknown bytes are cleared.
          override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms =
                  value.copy(
                  items = value.items.redactElements(RewardTermsItem.ADAPTER),
                  unknownFields = ByteString.EMPTY
          )
      }

      private const val serialVersionUID: Long = 0L

      // Parcel creator for the terms, so parcelled terms keep item order through encode and
      // decode.
      @JvmField
      public val CREATOR: Parcelable.Creator<LoyaltyRewardTerms> = AndroidMessage.newCreator(ADAPTER)

      // DSL helper: body fills a new Builder, and build() throws only if the button label was
      // never set.
      fun build(body: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms =
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder().apply(body).build()
    }

    /**
     * One row of the terms list, holding an optional Header on tag 1 and an optional Tier on tag
     * 2. Any combination, from neither to both, is valid.
     */
    public class RewardTermsItem(
      @WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem${'$'}Header#ADAPTER",
        declaredName = "header",
        schemaIndex = 0
      )
      @JvmField
      public val header_: Header? = null,
      @WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem${'$'}Tier#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      public val tier: Tier? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<RewardTermsItem, RewardTermsItem.Builder>(ADAPTER, unknownFields) {

      /**
       * Copies both optional children and the unknown bytes into a new builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.header_ = header_
        builder.tier = tier
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when the unknown bytes, the header and the tier all match, with null matching null.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardTermsItem) return false
        if (unknownFields != other.unknownFields) return false
        if (header_ != other.header_) return false
        if (tier != other.tier) return false
        return true
      }

      /**
       * Example with unknown-field hash u, a header hash h and no tier: (u*37 + h)*37. Once
       * non-zero, it is cached in the inherited field.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (header_?.hashCode() ?: 0)
          result = result * 37 + (tier?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Uses the Kotlin property name header_ as the label, not the schema name. An empty row
       * prints as RewardTermsItem{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (header_ != null) result += "header_=$header_"
        if (tier != null) result += "tier=$tier"
        return result.joinToString(prefix = "RewardTermsItem{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces either child or the unknown bytes. Omitted arguments keep the current values.
       */
      public fun copy(
        header_: Header? = this.header_,
        tier: Tier? = this.tier,
        unknownFields: ByteString = this.unknownFields
      ): RewardTermsItem = RewardTermsItem(header_, tier, unknownFields)

      public companion object {

        // Adapter for one terms row. LoyaltyRewardTerms calls it once per element through
        // asRepeated().
        @JvmField
        public val ADAPTER: ProtoAdapter<RewardTermsItem> = object : ProtoAdapter<RewardTermsItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          RewardTermsItem::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem", 
          PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // Each present child adds its key, length and body. A row with neither child and no
          // unknown bytes has a 0-byte body.
          public override fun encodedSize(`value`: RewardTermsItem): Int {
            var size = value.unknownFields.size
            size += Header.ADAPTER.encodedSizeWithTag(1, value.header_)
            size += Tier.ADAPTER.encodedSizeWithTag(2, value.tier)
            return size
          }

          // Header before tier, then the unknown bytes. Absent children write no key.
          public override fun encode(writer: ProtoWriter, `value`: RewardTermsItem): Unit {
            Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
            Tier.ADAPTER.encodeWithTag(writer, 2, value.tier)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror image of the forward encoder for the back-to-front writer.
          public override fun encode(writer: ReverseProtoWriter, `value`: RewardTermsItem): Unit {
            writer.writeBytes(value.unknownFields)
            Tier.ADAPTER.encodeWithTag(writer, 2, value.tier)
            Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
          }

          // Both children are optional, so no check follows the loop. A repeated tag keeps the
          // last child read.
          public override fun decode(reader: ProtoReader): RewardTermsItem {
            var header_: Header? = null
            var tier: Tier? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> header_ = Header.ADAPTER.decode(reader)
                2 -> tier = Tier.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RewardTermsItem(
              header_ = header_,
              tier = tier,
              unknownFields = unknownFields
            )
          }

          // Redacts whichever children are present and clears the unknown bytes. The Header and
          // Tier redacts only clear their own unknown bytes.
          public override fun redact(`value`: RewardTermsItem): RewardTermsItem =
              value.copy(header_ = value.header_?.let(Header.ADAPTER::redact),
              tier = value.tier?.let(Tier.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        // Parcel creator for a terms row.
        @JvmField
        public val CREATOR: Parcelable.Creator<RewardTermsItem> = AndroidMessage.newCreator(ADAPTER)

        // Inline DSL helper whose parameter is named block. Because nothing is required, build()
        // here never fails.
        public inline fun build(block: Builder.() -> Unit): RewardTermsItem =
            Builder().apply(block).build()
      }

      /**
       * Header row text: two required strings, title and subtitle, on tags 1 and 2.
       */
      public class Header(
        @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0
        )
        @JvmField
        public val title: String,
        @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1
        )
        @JvmField
        public val subtitle: String,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<Header, Header.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies both strings and the unknown bytes, so the builder is ready to build without
         * further calls.
         */
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.title = title
          builder.subtitle = subtitle
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes and then both strings by content.
         */
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Header) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (subtitle != other.subtitle) return false
          return true
        }

        /**
         * Both strings are non-null, giving (u*37 + title.hashCode())*37 + subtitle.hashCode(),
         * cached once non-zero.
         */
        public override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + subtitle.hashCode()
            hashCode = result
          }
          return result
        }

        /**
         * Prints both strings through sanitize. Unknown bytes are left out.
         */
        public override fun toString(): String {
          val result = mutableListOf<String>()
          result += "title=${sanitize(title)}"
          result += "subtitle=${sanitize(subtitle)}"
          return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
        }

        /**
         * Replaces either string or the unknown bytes. The parameter types keep both strings
         * present.
         */
        public fun copy(
          title: String = this.title,
          subtitle: String = this.subtitle,
          unknownFields: ByteString = this.unknownFields
        ): Header = Header(title, subtitle, unknownFields)

        public companion object {

          // Adapter for the header. RewardTermsItem calls it for tag 1.
          @JvmField
          public val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
            FieldEncoding.LENGTH_DELIMITED, 
            Header::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem.Header", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // Both strings are always sized with their keys, for example a 6-byte title and an
            // 8-byte subtitle give 8 + 10 = 18 bytes.
            public override fun encodedSize(`value`: Header): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
              return size
            }

            // Always writes both keys, because the strings cannot be null.
            public override fun encode(writer: ProtoWriter, `value`: Header): Unit {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
              writer.writeBytes(value.unknownFields)
            }

            // Subtitle before title for the reverse writer, which puts title first in the final
            // bytes.
            public override fun encode(writer: ReverseProtoWriter, `value`: Header): Unit {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            // Collects both strings and then checks them in order, title first. A header holding
            // only a subtitle throws naming title.
            public override fun decode(reader: ProtoReader): Header {
              var title: String? = null
              var subtitle: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = ProtoAdapter.STRING.decode(reader)
                  2 -> subtitle = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Header(
                title = title ?: throw missingRequiredFields(title, "title"),
                subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
                unknownFields = unknownFields
              )
            }

            // Keeps both strings and clears only the unknown bytes, since the header has no
            // children.
            public override fun redact(`value`: Header): Header = value.copy(unknownFields =
                ByteString.EMPTY)
          }

          private const val serialVersionUID: Long = 0L

          // Parcel creator for the header.
          @JvmField
          public val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)

          // Inline DSL helper. build() throws if block leaves either string unset.
          public inline fun build(block: Builder.() -> Unit): Header = Builder().apply(block).build()
        }

        /**
         * Builder with two nullable string slots that are checked only in build().
         */
        public class Builder : Message.Builder<Header, Builder>() {

          @JvmField
          public var title: String? = null

          @JvmField
          public var subtitle: String? = null

          /**
           * Stores the title and returns the builder through apply.
           */
          public fun title(title: String): Builder = apply {
            this.title = title
          }

          /**
           * Stores the subtitle and returns the builder through apply.
           */
          public fun subtitle(subtitle: String): Builder = apply {
            this.subtitle = subtitle
          }

          /**
           * title is checked before subtitle, so with both unset the exception names title.
           */
          public override fun build(): Header = Header(
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle ?:
                throw missingRequiredFields(subtitle, "subtitle"),
            unknownFields = buildUnknownFields()
          )
        }
      }

      /**
       * Tier row with a required header string on tag 1 and a repeated list of strings,
       * points_with_tier, on tag 2. The list defaults to empty and is stored as passed.
       */
      public class Tier(
        @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED
        )
        public val header: String,
        @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
        )
        public val points_with_tier: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<Tier, Tier.Builder>(ADAPTER, unknownFields) {

        /**
         * Hands the same list instance to the builder along with the header and unknown bytes.
         */
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.header = header
          builder.points_with_tier = points_with_tier
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * The list comparison is element-wise and order-sensitive.
         */
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Tier) return false
          if (unknownFields != other.unknownFields) return false
          if (header != other.header) return false
          if (points_with_tier != other.points_with_tier) return false
          return true
        }

        /**
         * The order-sensitive list hash is folded after the header: (u*37 + header.hashCode())*37
         * + list hash.
         */
        public override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + header.hashCode()
            result = result * 37 + points_with_tier.hashCode()
            hashCode = result
          }
          return result
        }

        /**
         * The header is always printed. The list is printed only when it has at least one entry.
         */
        public override fun toString(): String {
          val result = mutableListOf<String>()
          result += "header=${sanitize(header)}"
          if (points_with_tier.isNotEmpty()) result += "points_with_tier=$points_with_tier"
          return result.joinToString(prefix = "Tier{", separator = ", ", postfix = "}")
        }

        /**
         * Replaces the header, the list or the unknown bytes. The list is stored as given.
         */
        public fun copy(
          header: String = this.header,
          points_with_tier: List<String> = this.points_with_tier,
          unknownFields: ByteString = this.unknownFields
        ): Tier = Tier(header, points_with_tier, unknownFields)

        public companion object {

          // Adapter for a tier row. RewardTermsItem calls it for tag 2.
          @JvmField
          public val ADAPTER: ProtoAdapter<Tier> = object : ProtoAdapter<Tier>(
            FieldEncoding.LENGTH_DELIMITED, 
            Tier::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem.Tier", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // Each string in points_with_tier is its own tag-2 record. Three 5-byte strings cost 3
            // * (1 + 1 + 5) = 21 bytes on top of the header's record.
            public override fun encodedSize(`value`: Tier): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.header)
              size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.points_with_tier)
              return size
            }

            // Header first, then one tag-2 record per list entry in order, then the unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: Tier): Unit {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header)
              ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.points_with_tier)
              writer.writeBytes(value.unknownFields)
            }

            // Reversed field order for the back-to-front writer.
            public override fun encode(writer: ReverseProtoWriter, `value`: Tier): Unit {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.points_with_tier)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header)
            }

            // The header is a nullable local and the list starts empty. Each tag-2 occurrence
            // appends, so entries keep their wire order.
            public override fun decode(reader: ProtoReader): Tier {
              var header: String? = null
              val points_with_tier = mutableListOf<String>()
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> header = ProtoAdapter.STRING.decode(reader)
                  2 -> points_with_tier.add(ProtoAdapter.STRING.decode(reader))
                  else -> reader.readUnknownField(tag)
                }
              }
              // Only the header is checked. A tier with no entries decodes to an empty list, while
              // a tier without a header throws.
              return Tier(
                header = header ?: throw missingRequiredFields(header, "header"),
                points_with_tier = points_with_tier,
                unknownFields = unknownFields
              )
            }

            // The strings are kept and only the unknown bytes are cleared.
            public override fun redact(`value`: Tier): Tier = value.copy(unknownFields =
                ByteString.EMPTY)
          }

          private const val serialVersionUID: Long = 0L

          // Parcel creator for the tier row.
          @JvmField
          public val CREATOR: Parcelable.Creator<Tier> = AndroidMessage.newCreator(ADAPTER)

          // Inline DSL helper. build() throws if block never sets the header.
          public inline fun build(block: Builder.() -> Unit): Tier = Builder().apply(block).build()
        }

        /**
         * Builder for the tier row. The list slot is never null.
         */
        public class Builder : Message.Builder<Tier, Builder>() {

          @JvmField
          public var header: String? = null

          /**
           * Defaults to the shared empty list, so building without setting entries gives an empty,
           * non-null list.
           */
          @JvmField
          public var points_with_tier: List<String> = emptyList()

          public fun header(header: String): Builder = apply {
            this.header = header
          }

          /**
           * checkElementsNotNull rejects a list that contains null before it is stored. The list
           * itself is kept as passed, not copied.
           */
          public fun points_with_tier(points_with_tier: List<String>): Builder = apply {
            checkElementsNotNull(points_with_tier)
            this.points_with_tier = points_with_tier
          }

          /**
           * Requires only the header. The list goes through as-is together with the collected
           * unknown bytes.
           */
          public override fun build(): Tier = Tier(
            header = header ?: throw missingRequiredFields(header, "header"),
            points_with_tier = points_with_tier,
            unknownFields = buildUnknownFields()
          )
        }
      }

      /**
       * Builder for a terms row. Both slots are optional.
       */
      public class Builder : Message.Builder<RewardTermsItem, Builder>() {

        @JvmField
        public var header_: Header? = null

        @JvmField
        public var tier: Tier? = null

        /**
         * Stores or clears the header child and returns the builder.
         */
        public fun header_(header_: Header?): Builder = apply {
          this.header_ = header_
        }

        /**
         * Stores or clears the tier child and returns the builder.
         */
        public fun tier(tier: Tier?): Builder = apply {
          this.tier = tier
        }

        /**
         * Never throws, since both children are optional.
         */
        public override fun build(): RewardTermsItem = RewardTermsItem(
          header_ = header_,
          tier = tier,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Builder for the terms. The label is required and the list defaults to empty.
     */
    public class Builder : Message.Builder<LoyaltyRewardTerms, Builder>() {

      @JvmField
      public var sign_up_button_text: String? = null

      /**
       * Empty by default, so terms built without items still have a non-null list.
       */
      @JvmField
      public var items: List<RewardTermsItem> = emptyList()

      /**
       * Stores the required label. The non-null parameter means it cannot be cleared through this
       * setter.
       */
      public fun sign_up_button_text(sign_up_button_text: String): Builder =
          apply {
        this.sign_up_button_text = sign_up_button_text
      }

      /**
       * Rejects lists containing null, then stores the list instance as given.
       */
      public fun items(items: List<RewardTermsItem>): Builder = apply {
        checkElementsNotNull(items)
        this.items = items
      }

      /**
       * Throws only when the label is unset. The items and the collected unknown bytes pass
       * straight into the message.
       */
      public override fun build(): LoyaltyRewardTerms = LoyaltyRewardTerms(
          sign_up_button_text = sign_up_button_text ?:
              throw missingRequiredFields(sign_up_button_text, "sign_up_button_text"),
          items = items,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Screen payload shaped like WaitingForLoyalty: a required BackgroundTheme on tag 1, an optional
   * ReceiptSent on tag 2, and required strings on tags 3 and 4. The difference is that tag 4 holds
   * no_thanks_text here rather than message.
   */
  class LoyaltyNoThanks(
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
          adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
          schemaIndex = 1
      )
      @JvmField
      val receipt_sent: ReceiptSent? = null,
      @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 2
      )
      @JvmField
      val new_sale_text: String,
      @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 3
      )
      @JvmField
      val no_thanks_text: String,
      unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<
          LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks,
          LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies all four fields and the unknown bytes into a new builder.
     */
    override fun newBuilder(): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder {
        val builder = LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder()
        builder.background_theme = background_theme
        builder.receipt_sent = receipt_sent
        builder.new_sale_text = new_sale_text
        builder.no_thanks_text = no_thanks_text
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown bytes and then each field. The theme and receipt use their own
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks) return false
        if (unknownFields != other.unknownFields) return false
        if (background_theme != other.background_theme) return false
        if (receipt_sent != other.receipt_sent) return false
        if (new_sale_text != other.new_sale_text) return false
        if (no_thanks_text != other.no_thanks_text) return false
        return true
    }

    /**
     * Only receipt_sent can be null and then adds 0. The other three fields always feed their
     * hashes into result*37 + h.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + background_theme.hashCode()
            result = result * 37 + (receipt_sent?.hashCode() ?: 0)
            result = result * 37 + new_sale_text.hashCode()
            result = result * 37 + no_thanks_text.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints the theme and both strings every time, and the receipt only when present.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """background_theme=$background_theme"""
        if (receipt_sent != null) result += """receipt_sent=$receipt_sent"""
        result += """new_sale_text=${sanitize(new_sale_text)}"""
        result += """no_thanks_text=${sanitize(no_thanks_text)}"""
        return result.joinToString(prefix = "LoyaltyNoThanks{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces any field. Positional arguments follow the constructor's order.
     */
    fun copy(
        background_theme: BackgroundTheme = this.background_theme,
        receipt_sent: ReceiptSent? = this.receipt_sent,
        new_sale_text: String = this.new_sale_text,
        no_thanks_text: String = this.no_thanks_text,
        unknownFields: ByteString = this.unknownFields
    ): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks = LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks(
            background_theme, receipt_sent, new_sale_text, no_thanks_text, unknownFields)

    companion object {

      // Adapter for this payload. The parent request calls it for tag 5.
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks> =
              object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks>(
              FieldEncoding.LENGTH_DELIMITED,
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks::class,
              "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks",
              Syntax.PROTO_2,
              null,
              "displays/loyalty_enrollment_workflow_display.proto"
      ) {
          // With a 2-byte theme, no receipt, a 12-byte new_sale_text and an 8-byte no_thanks_text,
          // the total is 4 + 0 + 14 + 10 = 28 bytes plus the unknown bytes.
          override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks): Int {
              var size = value.unknownFields.size
              size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
              size += ReceiptSent.ADAPTER.encodedSizeWithTag(2, value.receipt_sent)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_sale_text)
              size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.no_thanks_text)
              return size
          }

          // Tags 1 to 4 in order, then the unknown bytes. There is no receipt key when
          // receipt_sent is null.
          override fun encode(writer: ProtoWriter,
                              value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks) {
              BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
              ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
              ProtoAdapter.STRING.encodeWithTag(writer, 4, value.no_thanks_text)
              writer.writeBytes(value.unknownFields)
          }

          // Reverse of the forward call order, for the back-to-front writer.
          override fun encode(writer: ReverseProtoWriter,
                              value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 4, value.no_thanks_text)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
              ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
              BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
          }

          // Three required values and one optional value are held as nullable until the loop ends.
          override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks {
              var background_theme: BackgroundTheme? = null
              var receipt_sent: ReceiptSent? = null
              var new_sale_text: String? = null
              var no_thanks_text: String? = null
              val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                      1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
                      // A second tag-2 record replaces the first receipt rather than merging with
                      // it.
                      2 -> receipt_sent =
                              ReceiptSent.ADAPTER.decode(reader)
                      3 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
                      4 -> no_thanks_text = ProtoAdapter.STRING.decode(reader)
                      else -> reader.readUnknownField(tag)
                  }
              }
              // Checks the theme, then new_sale_text, then no_thanks_text. The receipt passes
              // through as null when absent.
              return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks(
                      background_theme = background_theme ?: throw missingRequiredFields(
                              background_theme, "background_theme"),
                      receipt_sent = receipt_sent,
                      new_sale_text = new_sale_text ?: throw missingRequiredFields(
                              new_sale_text, "new_sale_text"),
                      no_thanks_text = no_thanks_text ?: throw missingRequiredFields(
                              no_thanks_text, "no_thanks_text"),
                      unknownFields = unknownFields
              )
          }

          // Redacts the required theme directly and the receipt only when present. The strings are
          // kept and the unknown bytes are cleared.
          override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks =
                  value.copy(
                  background_theme = BackgroundTheme.ADAPTER.redact(value.background_theme),
                  receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
                  unknownFields = ByteString.EMPTY
          )
      }

      // Parcel creator for this payload.
      @JvmField
      val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks> =
              AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      // DSL helper: body fills a new Builder, and build() throws unless the theme and both strings
      // are set.
      fun build(body: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks =
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder().apply(body).build()
    }

    /**
     * Builder for the payload, with nullable slots for all four fields.
     */
    class Builder : Message.Builder<
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks,
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder>() {

      @JvmField
      var background_theme: BackgroundTheme? = null

      @JvmField
      var receipt_sent: ReceiptSent? = null

      @JvmField
      var new_sale_text: String? = null

      @JvmField
      var no_thanks_text: String? = null

      /**
       * The return type is inferred from apply as this Builder, so chaining works as with the
       * explicitly typed setters elsewhere.
       */
      fun background_theme(background_theme: BackgroundTheme?) =
              apply { this.background_theme = background_theme }

      /**
       * Stores or clears the optional receipt.
       */
      fun receipt_sent(receipt_sent: ReceiptSent?) = apply { this.receipt_sent = receipt_sent }

      /**
       * Non-null parameter, so this setter cannot unset the slot.
       */
      fun new_sale_text(new_sale_text: String) = apply { this.new_sale_text = new_sale_text }

      fun no_thanks_text(no_thanks_text: String) = apply { this.no_thanks_text = no_thanks_text }

      /**
       * Moves each slot into a local, throwing for the first required one found unset, in the
       * order background_theme, new_sale_text, no_thanks_text. The optional receipt is copied
       * as-is.
       */
      override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks {
          val background_theme = background_theme ?: throw missingRequiredFields(background_theme, "background_theme")
          val receipt_sent = receipt_sent
          val new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text, "new_sale_text")
          val no_thanks_text = no_thanks_text ?: throw missingRequiredFields(no_thanks_text, "no_thanks_text")
          return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks(
                  background_theme = background_theme,
                  receipt_sent = receipt_sent,
                  new_sale_text = new_sale_text,
                  no_thanks_text = no_thanks_text,
                  unknownFields = buildUnknownFields()
          )
      }
    }
  }

  /**
   * Enrolled-status payload on fourteen tags: eight required (1, 2, 3, 6, 7, 9, 10, 12), five
   * optional (4, 5, 11, 13, 14) and one repeated (8). The point fields here are strings, while the
   * nested RewardProgressViewData holds Int counts. The tier list parameter on tag 8 has no
   * property of its own in the header. It becomes a property further down, after passing through
   * immutableCopyOf.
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

    companion object {

      /**
       * Adapter for the enrolled status. The parent request calls it for tag 4.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LoyaltyEnrolledStatus> = object : ProtoAdapter<LoyaltyEnrolledStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        LoyaltyEnrolledStatus::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // Sums all fourteen fields. Tag 8 adds one record per tier, and the three nested state
        // messages (reward progress, banner, send state) add their full encoded bodies.
        override fun encodedSize(value: LoyaltyEnrolledStatus): Int {
          var size = value.unknownFields.size
          size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
          size += RewardProgressViewData.ADAPTER.encodedSizeWithTag(2, value.reward_progress_view_data)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.merchant_profile_image_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.points_total)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.points_earned)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.points_earned_shorter)
          // An empty tier list adds 0 here. Each tier otherwise costs its key, length and body.
          size += AvailableRewardTiers.ADAPTER.asRepeated().encodedSizeWithTag(8, value.available_reward_tiers)
          size += CashAppBanner.ADAPTER.encodedSizeWithTag(9, value.cash_app_banner_state)
          size += SendMyStatusState.ADAPTER.encodedSizeWithTag(10, value.send_my_status_state)
          size += ReceiptSent.ADAPTER.encodedSizeWithTag(11, value.receipt_sent)
          size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.new_sale_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.welcome_back_text)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.merchant_profile_image_data)
          return size
        }

        // Writes every field in ascending tag order and then the unknown bytes. Optional fields
        // that are null and an empty tier list produce no bytes.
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

        // Writes from tag 14 down to tag 1 after the unknown bytes, which gives the forward layout
        // once the reverse buffer is read from the front.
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

        // Seven singular required fields, five optionals and a growing tier list are filled as
        // tags arrive, in any order.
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
            // Every tag-8 record appends one tier, so a status sent with three tier records
            // decodes to a three-element list in wire order.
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
          // Checks the required fields in tag order and throws naming the first one absent. The
          // tier list is passed to the constructor, which makes its immutable copy.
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

        // Uses plain let on the four required message children, which are never null, and ?.let on
        // the optional receipt. redactElements handles the tiers. All strings and the image bytes
        // are kept, and the unknown bytes are cleared.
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
       * Parcel creator for the enrolled status.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<LoyaltyEnrolledStatus> = AndroidMessage.newCreator(ADAPTER)
    }

    // Turns the constructor's list into an immutable copy through immutableCopyOf, which is given
    // the field name for its error message. Unlike items in LoyaltyRewardTerms, later changes to
    // the caller's list do not show through.
    @JvmField
    val available_reward_tiers: List<AvailableRewardTiers> =
        immutableCopyOf("available_reward_tiers", available_reward_tiers)

    // Copies all fourteen fields, including the deprecated URL, and the unknown bytes into a new
    // builder.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.background_theme = background_theme
        builder.reward_progress_view_data = reward_progress_view_data
        builder.merchant_name = merchant_name
        builder.merchant_profile_image_url = merchant_profile_image_url
        builder.points_total = points_total
        builder.points_earned = points_earned
        builder.points_earned_shorter = points_earned_shorter
        builder.available_reward_tiers = available_reward_tiers
        builder.cash_app_banner_state = cash_app_banner_state
        builder.send_my_status_state = send_my_status_state
        builder.receipt_sent = receipt_sent
        builder.new_sale_text = new_sale_text
        builder.welcome_back_text = welcome_back_text
        builder.merchant_profile_image_data = merchant_profile_image_data
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares the unknown bytes and then the fourteen fields in tag order. The tier list is
    // compared element-wise, and the image bytes by content.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoyaltyEnrolledStatus) return false
        if (unknownFields != other.unknownFields) return false
        if (background_theme != other.background_theme) return false
        if (reward_progress_view_data != other.reward_progress_view_data) return false
        if (merchant_name != other.merchant_name) return false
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

    // Returns early when the cache is non-zero, instead of wrapping the fold in an if. Otherwise
    // it folds fourteen terms as result*37 + h, with nulls as 0, and stores the result.
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + background_theme.hashCode()
        result = result * 37 + reward_progress_view_data.hashCode()
        result = result * 37 + merchant_name.hashCode()
        result = result * 37 + (merchant_profile_image_url?.hashCode() ?: 0)
        result = result * 37 + (points_total?.hashCode() ?: 0)
        result = result * 37 + points_earned.hashCode()
        result = result * 37 + points_earned_shorter.hashCode()
        // The list hash depends on order, so reordering the same tiers changes the status hash.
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

    // Required fields are always printed. Optional strings, the receipt and the image bytes are
    // printed only when non-null, through ?.let, and the tiers only when the list is non-empty.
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
        // Positional joinToString arguments: separator, prefix, postfix.
        return result.joinToString(", ", "LoyaltyEnrolledStatus{", "}")
    }

    // Replaces any field. The arguments go to the constructor positionally, so the tier list
    // passes through immutableCopyOf again.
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

    // One entry of the tier list, with an optional Title on tag 1 and an optional RewardTier on
    // tag 2. An entry may carry either, both or neither.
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

      // Copies both children and the unknown bytes into a new builder.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.reward_tier = reward_tier
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Equal when the unknown bytes and both optional children match, with null matching null.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvailableRewardTiers) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (reward_tier != other.reward_tier) return false
        return true
      }

      // With unknown-field hash u, a title hash t and no tier: (u*37 + t)*37, cached when
      // non-zero.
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

      // Prints only the children that are present, so an empty entry prints as
      // AvailableRewardTiers{}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (reward_tier != null) result += """reward_tier=$reward_tier"""
        return result.joinToString(prefix = "AvailableRewardTiers{", separator = ", ", postfix =
            "}")
      }

      // Replaces either child or the unknown bytes.
      fun copy(
        title: Title? = this.title,
        reward_tier: RewardTier? = this.reward_tier,
        unknownFields: ByteString = this.unknownFields
      ): AvailableRewardTiers = AvailableRewardTiers(title, reward_tier, unknownFields)

      companion object {

        // Adapter for a tier entry, applied once per element of the status's tag-8 list.
        @JvmField
        val ADAPTER: ProtoAdapter<AvailableRewardTiers> = object : ProtoAdapter<AvailableRewardTiers>(
          FieldEncoding.LENGTH_DELIMITED, 
          AvailableRewardTiers::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers", 
          PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // Sizes the present children with their keys. An entry with neither child and no unknown
          // bytes has an empty body.
          override fun encodedSize(value: AvailableRewardTiers): Int {
            var size = value.unknownFields.size
            size += Title.ADAPTER.encodedSizeWithTag(1, value.title)
            size += RewardTier.ADAPTER.encodedSizeWithTag(2, value.reward_tier)
            return size
          }

          // Title on tag 1, then the reward tier on tag 2, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: AvailableRewardTiers) {
            Title.ADAPTER.encodeWithTag(writer, 1, value.title)
            RewardTier.ADAPTER.encodeWithTag(writer, 2, value.reward_tier)
            writer.writeBytes(value.unknownFields)
          }

          // Reversed for the back-to-front writer.
          override fun encode(writer: ReverseProtoWriter, value: AvailableRewardTiers) {
            writer.writeBytes(value.unknownFields)
            RewardTier.ADAPTER.encodeWithTag(writer, 2, value.reward_tier)
            Title.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Both children are optional, so no check follows. A repeated tag keeps the last child
          // read.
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

          // Redacts the present children and drops the unknown bytes. Title and RewardTier keep
          // their strings.
          override fun redact(value: AvailableRewardTiers): AvailableRewardTiers = value.copy(
            title = value.title?.let(Title.ADAPTER::redact),
            reward_tier = value.reward_tier?.let(RewardTier.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator for a tier entry.
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableRewardTiers> = AndroidMessage.newCreator(ADAPTER)

        // @JvmSynthetic hides this lambda-taking helper from Java source, so Java callers use
        // Builder directly.
        @JvmSynthetic
        fun build(body: Builder.() -> Unit): AvailableRewardTiers = Builder().apply(body).build()

        private const val serialVersionUID: Long = 0L
      }

      // Title with one required string. It is declared with a secondary constructor, which passes
      // the adapter and unknown fields to AndroidMessage and then assigns the property.
      class Title : AndroidMessage<Title, Title.Builder> {

        /**
         * Has no initializer at its declaration. The constructor body assigns it, and Kotlin
         * requires that for a val declared this way.
         */
        @JvmField
        val rewards_pane_title: String

        /**
         * The default keeps the unknown fields empty. super(ADAPTER, unknownFields) runs before
         * the property is set.
         */
        constructor(
          rewards_pane_title: String,
          unknownFields: ByteString = ByteString.EMPTY
        ) : super(ADAPTER, unknownFields) {
          this.rewards_pane_title = rewards_pane_title
        }

        /**
         * Copies the title and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.rewards_pane_title = rewards_pane_title
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes and then the title by content.
         */
        override fun equals(other: kotlin.Any?): Boolean {
          if (other === this) return true
          if (other !is Title) return false
          if (unknownFields != other.unknownFields) return false
          if (rewards_pane_title != other.rewards_pane_title) return false
          return true
        }

        /**
         * Single-term fold: u*37 + rewards_pane_title.hashCode(), cached when non-zero.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rewards_pane_title.hashCode()
            super.hashCode = result
          }
          return result
        }

        /**
         * Always prints the title through sanitize.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += ("rewards_pane_title=${sanitize(rewards_pane_title)}")
          return result.joinToString(prefix = "Title{", separator = ", ", postfix = "}")
        }

        /**
         * Replaces the title or the unknown bytes, returning a new Title through the secondary
         * constructor.
         */
        fun copy(rewards_pane_title: String = this.rewards_pane_title, unknownFields:
            ByteString = this.unknownFields): Title = Title(rewards_pane_title, unknownFields)

        companion object {

          // DSL helper that runs body inside apply on a new Builder. build() throws if the title
          // stays unset.
          fun build(body: Title.Builder.() -> Unit): Title {
            return Title.Builder().apply { body() }.build()
          }

          // Adapter for the title. AvailableRewardTiers calls it for tag 1.
          @JvmField
          val ADAPTER: ProtoAdapter<Title> = object : ProtoAdapter<Title>(
            FieldEncoding.LENGTH_DELIMITED, 
            Title::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers.Title", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // The title is always present, so the size is its key, length and UTF-8 bytes plus the
            // unknown bytes.
            override fun encodedSize(value: Title): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rewards_pane_title)
              return size
            }

            // @Throws declares IOException for Java callers of this override. Kotlin itself does
            // not check it.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Title) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rewards_pane_title)
              writer.writeBytes(value.unknownFields)
            }

            // The reverse writer receives the unknown bytes first and the title second, so the
            // title comes first in the final buffer.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Title) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rewards_pane_title)
            }

            // Reads the only declared tag. Any other tag is kept as unknown bytes.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Title {
              var rewards_pane_title: String? = null
              val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> rewards_pane_title = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
              }
              // Throws naming rewards_pane_title if tag 1 never appeared.
              return Title(
                rewards_pane_title = rewards_pane_title ?: throw missingRequiredFields(rewards_pane_title, "rewards_pane_title"),
                unknownFields = unknownFields
              )
            }

            // Keeps the title and clears only the unknown bytes.
            override fun redact(value: Title): Title = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcel creator for the title.
          @JvmField
          val CREATOR: Parcelable.Creator<Title> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L
        }

        /**
         * Builder whose slot is declared after build(). Kotlin allows that, and the slot is still
         * initialized to null before any call.
         */
        class Builder : Message.Builder<Title, Builder>() {

          /**
           * Stores the title and returns the builder through apply.
           */
          fun rewards_pane_title(rewards_pane_title: String): Builder = apply {
            this.rewards_pane_title = rewards_pane_title
          }

          /**
           * Throws if the title was never set, and otherwise attaches the collected unknown bytes.
           */
          override fun build(): Title {
            return Title(
              rewards_pane_title = rewards_pane_title ?: throw missingRequiredFields(rewards_pane_title, "rewards_pane_title"),
              unknownFields = buildUnknownFields()
            )
          }

          /**
           * Public nullable slot, null until the setter or newBuilder assigns it.
           */
          @JvmField
          var rewards_pane_title: String? = null
        }
      }

      // Reward tier with two required strings, cost and name. Nothing here parses cost as a
      // number, so it travels as text.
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

        /**
         * Copies both strings and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.cost = cost
          builder.name = name
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes and then both strings by content.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is RewardTier) return false
          if (unknownFields != other.unknownFields) return false
          if (cost != other.cost) return false
          if (name != other.name) return false
          return true
        }

        /**
         * (u*37 + cost.hashCode())*37 + name.hashCode(), cached once non-zero.
         */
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

        /**
         * Prints both strings through sanitize.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """cost=${sanitize(cost)}"""
          result += """name=${sanitize(name)}"""
          return result.joinToString(prefix = "RewardTier{", separator = ", ", postfix = "}")
        }

        /**
         * Replaces either string or the unknown bytes.
         */
        fun copy(
          cost: String = this.cost,
          name: String = this.name,
          unknownFields: ByteString = this.unknownFields
        ): RewardTier = RewardTier(cost, name, unknownFields)

        companion object {

          // Adapter for a reward tier. AvailableRewardTiers calls it for tag 2.
          @JvmField
          val ADAPTER: ProtoAdapter<RewardTier> = object : ProtoAdapter<RewardTier>(
            FieldEncoding.LENGTH_DELIMITED,
            RewardTier::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.AvailableRewardTiers.RewardTier",
            PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // Both strings are always sized. A 3-byte cost and a 9-byte name give 5 + 11 = 16
            // bytes plus the unknown bytes.
            override fun encodedSize(`value`: RewardTier): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cost)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              return size
            }

            // cost on tag 1, name on tag 2, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: RewardTier) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cost)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
              writer.writeBytes(value.unknownFields)
            }

            // Reversed for the back-to-front writer.
            override fun encode(writer: ReverseProtoWriter, `value`: RewardTier) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cost)
            }

            // Holds both strings as nullable until the loop ends, so they may arrive in either
            // order.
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
              // Checks cost before name, so a tier with only a name throws naming cost.
              return RewardTier(
                cost = cost ?: throw missingRequiredFields(cost, "cost"),
                name = name ?: throw missingRequiredFields(name, "name"),
                unknownFields = unknownFields
              )
            }

            // Keeps both strings and clears only the unknown bytes.
            override fun redact(`value`: RewardTier): RewardTier = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcel creator for a reward tier.
          @JvmField
          val CREATOR: Parcelable.Creator<RewardTier> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          // Inline DSL helper. build() throws unless both strings are set.
          inline fun build(body: Builder.() -> Unit): RewardTier = Builder().apply(body).build()
        }

        /**
         * Builder for a reward tier, with two nullable slots checked in build().
         */
        class Builder : Message.Builder<RewardTier, Builder>() {

          @JvmField
          var cost: String? = null

          @JvmField
          var name: String? = null

          /**
           * Stores cost and returns this builder.
           */
          fun cost(cost: String): Builder {
            this.cost = cost
            return this
          }

          /**
           * Stores name and returns this builder.
           */
          fun name(name: String): Builder {
            this.name = name
            return this
          }

          /**
           * The local vals shadow the builder properties, but inside each initializer the name
           * still refers to the property, just as this.cost does. So each line reads the builder's
           * slot and throws if it is null, cost first.
           */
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
      }

      // Builder for a tier entry. Both slots are optional.
      class Builder : Message.Builder<AvailableRewardTiers, Builder>() {

        @JvmField
        var title: Title? = null

        @JvmField
        var reward_tier: RewardTier? = null

        /**
         * Stores or clears the title and returns the builder.
         */
        fun title(title: Title?): Builder = apply {
            this.title = title
        }

        /**
         * Stores or clears the reward tier and returns the builder.
         */
        fun reward_tier(reward_tier: RewardTier?): Builder = apply {
            this.reward_tier = reward_tier
        }

        /**
         * Never throws, since both children are optional.
         */
        override fun build(): AvailableRewardTiers = AvailableRewardTiers(
            title = title,
            reward_tier = reward_tier,
            unknownFields = buildUnknownFields()
        )
      }
    }

    // Banner state expressed as two optional markers, Hidden on tag 1 and Showing on tag 2.
    // Nothing here stops both from being set, or neither, even though LoyaltyEnrolledStatus
    // requires the banner message itself.
    class CashAppBanner(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}CashAppBanner${'$'}Hidden#ADAPTER",
        schemaIndex = 0
      )
      @JvmField
      val hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}CashAppBanner${'$'}Showing#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      val showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Builder>(ADAPTER, unknownFields) {

      /**
       * Copies both slots and the unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hidden = hidden
        builder.showing = showing
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when the unknown bytes and both slots match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner) return false
        if (unknownFields != other.unknownFields) return false
        if (hidden != other.hidden) return false
        if (showing != other.showing) return false
        return true
      }

      /**
       * (u*37 + hidden hash)*37 + showing hash, with 0 for an absent slot, cached when non-zero.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (hidden?.hashCode() ?: 0)
          result = result * 37 + (showing?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Prints only the slots that are set.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (hidden != null) result += """hidden=$hidden"""
        if (showing != null) result += """showing=$showing"""
        return result.joinToString(prefix = "CashAppBanner{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces either slot or the unknown bytes.
       */
      fun copy(
        hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = this.hidden,
        showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = this.showing,
        unknownFields: ByteString = this.unknownFields
      ): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner(
        hidden, showing, unknownFields)

      companion object {

        private const val serialVersionUID: Long = 0L

        // Adapter for the banner state. LoyaltyEnrolledStatus calls it for tag 9.
        @JvmField
        val ADAPTER: ProtoAdapter<CashAppBanner> = object : ProtoAdapter<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner>(
          FieldEncoding.LENGTH_DELIMITED,
          com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner::class,
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner",
          Syntax.PROTO_2,
          null,
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // A Hidden marker with no unknown bytes costs 2 bytes (key 10, length 0). A Showing adds
          // its two strings on tag 2.
          override fun encodedSize(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner): Int {
            var size = value.unknownFields.size
            size += Hidden.ADAPTER.encodedSizeWithTag(1, value.hidden)
            size += Showing.ADAPTER.encodedSizeWithTag(2, value.showing)
            return size
          }

          // Hidden before Showing, then the unknown bytes. Absent markers write no key.
          override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner) {
            Hidden.ADAPTER.encodeWithTag(writer, 1, value.hidden)
            Showing.ADAPTER.encodeWithTag(writer, 2, value.showing)
            writer.writeBytes(value.unknownFields)
          }

          // Reversed for the back-to-front writer.
          override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner) {
            writer.writeBytes(value.unknownFields)
            Showing.ADAPTER.encodeWithTag(writer, 2, value.showing)
            Hidden.ADAPTER.encodeWithTag(writer, 1, value.hidden)
          }

          // Uses the lower-level reader calls instead of forEachTag. beginMessage opens this
          // nested body and returns a token, nextTag yields -1 at the body's end, and the token
          // must come back to endMessageAndGetUnknownFields to close the body and collect what
          // readUnknownField kept.
          override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner {
            var hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = null
            var showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = null
            val token = reader.beginMessage()
            while (true) {
              // -1 marks the end of this message's bytes. Any other unrecognized tag is kept as
              // unknown.
              when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> hidden = Hidden.ADAPTER.decode(reader)
                2 -> showing = Showing.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The unknown bytes are collected inside the argument list, after the loop. Neither
            // slot is required, so no check can throw here.
            return com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner(
              hidden = hidden,
              showing = showing,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Redacts present markers and drops the unknown bytes. Showing keeps its strings.
          override fun redact(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner = value.copy(
            hidden = value.hidden?.let(Hidden.ADAPTER::redact),
            showing = value.showing?.let(Showing.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // The creator's type is inferred from newCreator(ADAPTER).
        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)

        // DSL helper: body fills a new Builder, and build() never throws.
        fun build(body: Builder.() -> Unit): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner {
          val builder = Builder()
          builder.body()
          return builder.build()
        }
      }

      /**
       * Field-less marker for the hidden banner. Whether it fills tag 1 is all it conveys.
       */
      class Hidden(
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden.Builder>(ADAPTER, unknownFields) {

        /**
         * Only the unknown bytes carry over into the builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equal exactly when the unknown bytes match.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Uncached hash of the unknown bytes.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Constant text. Unknown bytes are not shown.
         */
        override fun toString(): String {
          return "Hidden{}"
        }

        /**
         * Can only change the unknown bytes. redact passes an empty ByteString here.
         */
        fun copy(unknownFields: ByteString =
            this.unknownFields): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden
            = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden(unknownFields)

        companion object {

          private const val serialVersionUID: Long = 0L

          // Adapter for the hidden-banner marker.
          @JvmField
          val ADAPTER: ProtoAdapter<Hidden> = object : ProtoAdapter<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden>(
            FieldEncoding.LENGTH_DELIMITED,
            com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden",
            Syntax.PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // The body is just the unknown bytes, 0 for a default instance.
            override fun encodedSize(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden): Int = value.unknownFields.size

            // Writes only the unknown bytes.
            override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden) {
              writer.writeBytes(value.unknownFields)
            }

            // Same single write, so both encoders agree.
            override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden) {
              writer.writeBytes(value.unknownFields)
            }

            // Opens the body with beginMessage and loops until nextTag returns -1, keeping every
            // tag as unknown because none are declared.
            override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden {
              val token = reader.beginMessage()
              while (true) {
                when (val tag = reader.nextTag()) {
                  -1 -> break
                  else -> reader.readUnknownField(tag)
                }
              }
              // Closes the body with the same token and wraps the collected unknown bytes.
              return com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns a marker with no unknown bytes, equal to a default instance.
            override fun redact(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcel creator for the marker.
          @JvmField
          val CREATOR = AndroidMessage.newCreator(ADAPTER)

          // DSL helper. body can only add unknown fields.
          fun build(body: Builder.() -> Unit): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }

        /**
         * Field-less builder for the marker.
         */
        class Builder : Message.Builder<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden, Builder>() {

          /**
           * Wraps the collected unknown bytes into a marker and never throws.
           */
          override fun build(): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden =
              com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden(buildUnknownFields())
        }
      }

      /**
       * Showing banner with two required strings, text and short_text, on tags 1 and 2.
       */
      class Showing(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0
        )
        @JvmField
        val text: String,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1
        )
        @JvmField
        val short_text: String,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies both strings and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.text = text
          builder.short_text = short_text
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Compares the unknown bytes and then both strings.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing) return false
          if (unknownFields != other.unknownFields) return false
          if (text != other.text) return false
          if (short_text != other.short_text) return false
          return true
        }

        /**
         * (u*37 + text.hashCode())*37 + short_text.hashCode(), cached once non-zero.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + short_text.hashCode()
            hashCode = result
          }
          return result
        }

        /**
         * Prints both strings through sanitize.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          result += """text=${sanitize(text)}"""
          result += """short_text=${sanitize(short_text)}"""
          return result.joinToString(prefix = "Showing{", separator = ", ", postfix = "}")
        }

        /**
         * Replaces either string or the unknown bytes.
         */
        fun copy(
          text: String = this.text,
          short_text: String = this.short_text,
          unknownFields: ByteString = this.unknownFields
        ): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing(
          text, short_text, unknownFields)

        companion object {

          private const val serialVersionUID: Long = 0L

          // Adapter for the showing banner. CashAppBanner calls it for tag 2.
          @JvmField
          val ADAPTER: ProtoAdapter<Showing> = object : ProtoAdapter<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing>(
            FieldEncoding.LENGTH_DELIMITED,
            com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing",
            Syntax.PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // Both strings are always present and sized with their keys.
            override fun encodedSize(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.short_text)
              return size
            }

            // text on tag 1, short_text on tag 2, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.short_text)
              writer.writeBytes(value.unknownFields)
            }

            // Reversed for the back-to-front writer.
            override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.short_text)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
            }

            // Reads with beginMessage and nextTag, ending the loop at -1. Both strings are
            // optional locals until the checks below.
            override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing {
              var text: String? = null
              var short_text: String? = null
              val token = reader.beginMessage()
              while (true) {
                when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> text = ProtoAdapter.STRING.decode(reader)
                  2 -> short_text = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // The unknown bytes are collected and the body is closed before the required checks.
              // The reader is therefore finished with this message even when a missing string then
              // throws.
              val unknownFields = reader.endMessageAndGetUnknownFields(token)
              // Checks text before short_text and names the first one absent.
              return com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing(
                text = text ?: throw missingRequiredFields(text, "text"),
                short_text = short_text ?: throw missingRequiredFields(short_text, "short_text"),
                unknownFields = unknownFields
              )
            }

            // Keeps both strings and clears only the unknown bytes.
            override fun redact(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          // Parcel creator, with its type inferred.
          @JvmField
          val CREATOR = AndroidMessage.newCreator(ADAPTER)

          // DSL helper: body fills a new Builder, and build() throws unless both strings are set.
          fun build(body: Builder.() -> Unit): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }

        /**
         * Builder with two nullable string slots.
         */
        class Builder : Message.Builder<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing, Builder>() {

          @JvmField
          var text: String? = null

          @JvmField
          var short_text: String? = null

          /**
           * Stores text and returns this builder.
           */
          fun text(text: String): Builder {
            this.text = text
            return this
          }

          /**
           * Stores short_text and returns this builder.
           */
          fun short_text(short_text: String): Builder {
            this.short_text = short_text
            return this
          }

          /**
           * Checks text before short_text, then attaches the collected unknown bytes.
           */
          override fun build(): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing(
            text = text ?: throw missingRequiredFields(text, "text"),
            short_text = short_text ?: throw missingRequiredFields(short_text, "short_text"),
            unknownFields = buildUnknownFields()
          )
        }
      }

      /**
       * Builder for the banner state. Both slots are optional.
       */
      class Builder : Message.Builder<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner, Builder>() {

        @JvmField
        var hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = null

        @JvmField
        var showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = null

        /**
         * Stores or clears the hidden marker. The showing slot is left as it was.
         */
        fun hidden(hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden?): Builder {
          this.hidden = hidden
          return this
        }

        /**
         * Stores or clears the showing banner. The hidden slot is left as it was.
         */
        fun showing(showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing?): Builder {
          this.showing = showing
          return this
        }

        /**
         * Never throws, whichever slots are set.
         */
        override fun build(): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner(
          hidden = hidden,
          showing = showing,
          unknownFields = buildUnknownFields()
        )
      }
    }

    // Reward progress figures: three required INT32 counts and a required bubble string on tags 1
    // to 4. Nothing here checks that the counts are non-negative or consistent with each other.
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

      /**
       * Copies the four values and the unknown bytes into a new builder. The builder's Int? slots
       * receive the boxed values.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.current_points = current_points
        builder.points_for_this_transaction = points_for_this_transaction
        builder.points_for_first_tier = points_for_first_tier
        builder.points_bubble_text = points_bubble_text
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown bytes, the three counts by value and then the string.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardProgressViewData) return false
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
        if (result == 0) {
          result = unknownFields.hashCode()
          // Int.hashCode() is the value itself, so a current_points of 120 adds exactly 120 at
          // this step.
          result = result * 37 + current_points.hashCode()
          result = result * 37 + points_for_this_transaction.hashCode()
          result = result * 37 + points_for_first_tier.hashCode()
          result = result * 37 + points_bubble_text.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints the counts as plain numbers and the bubble text through sanitize.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += "current_points=$current_points"
        result += "points_for_this_transaction=$points_for_this_transaction"
        result += "points_for_first_tier=$points_for_first_tier"
        result += "points_bubble_text=${sanitize(points_bubble_text)}"
        return result.joinToString(prefix = "RewardProgressViewData{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces any value. The arguments keep constructor order.
       */
      fun copy(
        current_points: Int = this.current_points,
        points_for_this_transaction: Int = this.points_for_this_transaction,
        points_for_first_tier: Int = this.points_for_first_tier,
        points_bubble_text: String = this.points_bubble_text,
        unknownFields: ByteString = this.unknownFields
      ): RewardProgressViewData = RewardProgressViewData(current_points, points_for_this_transaction,
          points_for_first_tier, points_bubble_text, unknownFields)

      companion object {

        // Adapter for the progress figures. LoyaltyEnrolledStatus calls it for tag 2.
        @JvmField
        val ADAPTER: ProtoAdapter<RewardProgressViewData> = object : ProtoAdapter<RewardProgressViewData>(
          FieldEncoding.LENGTH_DELIMITED, 
          RewardProgressViewData::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.RewardProgressViewData", 
          Syntax.PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // INT32 uses plain varints: 120 costs 1 byte and 300 costs 2. A negative value is
          // sign-extended to 10 bytes, so with its 1-byte key a negative current_points takes 11
          // bytes. INT32 and STRING resolve to ProtoAdapter's own members inside this anonymous
          // subclass.
          override fun encodedSize(value: RewardProgressViewData): Int = value.unknownFields.size +
              INT32.encodedSizeWithTag(1, value.current_points) +
              INT32.encodedSizeWithTag(2, value.points_for_this_transaction) +
              INT32.encodedSizeWithTag(3, value.points_for_first_tier) +
              STRING.encodedSizeWithTag(4, value.points_bubble_text)

          // All three counts are always written, even when zero, since only null values are
          // skipped.
          override fun encode(writer: ProtoWriter, value: RewardProgressViewData) {
            INT32.encodeWithTag(writer, 1, value.current_points)
            INT32.encodeWithTag(writer, 2, value.points_for_this_transaction)
            INT32.encodeWithTag(writer, 3, value.points_for_first_tier)
            STRING.encodeWithTag(writer, 4, value.points_bubble_text)
            writer.writeBytes(value.unknownFields)
          }

          // Reversed for the back-to-front writer, with the bubble text first and current_points
          // last.
          override fun encode(writer: ReverseProtoWriter, value: RewardProgressViewData) {
            writer.writeBytes(value.unknownFields)
            STRING.encodeWithTag(writer, 4, value.points_bubble_text)
            INT32.encodeWithTag(writer, 3, value.points_for_first_tier)
            INT32.encodeWithTag(writer, 2, value.points_for_this_transaction)
            INT32.encodeWithTag(writer, 1, value.current_points)
          }

          // Holds the counts as Int? so that an absent tag can be told apart from a value of zero.
          override fun decode(reader: ProtoReader): RewardProgressViewData {
            var current_points: Int? = null
            var points_for_this_transaction: Int? = null
            var points_for_first_tier: Int? = null
            var points_bubble_text: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> current_points = INT32.decode(reader)
                2 -> points_for_this_transaction = INT32.decode(reader)
                3 -> points_for_first_tier = INT32.decode(reader)
                4 -> points_bubble_text = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Checks all four in tag order and names the first one absent. A zero count is present
            // and passes.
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

          // Keeps all values and clears only the unknown bytes.
          override fun redact(value: RewardProgressViewData): RewardProgressViewData =
              value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcel creator for the progress figures.
        @JvmField
        val CREATOR: Parcelable.Creator<RewardProgressViewData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        // Inline DSL helper. build() throws unless all four values are set.
        inline fun build(body: Builder.() -> Unit): RewardProgressViewData = Builder().apply(body).build()
      }

      /**
       * Builder with nullable slots, so that an unset count differs from 0.
       */
      class Builder : Message.Builder<RewardProgressViewData, Builder>() {

        @JvmField
        var current_points: Int? = null

        @JvmField
        var points_for_this_transaction: Int? = null

        @JvmField
        var points_for_first_tier: Int? = null

        @JvmField
        var points_bubble_text: String? = null

        /**
         * Stores the count and returns this builder. The non-null Int parameter cannot unset the
         * slot.
         */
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

        /**
         * Checks the four slots in tag order and throws for the first unset one.
         */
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
    }

    // Send-status state expressed as four optional field-less markers: hidden, enabled,
    // showing_sent_dialog and sent on tags 1 to 4. The code allows any combination of them,
    // including none.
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

      // Copies all four slots and the unknown bytes into a new builder.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hidden = hidden
        builder.enabled = enabled
        builder.showing_sent_dialog = showing_sent_dialog
        builder.sent = sent
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Equal when the unknown bytes and all four slots match.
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

      // Folds the four optional markers with 0 for absent ones, after the unknown-field hash, and
      // caches the result.
      public override fun hashCode(): Int {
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

      // Prints only the markers that are set, so an empty state prints as SendMyStatusState{}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (hidden != null) result += """hidden=$hidden"""
        if (enabled != null) result += """enabled=$enabled"""
        if (showing_sent_dialog != null) result += """showing_sent_dialog=$showing_sent_dialog"""
        if (sent != null) result += """sent=$sent"""
        return result.joinToString(prefix = "SendMyStatusState{", separator = ", ", postfix = "}")
      }

      // Replaces any marker or the unknown bytes.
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

      public companion object {

        // Adapter for the send-status state. LoyaltyEnrolledStatus calls it for tag 10.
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
            // Starts from 0 and adds the unknown bytes last. It is a plain sum, so the result
            // matches the other adapters despite the different order. Each set marker with no
            // unknown bytes costs 2 bytes.
            override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState): Int {
              var size = 0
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

            // Tags 1 to 4 in order, then the unknown bytes. Absent markers write no key.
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

            // Reversed for the back-to-front writer.
            override fun encode(writer: ReverseProtoWriter,
                value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState) {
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

            // Decodes the four markers through their own adapters. A repeated tag replaces the
            // earlier marker.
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
              // All four are optional, so the result is built without checks.
              return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState(
                  hidden = hidden,
                  enabled = enabled,
                  showing_sent_dialog = showing_sent_dialog,
                  sent = sent,
                  unknownFields = unknownFields
              )
            }

            // Redacts each present marker, which only clears that marker's unknown bytes, and
            // drops the state's own unknown bytes.
            override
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

        // Parcel creator for the send-status state.
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        // DeprecationLevel.HIDDEN makes this helper unresolvable from Kotlin source, so Kotlin
        // code constructs Builder() directly. The declaration itself still exists.
        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        public inline fun build(body: Builder.() -> Unit): SendMyStatusState =
            Builder().apply(body).build()
      }

      // Field-less marker for tag 1 of the send-status state.
      public class Hidden(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Hidden, Hidden.Builder>(ADAPTER, unknownFields) {

        /**
         * Only the unknown bytes carry over.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equal exactly when the unknown bytes match.
         */
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Hidden) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Uncached hash of the unknown bytes.
         */
        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "Hidden{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): Hidden =
            Hidden(unknownFields)

        public companion object {

          // Adapter for this marker.
          @JvmField
          public val ADAPTER: ProtoAdapter<Hidden> = object : 
              ProtoAdapter<Hidden>(
            FieldEncoding.LENGTH_DELIMITED, 
            Hidden::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // The body is just the unknown bytes, 0 by default.
            public override fun encodedSize(`value`: Hidden): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Hidden): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Hidden): Unit {
              writer.writeBytes(value.unknownFields)
            }

            // Every tag is kept as unknown, since none are declared.
            public override fun decode(reader: ProtoReader): Hidden {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return Hidden(unknownFields)
            }

            // Returns a marker with no unknown bytes.
            public override fun redact(`value`: Hidden): Hidden = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          // Hidden from Kotlin source, just like the parent's helper.
          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): Hidden = Builder().apply(body).build()

          // Parcel creator for the marker.
          @JvmField
          public val CREATOR: Parcelable.Creator<Hidden> = AndroidMessage.newCreator(ADAPTER)
        }

        public class Builder : Message.Builder<Hidden, Builder>() {

          /**
           * Wraps the collected unknown bytes and never throws.
           */
          public override fun build(): Hidden = Hidden(buildUnknownFields())
        }
      }

      // Field-less marker for tag 2 of the send-status state.
      class Enabled(
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.Builder>(ADAPTER,
          unknownFields) {

        /**
         * Only the unknown bytes carry over.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equal exactly when the unknown bytes match.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Uncached hash of the unknown bytes.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "Enabled{}"

        fun copy(unknownFields: ByteString = this.unknownFields):
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled =
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled(unknownFields)

        public companion object {

          // Adapter for this marker.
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
              // Starts at 0 and adds the unknown-byte count, which is the whole body.
              override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled): Int {
                var size = 0
                size += value.unknownFields.size
                return size
              }

              override fun encode(writer: ProtoWriter,
                  value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled) {
                writer.writeBytes(value.unknownFields)
              }

              override fun encode(writer: ReverseProtoWriter,
                  value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled) {
                writer.writeBytes(value.unknownFields)
              }

              override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled {
                // Uses an explicit lambda rather than a function reference, but still sends every
                // tag to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                  reader.readUnknownField(tag)
                }
                return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled(
                    unknownFields = unknownFields
                )
              }

              // Returns a marker with no unknown bytes.
              override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled =
                  value.copy(unknownFields = ByteString.EMPTY)
            }

          // Parcel creator for the marker.
          @JvmField
          val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled> =
              AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          // Unlike its sibling markers, this helper is not hidden and can be called from Kotlin.
          // build() never throws.
          fun build(body: Builder.() -> Unit):
              LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled =
              Builder().apply(body).build()
        }

        class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled, LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled.Builder>() {

          /**
           * Wraps the collected unknown bytes.
           */
          public override fun build(): Enabled = Enabled(buildUnknownFields())
        }
      }

      // Field-less marker for tag 4 of the send-status state.
      public class Sent(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Sent, Sent.Builder>(ADAPTER, unknownFields) {

        /**
         * Only the unknown bytes carry over.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equal exactly when the unknown bytes match.
         */
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Sent) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Uncached hash of the unknown bytes.
         */
        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "Sent{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): Sent =
            Sent(unknownFields)

        public companion object {

          // Adapter for this marker.
          @JvmField
          public val ADAPTER: ProtoAdapter<Sent> = object : 
              ProtoAdapter<Sent>(
            FieldEncoding.LENGTH_DELIMITED, 
            Sent::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // The body is just the unknown bytes.
            public override fun encodedSize(`value`: Sent): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Sent): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Sent): Unit {
              writer.writeBytes(value.unknownFields)
            }

            // Every tag is kept as unknown.
            public override fun decode(reader: ProtoReader): Sent {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return Sent(unknownFields)
            }

            // Returns a marker with no unknown bytes.
            public override fun redact(`value`: Sent): Sent = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          // Hidden from Kotlin source, so Kotlin code uses the builder.
          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): Sent = Builder().apply(body).build()

          @JvmField
          public val CREATOR: Parcelable.Creator<Sent> = AndroidMessage.newCreator(ADAPTER)
        }

        public class Builder : Message.Builder<Sent, Builder>() {

          /**
           * Wraps the collected unknown bytes.
           */
          public override fun build(): Sent = Sent(buildUnknownFields())
        }
      }

      // Field-less marker for tag 3 of the send-status state.
      public class ShowingSentDialog(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<ShowingSentDialog, ShowingSentDialog.Builder>(ADAPTER, unknownFields)
          {

        /**
         * Only the unknown bytes carry over.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Equal exactly when the unknown bytes match.
         */
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is ShowingSentDialog) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Uncached hash of the unknown bytes.
         */
        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "ShowingSentDialog{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): ShowingSentDialog =
            ShowingSentDialog(unknownFields)

        public companion object {

          // Adapter for this marker.
          @JvmField
          public val ADAPTER: ProtoAdapter<ShowingSentDialog> = object : 
              ProtoAdapter<ShowingSentDialog>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShowingSentDialog::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // The body is just the unknown bytes.
            public override fun encodedSize(`value`: ShowingSentDialog): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ShowingSentDialog): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ShowingSentDialog):
                Unit {
              writer.writeBytes(value.unknownFields)
            }

            // Every tag is kept as unknown.
            public override fun decode(reader: ProtoReader): ShowingSentDialog {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return ShowingSentDialog(unknownFields)
            }

            // Returns a marker with no unknown bytes.
            public override fun redact(`value`: ShowingSentDialog): ShowingSentDialog = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          // Hidden from Kotlin source. The expression continues on the next line to call build().
          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): ShowingSentDialog = Builder().apply(body)
              .build()

          @JvmField
          public val CREATOR: Parcelable.Creator<ShowingSentDialog> = AndroidMessage.newCreator(ADAPTER)
        }

        public class Builder : Message.Builder<ShowingSentDialog, Builder>() {

          /**
           * Wraps the collected unknown bytes.
           */
          public override fun build(): ShowingSentDialog = ShowingSentDialog(buildUnknownFields())
        }
      }

      // Builder for the send-status state. All four slots are optional and independent.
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

        /**
         * Stores or clears the hidden marker, leaving the other three slots unchanged.
         */
        fun hidden(hidden: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden?):
            Builder {
          this.hidden = hidden
          return this
        }

        /**
         * Stores or clears the enabled marker.
         */
        fun enabled(enabled: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled?):
            Builder {
          this.enabled = enabled
          return this
        }

        /**
         * Stores or clears the dialog marker.
         */
        fun showing_sent_dialog(showing_sent_dialog: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog?):
            Builder {
          this.showing_sent_dialog = showing_sent_dialog
          return this
        }

        /**
         * Stores or clears the sent marker.
         */
        fun sent(sent: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent?):
            Builder {
          this.sent = sent
          return this
        }

        /**
         * Never throws. Any combination of the four markers is built as given.
         */
        override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState =
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState(
          hidden = hidden,
          enabled = enabled,
          showing_sent_dialog = showing_sent_dialog,
          sent = sent,
          unknownFields = buildUnknownFields()
        )
      }
    }

    // Builder for the enrolled status. Its setters come before its slots, and the slots are
    // declared after build(), which Kotlin allows.
    class Builder : Message.Builder<LoyaltyEnrolledStatus, Builder>() {

      /**
       * Accepts null, which clears the required theme. build() then throws on background_theme.
       */
      fun background_theme(background_theme: BackgroundTheme?): Builder = apply {
        this.background_theme = background_theme
      }

      /**
       * Accepts null in the same way. The required progress data is checked only in build().
       */
      fun reward_progress_view_data(reward_progress_view_data: RewardProgressViewData?): Builder = apply {
        this.reward_progress_view_data = reward_progress_view_data
      }

      fun merchant_name(merchant_name: String): Builder = apply {
        this.merchant_name = merchant_name
      }

      /**
       * Deprecation at warning level for the URL setter below. The setter still stores the value.
       */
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

      /**
       * Rejects a list that contains null, then stores the list. The message constructor later
       * makes its own immutable copy.
       */
      fun available_reward_tiers(available_reward_tiers: List<AvailableRewardTiers>): Builder = apply {
        checkElementsNotNull(available_reward_tiers)
        this.available_reward_tiers = available_reward_tiers
      }

      /**
       * A nullable parameter for a required child: build() throws if it is still null.
       */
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

      /**
       * Optional text. Null is kept and omitted from encoding.
       */
      fun welcome_back_text(welcome_back_text: String?): Builder = apply {
        this.welcome_back_text = welcome_back_text
      }

      fun merchant_profile_image_data(merchant_profile_image_data: ByteString?): Builder = apply {
        this.merchant_profile_image_data = merchant_profile_image_data
      }

      /**
       * Checks the eight required slots in tag order and throws for the first one unset. Optional
       * slots pass through, and the tier list goes to the constructor for copying.
       */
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

      /**
       * Nullable slot for the required theme, filled by newBuilder or the setter.
       */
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

      /**
       * Defaults to the shared empty list, so a builder that never sets tiers still builds with an
       * empty list.
       */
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

      /**
       * Optional image bytes, passed through build() unchanged.
       */
      @JvmField
      var merchant_profile_image_data: ByteString? = null
    }
  }
}
