/*
 * Defines a Wire protobuf message with four unsigned 32-bit numbers: an offset and a block length
 * on the plaintext side, and an offset and a block length on the encoded side. Instances are
 * immutable and are built through the nested Builder or decoded by ADAPTER.
 * ProtoAdapter_AssetEncodedBlockIndexEntry writes each set field as a varint under tags 1 to 4,
 * reads the fields back, and keeps unrecognized tags as unknown fields. No field is marked
 * redacted, so redact only removes unknown fields.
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

import okio.ByteString;

/**
 * Map a location in the unencrypted asset image to a location in the
 * encrypted block.
 */
public final class AssetEncodedBlockIndexEntry extends Message<AssetEncodedBlockIndexEntry, AssetEncodedBlockIndexEntry.Builder> {
  public static final ProtoAdapter<AssetEncodedBlockIndexEntry> ADAPTER = new ProtoAdapter_AssetEncodedBlockIndexEntry();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or the Builder. A field that was not set,
   * or was absent on the wire, is null rather than 0, so code that reads an entry must null-check
   * it or fall back to these constants.
   */
  public static final Integer DEFAULT_PLAINTEXT_IMAGE_OFFSET = 0;

  public static final Integer DEFAULT_PLAINTEXT_IMAGE_BLOCK_LENGTH = 0;

  public static final Integer DEFAULT_ENCODED_IMAGE_OFFSET = 0;

  public static final Integer DEFAULT_ENCODED_IMAGE_BLOCK_LENGTH = 0;

  /**
   * Offset in the unencrypted image
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer plaintext_image_offset;

  /**
   * Like the other three fields, this holds a uint32 in a signed Java Integer. Wire values above
   * 2147483647 come back negative; for example, 3000000000 decodes as -1294967296. Treating such a
   * value as unsigned needs Integer.toUnsignedLong.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer plaintext_image_block_length;

  /**
   * Offset in the encoded block
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer encoded_image_offset;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer encoded_image_block_length;

  /**
   * Passes ByteString.EMPTY so unknownFields() is never null for entries created in code.
   */
  public AssetEncodedBlockIndexEntry(Integer plaintext_image_offset, Integer plaintext_image_block_length, Integer encoded_image_offset, Integer encoded_image_block_length) {
    this(plaintext_image_offset, plaintext_image_block_length, encoded_image_offset, encoded_image_block_length, ByteString.EMPTY);
  }

  public AssetEncodedBlockIndexEntry(Integer plaintext_image_offset, Integer plaintext_image_block_length, Integer encoded_image_offset, Integer encoded_image_block_length, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plaintext_image_offset = plaintext_image_offset;
    this.plaintext_image_block_length = plaintext_image_block_length;
    this.encoded_image_offset = encoded_image_offset;
    this.encoded_image_block_length = encoded_image_block_length;
  }

  @SuppressWarnings("deprecation")
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plaintext_image_offset = plaintext_image_offset;
    builder.plaintext_image_block_length = plaintext_image_block_length;
    builder.encoded_image_offset = encoded_image_offset;
    builder.encoded_image_block_length = encoded_image_block_length;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetEncodedBlockIndexEntry)) return false;
    AssetEncodedBlockIndexEntry o = (AssetEncodedBlockIndexEntry) other;
    // Unknown fields are compared as well, so two entries with identical offsets and lengths but
    // different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(plaintext_image_offset, o.plaintext_image_offset)
        && Internal.equals(plaintext_image_block_length, o.plaintext_image_block_length)
        && Internal.equals(encoded_image_offset, o.encoded_image_offset)
        && Internal.equals(encoded_image_block_length, o.encoded_image_block_length);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed. Each field is
    // folded in as result * 37 + fieldHash, with null counting as 0. Two entries that are equal by
    // equals therefore always produce the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (plaintext_image_offset != null ? plaintext_image_offset.hashCode() : 0);
      result = result * 37 + (plaintext_image_block_length != null ? plaintext_image_block_length.hashCode() : 0);
      result = result * 37 + (encoded_image_offset != null ? encoded_image_offset.hashCode() : 0);
      result = result * 37 + (encoded_image_block_length != null ? encoded_image_block_length.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (plaintext_image_offset != null) builder.append(", plaintext_image_offset=").append(plaintext_image_offset);
    if (plaintext_image_block_length != null) builder.append(", plaintext_image_block_length=").append(plaintext_image_block_length);
    if (encoded_image_offset != null) builder.append(", encoded_image_offset=").append(encoded_image_offset);
    if (encoded_image_block_length != null) builder.append(", encoded_image_block_length=").append(encoded_image_block_length);
    // Each present field is prefixed with ", ", and the replace turns the first separator into the
    // class name and brace. An entry with all four fields null prints as
    // "AssetEncodedBlockIndexEntry{}" because replace clamps its end to the empty buffer's length.
    return builder.replace(0, 2, "AssetEncodedBlockIndexEntry{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssetEncodedBlockIndexEntry, Builder> {
    public Integer plaintext_image_offset;

    public Integer plaintext_image_block_length;

    public Integer encoded_image_offset;

    public Integer encoded_image_block_length;

    public Builder() {
    }

    /**
     * Offset in the unencrypted image
     */
    public Builder plaintext_image_offset(Integer plaintext_image_offset) {
      this.plaintext_image_offset = plaintext_image_offset;
      return this;
    }

    public Builder plaintext_image_block_length(Integer plaintext_image_block_length) {
      this.plaintext_image_block_length = plaintext_image_block_length;
      return this;
    }

    /**
     * Offset in the encoded block
     */
    public Builder encoded_image_offset(Integer encoded_image_offset) {
      this.encoded_image_offset = encoded_image_offset;
      return this;
    }

    public Builder encoded_image_block_length(Integer encoded_image_block_length) {
      this.encoded_image_block_length = encoded_image_block_length;
      return this;
    }

    @Override
    public AssetEncodedBlockIndexEntry build() {
      return new AssetEncodedBlockIndexEntry(plaintext_image_offset, plaintext_image_block_length, encoded_image_offset, encoded_image_block_length, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssetEncodedBlockIndexEntry extends ProtoAdapter<AssetEncodedBlockIndexEntry> {
    public ProtoAdapter_AssetEncodedBlockIndexEntry() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetEncodedBlockIndexEntry.class, "type.googleapis.com/squareup.client.tarkin.AssetEncodedBlockIndexEntry", Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
    }

    @Override
    public int encodedSize(AssetEncodedBlockIndexEntry value) {
      // Adds the key-plus-varint size of each set field and the raw unknown-field length. For
      // example, plaintext_image_offset = 300 costs 3 bytes: one for the key of tag 1 and two for
      // the varint, because 300 exceeds 127. Null fields cost nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.plaintext_image_offset)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.plaintext_image_block_length)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.encoded_image_offset)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.encoded_image_block_length)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetEncodedBlockIndexEntry value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.plaintext_image_offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.plaintext_image_block_length);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.encoded_image_offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.encoded_image_block_length);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AssetEncodedBlockIndexEntry value) throws IOException {
      // The reverse writer prepends, so writing unknown fields first and tags 4 down to 1 produces
      // the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.encoded_image_block_length);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.encoded_image_offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.plaintext_image_block_length);
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.plaintext_image_offset);
    }

    @Override
    public AssetEncodedBlockIndexEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message. No range or consistency check is made
      // between offsets and lengths, fields missing from the input stay null, and a repeated tag
      // keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.plaintext_image_offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.plaintext_image_block_length(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.encoded_image_offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.encoded_image_block_length(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Skips a tag this class does not define and records it in the reader, so it is
            // returned with the unknown fields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here. It closes this nested message and
      // returns the bytes of every skipped tag, which build then attaches to the entry.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetEncodedBlockIndexEntry redact(AssetEncodedBlockIndexEntry value) {
      Builder builder = value.newBuilder();
      // Offsets and lengths are kept unchanged; only unknown fields are removed, because their
      // contents are not described by this message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
