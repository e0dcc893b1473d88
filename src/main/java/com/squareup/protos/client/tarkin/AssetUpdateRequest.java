/*
 * Defines a proto2 request holding raw manifest bytes, a nested version message of three uint32
 * numbers, and a ReaderType enum, together with the Wire adapters that encode, decode and redact
 * both messages. Callers fill a Builder and call build(), or decode bytes through ADAPTER.
 * Encoding writes tags 1 to 3 in order, leaves out each null field, and then appends preserved
 * unknown fields. The outer adapter hands tag 2 to CommsProtocolVersion.ADAPTER for sizing,
 * encoding, decoding and redaction. A ReaderType number with no matching constant is kept as an
 * unknown field rather than lost.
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

public final class AssetUpdateRequest extends Message<AssetUpdateRequest, AssetUpdateRequest.Builder> {
  public static final ProtoAdapter<AssetUpdateRequest> ADAPTER = new ProtoAdapter_AssetUpdateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder never substitute these defaults. An unset manifest or reader_type
   * stays null and is left off the wire.
   */
  public static final ByteString DEFAULT_MANIFEST = ByteString.EMPTY;

  public static final ReaderType DEFAULT_READER_TYPE = ReaderType.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString manifest;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tarkin.AssetUpdateRequest$CommsProtocolVersion#ADAPTER"
  )
  public final CommsProtocolVersion libcardreader_comms_version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  public AssetUpdateRequest(ByteString manifest, CommsProtocolVersion libcardreader_comms_version, ReaderType reader_type) {
    // Delegates with empty unknown fields, so messages built in code carry no extra bytes.
    this(manifest, libcardreader_comms_version, reader_type, ByteString.EMPTY);
  }

  public AssetUpdateRequest(ByteString manifest, CommsProtocolVersion libcardreader_comms_version, ReaderType reader_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Values are stored as given, with no null or range checks; null means the proto2 field is
    // absent.
    this.manifest = manifest;
    this.libcardreader_comms_version = libcardreader_comms_version;
    this.reader_type = reader_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Only references are copied. ByteString and message instances are immutable, so the builder
    // and this message can share them.
    builder.manifest = manifest;
    builder.libcardreader_comms_version = libcardreader_comms_version;
    builder.reader_type = reader_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetUpdateRequest)) return false;
    AssetUpdateRequest o = (AssetUpdateRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manifest, o.manifest)
        && Internal.equals(libcardreader_comms_version, o.libcardreader_comms_version)
        && Internal.equals(reader_type, o.reader_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0 to the running hash. A message with all three fields null therefore
      // hashes to just its unknown-field hash.
      result = result * 37 + (manifest != null ? manifest.hashCode() : 0);
      result = result * 37 + (libcardreader_comms_version != null ? libcardreader_comms_version.hashCode() : 0);
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manifest != null) builder.append(", manifest=").append(manifest);
    if (libcardreader_comms_version != null) builder.append(", libcardreader_comms_version=").append(libcardreader_comms_version);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    // Only non-null fields are appended, each with a leading ", " that replace removes. With only
    // reader_type set, the text becomes "AssetUpdateRequest{reader_type=...}".
    return builder.replace(0, 2, "AssetUpdateRequest{").append('}').toString();
  }

  public static final class CommsProtocolVersion extends Message<CommsProtocolVersion, CommsProtocolVersion.Builder> {
    public static final ProtoAdapter<CommsProtocolVersion> ADAPTER = new ProtoAdapter_CommsProtocolVersion();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the three version numbers; as in the outer class, a null field is never
     * replaced by them.
     */
    public static final Integer DEFAULT_TRANSPORT = 0;

    public static final Integer DEFAULT_APP = 0;

    public static final Integer DEFAULT_EP = 0;

    /**
     * These are uint32 on the wire but held in a signed Integer, so a value above 2147483647 shows
     * up negative in Java.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer transport;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ep;

    public CommsProtocolVersion(Integer transport, Integer app, Integer ep) {
      // Delegates with empty unknown fields.
      this(transport, app, ep, ByteString.EMPTY);
    }

    public CommsProtocolVersion(Integer transport, Integer app, Integer ep, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.transport = transport;
      this.app = app;
      this.ep = ep;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.transport = transport;
      builder.app = app;
      builder.ep = ep;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CommsProtocolVersion)) return false;
      CommsProtocolVersion o = (CommsProtocolVersion) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(transport, o.transport)
          && Internal.equals(app, o.app)
          && Internal.equals(ep, o.ep);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (transport != null ? transport.hashCode() : 0);
        result = result * 37 + (app != null ? app.hashCode() : 0);
        result = result * 37 + (ep != null ? ep.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (transport != null) builder.append(", transport=").append(transport);
      if (app != null) builder.append(", app=").append(app);
      if (ep != null) builder.append(", ep=").append(ep);
      return builder.replace(0, 2, "CommsProtocolVersion{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CommsProtocolVersion, Builder> {
      public Integer transport;

      public Integer app;

      public Integer ep;

      public Builder() {
      }

      public Builder transport(Integer transport) {
        this.transport = transport;
        return this;
      }

      public Builder app(Integer app) {
        this.app = app;
        return this;
      }

      public Builder ep(Integer ep) {
        this.ep = ep;
        return this;
      }

      @Override
      public CommsProtocolVersion build() {
        return new CommsProtocolVersion(transport, app, ep, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CommsProtocolVersion extends ProtoAdapter<CommsProtocolVersion> {
      public ProtoAdapter_CommsProtocolVersion() {
        super(FieldEncoding.LENGTH_DELIMITED, CommsProtocolVersion.class, "type.googleapis.com/squareup.client.tarkin.AssetUpdateRequest.CommsProtocolVersion", Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
      }

      @Override
      public int encodedSize(CommsProtocolVersion value) {
        int size = 0;
        // For a set field this counts one key plus the varint length, and a null field adds 0. For
        // example, transport = 5 gives one key byte and one value byte, 2 bytes in total.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.transport);
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.app);
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ep);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, CommsProtocolVersion value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.transport);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.app);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ep);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, CommsProtocolVersion value) throws IOException {
        writer.writeBytes(value.unknownFields());
        // Reverse order (ep, app, transport, after unknown fields) so the reverse writer produces
        // the same bytes as the forward encode.
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ep);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.app);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.transport);
      }

      @Override
      public CommsProtocolVersion decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags may come in any order or repeat. A repeated scalar tag calls the setter again,
            // so the last value read wins.
            case 1: builder.transport(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.app(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.ep(ProtoAdapter.UINT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CommsProtocolVersion redact(CommsProtocolVersion value) {
        Builder builder = value.newBuilder();
        // The three numbers are kept as they are; only unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Builder fields are public and mutable. Setters return this for chaining and accept null to
   * mark a field absent.
   */
  public static final class Builder extends Message.Builder<AssetUpdateRequest, Builder> {
    public ByteString manifest;

    public CommsProtocolVersion libcardreader_comms_version;

    public ReaderType reader_type;

    public Builder() {
    }

    public Builder manifest(ByteString manifest) {
      this.manifest = manifest;
      return this;
    }

    public Builder libcardreader_comms_version(CommsProtocolVersion libcardreader_comms_version) {
      this.libcardreader_comms_version = libcardreader_comms_version;
      return this;
    }

    public Builder reader_type(ReaderType reader_type) {
      this.reader_type = reader_type;
      return this;
    }

    @Override
    public AssetUpdateRequest build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields,
      // including values from decode.
      return new AssetUpdateRequest(manifest, libcardreader_comms_version, reader_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssetUpdateRequest extends ProtoAdapter<AssetUpdateRequest> {
    public ProtoAdapter_AssetUpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetUpdateRequest.class, "type.googleapis.com/squareup.client.tarkin.AssetUpdateRequest", Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
    }

    @Override
    public int encodedSize(AssetUpdateRequest value) {
      int size = 0;
      size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.manifest);
      // The nested message is length-delimited, so its size is the key, a length prefix and the
      // inner message bytes. A null value adds 0.
      size += CommsProtocolVersion.ADAPTER.encodedSizeWithTag(2, value.libcardreader_comms_version);
      size += ReaderType.ADAPTER.encodedSizeWithTag(3, value.reader_type);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AssetUpdateRequest value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.manifest);
      CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, value.libcardreader_comms_version);
      ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type);
      // Unknown fields follow tags 1 to 3, so their bytes come out after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AssetUpdateRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Mirrors the forward encode in reverse so both writers emit identical bytes.
      ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type);
      CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, value.libcardreader_comms_version);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.manifest);
    }

    @Override
    public AssetUpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manifest(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.libcardreader_comms_version(CommsProtocolVersion.ADAPTER.decode(reader)); break;
          // A number with no ReaderType constant throws EnumConstantNotFoundException, and the
          // catch stores it as an unknown varint under tag 3 so re-encoding keeps it. For example,
          // reading 99 leaves reader_type unset by this record and writes tag 3 = 99 back after
          // the known fields.
          case 3: {
            try {
              builder.reader_type(ReaderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields skipped by readUnknownField are added here. Enum numbers caught above were
      // already added to the builder, so both kinds reach the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetUpdateRequest redact(AssetUpdateRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested message goes through its own redact, which strips its unknown fields.
      // manifest and reader_type are copied unchanged, and then this message's unknown fields are
      // cleared.
      if (builder.libcardreader_comms_version != null) builder.libcardreader_comms_version = CommsProtocolVersion.ADAPTER.redact(builder.libcardreader_comms_version);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
