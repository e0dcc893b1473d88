/*
 * Holds two repeated enum lists as an immutable Wire message and converts it to and from protobuf
 * bytes. A Builder collects the lists and build() makes the message, while newBuilder() goes the
 * other way for edits. ProtoAdapter_IncludeOptions writes tag 1, then tag 2, then the unknown
 * bytes, and its decode keeps enum numbers it does not recognise as unknown fields instead of
 * losing them. Neither list is ever null in a message, so an empty list means nothing was set.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.IncludeType;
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
import java.util.List;

import okio.ByteString;

/**
 * Options controlling what additional data is returned alongside catalog objects.
 */
public final class IncludeOptions extends Message<IncludeOptions, IncludeOptions.Builder> {
  /**
   * Adapter shared by all instances and passed to the Message base in the constructor.
   */
  public static final ProtoAdapter<IncludeOptions> ADAPTER = new ProtoAdapter_IncludeOptions();

  private static final long serialVersionUID = 0L;

  /**
   * Kinds of additional data to include.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.IncludeType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IncludeType> include;

  /**
   * Object types to return references for.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectType> referenced_object_types;

  public IncludeOptions(List<IncludeType> include,
      List<CatalogObjectType> referenced_object_types) {
    // Messages made directly in code carry no unknown fields.
    this(include, referenced_object_types, ByteString.EMPTY);
  }

  public IncludeOptions(List<IncludeType> include,
      List<CatalogObjectType> referenced_object_types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copies, so both lists are never null and later edits to the caller's or a
    // builder's lists do not change this message.
    this.include = Internal.immutableCopyOf("include", include);
    this.referenced_object_types = Internal.immutableCopyOf("referenced_object_types", referenced_object_types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies, so edits made through the builder leave this message unchanged; the unknown
    // fields are carried over.
    builder.include = Internal.copyOf(include);
    builder.referenced_object_types = Internal.copyOf(referenced_object_types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IncludeOptions)) return false;
    IncludeOptions o = (IncludeOptions) other;
    // Lists compare element by element in order, so [A, B] and [B, A] are unequal; different
    // unknown fields also make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && include.equals(o.include)
        && referenced_object_types.equals(o.referenced_object_types);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed; the lists are never
    // null, so they need no null check.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + include.hashCode();
      result = result * 37 + referenced_object_types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Empty lists are left out. With both empty the result is "IncludeOptions{}", because replace
    // on the empty buffer only inserts the prefix.
    StringBuilder builder = new StringBuilder();
    if (!include.isEmpty()) builder.append(", include=").append(include);
    if (!referenced_object_types.isEmpty()) builder.append(", referenced_object_types=").append(referenced_object_types);
    return builder.replace(0, 2, "IncludeOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IncludeOptions, Builder> {
    public List<IncludeType> include;

    public List<CatalogObjectType> referenced_object_types;

    public Builder() {
      // Both lists start empty and mutable so decode can add to them directly.
      include = Internal.newMutableList();
      referenced_object_types = Internal.newMutableList();
    }

    /**
     * Kinds of additional data to include.
     */
    public Builder include(List<IncludeType> include) {
      // The list is stored rather than copied; build() makes the immutable copy.
      Internal.checkElementsNotNull(include);
      this.include = include;
      return this;
    }

    /**
     * Object types to return references for.
     */
    public Builder referenced_object_types(List<CatalogObjectType> referenced_object_types) {
      Internal.checkElementsNotNull(referenced_object_types);
      this.referenced_object_types = referenced_object_types;
      return this;
    }

    @Override
    public IncludeOptions build() {
      return new IncludeOptions(include, referenced_object_types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IncludeOptions extends ProtoAdapter<IncludeOptions> {
    public ProtoAdapter_IncludeOptions() {
      // Same framing and syntax as any other message adapter here: length-delimited and proto2.
      super(FieldEncoding.LENGTH_DELIMITED, IncludeOptions.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.IncludeOptions", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(IncludeOptions value) {
      int size = 0;
      // Each element is sized with its own tag, 1 or 2, and the total must match what encode
      // writes.
      size += IncludeType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.include);
      size += CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.referenced_object_types);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, IncludeOptions value) throws IOException {
      // Writes tag 1, then tag 2, then the unknown bytes; the switch in decode accepts the tags in
      // any order.
      IncludeType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.include);
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.referenced_object_types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, IncludeOptions value) throws IOException {
      // Reverse order for ReverseProtoWriter, which writes back to front, so its output matches
      // the forward encode byte for byte.
      writer.writeBytes(value.unknownFields());
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.referenced_object_types);
      IncludeType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.include);
    }

    @Override
    public IncludeOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Enum numbers with no matching constant are saved as VARINT unknown fields under
              // the same tag. For example, a value of 99 under tag 1 ends up in the unknown
              // fields, not in include.
              builder.include.add(IncludeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.referenced_object_types.add(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are skipped here and kept by the reader as unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      // The collected unknown fields go into the builder before build() reads them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IncludeOptions redact(IncludeOptions value) {
      // No field is marked redacted, so redaction only drops the unknown fields and keeps both
      // lists.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
