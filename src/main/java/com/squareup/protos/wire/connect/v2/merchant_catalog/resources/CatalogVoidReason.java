/*
 * Immutable protobuf message with a name string, an int32 ordinal and an appointments-type enum,
 * plus retained unknown-field bytes. Values come from the constructors or the Builder. The nested
 * adapter writes tags 1 to 3 and then the unknown bytes, and it decodes by feeding a Builder. The
 * name is treated as sensitive: toString masks it and redact removes it, while ordinal and the
 * enum stay visible. Enum numbers that this code cannot map are moved into the unknown fields, so
 * a decode followed by an encode keeps them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CatalogVoidReason extends Message<CatalogVoidReason, CatalogVoidReason.Builder> {
  public static final ProtoAdapter<CatalogVoidReason> ADAPTER = new ProtoAdapter_CatalogVoidReason();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Because ordinal is a boxed Integer, a missing value and zero can be told apart; decode leaves
   * ordinal null when tag 2 is missing instead of using this default.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogVoidReasonAppointmentsType DEFAULT_APPOINTMENTS_TYPE = CatalogVoidReasonAppointmentsType.APPTS_TYPE_NONE;

  /**
   * redacted = true is what the toString mask and the redact step below act on.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType#ADAPTER"
  )
  public final CatalogVoidReasonAppointmentsType appointments_type;

  public CatalogVoidReason(String name, Integer ordinal,
      CatalogVoidReasonAppointmentsType appointments_type) {
    this(name, ordinal, appointments_type, ByteString.EMPTY);
  }

  public CatalogVoidReason(String name, Integer ordinal,
      CatalogVoidReasonAppointmentsType appointments_type, ByteString unknownFields) {
    // The enum and the name are stored as given; null means the field is absent and is skipped by
    // encode.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.appointments_type = appointments_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.appointments_type = appointments_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogVoidReason)) return false;
    CatalogVoidReason o = (CatalogVoidReason) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(appointments_type, o.appointments_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      // The fold uses the same 37 multiplier; the enum constant's hashCode is identity based, so
      // it is stable within one run but not across runs.
      result = result * 37 + (appointments_type != null ? appointments_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of name is shown, and the value is replaced with a fixed mask, so the text
    // never includes it.
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (appointments_type != null) builder.append(", appointments_type=").append(appointments_type);
    // For example, with only ordinal 3 set the result is CatalogVoidReason{ordinal=3}.
    return builder.replace(0, 2, "CatalogVoidReason{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogVoidReason, Builder> {
    public String name;

    public Integer ordinal;

    public CatalogVoidReasonAppointmentsType appointments_type;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder appointments_type(CatalogVoidReasonAppointmentsType appointments_type) {
      this.appointments_type = appointments_type;
      return this;
    }

    @Override
    public CatalogVoidReason build() {
      return new CatalogVoidReason(name, ordinal, appointments_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogVoidReason extends ProtoAdapter<CatalogVoidReason> {
    public ProtoAdapter_CatalogVoidReason() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogVoidReason.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogVoidReason", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogVoidReason value) {
      // Sizes include one tag byte per present field; ordinal 3 costs 2 bytes, while a negative
      // ordinal is sign-extended to a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
          + CatalogVoidReasonAppointmentsType.ADAPTER.encodedSizeWithTag(3, value.appointments_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogVoidReason value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      CatalogVoidReasonAppointmentsType.ADAPTER.encodeWithTag(writer, 3, value.appointments_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogVoidReason value) throws IOException {
      // The steps are reversed relative to the forward encode so that ReverseProtoWriter yields
      // the same byte order.
      writer.writeBytes(value.unknownFields());
      CatalogVoidReasonAppointmentsType.ADAPTER.encodeWithTag(writer, 3, value.appointments_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogVoidReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 3: {
            // An enum number without a matching constant throws EnumConstantNotFoundException; the
            // catch stores the raw number as a varint unknown field under tag 3, so
            // appointments_type stays null but re-encoding writes the number back.
            try {
              builder.appointments_type(CatalogVoidReasonAppointmentsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are buffered by the reader and collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogVoidReason redact(CatalogVoidReason value) {
      Builder builder = value.newBuilder();
      // Nulling name strips the redacted field while ordinal and appointments_type are kept; the
      // unknown fields are cleared as well.
      builder.name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
