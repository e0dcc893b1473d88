/*
 * Carries the result of a catalog delete call as an immutable Wire proto2 message: a list of
 * errors, the deleted object IDs and a deletion timestamp string. A Builder starts with empty
 * mutable lists that decode appends to or that callers replace. build hands them to the
 * constructor, which stores immutable copies, and newBuilder copies them back into fresh mutable
 * lists so edits never reach an existing message. The nested adapter sizes, writes and reads
 * fields 1 to 3 plus the preserved unknown bytes, and it redacts by passing each error to the
 * error adapter.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

public final class DeleteCatalogObjectResponse extends Message<DeleteCatalogObjectResponse, DeleteCatalogObjectResponse.Builder> {
  public static final ProtoAdapter<DeleteCatalogObjectResponse> ADAPTER = new ProtoAdapter_DeleteCatalogObjectResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DELETED_AT = "";

  /**
   * Information on any errors encountered.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * The IDs of the catalog objects that were deleted.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> deleted_object_ids;

  /**
   * The timestamp of this deletion.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deleted_at;

  public DeleteCatalogObjectResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<String> deleted_object_ids, String deleted_at) {
    this(errors, deleted_object_ids, deleted_at, ByteString.EMPTY);
  }

  public DeleteCatalogObjectResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<String> deleted_object_ids, String deleted_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are stored as unmodifiable copies, so changing the builder's list after build
    // does not alter this message; equals, hashCode and toString below call methods on both lists
    // without null checks.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.deleted_object_ids = Internal.immutableCopyOf("deleted_object_ids", deleted_object_ids);
    this.deleted_at = deleted_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copies are needed because the stored lists are unmodifiable, and edits on the
    // builder must not touch this message.
    builder.errors = Internal.copyOf(errors);
    builder.deleted_object_ids = Internal.copyOf(deleted_object_ids);
    builder.deleted_at = deleted_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteCatalogObjectResponse)) return false;
    DeleteCatalogObjectResponse o = (DeleteCatalogObjectResponse) other;
    // Lists are compared element by element in order, so the same IDs in a different order make
    // two responses unequal; deleted_at is compared in a null-aware way.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && deleted_object_ids.equals(o.deleted_object_ids)
        && Internal.equals(deleted_at, o.deleted_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 after the unknown-field hash; as in equals,
      // list order changes the result.
      result = result * 37 + errors.hashCode();
      result = result * 37 + deleted_object_ids.hashCode();
      result = result * 37 + (deleted_at != null ? deleted_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists and a null timestamp are left out, so a response with nothing set prints as just
    // DeleteCatalogObjectResponse{}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!deleted_object_ids.isEmpty()) builder.append(", deleted_object_ids=").append(Internal.sanitize(deleted_object_ids));
    if (deleted_at != null) builder.append(", deleted_at=").append(Internal.sanitize(deleted_at));
    return builder.replace(0, 2, "DeleteCatalogObjectResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteCatalogObjectResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public List<String> deleted_object_ids;

    public String deleted_at;

    public Builder() {
      // The lists start empty rather than null, so decode can append to them directly and build
      // always receives a list.
      errors = Internal.newMutableList();
      deleted_object_ids = Internal.newMutableList();
    }

    /**
     * Information on any errors encountered.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // A list holding null elements is rejected up front; the list itself is kept by reference
      // until build copies it.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * The IDs of the catalog objects that were deleted.
     */
    public Builder deleted_object_ids(List<String> deleted_object_ids) {
      Internal.checkElementsNotNull(deleted_object_ids);
      this.deleted_object_ids = deleted_object_ids;
      return this;
    }

    /**
     * The timestamp of this deletion.
     */
    public Builder deleted_at(String deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    @Override
    public DeleteCatalogObjectResponse build() {
      return new DeleteCatalogObjectResponse(errors, deleted_object_ids, deleted_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteCatalogObjectResponse extends ProtoAdapter<DeleteCatalogObjectResponse> {
    public ProtoAdapter_DeleteCatalogObjectResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteCatalogObjectResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.DeleteCatalogObjectResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/delete-catalog-obj.proto");
    }

    @Override
    public int encodedSize(DeleteCatalogObjectResponse value) {
      // The repeated fields need no null check because they are lists, and each string ID is sized
      // as its own tagged entry. For example, two three-character IDs add two times five bytes:
      // key, length and data for each.
      return com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.deleted_object_ids)
          + (value.deleted_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.deleted_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteCatalogObjectResponse value) throws IOException {
      // Fields are written in ascending tag order (errors, then IDs, then the timestamp), followed
      // by the unknown bytes; an empty list writes nothing.
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_object_ids);
      if (value.deleted_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deleted_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DeleteCatalogObjectResponse value) throws IOException {
      // Mirror of the forward encoder: the reverse writer builds from the end, so fields go in
      // descending tag order to produce the same bytes.
      writer.writeBytes(value.unknownFields());
      if (value.deleted_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deleted_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_object_ids);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public DeleteCatalogObjectResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 or tag-2 entry appends one element, so repeated entries accumulate in
            // wire order; tag 3 overwrites instead, keeping the last timestamp seen.
            builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.deleted_object_ids.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.deleted_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are buffered and returned when the message ends, so they survive a
            // decode and re-encode.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteCatalogObjectResponse redact(DeleteCatalogObjectResponse value) {
      Builder builder = value.newBuilder();
      // Each error is replaced in the builder's list by its redacted form from the error adapter;
      // the IDs and timestamp are kept as they are, and unknown fields are dropped.
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
