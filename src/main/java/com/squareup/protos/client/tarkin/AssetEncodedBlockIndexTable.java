/*
 * Holds a list of AssetEncodedBlockIndexEntry messages as one proto2 message and converts it to
 * and from protobuf bytes through the Wire runtime. The static ADAPTER encodes, decodes and
 * redacts it. The Builder gathers entries, either from callers or during decoding, and build()
 * passes them to the constructor, which freezes the list. Tag 1 is repeated, so each occurrence on
 * the wire becomes one list element, in wire order. Tags this class does not know are kept as
 * unknown fields and written back unchanged.
 */
package com.squareup.protos.client.tarkin;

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

public final class AssetEncodedBlockIndexTable extends Message<AssetEncodedBlockIndexTable, AssetEncodedBlockIndexTable.Builder> {
  public static final ProtoAdapter<AssetEncodedBlockIndexTable> ADAPTER = new ProtoAdapter_AssetEncodedBlockIndexTable();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.tarkin.AssetEncodedBlockIndexEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AssetEncodedBlockIndexEntry> entry;

  public AssetEncodedBlockIndexTable(List<AssetEncodedBlockIndexEntry> entry) {
    this(entry, ByteString.EMPTY);
  }

  public AssetEncodedBlockIndexTable(List<AssetEncodedBlockIndexEntry> entry, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the builder's or the
    // caller's list cannot reach this message or its cached hash.
    this.entry = Internal.immutableCopyOf("entry", entry);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.entry = Internal.copyOf(this.entry);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetEncodedBlockIndexTable)) return false;
    AssetEncodedBlockIndexTable o = (AssetEncodedBlockIndexTable) other;
    return unknownFields().equals(o.unknownFields())
        && entry.equals(o.entry);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and kept in the inherited hashCode field, where 0 means "not yet
    // computed". A message whose hash works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + entry.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!entry.isEmpty()) builder.append(", entry=").append(entry);
    // Each appended field starts with ", ", and replace(0, 2, ...) swaps that first separator for
    // the class name. With no entries the builder is empty, replace clamps to length 0, and the
    // result is "AssetEncodedBlockIndexTable{}".
    return builder.replace(0, 2, "AssetEncodedBlockIndexTable{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssetEncodedBlockIndexTable, Builder> {
    public List<AssetEncodedBlockIndexEntry> entry;

    public Builder() {
      // Starts as an empty mutable list so decode can call entry.add directly.
      entry = Internal.newMutableList();
    }

    public Builder entry(List<AssetEncodedBlockIndexEntry> entry) {
      // Null elements are rejected here, but the caller's list itself is stored. The copy happens
      // only in build(), so edits to that list before build() still show up in the message.
      Internal.checkElementsNotNull(entry);
      this.entry = entry;
      return this;
    }

    @Override
    public AssetEncodedBlockIndexTable build() {
      return new AssetEncodedBlockIndexTable(entry, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssetEncodedBlockIndexTable extends ProtoAdapter<AssetEncodedBlockIndexTable> {
    public ProtoAdapter_AssetEncodedBlockIndexTable() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetEncodedBlockIndexTable.class, "type.googleapis.com/squareup.client.tarkin.AssetEncodedBlockIndexTable", Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
    }

    @Override
    public int encodedSize(AssetEncodedBlockIndexTable value) {
      int size = 0;
      size += AssetEncodedBlockIndexEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entry);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AssetEncodedBlockIndexTable value) throws IOException {
      AssetEncodedBlockIndexEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entry);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AssetEncodedBlockIndexTable value) throws IOException {
      // ReverseProtoWriter fills from the end, so fields go in the opposite order to the forward
      // encode. Unknown fields are written first here so they land last, giving the same bytes as
      // the forward path.
      writer.writeBytes(value.unknownFields());
      AssetEncodedBlockIndexEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entry);
    }

    @Override
    public AssetEncodedBlockIndexTable decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag-1 record appends one entry, and
      // any other tag is consumed by readUnknownField so endMessageAndGetUnknownFields can return
      // its bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.entry.add(AssetEncodedBlockIndexEntry.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetEncodedBlockIndexTable redact(AssetEncodedBlockIndexTable value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced in place by its redacted form. Unknown fields are then dropped.
      Internal.redactElements(builder.entry, AssetEncodedBlockIndexEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
