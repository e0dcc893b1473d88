/*
 * Holds the reply to a flag lookup as an immutable Wire protobuf message: a status, the flag's
 * project, name and type, the user it was evaluated for, one typed value, two hour counts,
 * evaluation reasons and a repeated prerequisite list. Three groups of fields may each have at
 * most one member set: project_id/project, the four value fields, and single/multi user context.
 * The init block rejects a second member in any group, and the Builder's setters for grouped
 * fields clear their siblings so that build() passes that check. The companion ADAPTER handles
 * size, forward and reverse encoding, decoding and redaction. copy, Builder.build and decode all
 * end in the constructor, so each of them re-applies the same checks.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields with a oneofName share a group, and tags are not in declaration order: project is tag 11
 * yet sits beside project_id at tag 2, while schemaIndex follows declaration order. Unparsed bytes
 * from the wire are kept in unknownFields, so re-encoding writes them back.
 */
class GetFlagResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0,
  )
  val status: Status? = null,
  @Deprecated(message = "project_id is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 1,
  )
  val project_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 2,
  )
  val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val flag_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 4,
  )
  val flag_type: DataType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 5,
  )
  val user_token: Token? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 6,
  )
  val user_attributes: UserAttributes? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 7,
  )
  val string_value: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 8,
  )
  val int_value: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 9,
  )
  val bool_value: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 10,
  )
  val double_value: Double? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 11,
  )
  val flag_value_expiration_hours: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    oneofName = "user_context",
    schemaIndex = 12,
  )
  val single_user_context: SingleUserContext? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    oneofName = "user_context",
    schemaIndex = 13,
  )
  val multi_user_context: MultiUserContext? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 14,
  )
  val flag_value_cooldown_hours: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.feature.relay.flags.message.SuccessEvaluationReason#ADAPTER",
    schemaIndex = 15,
  )
  val success_evaluation_reason: SuccessEvaluationReason? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason#ADAPTER",
    schemaIndex = 16,
  )
  val evaluation_reason: EvaluationReason? = null,
  prerequisites: List<Prerequisite> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagResponse, GetFlagResponse.Builder>(ADAPTER, unknownFields) {
  // The repeated field is declared in the body so that the constructor parameter of the same name
  // can first be turned into a read-only copy; the annotation sits on the stored field.
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.flagmetricsexp.message.Prerequisite#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 17,
  )
  // immutableCopyOf takes a read-only copy, so later changes to a mutable list passed by the
  // caller do not show through this message.
  val prerequisites: List<Prerequisite> = immutableCopyOf("prerequisites", prerequisites)

  // Runs on every construction, including decode, copy and Builder.build; any violation throws
  // IllegalArgumentException with the message shown.
  init {
    // Example: project_id = "p" together with a non-null project gives countNonNull 2 and fails;
    // either one alone, or neither, passes.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
    // Zero is allowed, so a response with no value field set is valid.
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
    // Also catches both contexts being assigned directly on Builder fields, which bypasses the
    // setters; the error then appears at build().
    require(countNonNull(single_user_context, multi_user_context) <= 1) {
      "At most one of single_user_context, multi_user_context may be non-null"
    }
  }

  // Copies every field plus unknownFields into a fresh Builder, so an edit-and-rebuild round trip
  // keeps bytes this class does not parse. The prerequisites reference is shared, but it is
  // already read-only.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.project_id = project_id
    builder.project = project
    builder.flag_name = flag_name
    builder.flag_type = flag_type
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.string_value = string_value
    builder.int_value = int_value
    builder.bool_value = bool_value
    builder.double_value = double_value
    builder.flag_value_expiration_hours = flag_value_expiration_hours
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.flag_value_cooldown_hours = flag_value_cooldown_hours
    builder.success_evaluation_reason = success_evaluation_reason
    builder.evaluation_reason = evaluation_reason
    builder.prerequisites = prerequisites
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value comparison field by field. unknownFields are compared first, so two messages with
  // identical known fields but different unparsed bytes are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (flag_name != other.flag_name) return false
    if (flag_type != other.flag_type) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    if (flag_value_expiration_hours != other.flag_value_expiration_hours) return false
    if (single_user_context != other.single_user_context) return false
    if (multi_user_context != other.multi_user_context) return false
    if (flag_value_cooldown_hours != other.flag_value_cooldown_hours) return false
    if (success_evaluation_reason != other.success_evaluation_reason) return false
    if (evaluation_reason != other.evaluation_reason) return false
    if (prerequisites != other.prerequisites) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (flag_name?.hashCode() ?: 0)
      result = result * 37 + (flag_type?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      result = result * 37 + (flag_value_expiration_hours?.hashCode() ?: 0)
      result = result * 37 + (single_user_context?.hashCode() ?: 0)
      result = result * 37 + (multi_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_value_cooldown_hours?.hashCode() ?: 0)
      result = result * 37 + (success_evaluation_reason?.hashCode() ?: 0)
      result = result * 37 + (evaluation_reason?.hashCode() ?: 0)
      // prerequisites is never null, so its list hash is used directly; an empty list contributes
      // 1, per the List hashCode contract.
      result = result * 37 + prerequisites.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in declaration order, and skips prerequisites when the
  // list is empty; string fields pass through sanitize before printing. Example: a message with
  // only int_value = 3 prints GetFlagResponse{int_value=3}, and one with nothing set prints
  // GetFlagResponse{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (flag_name != null) result += """flag_name=${sanitize(flag_name)}"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    if (flag_value_expiration_hours != null) result +=
        """flag_value_expiration_hours=$flag_value_expiration_hours"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    if (flag_value_cooldown_hours != null) result +=
        """flag_value_cooldown_hours=$flag_value_cooldown_hours"""
    if (success_evaluation_reason != null) result +=
        """success_evaluation_reason=$success_evaluation_reason"""
    if (evaluation_reason != null) result += """evaluation_reason=$evaluation_reason"""
    if (prerequisites.isNotEmpty()) result += """prerequisites=$prerequisites"""
    return result.joinToString(prefix = "GetFlagResponse{", separator = ", ", postfix = "}")
  }

  // Builds a new instance through the constructor, so the group checks run again. Changing one
  // member of a group while another member is set throws unless the old one is passed as null. For
  // example, copy(project = p) fails on a message that has project_id set, but copy(project = p,
  // project_id = null) succeeds.
  fun copy(
    status: Status? = this.status,
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    flag_name: String? = this.flag_name,
    flag_type: DataType? = this.flag_type,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    flag_value_expiration_hours: Int? = this.flag_value_expiration_hours,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    flag_value_cooldown_hours: Int? = this.flag_value_cooldown_hours,
    success_evaluation_reason: SuccessEvaluationReason? = this.success_evaluation_reason,
    evaluation_reason: EvaluationReason? = this.evaluation_reason,
    prerequisites: List<Prerequisite> = this.prerequisites,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagResponse = GetFlagResponse(status, project_id, project, flag_name, flag_type,
      user_token, user_attributes, string_value, int_value, bool_value, double_value,
      flag_value_expiration_hours, single_user_context, multi_user_context,
      flag_value_cooldown_hours, success_evaluation_reason, evaluation_reason, prerequisites,
      unknownFields)

  // Mutable counterpart used by newBuilder, the build DSL and Java callers. Its fields are public
  // @JvmField vars; assigning a grouped field directly skips the sibling clearing its setter does,
  // and the conflict surfaces only as an exception from build().
  class Builder : Message.Builder<GetFlagResponse, Builder>() {
    @JvmField
    var status: Status? = null

    @JvmField
    var project_id: String? = null

    @JvmField
    var project: LaunchDarklyProject? = null

    @JvmField
    var flag_name: String? = null

    @JvmField
    var flag_type: DataType? = null

    @JvmField
    var user_token: Token? = null

    @JvmField
    var user_attributes: UserAttributes? = null

    @JvmField
    var string_value: String? = null

    @JvmField
    var int_value: Int? = null

    @JvmField
    var bool_value: Boolean? = null

    @JvmField
    var double_value: Double? = null

    @JvmField
    var flag_value_expiration_hours: Int? = null

    @JvmField
    var single_user_context: SingleUserContext? = null

    @JvmField
    var multi_user_context: MultiUserContext? = null

    @JvmField
    var flag_value_cooldown_hours: Int? = null

    @JvmField
    var success_evaluation_reason: SuccessEvaluationReason? = null

    @JvmField
    var evaluation_reason: EvaluationReason? = null

    // Starts as an empty list rather than null, so build() always has a list to copy.
    @JvmField
    var prerequisites: List<Prerequisite> = emptyList()

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun flag_name(flag_name: String?): Builder {
      this.flag_name = flag_name
      return this
    }

    fun flag_type(flag_type: DataType?): Builder {
      this.flag_type = flag_type
      return this
    }

    fun user_token(user_token: Token?): Builder {
      this.user_token = user_token
      return this
    }

    fun user_attributes(user_attributes: UserAttributes?): Builder {
      this.user_attributes = user_attributes
      return this
    }

    fun flag_value_expiration_hours(flag_value_expiration_hours: Int?): Builder {
      this.flag_value_expiration_hours = flag_value_expiration_hours
      return this
    }

    fun flag_value_cooldown_hours(flag_value_cooldown_hours: Int?): Builder {
      this.flag_value_cooldown_hours = flag_value_cooldown_hours
      return this
    }

    fun success_evaluation_reason(success_evaluation_reason: SuccessEvaluationReason?): Builder {
      this.success_evaluation_reason = success_evaluation_reason
      return this
    }

    fun evaluation_reason(evaluation_reason: EvaluationReason?): Builder {
      this.evaluation_reason = evaluation_reason
      return this
    }

    // Rejects a list that contains null elements at this call, which Java callers can pass,
    // instead of failing later at build().
    fun prerequisites(prerequisites: List<Prerequisite>): Builder {
      checkElementsNotNull(prerequisites)
      this.prerequisites = prerequisites
      return this
    }

    // Setting either project field clears the other, so the last setter called wins; passing null
    // to either one leaves both empty.
    @Deprecated(message = "project_id is deprecated")
    fun project_id(project_id: String?): Builder {
      this.project_id = project_id
      this.project = null
      return this
    }

    fun project(project: LaunchDarklyProject?): Builder {
      this.project = project
      this.project_id = null
      return this
    }

    // Each of the four value setters stores its argument and nulls the other three. Example:
    // int_value(5) then string_value("on") leaves string_value = "on" and int_value null, while
    // string_value(null) empties the whole group.
    fun string_value(string_value: String?): Builder {
      this.string_value = string_value
      this.int_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    fun int_value(int_value: Int?): Builder {
      this.int_value = int_value
      this.string_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    fun bool_value(bool_value: Boolean?): Builder {
      this.bool_value = bool_value
      this.string_value = null
      this.int_value = null
      this.double_value = null
      return this
    }

    fun double_value(double_value: Double?): Builder {
      this.double_value = double_value
      this.string_value = null
      this.int_value = null
      this.bool_value = null
      return this
    }

    // The same last-call-wins rule applies to the two user context setters.
    fun single_user_context(single_user_context: SingleUserContext?): Builder {
      this.single_user_context = single_user_context
      this.multi_user_context = null
      return this
    }

    fun multi_user_context(multi_user_context: MultiUserContext?): Builder {
      this.multi_user_context = multi_user_context
      this.single_user_context = null
      return this
    }

    // Hands every field to the constructor, where the group checks and the read-only copy of
    // prerequisites run; buildUnknownFields supplies any unparsed bytes carried in through
    // newBuilder.
    override fun build(): GetFlagResponse = GetFlagResponse(
      status = status,
      project_id = project_id,
      project = project,
      flag_name = flag_name,
      flag_type = flag_type,
      user_token = user_token,
      user_attributes = user_attributes,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      flag_value_expiration_hours = flag_value_expiration_hours,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      flag_value_cooldown_hours = flag_value_cooldown_hours,
      success_evaluation_reason = success_evaluation_reason,
      evaluation_reason = evaluation_reason,
      prerequisites = prerequisites,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single codec for this message, declared length-delimited and proto2. The type URL and
     * proto path strings are identifying metadata and are not read by the methods in this object.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagResponse> = object : ProtoAdapter<GetFlagResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes; a null field adds 0, and
      // the list adds one tagged entry per element. Example: int_value = 3 costs 2 bytes, one key
      // byte for tag 8 and one varint byte. int_value = -1 costs 11 bytes, because a negative
      // int32 is written as a 10-byte varint.
      override fun encodedSize(value: GetFlagResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.project_id)
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(11, value.project)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flag_name)
        size += DataType.ADAPTER.encodedSizeWithTag(4, value.flag_type)
        size += Token.ADAPTER.encodedSizeWithTag(5, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(6, value.user_attributes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.string_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.int_value)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.bool_value)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.double_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.flag_value_expiration_hours)
        size += SingleUserContext.ADAPTER.encodedSizeWithTag(13, value.single_user_context)
        size += MultiUserContext.ADAPTER.encodedSizeWithTag(14, value.multi_user_context)
        size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.flag_value_cooldown_hours)
        size += SuccessEvaluationReason.ADAPTER.encodedSizeWithTag(16,
            value.success_evaluation_reason)
        size += EvaluationReason.ADAPTER.encodedSizeWithTag(17, value.evaluation_reason)
        size += Prerequisite.ADAPTER.asRepeated().encodedSizeWithTag(18, value.prerequisites)
        return size
      }

      // Writes the ungrouped fields in tag order, then each group's members, then the unknown
      // bytes. Null fields write nothing and the constructor allows at most one member per group,
      // so at most one value per group reaches the wire.
      override fun encode(writer: ProtoWriter, value: GetFlagResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_name)
        DataType.ADAPTER.encodeWithTag(writer, 4, value.flag_type)
        Token.ADAPTER.encodeWithTag(writer, 5, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 6, value.user_attributes)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.flag_value_expiration_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.flag_value_cooldown_hours)
        SuccessEvaluationReason.ADAPTER.encodeWithTag(writer, 16,
            value.success_evaluation_reason)
        EvaluationReason.ADAPTER.encodeWithTag(writer, 17, value.evaluation_reason)
        Prerequisite.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.prerequisites)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 11, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.string_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.int_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bool_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.double_value)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 13, value.single_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 14, value.multi_user_context)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are emitted in exactly the
      // reverse of the forward order above and the bytes read back in the forward encoder's order.
      // A field added to one encode method must be added to the other at the mirrored position.
      override fun encode(writer: ReverseProtoWriter, value: GetFlagResponse) {
        // Written first here so that the unknown bytes end up last, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 14, value.multi_user_context)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 13, value.single_user_context)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.double_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bool_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.int_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.string_value)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 11, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
        Prerequisite.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.prerequisites)
        EvaluationReason.ADAPTER.encodeWithTag(writer, 17, value.evaluation_reason)
        SuccessEvaluationReason.ADAPTER.encodeWithTag(writer, 16,
            value.success_evaluation_reason)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.flag_value_cooldown_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.flag_value_expiration_hours)
        UserAttributes.ADAPTER.encodeWithTag(writer, 6, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 5, value.user_token)
        DataType.ADAPTER.encodeWithTag(writer, 4, value.flag_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_name)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Reads tags until nextTag returns -1. A singular tag that appears more than once keeps the
      // last value seen, and each tag-18 entry is appended in wire order. Tags with no case go to
      // readUnknownField.
      override fun decode(reader: ProtoReader): GetFlagResponse {
        var status: Status? = null
        var project_id: String? = null
        var project: LaunchDarklyProject? = null
        var flag_name: String? = null
        var flag_type: DataType? = null
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        var string_value: String? = null
        var int_value: Int? = null
        var bool_value: Boolean? = null
        var double_value: Double? = null
        var flag_value_expiration_hours: Int? = null
        var single_user_context: SingleUserContext? = null
        var multi_user_context: MultiUserContext? = null
        var flag_value_cooldown_hours: Int? = null
        var success_evaluation_reason: SuccessEvaluationReason? = null
        var evaluation_reason: EvaluationReason? = null
        val prerequisites = mutableListOf<Prerequisite>()
        // The token marks where this message began; passing it to endMessageAndGetUnknownFields
        // after the loop returns the unknown fields gathered in between, so this begin/end pair
        // must bracket the loop.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // An enum number this code does not know is kept rather than dropped: status stays
            // null, but the number is re-recorded as an unknown varint under the same tag, so
            // re-encoding writes it back.
            1 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> project_id = ProtoAdapter.STRING.decode(reader)
            3 -> flag_name = ProtoAdapter.STRING.decode(reader)
            // Same unknown-enum handling as tag 1, applied to flag_type.
            4 -> try {
              flag_type = DataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> user_token = Token.ADAPTER.decode(reader)
            6 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            7 -> string_value = ProtoAdapter.STRING.decode(reader)
            8 -> int_value = ProtoAdapter.INT32.decode(reader)
            9 -> bool_value = ProtoAdapter.BOOL.decode(reader)
            10 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
            // Same unknown-enum handling, applied to project.
            11 -> try {
              project = LaunchDarklyProject.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> flag_value_expiration_hours = ProtoAdapter.INT32.decode(reader)
            13 -> single_user_context = SingleUserContext.ADAPTER.decode(reader)
            14 -> multi_user_context = MultiUserContext.ADAPTER.decode(reader)
            15 -> flag_value_cooldown_hours = ProtoAdapter.INT32.decode(reader)
            16 -> success_evaluation_reason = SuccessEvaluationReason.ADAPTER.decode(reader)
            17 -> evaluation_reason = EvaluationReason.ADAPTER.decode(reader)
            // Each occurrence adds one element; the constructor turns the mutable list into a
            // read-only copy.
            18 -> prerequisites.add(Prerequisite.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFlagResponse(
          status = status,
          project_id = project_id,
          project = project,
          flag_name = flag_name,
          flag_type = flag_type,
          user_token = user_token,
          user_attributes = user_attributes,
          string_value = string_value,
          int_value = int_value,
          bool_value = bool_value,
          double_value = double_value,
          flag_value_expiration_hours = flag_value_expiration_hours,
          single_user_context = single_user_context,
          multi_user_context = multi_user_context,
          flag_value_cooldown_hours = flag_value_cooldown_hours,
          success_evaluation_reason = success_evaluation_reason,
          evaluation_reason = evaluation_reason,
          prerequisites = prerequisites,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Passes nested message fields through their own adapters' redact and drops unknownFields.
      // status, the project fields, flag_name, flag_type, the value group and both hour counts are
      // copied unchanged. copy only replaces fields with redacted versions of themselves, so no
      // group gains a second member and the constructor check still passes.
      override fun redact(value: GetFlagResponse): GetFlagResponse = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        single_user_context = value.single_user_context?.let(SingleUserContext.ADAPTER::redact),
        multi_user_context = value.multi_user_context?.let(MultiUserContext.ADAPTER::redact),
        success_evaluation_reason = value.success_evaluation_reason?.let(
            SuccessEvaluationReason.ADAPTER::redact),
        evaluation_reason = value.evaluation_reason?.let(EvaluationReason.ADAPTER::redact),
        prerequisites = value.prerequisites.redactElements(Prerequisite.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator writes and reads the message through ADAPTER, so parcel contents
     * follow the same wire format and decode rules.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder, then builds it, so the group checks apply. Inside body,
     * assignments such as int_value = 3 followed by string_value = "x" set the fields directly,
     * skip sibling clearing and make build() throw.
     */
    fun build(body: Builder.() -> Unit): GetFlagResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
