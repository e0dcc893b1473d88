/*
 * Holds one immutable proto2 message that pairs a Status with a transient-failure flag and a list
 * of user-experience hints, and keeps any field bytes it did not recognise. Values are built
 * through Builder, and newBuilder copies a message back into a Builder for editing. The nested
 * adapter converts messages to and from the wire format, writing tags 1, 2 and 3 followed by the
 * unknown bytes. Hints pass through their own enum adapter. On decode, a hint number the enum
 * lacks is kept as an unknown varint field rather than dropped, so re-encoding still carries it.
 * equals, hashCode and toString all cover the three fields, and the first two also cover the
 * unknown bytes.
 */
package com.squareup.protos.client.flipper;

import com.squareup.protos.client.Status;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AugmentedStatus extends Message<AugmentedStatus, AugmentedStatus.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AugmentedStatus> ADAPTER = new ProtoAdapter_AugmentedStatus();

  /**
   * This is the declared default for an absent flag. The field itself stays null when tag 2 is
   * missing, so readers must apply this default themselves.
   */
  public static final Boolean DEFAULT_FAILURE_IS_TRANSIENT = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean failure_is_transient;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.flipper.AugmentedStatus$UserExperienceHint#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserExperienceHint> ux_hint;

  public AugmentedStatus(Status status, Boolean failure_is_transient,
      List<UserExperienceHint> ux_hint) {
    this(status, failure_is_transient, ux_hint, ByteString.EMPTY);
  }

  public AugmentedStatus(Status status, Boolean failure_is_transient,
      List<UserExperienceHint> ux_hint, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.failure_is_transient = failure_is_transient;
    // Stores an immutable copy, so later changes to the caller's list or the builder's list do not
    // reach this message.
    this.ux_hint = Internal.immutableCopyOf("ux_hint", ux_hint);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.failure_is_transient = failure_is_transient;
    // Gives the builder a mutable copy, so that adding hints to the builder leaves this message
    // unchanged.
    builder.ux_hint = Internal.copyOf(ux_hint);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AugmentedStatus)) return false;
    AugmentedStatus o = (AugmentedStatus) other;
    // Unknown fields take part, so two messages with equal known fields but different unrecognised
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(failure_is_transient, o.failure_is_transient)
        && ux_hint.equals(o.ux_hint);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed. A hash that really
    // is 0 is recomputed on each call, but it always comes out the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (failure_is_transient != null ? failure_is_transient.hashCode() : 0);
      result = result * 37 + ux_hint.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (failure_is_transient != null) builder.append(", failure_is_transient=").append(failure_is_transient);
    if (!ux_hint.isEmpty()) builder.append(", ux_hint=").append(ux_hint);
    // Each present field is prefixed with ", ", and the replace swaps the first two characters for
    // the header. With only status set, ", status=S" becomes "AugmentedStatus{status=S}". With
    // nothing set, the empty builder becomes "AugmentedStatus{}".
    return builder.replace(0, 2, "AugmentedStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AugmentedStatus, Builder> {
    public Status status;

    public Boolean failure_is_transient;

    public List<UserExperienceHint> ux_hint;

    public Builder() {
      // Starts with an empty mutable list, so decode can append hints to it directly.
      ux_hint = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder failure_is_transient(Boolean failure_is_transient) {
      this.failure_is_transient = failure_is_transient;
      return this;
    }

    public Builder ux_hint(List<UserExperienceHint> ux_hint) {
      // Rejects a list holding null elements, then keeps the caller's list itself. The copy is
      // made only when build runs.
      Internal.checkElementsNotNull(ux_hint);
      this.ux_hint = ux_hint;
      return this;
    }

    @Override
    public AugmentedStatus build() {
      return new AugmentedStatus(status, failure_is_transient, ux_hint, super.buildUnknownFields());
    }
  }

  public enum UserExperienceHint implements WireEnum {
    DEFAULT_UX_HINT_DO_NOT_USE(0),

    OBSOLETE_NO_SUGGESTED_ACTION(1),

    SUGGEST_RETRY(2),

    SUGGEST_ACTIVATION(3),

    SUGGEST_CONTACT_SUPPORT(4);

    public static final ProtoAdapter<UserExperienceHint> ADAPTER = new ProtoAdapter_UserExperienceHint();

    private final int value;

    private UserExperienceHint(int value) {
      this.value = value;
    }

    public static UserExperienceHint fromValue(int value) {
      switch (value) {
        case 0: return DEFAULT_UX_HINT_DO_NOT_USE;
        case 1: return OBSOLETE_NO_SUGGESTED_ACTION;
        case 2: return SUGGEST_RETRY;
        case 3: return SUGGEST_ACTIVATION;
        case 4: return SUGGEST_CONTACT_SUPPORT;
        // Any number outside 0 to 4 yields null. EnumAdapter turns that null into the
        // EnumConstantNotFoundException that decode catches.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_UserExperienceHint extends EnumAdapter<UserExperienceHint> {
      ProtoAdapter_UserExperienceHint() {
        super(UserExperienceHint.class, Syntax.PROTO_2, DEFAULT_UX_HINT_DO_NOT_USE);
      }

      @Override
      protected UserExperienceHint fromValue(int value) {
        return UserExperienceHint.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_AugmentedStatus extends ProtoAdapter<AugmentedStatus> {
    public ProtoAdapter_AugmentedStatus() {
      // Messages are embedded as length-delimited bytes. The type URL and proto path identify this
      // message to the wire library.
      super(FieldEncoding.LENGTH_DELIMITED, AugmentedStatus.class, "type.googleapis.com/squareup.client.flipper.AugmentedStatus", Syntax.PROTO_2, null, "squareup/client/flipper/flipper.proto");
    }

    @Override
    public int encodedSize(AugmentedStatus value) {
      // Sums the tagged size of each field. A null field or an empty hint list adds nothing, and
      // the unknown bytes are counted at their raw length.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.failure_is_transient)
          + UserExperienceHint.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ux_hint)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AugmentedStatus value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.failure_is_transient);
      // The repeated adapter writes each hint under its own tag 3 rather than as one packed block.
      UserExperienceHint.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ux_hint);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AugmentedStatus value) throws IOException {
      // The reverse writer fills from the end, so the steps run in the opposite order. The output
      // then reads tag 1, 2, 3 and unknown bytes, the same as the forward encode.
      writer.writeBytes(value.unknownFields());
      UserExperienceHint.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ux_hint);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.failure_is_transient);
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
    }

    @Override
    public AugmentedStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends. A repeated tag 1 or 2 simply replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.failure_is_transient(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: {
            try {
              builder.ux_hint.add(UserExperienceHint.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a hint number 7 is stored as unknown field 3 with varint value 7, so
              // encoding this message again still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unrecognised tags are skipped here. The reader collects them, and
          // endMessageAndGetUnknownFields hands them back below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AugmentedStatus redact(AugmentedStatus value) {
      Builder builder = value.newBuilder();
      // Only status is redacted, recursively; the flag and hints are kept as they are. The unknown
      // bytes are dropped because their content cannot be inspected.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
