/*
 * Holds the reply to a batch delete of catalog objects as an immutable protobuf message: any
 * errors, the deleted object IDs, a deletion time and a lock token. Callers build instances
 * through the nested Builder, or get them from the adapter's decode, which fills a Builder tag by
 * tag and then calls build. The adapter also writes, sizes and redacts messages. Unrecognised wire
 * fields are kept as unknownFields, so a decode followed by an encode keeps them.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.resources.Error;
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
 * The response object returned by the BatchDeleteCatalogObjects endpoint.
 */
public final class BatchDeleteCatalogObjectsResponse extends Message<BatchDeleteCatalogObjectsResponse, BatchDeleteCatalogObjectsResponse.Builder> {
  /**
   * Shared codec for this type; the Message superclass receives it in the constructor for
   * serialization.
   */
  public static final ProtoAdapter<BatchDeleteCatalogObjectsResponse> ADAPTER = new ProtoAdapter_BatchDeleteCatalogObjectsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Both string defaults are empty, yet unset fields stay null in this class, and null is what
   * encode and toString test for.
   */
  public static final String DEFAULT_DELETED_AT = "";

  public static final String DEFAULT_LOCK_TOKEN = "";

  /**
   * Any errors that occurred during the request.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  /**
   * The IDs of all CatalogObjects deleted by this request.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> deleted_object_ids;

  /**
   * The time of this deletion.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deleted_at;

  /**
   * Represents the lock state of the catalog object.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lock_token;

  public BatchDeleteCatalogObjectsResponse(List<Error> errors, List<String> deleted_object_ids, String deleted_at, String lock_token) {
    this(errors, deleted_object_ids, deleted_at, lock_token, ByteString.EMPTY);
  }

  /**
   * The repeated fields are stored as immutable copies, so the message stays fixed even if the
   * caller's lists change later.
   */
  public BatchDeleteCatalogObjectsResponse(List<Error> errors, List<String> deleted_object_ids, String deleted_at, String lock_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.deleted_object_ids = Internal.immutableCopyOf("deleted_object_ids", deleted_object_ids);
    this.deleted_at = deleted_at;
    this.lock_token = lock_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies back into mutable lists, so adding to a builder's lists never touches this
    // already-built message.
    builder.errors = Internal.copyOf(errors);
    builder.deleted_object_ids = Internal.copyOf(deleted_object_ids);
    builder.deleted_at = deleted_at;
    builder.lock_token = lock_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchDeleteCatalogObjectsResponse)) return false;
    BatchDeleteCatalogObjectsResponse other = (BatchDeleteCatalogObjectsResponse) o;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(other.unknownFields())
        && errors.equals(other.errors)
        && deleted_object_ids.equals(other.deleted_object_ids)
        && Internal.equals(deleted_at, other.deleted_at)
        && Internal.equals(lock_token, other.lock_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + deleted_object_ids.hashCode();
      result = result * 37 + (deleted_at != null ? deleted_at.hashCode() : 0);
      result = result * 37 + (lock_token != null ? lock_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the first two characters are later swapped for the type name
    // and opening brace; with nothing set the result is just the name followed by "{}".
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!deleted_object_ids.isEmpty()) builder.append(", deleted_object_ids=").append(Internal.sanitize(deleted_object_ids));
    if (deleted_at != null) builder.append(", deleted_at=").append(Internal.sanitize(deleted_at));
    if (lock_token != null) builder.append(", lock_token=").append(Internal.sanitize(lock_token));
    return builder.replace(0, 2, "BatchDeleteCatalogObjectsResponse{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe counterpart used to assemble a message; the lists start empty, so
   * decode can append to them directly.
   */
  public static final class Builder extends Message.Builder<BatchDeleteCatalogObjectsResponse, Builder> {
    public List<Error> errors;

    public List<String> deleted_object_ids;

    public String deleted_at;

    public String lock_token;

    public Builder() {
      errors = Internal.newMutableList();
      deleted_object_ids = Internal.newMutableList();
    }

    /**
     * Any errors that occurred during the request.
     */
    public Builder errors(List<Error> errors) {
      // Null elements are rejected here, but the list itself is stored without copying, so changes
      // the caller makes before build still show up.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * The IDs of all CatalogObjects deleted by this request.
     */
    public Builder deleted_object_ids(List<String> deleted_object_ids) {
      Internal.checkElementsNotNull(deleted_object_ids);
      this.deleted_object_ids = deleted_object_ids;
      return this;
    }

    /**
     * The time of this deletion.
     */
    public Builder deleted_at(String deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    /**
     * Represents the lock state of the catalog object.
     */
    public Builder lock_token(String lock_token) {
      this.lock_token = lock_token;
      return this;
    }

    @Override
    public BatchDeleteCatalogObjectsResponse build() {
      // Unknown fields collected on this builder, whether from decode or newBuilder, are carried
      // into the new message.
      return new BatchDeleteCatalogObjectsResponse(errors, deleted_object_ids, deleted_at, lock_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchDeleteCatalogObjectsResponse extends ProtoAdapter<BatchDeleteCatalogObjectsResponse> {
    public ProtoAdapter_BatchDeleteCatalogObjectsResponse() {
      // Registers this type as length-delimited proto2 under its type URL and source proto path,
      // with no identity value.
      super(FieldEncoding.LENGTH_DELIMITED, BatchDeleteCatalogObjectsResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.BatchDeleteCatalogObjectsResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/batch-delete-catalog-obj.proto");
    }

    @Override
    public int encodedSize(BatchDeleteCatalogObjectsResponse value) {
      // Must match exactly the bytes that encode writes; a null string or an empty list adds
      // nothing, so unset fields cost no space.
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.deleted_object_ids)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deleted_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.lock_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchDeleteCatalogObjectsResponse value) throws IOException {
      // Fields go out in tag order, 1 to 4, with unknown bytes appended last.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_object_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deleted_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lock_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BatchDeleteCatalogObjectsResponse value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields are written here from last to
      // first, and the output still reads in tag order, with unknown bytes at the end.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lock_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deleted_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_object_ids);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public BatchDeleteCatalogObjectsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; tags can arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a repeated tag appends one element, so three tag-2 entries give
          // three IDs in the order they were read.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          case 2: builder.deleted_object_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          // A scalar tag seen twice overwrites, so the last value read is kept.
          case 3: builder.deleted_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.lock_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader instead of causing a failure, and
            // they are collected when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the skipped fields gathered since beginMessage, so they survive a later encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchDeleteCatalogObjectsResponse redact(BatchDeleteCatalogObjectsResponse value) {
      Builder builder = value.newBuilder();
      // Only the error messages are redacted, each through its own adapter; the IDs, timestamp and
      // lock token are kept as they are, and unknown fields are dropped.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
