/*
 * Immutable message wrapping a repeated list of CatalogObject messages under tag 1, plus
 * unrecognized bytes. The Builder starts with an empty mutable list, decoding appends one element
 * per tag-1 record, and the constructor stores an immutable copy. Sizing, encoding and redaction
 * hand each element to CatalogObject.ADAPTER.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class CatalogObjectBatch extends Message<CatalogObjectBatch, CatalogObjectBatch.Builder> {
  public static final ProtoAdapter<CatalogObjectBatch> ADAPTER = new ProtoAdapter_CatalogObjectBatch();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  public CatalogObjectBatch(List<CatalogObject> objects) {
    this(objects, ByteString.EMPTY);
  }

  public CatalogObjectBatch(List<CatalogObject> objects, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to a builder's list
    // don't reach this message; the "objects" name is used in its error messages.
    this.objects = Internal.immutableCopyOf("objects", objects);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding to it leaves this message
    // untouched.
    builder.objects = Internal.copyOf(objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectBatch)) return false;
    CatalogObjectBatch o = (CatalogObjectBatch) other;
    // List equality compares elements one by one in order, so the same objects in a different
    // order are not equal.
    return unknownFields().equals(o.unknownFields())
        && objects.equals(o.objects);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + objects.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, so a batch with no objects prints as "CatalogObjectBatch{}".
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    return builder.replace(0, 2, "CatalogObjectBatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObjectBatch, Builder> {
    public List<CatalogObject> objects;

    public Builder() {
      objects = Internal.newMutableList();
    }

    public Builder objects(List<CatalogObject> objects) {
      // The elements are checked for null, but the list itself is kept rather than copied, so the
      // caller's later edits show up until build() copies it.
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    @Override
    public CatalogObjectBatch build() {
      return new CatalogObjectBatch(objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObjectBatch extends ProtoAdapter<CatalogObjectBatch> {
    public ProtoAdapter_CatalogObjectBatch() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObjectBatch.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectBatch", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogObjectBatch value) {
      // asRepeated() sizes and writes each element as its own tag-1 record; an empty list adds
      // nothing.
      return CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObjectBatch value) throws IOException {
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogObjectBatch value) throws IOException {
      writer.writeBytes(value.unknownFields());
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.objects);
    }

    @Override
    public CatalogObjectBatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element in the order read; this relies on the fresh
          // Builder's list being mutable.
          case 1: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObjectBatch redact(CatalogObjectBatch value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form from CatalogObject.ADAPTER before the
      // unknown bytes are dropped.
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
