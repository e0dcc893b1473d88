/*
 * Holds one snapshot of an e-gift-card activation as a proto2 message with eight optional step
 * sub-messages, from an empty initial step through design, amount, email and registration to a
 * success or error outcome. Each type pairs an immutable message with a mutable Builder and a
 * companion ProtoAdapter. The outer adapter sizes, encodes, decodes and redacts by handing each
 * step to that step's own ADAPTER under its tag. Bytes under tags a type does not read are kept in
 * unknownFields and written back out, so a decode-then-encode pass keeps them. Parceling goes
 * through the same adapters via CREATOR, so parcels and wire bytes share one format.
 */
package com.squareup.comms.protos.common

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
 * Outer message with up to eight step fields under tags 1 to 8. Nothing in the constructor,
 * builder or decoder checks that only one step is set, so any mix is a valid value, including all
 * null. A caller that treats it as a single current step must choose among the non-null fields
 * itself. Every field defaults to null and unknownFields to empty, so ActivateEGiftCardState()
 * holds nothing and encodes to zero bytes.
 */
class ActivateEGiftCardState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}InitState#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val init_state: InitState? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingDesign#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val choosing_design: ChoosingDesign? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingAmount#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val choosing_amount: ChoosingAmount? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingCustomAmount#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val choosing_custom_amount: ChoosingCustomAmount? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingEmail#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  val choosing_email: ChoosingEmail? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}RegisteringEGiftCard#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  val registering_egift_card: RegisteringEGiftCard? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}SuccessRegistering#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val success_registering: SuccessRegistering? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ErrorRegistering#ADAPTER",
    schemaIndex = 7
  )
  @JvmField
  val error_registering: ErrorRegistering? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActivateEGiftCardState, ActivateEGiftCardState.Builder>(ADAPTER, unknownFields) {
  // Copies each step and the kept unknown bytes into a fresh Builder. The step objects are
  // assigned by reference, not copied, and each shown step type exposes only val fields.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.init_state = init_state
    builder.choosing_design = choosing_design
    builder.choosing_amount = choosing_amount
    builder.choosing_custom_amount = choosing_custom_amount
    builder.choosing_email = choosing_email
    builder.registering_egift_card = registering_egift_card
    builder.success_registering = success_registering
    builder.error_registering = error_registering
    // addUnknownFields appends to whatever the builder already holds. The builder here is new, so
    // it starts with exactly this message's unknown bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equality is structural. unknownFields is compared first, then each step with its own equals. A
  // state decoded from bytes that carried an extra unknown tag is therefore not equal to one built
  // by hand with the same steps.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateEGiftCardState) return false
    if (unknownFields != other.unknownFields) return false
    if (init_state != other.init_state) return false
    if (choosing_design != other.choosing_design) return false
    if (choosing_amount != other.choosing_amount) return false
    if (choosing_custom_amount != other.choosing_custom_amount) return false
    if (choosing_email != other.choosing_email) return false
    if (registering_egift_card != other.registering_egift_card) return false
    if (success_registering != other.success_registering) return false
    if (error_registering != other.error_registering) return false
    return true
  }

  // Computes the hash lazily and caches it in the hashCode field inherited from Message, with 0
  // meaning "not computed yet". A state whose hash really is 0 is recomputed on every call. Each
  // field folds in as result * 37 + fieldHash, with 0 for a null field, so the position of a field
  // matters. Int overflow simply wraps.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked case: take unknown hash u and only init_state set, with hash a. After this line the
      // value is u*37 + a. The seven lines below each multiply by 37 and add 0, giving (u*37 + a)
      // * 37^7, wrapped to 32 bits.
      result = result * 37 + (init_state?.hashCode() ?: 0)
      result = result * 37 + (choosing_design?.hashCode() ?: 0)
      result = result * 37 + (choosing_amount?.hashCode() ?: 0)
      result = result * 37 + (choosing_custom_amount?.hashCode() ?: 0)
      result = result * 37 + (choosing_email?.hashCode() ?: 0)
      result = result * 37 + (registering_egift_card?.hashCode() ?: 0)
      result = result * 37 + (success_registering?.hashCode() ?: 0)
      result = result * 37 + (error_registering?.hashCode() ?: 0)
      // Concurrent callers all compute the same number, so a lost store only costs a later
      // recomputation.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null steps, in tag order, each through its own toString. unknownFields
  // never appears. An empty state prints as ActivateEGiftCardState{}. One with only init_state
  // prints ActivateEGiftCardState{init_state=InitState{}}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (init_state != null) result += """init_state=$init_state"""
    if (choosing_design != null) result += """choosing_design=$choosing_design"""
    if (choosing_amount != null) result += """choosing_amount=$choosing_amount"""
    if (choosing_custom_amount != null) result += """choosing_custom_amount=$choosing_custom_amount"""
    if (choosing_email != null) result += """choosing_email=$choosing_email"""
    if (registering_egift_card != null) result +=
        """registering_egift_card=$registering_egift_card"""
    if (success_registering != null) result += """success_registering=$success_registering"""
    if (error_registering != null) result += """error_registering=$error_registering"""
    return result.joinToString(prefix = "ActivateEGiftCardState{", separator = ", ", postfix = "}")
  }

  // Builds a new message in which any subset of fields is replaced and the rest keep their current
  // values. Passing null explicitly clears that step. redact uses this to swap in redacted steps
  // and empty unknown bytes in a single call.
  fun copy(
    init_state: InitState? = this.init_state,
    choosing_design: ChoosingDesign? = this.choosing_design,
    choosing_amount: ChoosingAmount? = this.choosing_amount,
    choosing_custom_amount: ChoosingCustomAmount? = this.choosing_custom_amount,
    choosing_email: ChoosingEmail? = this.choosing_email,
    registering_egift_card: RegisteringEGiftCard? = this.registering_egift_card,
    success_registering: SuccessRegistering? = this.success_registering,
    error_registering: ErrorRegistering? = this.error_registering,
    unknownFields: ByteString = this.unknownFields
  ): ActivateEGiftCardState =
      ActivateEGiftCardState(init_state, choosing_design, choosing_amount,
      choosing_custom_amount, choosing_email, registering_egift_card, success_registering,
      error_registering, unknownFields)

  // Mutable counterpart used by newBuilder and by the companion build DSL. Every setter returns
  // this for chaining. build() takes a snapshot of the current values, so a builder can be reused,
  // and a later build() reflects later edits.
  class Builder : Message.Builder<ActivateEGiftCardState, Builder>() {
    // Builder fields are public @JvmField vars, so Java callers can assign them directly instead
    // of through the fluent setters. Both paths end in the same field.
    @JvmField
    var init_state: InitState? = null

    @JvmField
    var choosing_design: ChoosingDesign? = null

    @JvmField
    var choosing_amount: ChoosingAmount? = null

    @JvmField
    var choosing_custom_amount: ChoosingCustomAmount? = null

    @JvmField
    var choosing_email: ChoosingEmail? = null

    @JvmField
    var registering_egift_card: RegisteringEGiftCard? = null

    @JvmField
    var success_registering: SuccessRegistering? = null

    @JvmField
    var error_registering: ErrorRegistering? = null

    // Null is accepted and clears the step. None of the eight fields is required here, so this
    // builder's build() never throws for a missing value.
    fun init_state(init_state: InitState?): Builder {
      this.init_state = init_state
      return this
    }

    fun choosing_design(choosing_design: ChoosingDesign?): Builder {
      this.choosing_design = choosing_design
      return this
    }

    fun choosing_amount(choosing_amount: ChoosingAmount?): Builder {
      this.choosing_amount = choosing_amount
      return this
    }

    fun choosing_custom_amount(choosing_custom_amount: ChoosingCustomAmount?): Builder {
      this.choosing_custom_amount = choosing_custom_amount
      return this
    }

    fun choosing_email(choosing_email: ChoosingEmail?): Builder {
      this.choosing_email = choosing_email
      return this
    }

    fun registering_egift_card(registering_egift_card: RegisteringEGiftCard?): Builder {
      this.registering_egift_card = registering_egift_card
      return this
    }

    fun success_registering(success_registering: SuccessRegistering?): Builder {
      this.success_registering = success_registering
      return this
    }

    fun error_registering(error_registering: ErrorRegistering?): Builder {
      this.error_registering = error_registering
      return this
    }

    // Passes the fields by position, so their order must match the constructor's parameter order.
    // buildUnknownFields turns the accumulated unknown bytes into the ByteString the message
    // keeps.
    override fun build(): ActivateEGiftCardState =
        ActivateEGiftCardState(init_state, choosing_design, choosing_amount, choosing_custom_amount,
        choosing_email, registering_egift_card, success_registering, error_registering,
        buildUnknownFields())
  }

  // Declares no fields and carries only unknown bytes, so it works as a presence marker. A state
  // with init_state = InitState() differs from one with init_state = null. On the wire it appears
  // as tag 1 with length 0: key byte 0x0A, then 0x00.
  class InitState(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<InitState, InitState.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown bytes have anything to carry over.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * With no declared fields, two InitState values are equal exactly when their unknown bytes
     * match. Any two plain InitState() values are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitState) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other types, this skips the cached hashCode field and asks unknownFields every
     * time. Equal unknown bytes still give equal hashes, as equals requires.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so the result is InitState{} whatever unknown bytes the message
     * holds.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "InitState{", separator = ", ", postfix = "}")
    }

    /**
     * Only the unknown bytes can be replaced, which is how redact empties them.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): InitState =
        InitState(unknownFields)

    /**
     * build() only wraps the accumulated unknown bytes, and nothing is required that could make it
     * throw.
     */
    class Builder : Message.Builder<InitState, Builder>() {
      override fun build(): InitState = InitState(buildUnknownFields())
    }

    companion object {
      /**
       * LENGTH_DELIMITED because this type is embedded in the outer message as a nested message
       * under tag 1. The type URL and proto2 syntax describe it for reflection and for Any
       * packing.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<InitState> = object : ProtoAdapter<InitState>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitState::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.InitState", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // The size is just the raw unknown bytes. A decoded InitState that held a 3-byte unknown
        // field re-encodes to those same 3 bytes.
        override fun encodedSize(value: InitState): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the kept bytes verbatim. This is what lets fields this type does not know survive
        // a decode-then-encode pass.
        override fun encode(writer: ProtoWriter, value: InitState) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its output from the back. With a single item, ordering has no
        // effect here.
        override fun encode(writer: ReverseProtoWriter, value: InitState) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls to readUnknownField, which records it, and forEachTag returns the
        // recorded bytes as unknownFields. An empty sub-message yields an InitState with empty
        // unknown bytes.
        override fun decode(reader: ProtoReader): InitState {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return InitState(
            unknownFields = unknownFields
          )
        }

        // Once the unknown bytes are dropped the result equals InitState(), since the type holds
        // nothing else.
        override fun redact(value: InitState): InitState = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization of this message type.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Android unparcels InitState by decoding through ADAPTER, so parcels use the same bytes as
       * the wire.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<InitState> = AndroidMessage.newCreator(ADAPTER)

      /**
       * InitState.build { } gives an empty marker. The block runs on a fresh Builder before
       * build() is called.
       */
      inline fun build(body: Builder.() -> Unit): InitState = Builder().apply(body).build()
    }
  }

  // Step with a required config and an optional loading flag. The flag is a nullable Boolean, so
  // it has three states: unset, true and false. Unset is left out of the encoding, while false is
  // still written as tag 2 with value 0.
  class ChoosingDesign(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1
    )
    @JvmField
    val is_loading_design_images: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingDesign, ChoosingDesign.Builder>(ADAPTER, unknownFields) {
    /**
     * config is non-null on the message, so a builder made from an existing message passes
     * build()'s required check unless a caller clears config afterwards.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.is_loading_design_images = is_loading_design_images
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes, then config through EGiftCardConfig's equals, then the flag. A null
     * flag and a false flag are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChoosingDesign) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (is_loading_design_images != other.is_loading_design_images) return false
      return true
    }

    /**
     * Worked case: unknown hash 1, config hash 2 and flag true give (1*37 + 2)*37 + 1231 = 2674.
     * With a null flag the same inputs give 1443. Java's Boolean hash is 1231 for true and 1237
     * for false.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + (is_loading_design_images?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * config is always printed because it is required. The flag appears only when set, for example
     * ChoosingDesign{config=..., is_loading_design_images=false}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      if (is_loading_design_images != null) result +=
          """is_loading_design_images=$is_loading_design_images"""
      return result.joinToString(prefix = "ChoosingDesign{", separator = ", ", postfix = "}")
    }

    /**
     * The config parameter is non-null, so copy cannot produce an instance that lacks the required
     * field.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      is_loading_design_images: Boolean? = this.is_loading_design_images,
      unknownFields: ByteString = this.unknownFields
    ): ChoosingDesign = ChoosingDesign(config, is_loading_design_images, unknownFields)

    /**
     * config is nullable here only so the builder can start empty. build() enforces that it is
     * present.
     */
    class Builder : Message.Builder<ChoosingDesign, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var is_loading_design_images: Boolean? = null

      // Accepting null here moves the failure to build() rather than to this call.
      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      fun is_loading_design_images(is_loading_design_images: Boolean?): Builder {
        this.is_loading_design_images = is_loading_design_images
        return this
      }

      // Throws the exception from missingRequiredFields, naming config, when config was never set.
      // The flag may stay null.
      override fun build(): ChoosingDesign {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        return ChoosingDesign(
          config = config,
          is_loading_design_images = is_loading_design_images,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Companion holds the wire adapter, the parcel creator and the build DSL for this step.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingDesign> = object : ProtoAdapter<ChoosingDesign>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChoosingDesign::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingDesign", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // An unset flag adds 0. True or false adds 2 bytes: one key byte for tag 2 with varint
        // wire type, plus one value byte. config adds its key byte, a length varint and its own
        // encoded size.
        override fun encodedSize(value: ChoosingDesign): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_loading_design_images)
          return size
        }

        // Writes tags in ascending order, then the unknown bytes. It must emit exactly the byte
        // count that encodedSize reports, because the enclosing adapter writes that count as the
        // length prefix ahead of these bytes.
        override fun encode(writer: ProtoWriter, value: ChoosingDesign) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_loading_design_images)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its buffer from the end. Writing the unknown bytes first and
        // the tags in descending order leaves the same forward layout that the ProtoWriter path
        // produces.
        override fun encode(writer: ReverseProtoWriter, value: ChoosingDesign) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_loading_design_images)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Both fields start null, so a missing tag can be detected after the loop.
        override fun decode(reader: ProtoReader): ChoosingDesign {
          var config: EGiftCardConfig? = null
          var is_loading_design_images: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 replaces the earlier config instead of merging into it, so the
              // last occurrence wins.
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              2 -> is_loading_design_images = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when tag 1 never appeared. This decode runs inside the outer decode's tag loop,
          // so the exception aborts the whole outer decode as well.
          return ChoosingDesign(
            config = config ?: throw missingRequiredFields(config, "config"),
            is_loading_design_images = is_loading_design_images,
            unknownFields = unknownFields
          )
        }

        // Only config goes through its adapter's redact. The loading flag is kept as it is, and
        // the unknown bytes are dropped.
        override fun redact(value: ChoosingDesign): ChoosingDesign = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization of this step type.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcel reads and writes go through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingDesign> = AndroidMessage.newCreator(ADAPTER)

      /**
       * ChoosingDesign.build { config = c } works, but leaving config unset throws from build().
       */
      inline fun build(body: Builder.() -> Unit): ChoosingDesign = Builder().apply(body).build()
    }
  }

  // Adds a required design_id string to config. Both fields are non-null in the constructor, so
  // every instance already meets the proto2 required rules. The checks live in Builder.build and
  // in decode, the two paths that can start from nothing.
  class ChoosingAmount(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val design_id: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingAmount, ChoosingAmount.Builder>(ADAPTER, unknownFields) {
    /**
     * Both required values are copied over, so build() succeeds on the result unless a caller
     * clears one of them.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.design_id = design_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * design_id is compared by exact, case-sensitive string equality.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChoosingAmount) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (design_id != other.design_id) return false
      return true
    }

    /**
     * Neither field can be null, so both always contribute and no ?: fallback is needed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + design_id.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * design_id goes through sanitize, so characters that this brace-and-comma layout relies on
     * are escaped instead of breaking the printed form.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      result += """design_id=${sanitize(design_id)}"""
      return result.joinToString(prefix = "ChoosingAmount{", separator = ", ", postfix = "}")
    }

    /**
     * Neither required parameter accepts null, so a copy always satisfies the required fields.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      design_id: String = this.design_id,
      unknownFields: ByteString = this.unknownFields
    ): ChoosingAmount = ChoosingAmount(config, design_id, unknownFields)

    /**
     * Both fields start null. build() rejects the builder until both are assigned.
     */
    class Builder : Message.Builder<ChoosingAmount, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var design_id: String? = null

      // Null is allowed here and only fails later, in build().
      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      // Takes a non-null String, unlike config(), so this setter cannot clear a design id.
      // Assigning the @JvmField directly can still set it to null.
      fun design_id(design_id: String): Builder {
        this.design_id = design_id
        return this
      }

      // config is checked before design_id. When both are missing, the exception names only
      // config, because each check reports just its own field.
      override fun build(): ChoosingAmount {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        val design_id = this.design_id ?: throw missingRequiredFields(this.design_id, "design_id")
        return ChoosingAmount(
          config = config,
          design_id = design_id,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingAmount> = object : ProtoAdapter<ChoosingAmount>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChoosingAmount::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingAmount", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Worked case: a design_id of "d7" at tag 2 costs 4 bytes. That is the key byte 0x12, a
        // length byte of 2, then two UTF-8 bytes.
        override fun encodedSize(value: ChoosingAmount): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.design_id)
          return size
        }

        // Writes tag 1, then tag 2, then the kept unknown bytes, in step with encodedSize.
        override fun encode(writer: ProtoWriter, value: ChoosingAmount) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          writer.writeBytes(value.unknownFields)
        }

        // The same fields in mirrored order, so the reverse buffer reads forward as 1, 2, unknown.
        override fun encode(writer: ReverseProtoWriter, value: ChoosingAmount) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Fields are filled as their tags arrive. The order of tags in the input does not matter.
        override fun decode(reader: ProtoReader): ChoosingAmount {
          var config: EGiftCardConfig? = null
          var design_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              // An empty string on the wire still counts as present and passes the required check.
              // Only a tag 2 that never appears throws.
              2 -> design_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Reports config first if both required tags are missing, because the arguments are
          // evaluated in this order.
          return ChoosingAmount(
            config = config ?: throw missingRequiredFields(config, "config"),
            design_id = design_id ?: throw missingRequiredFields(design_id, "design_id"),
            unknownFields = unknownFields
          )
        }

        // design_id is kept. Only config and the unknown bytes are changed.
        override fun redact(value: ChoosingAmount): ChoosingAmount = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Unparceling decodes through ADAPTER, so an instance missing a required tag fails here just
       * as it would on the wire.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingAmount> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Inside the block both config and design_id must be assigned, or build() throws.
       */
      inline fun build(body: Builder.() -> Unit): ChoosingAmount = Builder().apply(body).build()
    }
  }

  // Same fields and tags as ChoosingAmount, so equal contents encode to identical bytes. Only the
  // outer tag, 3 versus 4, tells the two apart. They never compare equal, because equals checks
  // the exact type.
  class ChoosingCustomAmount(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val design_id: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingCustomAmount, ChoosingCustomAmount.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the two required values and the unknown bytes. The nested config object is shared,
     * not copied.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.design_id = design_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The type check rejects a ChoosingAmount even when its config and design_id are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChoosingCustomAmount) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (design_id != other.design_id) return false
      return true
    }

    /**
     * Uses the same formula as ChoosingAmount, so the two types give equal hashes for equal
     * contents. This is allowed because equals still tells them apart.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + design_id.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The prefix is the only difference from ChoosingAmount's printed form.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      result += """design_id=${sanitize(design_id)}"""
      return result.joinToString(prefix = "ChoosingCustomAmount{", separator = ", ", postfix = "}")
    }

    /**
     * Both required parameters are non-null, so a copy always meets the required fields.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      design_id: String = this.design_id,
      unknownFields: ByteString = this.unknownFields
    ): ChoosingCustomAmount = ChoosingCustomAmount(config, design_id, unknownFields)

    /**
     * Starts empty. Both fields must be assigned before build() succeeds.
     */
    class Builder : Message.Builder<ChoosingCustomAmount, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var design_id: String? = null

      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      // The non-null parameter means this setter cannot clear the field.
      fun design_id(design_id: String): Builder {
        this.design_id = design_id
        return this
      }

      // Checks config first, then design_id. The first missing one throws.
      override fun build(): ChoosingCustomAmount {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        val design_id = this.design_id ?: throw missingRequiredFields(this.design_id, "design_id")
        return ChoosingCustomAmount(
          config = config,
          design_id = design_id,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Has its own type URL, distinct from ChoosingAmount's. That matters wherever the type is
       * identified by URL rather than by its outer tag.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingCustomAmount> = object :
          ProtoAdapter<ChoosingCustomAmount>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChoosingCustomAmount::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingCustomAmount", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // config adds its key, length prefix and body; design_id adds its key, length varint and
        // UTF-8 bytes; then the unknown bytes are added.
        override fun encodedSize(value: ChoosingCustomAmount): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.design_id)
          return size
        }

        // Ascending tags, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ChoosingCustomAmount) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrored order for the back-to-front writer.
        override fun encode(writer: ReverseProtoWriter, value: ChoosingCustomAmount) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Tags other than 1 and 2 are kept as unknown bytes.
        override fun decode(reader: ProtoReader): ChoosingCustomAmount {
          var config: EGiftCardConfig? = null
          var design_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              // If tag 2 repeats, the later string replaces the earlier one.
              2 -> design_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing required tag throws here, before any instance exists.
          return ChoosingCustomAmount(
            config = config ?: throw missingRequiredFields(config, "config"),
            design_id = design_id ?: throw missingRequiredFields(design_id, "design_id"),
            unknownFields = unknownFields
          )
        }

        // design_id passes through unchanged. config is redacted and the unknown bytes are
        // cleared.
        override fun redact(value: ChoosingCustomAmount): ChoosingCustomAmount = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support built on ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingCustomAmount> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The block runs against a fresh Builder, then build() enforces the required fields.
       */
      inline fun build(body: Builder.() -> Unit): ChoosingCustomAmount = Builder().apply(body).build()
    }
  }

  // Extends the design step with an optional int64 amount, an optional maybe_preset_email,
  // optional receipt_fine_print text and an optional int32 currency_code_value. Only config and
  // design_id are required.
  class ChoosingEmail(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val design_id: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2
    )
    @JvmField
    val amount: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
    )
    @JvmField
    val maybe_preset_email: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4
    )
    @JvmField
    val receipt_fine_print: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 5
    )
    @JvmField
    val currency_code_value: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingEmail, ChoosingEmail.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields. The four optional ones may carry null into the builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.design_id = design_id
      builder.amount = amount
      builder.maybe_preset_email = maybe_preset_email
      builder.receipt_fine_print = receipt_fine_print
      builder.currency_code_value = currency_code_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes first, then all six fields. A null amount and an amount of 0 are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChoosingEmail) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (design_id != other.design_id) return false
      if (amount != other.amount) return false
      if (maybe_preset_email != other.maybe_preset_email) return false
      if (receipt_fine_print != other.receipt_fine_print) return false
      if (currency_code_value != other.currency_code_value) return false
      return true
    }

    /**
     * Long's hash is value xor (value >>> 32), so an amount of 500 contributes 500. A null amount
     * contributes 0, the same as an amount of 0, and equals still separates the two.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + design_id.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + (maybe_preset_email?.hashCode() ?: 0)
        result = result * 37 + (receipt_fine_print?.hashCode() ?: 0)
        result = result * 37 + (currency_code_value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The strings are sanitized. amount and currency_code_value print as raw numbers, with no
     * currency formatting.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      result += """design_id=${sanitize(design_id)}"""
      if (amount != null) result += """amount=$amount"""
      if (maybe_preset_email != null) result +=
          """maybe_preset_email=${sanitize(maybe_preset_email)}"""
      if (receipt_fine_print != null) result +=
          """receipt_fine_print=${sanitize(receipt_fine_print)}"""
      if (currency_code_value != null) result += """currency_code_value=$currency_code_value"""
      return result.joinToString(prefix = "ChoosingEmail{", separator = ", ", postfix = "}")
    }

    /**
     * Any field can be overridden. The two required fields reject null through their parameter
     * types.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      design_id: String = this.design_id,
      amount: Long? = this.amount,
      maybe_preset_email: String? = this.maybe_preset_email,
      receipt_fine_print: String? = this.receipt_fine_print,
      currency_code_value: Int? = this.currency_code_value,
      unknownFields: ByteString = this.unknownFields
    ): ChoosingEmail = ChoosingEmail(config, design_id, amount, maybe_preset_email,
        receipt_fine_print, currency_code_value, unknownFields)

    /**
     * All six fields start null. Only config and design_id block build().
     */
    class Builder : Message.Builder<ChoosingEmail, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var design_id: String? = null

      @JvmField
      var amount: Long? = null

      @JvmField
      var maybe_preset_email: String? = null

      @JvmField
      var receipt_fine_print: String? = null

      @JvmField
      var currency_code_value: Int? = null

      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      fun design_id(design_id: String): Builder {
        this.design_id = design_id
        return this
      }

      // Null removes amount from the encoding entirely. That differs from 0, which is still
      // written as tag 3 with a one-byte varint.
      fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      // Null leaves tag 4 out of the output. An empty string is still written, as its key plus a
      // zero length.
      fun maybe_preset_email(maybe_preset_email: String?): Builder {
        this.maybe_preset_email = maybe_preset_email
        return this
      }

      fun receipt_fine_print(receipt_fine_print: String?): Builder {
        this.receipt_fine_print = receipt_fine_print
        return this
      }

      // Stored as a plain int32. No check ties the number to any list of codes.
      fun currency_code_value(currency_code_value: Int?): Builder {
        this.currency_code_value = currency_code_value
        return this
      }

      // Only config and design_id are enforced. The other four fields may stay null.
      override fun build(): ChoosingEmail {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        val design_id = this.design_id ?: throw missingRequiredFields(this.design_id, "design_id")
        return ChoosingEmail(
          config = config,
          design_id = design_id,
          amount = amount,
          maybe_preset_email = maybe_preset_email,
          receipt_fine_print = receipt_fine_print,
          currency_code_value = currency_code_value,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingEmail> = object : ProtoAdapter<ChoosingEmail>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChoosingEmail::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingEmail", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Worked case: an amount of 300 at tag 3 adds 3 bytes, the key 0x18 plus the varint 0xAC
        // 0x02. A negative currency_code_value at tag 6 costs 11 bytes, because negative int32
        // varints are sign-extended to 10 bytes.
        override fun encodedSize(value: ChoosingEmail): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.design_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.maybe_preset_email)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.receipt_fine_print)
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.currency_code_value)
          return size
        }

        // Tags 1 to 6 in order, then the unknown bytes. Null optionals write nothing.
        override fun encode(writer: ProtoWriter, value: ChoosingEmail) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.maybe_preset_email)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.receipt_fine_print)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.currency_code_value)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 6 down to 1, so the reverse buffer matches the forward
        // layout.
        override fun encode(writer: ReverseProtoWriter, value: ChoosingEmail) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.currency_code_value)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.receipt_fine_print)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.maybe_preset_email)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // All six fields start null, so a missing optional tag stays null rather than taking a
        // default value.
        override fun decode(reader: ProtoReader): ChoosingEmail {
          var config: EGiftCardConfig? = null
          var design_id: String? = null
          var amount: Long? = null
          var maybe_preset_email: String? = null
          var receipt_fine_print: String? = null
          var currency_code_value: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              2 -> design_id = ProtoAdapter.STRING.decode(reader)
              3 -> amount = ProtoAdapter.INT64.decode(reader)
              // The email text is read as given, with no format check.
              4 -> maybe_preset_email = ProtoAdapter.STRING.decode(reader)
              5 -> receipt_fine_print = ProtoAdapter.STRING.decode(reader)
              6 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws if config or design_id is missing. The four optional fields pass through as
          // found.
          return ChoosingEmail(
            config = config ?: throw missingRequiredFields(config, "config"),
            design_id = design_id ?: throw missingRequiredFields(design_id, "design_id"),
            amount = amount,
            maybe_preset_email = maybe_preset_email,
            receipt_fine_print = receipt_fine_print,
            currency_code_value = currency_code_value,
            unknownFields = unknownFields
          )
        }

        // maybe_preset_email and receipt_fine_print are kept unchanged. Only config is run through
        // its own redact, and the unknown bytes are cleared.
        override fun redact(value: ChoosingEmail): ChoosingEmail = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcels reuse the wire encoding through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingEmail> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The block must set config and design_id, or build() throws.
       */
      inline fun build(body: Builder.() -> Unit): ChoosingEmail = Builder().apply(body).build()
    }
  }

  // Adds a required email and a required auto_close to config, design_id and an optional amount,
  // and keeps currency_code_value at tag 6. There is no fine-print field, so tag 5 here is a bool,
  // while ChoosingEmail's tag 5 is a string. The bytes of the two types are not interchangeable.
  class RegisteringEGiftCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val design_id: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2
    )
    @JvmField
    val amount: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
    )
    @JvmField
    val email: String,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
    )
    @JvmField
    val auto_close: Boolean,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 5
    )
    @JvmField
    val currency_code_value: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RegisteringEGiftCard, RegisteringEGiftCard.Builder>(ADAPTER, unknownFields) {
    /**
     * auto_close is a plain Boolean on the message but Boolean? on the builder, so copying it over
     * always marks it as set.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.design_id = design_id
      builder.amount = amount
      builder.email = email
      builder.auto_close = auto_close
      builder.currency_code_value = currency_code_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares all six fields and the unknown bytes. false and true are different values of
     * auto_close, not absent versus present.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RegisteringEGiftCard) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (design_id != other.design_id) return false
      if (amount != other.amount) return false
      if (email != other.email) return false
      if (auto_close != other.auto_close) return false
      if (currency_code_value != other.currency_code_value) return false
      return true
    }

    /**
     * auto_close is never null, so it always contributes 1231 or 1237 and never 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + design_id.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + email.hashCode()
        result = result * 37 + auto_close.hashCode()
        result = result * 37 + (currency_code_value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * auto_close is always printed, as true or false. email and design_id are sanitized.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      result += """design_id=${sanitize(design_id)}"""
      if (amount != null) result += """amount=$amount"""
      result += """email=${sanitize(email)}"""
      result += """auto_close=$auto_close"""
      if (currency_code_value != null) result += """currency_code_value=$currency_code_value"""
      return result.joinToString(prefix = "RegisteringEGiftCard{", separator = ", ", postfix = "}")
    }

    /**
     * email and auto_close are non-null parameters, so a copy cannot drop them.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      design_id: String = this.design_id,
      amount: Long? = this.amount,
      email: String = this.email,
      auto_close: Boolean = this.auto_close,
      currency_code_value: Int? = this.currency_code_value,
      unknownFields: ByteString = this.unknownFields
    ): RegisteringEGiftCard = RegisteringEGiftCard(config, design_id, amount, email, auto_close,
        currency_code_value, unknownFields)

    /**
     * Four of the six fields are required at build().
     */
    class Builder : Message.Builder<RegisteringEGiftCard, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var design_id: String? = null

      @JvmField
      var amount: Long? = null

      @JvmField
      var email: String? = null

      // Nullable so that build() can tell "never set" apart from false. A plain Boolean would
      // default to false and hide a missing value.
      @JvmField
      var auto_close: Boolean? = null

      @JvmField
      var currency_code_value: Int? = null

      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      fun design_id(design_id: String): Builder {
        this.design_id = design_id
        return this
      }

      fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      // Non-null parameter, so this setter cannot clear email.
      fun email(email: String): Builder {
        this.email = email
        return this
      }

      // Setting false counts as present and passes build()'s check.
      fun auto_close(auto_close: Boolean): Builder {
        this.auto_close = auto_close
        return this
      }

      fun currency_code_value(currency_code_value: Int?): Builder {
        this.currency_code_value = currency_code_value
        return this
      }

      // Checks run in the order config, design_id, email, auto_close. The first missing field
      // throws, so a builder missing several reports the earliest in that order.
      override fun build(): RegisteringEGiftCard {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        val design_id = this.design_id ?: throw missingRequiredFields(this.design_id, "design_id")
        val email = this.email ?: throw missingRequiredFields(this.email, "email")
        val auto_close = this.auto_close ?: throw missingRequiredFields(this.auto_close, "auto_close")
        return RegisteringEGiftCard(
          config = config,
          design_id = design_id,
          amount = amount,
          email = email,
          auto_close = auto_close,
          currency_code_value = currency_code_value,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RegisteringEGiftCard> = object : ProtoAdapter<RegisteringEGiftCard>(
        FieldEncoding.LENGTH_DELIMITED, 
        RegisteringEGiftCard::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.RegisteringEGiftCard", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // auto_close always adds 2 bytes, even when false, because it is required and non-null.
        // email adds its key, a length varint and its UTF-8 bytes.
        override fun encodedSize(value: RegisteringEGiftCard): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.design_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.auto_close)
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.currency_code_value)
          return size
        }

        // Ascending tags 1 to 6, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: RegisteringEGiftCard) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.auto_close)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.currency_code_value)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward order for the reverse writer.
        override fun encode(writer: ReverseProtoWriter, value: RegisteringEGiftCard) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.currency_code_value)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.auto_close)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Locals start null, so each required tag can be checked after the loop.
        override fun decode(reader: ProtoReader): RegisteringEGiftCard {
          var config: EGiftCardConfig? = null
          var design_id: String? = null
          var amount: Long? = null
          var email: String? = null
          var auto_close: Boolean? = null
          var currency_code_value: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              2 -> design_id = ProtoAdapter.STRING.decode(reader)
              3 -> amount = ProtoAdapter.INT64.decode(reader)
              4 -> email = ProtoAdapter.STRING.decode(reader)
              // A tag 5 present with value 0 sets auto_close to false and passes the required
              // check. Only a missing tag 5 throws.
              5 -> auto_close = ProtoAdapter.BOOL.decode(reader)
              6 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The required checks run in argument order: config, design_id, email, auto_close.
          return RegisteringEGiftCard(
            config = config ?: throw missingRequiredFields(config, "config"),
            design_id = design_id ?: throw missingRequiredFields(design_id, "design_id"),
            amount = amount,
            email = email ?: throw missingRequiredFields(email, "email"),
            auto_close = auto_close ?: throw missingRequiredFields(auto_close, "auto_close"),
            currency_code_value = currency_code_value,
            unknownFields = unknownFields
          )
        }

        // email is kept in the redacted copy. Only config goes through redaction, and the unknown
        // bytes are cleared.
        override fun redact(value: RegisteringEGiftCard): RegisteringEGiftCard = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Unparceling runs decode, so the four required checks apply to parcels too.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<RegisteringEGiftCard> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The block must set config, design_id, email and auto_close, or build() throws.
       */
      inline fun build(body: Builder.() -> Unit): RegisteringEGiftCard = Builder().apply(body).build()
    }
  }

  // Tags run 1, 3, 4, 5, with no tag 2 and no design_id or email. decode has no branch for tag 2,
  // so any tag 2 bytes end up in unknownFields and encode writes them back out rather than losing
  // them.
  class SuccessRegistering(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1
    )
    @JvmField
    val amount: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val auto_close: Boolean,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 3
    )
    @JvmField
    val currency_code_value: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<SuccessRegistering, SuccessRegistering.Builder>(ADAPTER, unknownFields) {
    /**
     * All four fields and the unknown bytes carry over.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.amount = amount
      builder.auto_close = auto_close
      builder.currency_code_value = currency_code_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes, then config, amount, auto_close and currency_code_value.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessRegistering) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (amount != other.amount) return false
      if (auto_close != other.auto_close) return false
      if (currency_code_value != other.currency_code_value) return false
      return true
    }

    /**
     * Worked case: unknown hash u, config hash c, null amount, auto_close false and null currency
     * give ((((u*37 + c)*37 + 0)*37 + 1237)*37 + 0).
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + auto_close.hashCode()
        result = result * 37 + (currency_code_value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * config and auto_close always print. amount and currency_code_value print only when set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      if (amount != null) result += """amount=$amount"""
      result += """auto_close=$auto_close"""
      if (currency_code_value != null) result += """currency_code_value=$currency_code_value"""
      return result.joinToString(prefix = "SuccessRegistering{", separator = ", ", postfix = "}")
    }

    /**
     * config and auto_close cannot be null in a copy.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      amount: Long? = this.amount,
      auto_close: Boolean = this.auto_close,
      currency_code_value: Int? = this.currency_code_value,
      unknownFields: ByteString = this.unknownFields
    ): SuccessRegistering = SuccessRegistering(config, amount, auto_close, currency_code_value,
        unknownFields)

    /**
     * config and auto_close are required at build().
     */
    class Builder : Message.Builder<SuccessRegistering, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var amount: Long? = null

      // Nullable so that a missing flag can be told apart from false.
      @JvmField
      var auto_close: Boolean? = null

      @JvmField
      var currency_code_value: Int? = null

      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      // false is a real value here and satisfies the required check.
      fun auto_close(auto_close: Boolean): Builder {
        this.auto_close = auto_close
        return this
      }

      fun currency_code_value(currency_code_value: Int?): Builder {
        this.currency_code_value = currency_code_value
        return this
      }

      // config is checked before auto_close. The first missing field throws.
      override fun build(): SuccessRegistering {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        val auto_close = this.auto_close ?: throw missingRequiredFields(this.auto_close, "auto_close")
        return SuccessRegistering(
          config = config,
          amount = amount,
          auto_close = auto_close,
          currency_code_value = currency_code_value,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessRegistering> = object : ProtoAdapter<SuccessRegistering>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessRegistering::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.SuccessRegistering", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // auto_close sits at tag 4 here, so its key byte is 0x20. amount at tag 3 and currency at
        // tag 5 add bytes only when non-null.
        override fun encodedSize(value: SuccessRegistering): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.auto_close)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.currency_code_value)
          return size
        }

        // Tags 1, 3, 4 and 5 in order, then the unknown bytes, which is where a retained tag 2
        // reappears.
        override fun encode(writer: ProtoWriter, value: SuccessRegistering) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.auto_close)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currency_code_value)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then 5, 4, 3 and 1, mirroring the forward path.
        override fun encode(writer: ReverseProtoWriter, value: SuccessRegistering) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currency_code_value)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.auto_close)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Four locals, one per declared tag.
        override fun decode(reader: ProtoReader): SuccessRegistering {
          var config: EGiftCardConfig? = null
          var amount: Long? = null
          var auto_close: Boolean? = null
          var currency_code_value: Int? = null
          // Tag 2 and any other undeclared tag fall to readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              3 -> amount = ProtoAdapter.INT64.decode(reader)
              4 -> auto_close = ProtoAdapter.BOOL.decode(reader)
              5 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when config or auto_close is absent.
          return SuccessRegistering(
            config = config ?: throw missingRequiredFields(config, "config"),
            amount = amount,
            auto_close = auto_close ?: throw missingRequiredFields(auto_close, "auto_close"),
            currency_code_value = currency_code_value,
            unknownFields = unknownFields
          )
        }

        // amount, auto_close and currency_code_value are kept. config is redacted and the unknown
        // bytes are cleared.
        override fun redact(value: SuccessRegistering): SuccessRegistering = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<SuccessRegistering> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The block must set config and auto_close, or build() throws.
       */
      inline fun build(body: Builder.() -> Unit): SuccessRegistering = Builder().apply(body).build()
    }
  }

  // Same fields as RegisteringEGiftCard minus auto_close, which moves currency_code_value from tag
  // 6 to tag 5. The two types are therefore not byte-compatible even where their field names
  // match.
  class ErrorRegistering(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val config: EGiftCardConfig,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val design_id: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2
    )
    @JvmField
    val amount: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
    )
    @JvmField
    val email: String,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 4
    )
    @JvmField
    val currency_code_value: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ErrorRegistering, ErrorRegistering.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies five fields and the unknown bytes. There is no auto_close to carry.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.config = config
      builder.design_id = design_id
      builder.amount = amount
      builder.email = email
      builder.currency_code_value = currency_code_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes first, then config, design_id, amount, email and currency_code_value.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ErrorRegistering) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (design_id != other.design_id) return false
      if (amount != other.amount) return false
      if (email != other.email) return false
      if (currency_code_value != other.currency_code_value) return false
      return true
    }

    /**
     * A null amount or a null currency adds 0. email and design_id always contribute.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + design_id.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + email.hashCode()
        result = result * 37 + (currency_code_value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * email and design_id are sanitized. Optional numbers print only when non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """config=$config"""
      result += """design_id=${sanitize(design_id)}"""
      if (amount != null) result += """amount=$amount"""
      result += """email=${sanitize(email)}"""
      if (currency_code_value != null) result += """currency_code_value=$currency_code_value"""
      return result.joinToString(prefix = "ErrorRegistering{", separator = ", ", postfix = "}")
    }

    /**
     * The required fields reject null through their parameter types.
     */
    fun copy(
      config: EGiftCardConfig = this.config,
      design_id: String = this.design_id,
      amount: Long? = this.amount,
      email: String = this.email,
      currency_code_value: Int? = this.currency_code_value,
      unknownFields: ByteString = this.unknownFields
    ): ErrorRegistering = ErrorRegistering(config, design_id, amount, email, currency_code_value,
        unknownFields)

    /**
     * config, design_id and email must be set before build().
     */
    class Builder : Message.Builder<ErrorRegistering, Builder>() {
      @JvmField
      var config: EGiftCardConfig? = null

      @JvmField
      var design_id: String? = null

      @JvmField
      var amount: Long? = null

      @JvmField
      var email: String? = null

      @JvmField
      var currency_code_value: Int? = null

      fun config(config: EGiftCardConfig?): Builder {
        this.config = config
        return this
      }

      fun design_id(design_id: String): Builder {
        this.design_id = design_id
        return this
      }

      fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      // Non-null parameter, so this setter cannot clear email.
      fun email(email: String): Builder {
        this.email = email
        return this
      }

      fun currency_code_value(currency_code_value: Int?): Builder {
        this.currency_code_value = currency_code_value
        return this
      }

      // Checks run config, then design_id, then email. The first missing field is the one
      // reported.
      override fun build(): ErrorRegistering {
        val config = this.config ?: throw missingRequiredFields(this.config, "config")
        val design_id = this.design_id ?: throw missingRequiredFields(this.design_id, "design_id")
        val email = this.email ?: throw missingRequiredFields(this.email, "email")
        return ErrorRegistering(
          config = config,
          design_id = design_id,
          amount = amount,
          email = email,
          currency_code_value = currency_code_value,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ErrorRegistering> = object : ProtoAdapter<ErrorRegistering>(
        FieldEncoding.LENGTH_DELIMITED, 
        ErrorRegistering::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ErrorRegistering", 
        Syntax.PROTO_2, 
        null, 
        "common.proto"
      ) {
        // currency_code_value is counted at tag 5 here, so its key byte is 0x28 rather than
        // RegisteringEGiftCard's 0x30.
        override fun encodedSize(value: ErrorRegistering): Int {
          var size = value.unknownFields.size
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.design_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.currency_code_value)
          return size
        }

        // Tags 1 to 5 in order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ErrorRegistering) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currency_code_value)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 5 down to 1.
        override fun encode(writer: ReverseProtoWriter, value: ErrorRegistering) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currency_code_value)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.design_id)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Tags above 5 are kept as unknown bytes.
        override fun decode(reader: ProtoReader): ErrorRegistering {
          var config: EGiftCardConfig? = null
          var design_id: String? = null
          var amount: Long? = null
          var email: String? = null
          var currency_code_value: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = EGiftCardConfig.ADAPTER.decode(reader)
              2 -> design_id = ProtoAdapter.STRING.decode(reader)
              3 -> amount = ProtoAdapter.INT64.decode(reader)
              4 -> email = ProtoAdapter.STRING.decode(reader)
              // Tag 5 is read as int32 here, which is why this type's bytes cannot be swapped with
              // RegisteringEGiftCard's.
              5 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws on a missing config, design_id or email, checked in that order.
          return ErrorRegistering(
            config = config ?: throw missingRequiredFields(config, "config"),
            design_id = design_id ?: throw missingRequiredFields(design_id, "design_id"),
            amount = amount,
            email = email ?: throw missingRequiredFields(email, "email"),
            currency_code_value = currency_code_value,
            unknownFields = unknownFields
          )
        }

        // email and design_id survive redaction unchanged. Only config is redacted, and the
        // unknown bytes are cleared.
        override fun redact(value: ErrorRegistering): ErrorRegistering = value.copy(
          config = EGiftCardConfig.ADAPTER.redact(value.config),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed id for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Unparceling runs decode with its required checks.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ErrorRegistering> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The block must set config, design_id and email, or build() throws.
       */
      inline fun build(body: Builder.() -> Unit): ErrorRegistering = Builder().apply(body).build()
    }
  }

  // Holds the top-level adapter, the parcel creator and the build DSL for the outer state.
  companion object {
    /**
     * LENGTH_DELIMITED, so the whole state can itself be nested inside another message or parcel.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ActivateEGiftCardState> = object : ProtoAdapter<ActivateEGiftCardState>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivateEGiftCardState::class, 
      "type.googleapis.com/squareup.comms.ActivateEGiftCardState", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      // Each nested adapter's encodedSizeWithTag adds 0 for a null step and otherwise a key, a
      // length prefix and the body. Worked case: init_state alone, with empty unknown bytes
      // everywhere, totals 2 bytes (key 0x0A, length 0).
      override fun encodedSize(value: ActivateEGiftCardState): Int {
        var size = value.unknownFields.size
        size += InitState.ADAPTER.encodedSizeWithTag(1, value.init_state)
        size += ChoosingDesign.ADAPTER.encodedSizeWithTag(2, value.choosing_design)
        size += ChoosingAmount.ADAPTER.encodedSizeWithTag(3, value.choosing_amount)
        size += ChoosingCustomAmount.ADAPTER.encodedSizeWithTag(4, value.choosing_custom_amount)
        size += ChoosingEmail.ADAPTER.encodedSizeWithTag(5, value.choosing_email)
        size += RegisteringEGiftCard.ADAPTER.encodedSizeWithTag(6, value.registering_egift_card)
        size += SuccessRegistering.ADAPTER.encodedSizeWithTag(7, value.success_registering)
        size += ErrorRegistering.ADAPTER.encodedSizeWithTag(8, value.error_registering)
        return size
      }

      // Writes the steps in tag order 1 to 8, then the unknown bytes. Null steps produce nothing,
      // and every set step is written, however many are set.
      override fun encode(writer: ProtoWriter, value: ActivateEGiftCardState) {
        InitState.ADAPTER.encodeWithTag(writer, 1, value.init_state)
        ChoosingDesign.ADAPTER.encodeWithTag(writer, 2, value.choosing_design)
        ChoosingAmount.ADAPTER.encodeWithTag(writer, 3, value.choosing_amount)
        ChoosingCustomAmount.ADAPTER.encodeWithTag(writer, 4, value.choosing_custom_amount)
        ChoosingEmail.ADAPTER.encodeWithTag(writer, 5, value.choosing_email)
        RegisteringEGiftCard.ADAPTER.encodeWithTag(writer, 6, value.registering_egift_card)
        SuccessRegistering.ADAPTER.encodeWithTag(writer, 7, value.success_registering)
        ErrorRegistering.ADAPTER.encodeWithTag(writer, 8, value.error_registering)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, then tags 8 down to 1, so the finished back-to-front buffer reads in
      // the same order the ProtoWriter path writes.
      override fun encode(writer: ReverseProtoWriter, value: ActivateEGiftCardState) {
        writer.writeBytes(value.unknownFields)
        ErrorRegistering.ADAPTER.encodeWithTag(writer, 8, value.error_registering)
        SuccessRegistering.ADAPTER.encodeWithTag(writer, 7, value.success_registering)
        RegisteringEGiftCard.ADAPTER.encodeWithTag(writer, 6, value.registering_egift_card)
        ChoosingEmail.ADAPTER.encodeWithTag(writer, 5, value.choosing_email)
        ChoosingCustomAmount.ADAPTER.encodeWithTag(writer, 4, value.choosing_custom_amount)
        ChoosingAmount.ADAPTER.encodeWithTag(writer, 3, value.choosing_amount)
        ChoosingDesign.ADAPTER.encodeWithTag(writer, 2, value.choosing_design)
        InitState.ADAPTER.encodeWithTag(writer, 1, value.init_state)
      }

      // Steps that never appear stay null. No default step is filled in.
      override fun decode(reader: ProtoReader): ActivateEGiftCardState {
        var init_state: InitState? = null
        var choosing_design: ChoosingDesign? = null
        var choosing_amount: ChoosingAmount? = null
        var choosing_custom_amount: ChoosingCustomAmount? = null
        var choosing_email: ChoosingEmail? = null
        var registering_egift_card: RegisteringEGiftCard? = null
        var success_registering: SuccessRegistering? = null
        var error_registering: ErrorRegistering? = null
        // A step decoded twice is replaced by the later copy. If a nested decode throws for a
        // missing required field, this whole decode aborts and no partial state is returned.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> init_state = InitState.ADAPTER.decode(reader)
            2 -> choosing_design = ChoosingDesign.ADAPTER.decode(reader)
            3 -> choosing_amount = ChoosingAmount.ADAPTER.decode(reader)
            4 -> choosing_custom_amount = ChoosingCustomAmount.ADAPTER.decode(reader)
            5 -> choosing_email = ChoosingEmail.ADAPTER.decode(reader)
            6 -> registering_egift_card = RegisteringEGiftCard.ADAPTER.decode(reader)
            7 -> success_registering = SuccessRegistering.ADAPTER.decode(reader)
            8 -> error_registering = ErrorRegistering.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No required checks at this level, since all eight steps are optional.
        return ActivateEGiftCardState(
          init_state = init_state,
          choosing_design = choosing_design,
          choosing_amount = choosing_amount,
          choosing_custom_amount = choosing_custom_amount,
          choosing_email = choosing_email,
          registering_egift_card = registering_egift_card,
          success_registering = success_registering,
          error_registering = error_registering,
          unknownFields = unknownFields
        )
      }

      // Each non-null step is redacted through its own adapter, and null steps stay null through
      // ?.let, because the nested redact functions take non-null values. Unknown bytes at this
      // level are cleared too, so no shown level keeps unrecognized bytes after redaction.
      override fun redact(value: ActivateEGiftCardState): ActivateEGiftCardState = value.copy(
        init_state = value.init_state?.let { InitState.ADAPTER.redact(it) },
        choosing_design = value.choosing_design?.let { ChoosingDesign.ADAPTER.redact(it) },
        choosing_amount = value.choosing_amount?.let { ChoosingAmount.ADAPTER.redact(it) },
        choosing_custom_amount = value.choosing_custom_amount?.let {
          ChoosingCustomAmount.ADAPTER.redact(it)
        },
        choosing_email = value.choosing_email?.let { ChoosingEmail.ADAPTER.redact(it) },
        registering_egift_card = value.registering_egift_card?.let {
          RegisteringEGiftCard.ADAPTER.redact(it)
        },
        success_registering = value.success_registering?.let { SuccessRegistering.ADAPTER.redact(it)
            },
        error_registering = value.error_registering?.let { ErrorRegistering.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed id for Java serialization of the outer state.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android uses this to rebuild the outer state from a parcel by decoding through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ActivateEGiftCardState> = AndroidMessage.newCreator(ADAPTER)

    inline fun build(body: Builder.() -> Unit): ActivateEGiftCardState = Builder().apply(body).build()
  }
}
