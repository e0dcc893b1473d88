/*
 * Defines a proto2 message, serialized with the Wire library, that holds a required Kind and at
 * most one detail submessage, plus the three detail message types that can fill that slot. Each
 * message class is immutable. Its nested Builder collects fields mutably, and build() checks the
 * required fields, while newBuilder() and copy() turn a message back into editable form. Each
 * companion ADAPTER computes sizes, encodes, decodes and redacts its type. The outer adapter hands
 * the kind field to Kind.ADAPTER and each detail field to that detail type's own adapter. Each
 * CREATOR builds the type's Android Parcelable.Creator from that same adapter.
 */
package com.squareup.protos.flagmetricsexp.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * EvaluationReason describes why a flag evaluated to a particular value.
 */
class EvaluationReason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}Kind#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED,
  )
  val kind: Kind,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}RuleMatchDetails#ADAPTER",
    schemaIndex = 1,
    oneofName = "detail",
  )
  val rule_match: RuleMatchDetails? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}PrerequisiteFailDetails#ADAPTER",
    schemaIndex = 2,
    oneofName = "detail",
  )
  val prereq_failed: PrerequisiteFailDetails? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}FallthroughDetails#ADAPTER",
    schemaIndex = 3,
    oneofName = "detail",
  )
  val fallthrough: FallthroughDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EvaluationReason, EvaluationReason.Builder>(ADAPTER, unknownFields) {

  init {
    // This check runs on every construction path, including build(), copy() and the adapter's
    // decode(). With rule_match and fallthrough both set, countNonNull returns 2 and require
    // throws IllegalArgumentException, while a reason with no detail at all is accepted.
    require(countNonNull(rule_match, prereq_failed, fallthrough) <= 1) {
      "At most one of rule_match, prereq_failed, fallthrough may be non-null"
    }
  }

  /**
   * Copies every field and the kept unknown bytes into a fresh Builder, so building it again
   * unchanged gives an equal message. The fields are assigned directly, not through the oneof
   * setters, and the init check has already ensured that at most one detail is non-null.
   */
  override fun newBuilder() = Builder().also { builder ->
    builder.kind = kind
    builder.rule_match = rule_match
    builder.prereq_failed = prereq_failed
    builder.fallthrough = fallthrough
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EvaluationReason) return false
    // Unknown fields count toward equality, so two reasons with the same kind and detail but
    // different kept unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return kind == other.kind
        && rule_match == other.rule_match
        && prereq_failed == other.prereq_failed
        && fallthrough == other.fallthrough
  }

  override fun hashCode(): Int {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call. The steps start from the
    // unknown-field hash and multiply by 37 before adding each field in declaration order, and a
    // null detail adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + kind.hashCode()
      result = result * 37 + (rule_match?.hashCode() ?: 0)
      result = result * 37 + (prereq_failed?.hashCode() ?: 0)
      result = result * 37 + (fallthrough?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null details are left out, so a reason whose kind is OFF and that has no detail prints as
   * EvaluationReason{kind=OFF}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """kind=$kind"""
    if (rule_match != null) result += """rule_match=$rule_match"""
    if (prereq_failed != null) result += """prereq_failed=$prereq_failed"""
    if (fallthrough != null) result += """fallthrough=$fallthrough"""
    return result.joinToString(prefix = "EvaluationReason{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the oneof check runs again. On a value that has rule_match
   * set, copy(prereq_failed = x) throws unless rule_match = null is passed as well.
   */
  fun copy(
    kind: Kind = this.kind,
    rule_match: RuleMatchDetails? = this.rule_match,
    prereq_failed: PrerequisiteFailDetails? = this.prereq_failed,
    fallthrough: FallthroughDetails? = this.fallthrough,
    unknownFields: ByteString = this.unknownFields
  ): EvaluationReason = EvaluationReason(kind, rule_match, prereq_failed, fallthrough, unknownFields)

  /**
   * Keeps every field nullable so that an unset required kind can be detected when build() is
   * called.
   */
  class Builder constructor() : Message.Builder<EvaluationReason, Builder>() {
    @JvmField
    var kind: Kind? = null

    // The detail fields are public JVM fields. Assigning them directly skips the clearing that the
    // setter methods below perform, and leaving two of them set makes build() fail in the
    // constructor's oneof check.
    @JvmField
    var rule_match: RuleMatchDetails? = null

    @JvmField
    var prereq_failed: PrerequisiteFailDetails? = null

    @JvmField
    var fallthrough: FallthroughDetails? = null

    fun kind(kind: Kind): Builder {
      this.kind = kind
      return this
    }

    // Setting one member of the "detail" oneof clears the others.
    fun rule_match(rule_match: RuleMatchDetails?): Builder {
      // The sibling details are nulled even when the argument is null, so rule_match(null) clears
      // the whole detail choice.
      this.rule_match = rule_match
      this.prereq_failed = null
      this.fallthrough = null
      return this
    }

    fun prereq_failed(prereq_failed: PrerequisiteFailDetails?): Builder {
      this.prereq_failed = prereq_failed
      this.rule_match = null
      this.fallthrough = null
      return this
    }

    fun fallthrough(fallthrough: FallthroughDetails?): Builder {
      this.fallthrough = fallthrough
      this.rule_match = null
      this.prereq_failed = null
      return this
    }

    override fun build(): EvaluationReason {
      // Only kind is checked here. The detail fields pass through unchecked because all three may
      // be null.
      val kind = this.kind ?: throw missingRequiredFields(this.kind, "kind")
      return EvaluationReason(kind, rule_match, prereq_failed, fallthrough, buildUnknownFields())
    }
  }

  /**
   * Each constant carries its wire number in value, and 0 through 5 are the only numbers this enum
   * knows.
   */
  enum class Kind(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),
    OFF(1),
    TARGET_MATCH(2),
    RULE_MATCH(3),
    FALLTHROUGH(4),
    PREREQUISITE_FAILED(5);

    companion object {
      /**
       * Reads and writes Kind as its numeric value. When fromValue rejects a number, decoding
       * throws EnumConstantNotFoundException, which the outer decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Kind> = object : EnumAdapter<Kind>(
        Kind::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        override fun fromValue(value: Int): Kind? = Kind.fromValue(value)
      }

      /**
       * Returns null rather than throwing for any number outside 0..5, such as 7, and leaves the
       * next step to the caller; the adapter above relies on this null.
       */
      @JvmStatic
      fun fromValue(value: Int): Kind? = when (value) {
        0 -> UNKNOWN
        1 -> OFF
        2 -> TARGET_MATCH
        3 -> RULE_MATCH
        4 -> FALLTHROUGH
        5 -> PREREQUISITE_FAILED
        else -> null
      }
    }
  }

  /**
   * Detail for the fallthrough case, carrying one required Boolean that must be present both on
   * the wire and in the builder.
   */
  class FallthroughDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
      label = WireField.Label.REQUIRED,
    )
    val in_experiment: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<FallthroughDetails, FallthroughDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder() = Builder().also { builder ->
      builder.in_experiment = in_experiment
      builder.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FallthroughDetails) return false
      if (unknownFields != other.unknownFields) return false
      return in_experiment == other.in_experiment
    }

    override fun hashCode(): Int {
      // Uses the same lazy caching as the outer hashCode: the unknown-field hash times 37 plus the
      // Boolean's hash, stored only when the result is non-zero.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + in_experiment.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """in_experiment=$in_experiment"""
      return result.joinToString(prefix = "FallthroughDetails{", separator = ", ", postfix = "}")
    }

    fun copy(in_experiment: Boolean = this.in_experiment, unknownFields: ByteString =
        this.unknownFields): FallthroughDetails = FallthroughDetails(in_experiment, unknownFields)

    class Builder constructor() : Message.Builder<FallthroughDetails, Builder>() {
      @JvmField
      var in_experiment: Boolean? = null

      fun in_experiment(in_experiment: Boolean): Builder {
        this.in_experiment = in_experiment
        return this
      }

      override fun build(): FallthroughDetails {
        // Only a value that was never set fails here; false is a valid set value and passes.
        val in_experiment = this.in_experiment ?: throw missingRequiredFields(
          this.in_experiment, "in_experiment")
        return FallthroughDetails(in_experiment, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FallthroughDetails> = object : ProtoAdapter<FallthroughDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        FallthroughDetails::class,
        "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason.FallthroughDetails",
        PROTO_2,
        null,
        "squareup/flagmetricsexp/message/flag_evaluation_details.proto"
      ) {
        // The field is required and non-null, so it always adds to the size. For tag 1 that is one
        // key byte plus one varint byte, so with no unknown fields the total is 2.
        override fun encodedSize(`value`: FallthroughDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.in_experiment)
          return size
        }

        // Known fields are written before the kept unknown bytes, so a re-encoded message keeps
        // recognized fields first.
        override fun encode(writer: ProtoWriter, `value`: FallthroughDetails) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.in_experiment)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the writes come in the opposite
        // order to the forward encode to give the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: FallthroughDetails) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.in_experiment)
        }

        override fun decode(reader: ProtoReader): FallthroughDetails {
          var in_experiment: Boolean? = null
          // forEachTag walks every tag in the message and returns the bytes of tags passed to
          // readUnknownField, which become unknownFields. A repeated tag 1 overwrites the earlier
          // value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> in_experiment = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with no tag 1, including an empty byte string, ends in missingRequiredFields
          // instead of a default value.
          return FallthroughDetails(
            in_experiment = in_experiment ?: throw missingRequiredFields(in_experiment,
                "in_experiment"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps in_experiment and drops only the kept unknown bytes.
        override fun redact(`value`: FallthroughDetails): FallthroughDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Android parcelling of this type goes through ADAPTER, so it follows the same field rules
       * as encode and decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<FallthroughDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Applies body to a fresh Builder and builds it, so leaving in_experiment unset inside body
       * throws.
       */
      inline fun build(body: Builder.() -> Unit): FallthroughDetails = Builder().apply(body).build()
    }
  }

  /**
   * Detail for a failed prerequisite; prerequisite_key is required in the builder, in decode and
   * as a non-null constructor argument.
   */
  class PrerequisiteFailDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.REQUIRED,
    )
    val prerequisite_key: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PrerequisiteFailDetails, PrerequisiteFailDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder() = Builder().also { builder ->
      builder.prerequisite_key = prerequisite_key
      builder.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrerequisiteFailDetails) return false
      if (unknownFields != other.unknownFields) return false
      return prerequisite_key == other.prerequisite_key
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + prerequisite_key.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The key goes through sanitize before it is printed, so the printed text may differ from
      // the raw key.
      result += """prerequisite_key=${sanitize(prerequisite_key)}"""
      return result.joinToString(prefix = "PrerequisiteFailDetails{", separator = ", ", postfix =
          "}")
    }

    fun copy(prerequisite_key: String = this.prerequisite_key, unknownFields: ByteString =
        this.unknownFields): PrerequisiteFailDetails = PrerequisiteFailDetails(prerequisite_key,
        unknownFields)

    class Builder constructor() : Message.Builder<PrerequisiteFailDetails, Builder>() {
      @JvmField
      var prerequisite_key: String? = null

      fun prerequisite_key(prerequisite_key: String): Builder {
        this.prerequisite_key = prerequisite_key
        return this
      }

      override fun build(): PrerequisiteFailDetails {
        val prerequisite_key = this.prerequisite_key
            ?: throw missingRequiredFields(this.prerequisite_key, "prerequisite_key")
        return PrerequisiteFailDetails(prerequisite_key, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrerequisiteFailDetails> = object : ProtoAdapter<PrerequisiteFailDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        PrerequisiteFailDetails::class,
        "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason.PrerequisiteFailDetails",
        PROTO_2,
        null,
        "squareup/flagmetricsexp/message/flag_evaluation_details.proto"
      ) {
        override fun encodedSize(`value`: PrerequisiteFailDetails): Int {
          var size = value.unknownFields.size
          // A string costs one key byte, a varint length and its UTF-8 bytes. For example, a
          // three-byte ASCII key adds 1 + 1 + 3 = 5.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prerequisite_key)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PrerequisiteFailDetails) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prerequisite_key)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PrerequisiteFailDetails) {
          writer.writeBytes(value.unknownFields)
          // This is the mirror of the forward encode: the unknown bytes go first here so they end
          // up last in the output.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prerequisite_key)
        }

        override fun decode(reader: ProtoReader): PrerequisiteFailDetails {
          var prerequisite_key: String? = null
          // Tag 1 is decoded as a string, a later tag 1 replaces an earlier one, and every other
          // tag is kept as unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> prerequisite_key = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrerequisiteFailDetails(
            prerequisite_key = prerequisite_key ?:
                throw missingRequiredFields(prerequisite_key, "prerequisite_key"),
            unknownFields = unknownFields
          )
        }

        // prerequisite_key is kept as is; only the unknown bytes are cleared.
        override fun redact(`value`: PrerequisiteFailDetails): PrerequisiteFailDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PrerequisiteFailDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Fails in build() if body never sets prerequisite_key.
       */
      inline fun build(body: Builder.() -> Unit): PrerequisiteFailDetails =
          Builder().apply(body).build()
    }
  }

  /**
   * rule_id is required, while in_experiment is optional and typed Boolean? so that absent (null)
   * stays distinct from false across encode and decode.
   */
  class RuleMatchDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.REQUIRED,
    )
    val rule_id: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1,
    )
    val in_experiment: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RuleMatchDetails, RuleMatchDetails.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder() = Builder().also { builder ->
      builder.rule_id = rule_id
      builder.in_experiment = in_experiment
      builder.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RuleMatchDetails) return false
      if (unknownFields != other.unknownFields) return false
      return rule_id == other.rule_id
          && in_experiment == other.in_experiment
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + rule_id.hashCode()
        // A null in_experiment adds 0, so its hash matches that of a field whose hash is 0.
        result = result * 37 + (in_experiment?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """rule_id=${sanitize(rule_id)}"""
      // An unset in_experiment is left out, giving for example RuleMatchDetails{rule_id=...} with
      // no second entry.
      if (in_experiment != null) result += """in_experiment=$in_experiment"""
      return result.joinToString(prefix = "RuleMatchDetails{", separator = ", ", postfix = "}")
    }

    fun copy(
      rule_id: String = this.rule_id,
      in_experiment: Boolean? = this.in_experiment,
      unknownFields: ByteString = this.unknownFields
    ): RuleMatchDetails = RuleMatchDetails(rule_id, in_experiment, unknownFields)

    class Builder constructor() : Message.Builder<RuleMatchDetails, Builder>() {
      @JvmField
      var rule_id: String? = null

      @JvmField
      var in_experiment: Boolean? = null

      fun rule_id(rule_id: String): Builder {
        this.rule_id = rule_id
        return this
      }

      fun in_experiment(in_experiment: Boolean?): Builder {
        this.in_experiment = in_experiment
        return this
      }

      override fun build(): RuleMatchDetails {
        // in_experiment is not checked because null is a legal value for it.
        val rule_id = this.rule_id ?: throw missingRequiredFields(this.rule_id, "rule_id")
        return RuleMatchDetails(rule_id, in_experiment, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RuleMatchDetails> = object : ProtoAdapter<RuleMatchDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        RuleMatchDetails::class,
        "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason.RuleMatchDetails",
        PROTO_2,
        null,
        "squareup/flagmetricsexp/message/flag_evaluation_details.proto"
      ) {
        override fun encodedSize(`value`: RuleMatchDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule_id)
          // encodedSizeWithTag adds nothing for a null value. A set in_experiment adds 2: one key
          // byte for tag 2 and one varint byte.
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.in_experiment)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RuleMatchDetails) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_id)
          // encodeWithTag writes nothing for a null value, matching the zero size counted above.
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.in_experiment)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: RuleMatchDetails) {
          writer.writeBytes(value.unknownFields)
          // Tag 2 is written before tag 1 because the reverse writer prepends, so the output still
          // reads tag 1, then tag 2, then the unknown bytes.
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.in_experiment)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_id)
        }

        override fun decode(reader: ProtoReader): RuleMatchDetails {
          var rule_id: String? = null
          var in_experiment: Boolean? = null
          // Absent tags leave their locals null. Only rule_id is checked afterward, and
          // in_experiment stays null when tag 2 never appears.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> rule_id = ProtoAdapter.STRING.decode(reader)
              2 -> in_experiment = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RuleMatchDetails(
            rule_id = rule_id ?: throw missingRequiredFields(rule_id, "rule_id"),
            in_experiment = in_experiment,
            unknownFields = unknownFields
          )
        }

        // Both known fields are kept; redaction only clears the unknown bytes.
        override fun redact(`value`: RuleMatchDetails): RuleMatchDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<RuleMatchDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Fails in build() if body never sets rule_id.
       */
      inline fun build(body: Builder.() -> Unit): RuleMatchDetails = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EvaluationReason> = object : ProtoAdapter<EvaluationReason>(
      FieldEncoding.LENGTH_DELIMITED,
      EvaluationReason::class,
      "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason",
      PROTO_2,
      null,
      "squareup/flagmetricsexp/message/flag_evaluation_details.proto"
    ) {
      // Each null detail adds zero, so the size covers kind plus at most one detail.
      override fun encodedSize(`value`: EvaluationReason): Int {
        var size = value.unknownFields.size
        // For example, kind RULE_MATCH with value 3 adds one key byte for tag 1 and one varint
        // byte, which is 2.
        size += Kind.ADAPTER.encodedSizeWithTag(1, value.kind)
        size += RuleMatchDetails.ADAPTER.encodedSizeWithTag(10, value.rule_match)
        size += PrerequisiteFailDetails.ADAPTER.encodedSizeWithTag(11, value.prereq_failed)
        size += FallthroughDetails.ADAPTER.encodedSizeWithTag(12, value.fallthrough)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EvaluationReason) {
        Kind.ADAPTER.encodeWithTag(writer, 1, value.kind)
        RuleMatchDetails.ADAPTER.encodeWithTag(writer, 10, value.rule_match)
        PrerequisiteFailDetails.ADAPTER.encodeWithTag(writer, 11, value.prereq_failed)
        FallthroughDetails.ADAPTER.encodeWithTag(writer, 12, value.fallthrough)
        // At most one detail is non-null, so at most one of the three detail writes above emits
        // bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EvaluationReason) {
        // The order is fully reversed from the forward encode, so the byte layout is the same:
        // kind, then the detail, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        FallthroughDetails.ADAPTER.encodeWithTag(writer, 12, value.fallthrough)
        PrerequisiteFailDetails.ADAPTER.encodeWithTag(writer, 11, value.prereq_failed)
        RuleMatchDetails.ADAPTER.encodeWithTag(writer, 10, value.rule_match)
        Kind.ADAPTER.encodeWithTag(writer, 1, value.kind)
      }

      override fun decode(reader: ProtoReader): EvaluationReason {
        var kind: Kind? = null
        var rule_match: RuleMatchDetails? = null
        var prereq_failed: PrerequisiteFailDetails? = null
        var fallthrough: FallthroughDetails? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that fromValue does not know, such as 9, is not dropped. It is stored
            // as a varint unknown field under tag 1 so that re-encoding keeps it, and kind stays
            // unchanged. If no known kind is ever read, the required-field check below throws.
            1 -> try {
              kind = Kind.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A later occurrence of the same detail tag replaces the earlier value. If two
            // different detail tags both appear, both locals stay set and the constructor's oneof
            // check throws IllegalArgumentException.
            10 -> rule_match = RuleMatchDetails.ADAPTER.decode(reader)
            11 -> prereq_failed = PrerequisiteFailDetails.ADAPTER.decode(reader)
            12 -> fallthrough = FallthroughDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // kind must have been set by a tag 1 value that Kind recognizes, even when a detail was
        // decoded.
        return EvaluationReason(
          kind = kind ?: throw missingRequiredFields(kind, "kind"),
          rule_match = rule_match,
          prereq_failed = prereq_failed,
          fallthrough = fallthrough,
          unknownFields = unknownFields
        )
      }

      // Each present detail is redacted by its own adapter, and unknown bytes are dropped at both
      // levels. kind is kept because copy defaults it to the current value.
      override fun redact(`value`: EvaluationReason): EvaluationReason = value.copy(
        rule_match = value.rule_match?.let(RuleMatchDetails.ADAPTER::redact),
        prereq_failed = value.prereq_failed?.let(PrerequisiteFailDetails.ADAPTER::redact),
        fallthrough = value.fallthrough?.let(FallthroughDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable path shares ADAPTER, so an unrecognized kind or two detail tags fail there
     * the same way they fail in decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EvaluationReason> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and builds it, so a body that never sets kind throws, and
     * assigning two detail fields directly fails the oneof check.
     */
    inline fun build(body: Builder.() -> Unit): EvaluationReason = Builder().apply(body).build()
  }
}
