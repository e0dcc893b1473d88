/*
 * Defines an immutable protobuf message of six optional fields (two strings, two int32 values and
 * two enums), along with the mutable Builder that assembles it and a private Wire ProtoAdapter
 * that sizes, encodes, decodes and redacts it. Decoding fills a fresh Builder tag by tag and then
 * calls build(), while newBuilder() copies a message back into a Builder. Bytes for tags this
 * class does not model travel through every path as unknownFields, so a decode followed by an
 * encode keeps them. The name and label fields are marked redacted: toString never prints their
 * values, and redact() drops them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupNamingMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupPrefixTableNames;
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

public final class CatalogTicketGroup extends Message<CatalogTicketGroup, CatalogTicketGroup.Builder> {
  /**
   * Built during class initialisation and passed to the Message superclass by every instance, so
   * each message reaches its codec through this single adapter.
   */
  public static final ProtoAdapter<CatalogTicketGroup> ADAPTER = new ProtoAdapter_CatalogTicketGroup();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * None of the DEFAULT_ constants are applied by the constructor or by decode, so a field absent
   * from the input stays null rather than taking one of these values.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogTicketGroupNamingMethod DEFAULT_NAMING_METHOD = CatalogTicketGroupNamingMethod.TICKET_GROUP_DO_NOT_USE;

  public static final String DEFAULT_LABEL = "";

  /**
   * Refers to the same Integer as DEFAULT_ORDINAL, so both defaults are 0.
   */
  public static final Integer DEFAULT_NUMBERING_STARTS_AT = DEFAULT_ORDINAL;

  public static final CatalogTicketGroupPrefixTableNames DEFAULT_PREFIX_TABLE_NAMES = CatalogTicketGroupPrefixTableNames.TICKET_GROUP_PREFIX_TABLE_NAMES_DO_NOT_USE;

  /**
   * Every field is a nullable boxed value, and null means the field was not set; the tag number
   * here must agree with the case label in decode and with the tag used by both encode methods.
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
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupNamingMethod#ADAPTER"
  )
  public final CatalogTicketGroupNamingMethod naming_method;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String label;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer numbering_starts_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupPrefixTableNames#ADAPTER"
  )
  public final CatalogTicketGroupPrefixTableNames prefix_table_names;

  /**
   * Convenience form for callers that have no unknown fields; it passes ByteString.EMPTY to the
   * full constructor.
   */
  public CatalogTicketGroup(String name, Integer ordinal,
      CatalogTicketGroupNamingMethod naming_method, String label, Integer numbering_starts_at,
      CatalogTicketGroupPrefixTableNames prefix_table_names) {
    this(name, ordinal, naming_method, label, numbering_starts_at, prefix_table_names, ByteString.EMPTY);
  }

  public CatalogTicketGroup(String name, Integer ordinal,
      CatalogTicketGroupNamingMethod naming_method, String label, Integer numbering_starts_at,
      CatalogTicketGroupPrefixTableNames prefix_table_names, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.naming_method = naming_method;
    this.label = label;
    this.numbering_starts_at = numbering_starts_at;
    this.prefix_table_names = prefix_table_names;
  }

  /**
   * Copies all six fields plus the unknown-field bytes, so newBuilder().build() yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.naming_method = naming_method;
    builder.label = label;
    builder.numbering_starts_at = numbering_starts_at;
    builder.prefix_table_names = prefix_table_names;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes also match, so a decoded message
   * carrying an unrecognised tag does not equal one built by hand from the same known fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTicketGroup)) return false;
    CatalogTicketGroup o = (CatalogTicketGroup) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(naming_method, o.naming_method)
        && Internal.equals(label, o.label)
        && Internal.equals(numbering_starts_at, o.numbering_starts_at)
        && Internal.equals(prefix_table_names, o.prefix_table_names);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose real hash works out to 0 is therefore recomputed on every call, and the result
   * is unchanged because the fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (naming_method != null ? naming_method.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (numbering_starts_at != null ? numbering_starts_at.hashCode() : 0);
      result = result * 37 + (prefix_table_names != null ? prefix_table_names.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field appends ", key=value", and replace(0, 2, ...) then swaps the first leading ", "
   * for the class prefix. When no field is set the builder is empty, so the replace simply inserts
   * the prefix and the result is "CatalogTicketGroup{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (naming_method != null) builder.append(", naming_method=").append(naming_method);
    if (label != null) builder.append(", label=██");
    if (numbering_starts_at != null) builder.append(", numbering_starts_at=").append(numbering_starts_at);
    if (prefix_table_names != null) builder.append(", prefix_table_names=").append(prefix_table_names);
    return builder.replace(0, 2, "CatalogTicketGroup{").append('}').toString();
  }

  /**
   * Holds public mutable fields, and each setter returns this so calls can be chained; nothing is
   * validated before build().
   */
  public static final class Builder extends Message.Builder<CatalogTicketGroup, Builder> {
    public String name;

    public Integer ordinal;

    public CatalogTicketGroupNamingMethod naming_method;

    public String label;

    public Integer numbering_starts_at;

    public CatalogTicketGroupPrefixTableNames prefix_table_names;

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

    public Builder naming_method(CatalogTicketGroupNamingMethod naming_method) {
      this.naming_method = naming_method;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder numbering_starts_at(Integer numbering_starts_at) {
      this.numbering_starts_at = numbering_starts_at;
      return this;
    }

    public Builder prefix_table_names(
        CatalogTicketGroupPrefixTableNames prefix_table_names) {
      this.prefix_table_names = prefix_table_names;
      return this;
    }

    @Override
    public CatalogTicketGroup build() {
      // Unknown fields collected through addUnknownField or addUnknownFields are attached here, so
      // they survive the trip through the Builder.
      return new CatalogTicketGroup(name, ordinal, naming_method, label, numbering_starts_at, prefix_table_names, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogTicketGroup extends ProtoAdapter<CatalogTicketGroup> {
    public ProtoAdapter_CatalogTicketGroup() {
      // Sets up a length-delimited proto2 adapter and registers the type URL and the .proto path
      // that identify the message.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTicketGroup.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTicketGroup", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogTicketGroup value) {
      // A null field adds 0 to the total, so only set fields and the raw unknown bytes count; this
      // figure has to match exactly what encode writes.
      return STRING.encodedSizeWithTag(1, value.name)
          + INT32.encodedSizeWithTag(2, value.ordinal)
          + CatalogTicketGroupNamingMethod.ADAPTER.encodedSizeWithTag(3, value.naming_method)
          + STRING.encodedSizeWithTag(4, value.label)
          + INT32.encodedSizeWithTag(5, value.numbering_starts_at)
          + CatalogTicketGroupPrefixTableNames.ADAPTER.encodedSizeWithTag(6, value.prefix_table_names)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTicketGroup value) throws IOException {
      // Known fields are written in ascending tag order, and the unknown bytes go last.
      STRING.encodeWithTag(writer, 1, value.name);
      INT32.encodeWithTag(writer, 2, value.ordinal);
      CatalogTicketGroupNamingMethod.ADAPTER.encodeWithTag(writer, 3, value.naming_method);
      STRING.encodeWithTag(writer, 4, value.label);
      INT32.encodeWithTag(writer, 5, value.numbering_starts_at);
      CatalogTicketGroupPrefixTableNames.ADAPTER.encodeWithTag(writer, 6, value.prefix_table_names);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogTicketGroup value) throws IOException {
      // ReverseProtoWriter builds its output from the end toward the start, so the calls come in
      // reverse tag order and the finished bytes match the forward encode above.
      writer.writeBytes(value.unknownFields());
      CatalogTicketGroupPrefixTableNames.ADAPTER.encodeWithTag(writer, 6, value.prefix_table_names);
      INT32.encodeWithTag(writer, 5, value.numbering_starts_at);
      STRING.encodeWithTag(writer, 4, value.label);
      CatalogTicketGroupNamingMethod.ADAPTER.encodeWithTag(writer, 3, value.naming_method);
      INT32.encodeWithTag(writer, 2, value.ordinal);
      STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogTicketGroup decode(ProtoReader reader) throws IOException {
      // If a tag repeats in the input, the later value overwrites the earlier one through the
      // setter.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(STRING.decode(reader)); break;
          case 2: builder.ordinal(INT32.decode(reader)); break;
          // An enum number that CatalogTicketGroupNamingMethod does not know leaves naming_method
          // null and is stored as a VARINT unknown field under tag 3. For example, an input value
          // of 99 is written back out unchanged on re-encode.
          case 3: {
            try {
              builder.naming_method(CatalogTicketGroupNamingMethod.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.label(STRING.decode(reader)); break;
          case 5: builder.numbering_starts_at(INT32.decode(reader)); break;
          case 6: {
            try {
              builder.prefix_table_names(CatalogTicketGroupPrefixTableNames.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is skipped here, and the reader keeps its bytes so they can be
            // returned by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this nested message; the unknown bytes it yields are
      // added alongside any that were recorded for enum values.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTicketGroup redact(CatalogTicketGroup value) {
      // Nulls both redacted fields and clears the unknown fields as well, since those bytes cannot
      // be checked for sensitive content; ordinal, the enums and numbering_starts_at are kept.
      Builder builder = value.newBuilder();
      builder.name = null;
      builder.label = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
