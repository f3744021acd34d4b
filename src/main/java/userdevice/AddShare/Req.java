/*
 * Defines the protobuf message AddShare.Req, which carries an access token, a did, a share uid, a
 * repeated list of unsigned 32-bit share_acls values and a qr_vcode, plus a Builder for assembling
 * it. Bytes enter through the static parseFrom methods, which pass them to PARSER and so to the
 * private parsing constructor; the result is a message whose list is frozen. The Builder instead
 * collects values and copies them into a new Req in buildPartial. Output goes through
 * getSerializedSize and writeTo, and writeTo calls getSerializedSize first because it needs the
 * packed list length that call stores. String fields are cached lazily as either String or
 * ByteString, and the share_acls list is shared between builders and messages, with a bit flag
 * deciding when a copy must be made before writing.
 */
package userdevice.AddShare;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code AddShare.Req}
 */
public final class Req extends
    GeneratedMessageV3 implements
    ReqOrBuilder {
private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use Req.newBuilder() to construct.
  private Req(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which then fills each field of the new instance directly.
    super(builder);
  }
  /**
   * Gives every field its empty default; this is how DEFAULT_INSTANCE is created and how the
   * parsing constructor starts before it reads any tag.
   */
  private Req() {
    accessToken_ = "";
    did_ = "";
    shareUid_ = "";
    shareAcls_ = emptyIntList();
    qrVcode_ = "";
  }

  /**
   * Returns the fields with unrecognised tags that the parsing constructor collected; writeTo
   * appends them after the known fields so they survive a read-write round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Req(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so any field absent from the input keeps its empty
    // default.
    this();
    // A null registry fails here with NullPointerException before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    // Bit 0x00000008 records that shareAcls_ was replaced with a fresh mutable list during this
    // parse; without it the first value would be added to the shared empty list.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type; readTag returns 0 at the end of the input,
        // which case 0 turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited); 18, 26 and 42 are fields 2, 3
          // and 5 in the same way. A repeated occurrence of a string field overwrites the earlier
          // value, so the last one wins, and readStringRequireUtf8 throws on invalid UTF-8.
          case 10: {
            String s = input.readStringRequireUtf8();

            accessToken_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            did_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            shareUid_ = s;
            break;
          }
          // Tag 32 is field 4 as a single unpacked varint (wire type 0); values from this form and
          // from the packed form at tag 34 append to the same list, so a stream may mix both.
          case 32: {
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              shareAcls_ = newIntList();
              mutable_bitField0_ |= 0x00000008;
            }
            // readUInt32 returns a Java int, so a uint32 above 2147483647 lands as a negative
            // number; for example 4294967295 is stored as -1.
            shareAcls_.addInt(input.readUInt32());
            break;
          }
          // Tag 34 is field 4 with wire type 2: a varint byte count followed by that many bytes of
          // back-to-back varints.
          case 34: {
            // packed encoding of share_acls
            int length = input.readRawVarint32();
            // pushLimit makes reads stop at the end of this packed run, so getBytesUntilLimit
            // reaches 0 exactly when the run's bytes are used up; popLimit then restores the outer
            // limit.
            int limit = input.pushLimit(length);
            // The list is allocated only when the run has bytes, so an empty packed run of length
            // 0 leaves shareAcls_ as it was.
            if (!((mutable_bitField0_ & 0x00000008) != 0) && input.getBytesUntilLimit() > 0) {
              shareAcls_ = newIntList();
              mutable_bitField0_ |= 0x00000008;
            }
            while (input.getBytesUntilLimit() > 0) {
              shareAcls_.addInt(input.readUInt32());
            }
            input.popLimit(limit);
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            qrVcode_ = s;
            break;
          }
          // Unknown tags are kept in unknownFields; parseUnknownField returns false on an
          // end-group tag, which also ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so callers such as Builder.mergeFrom
      // can still use what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped so callers see a single exception type, again carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message handed out through the
      // exception has a frozen list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        shareAcls_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor held by AddShareProto; the reflective methods of GeneratedMessageV3 use
   * it together with the accessor table below.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return AddShareProto.internal_static_AddShare_Req_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AddShareProto.internal_static_AddShare_Req_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Req.class, Builder.class);
  }

  public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of the same UTF-8 text; the two getters below swap in
   * whichever form was last asked for, and volatile makes that replacement visible to other
   * threads.
   */
  private volatile Object accessToken_;
  /**
   * <code>string access_token = 1;</code>
   * @return The accessToken.
   */
  @Override
  public String getAccessToken() {
    // When the field still holds the ByteString from parsing, decodes it as UTF-8 once and stores
    // the String, so later calls return it directly; the did, share uid and qr_vcode getters
    // follow the same pattern.
    Object ref = accessToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      accessToken_ = s;
      return s;
    }
  }
  /**
   * <code>string access_token = 1;</code>
   * @return The bytes for accessToken.
   */
  @Override
  public ByteString
      getAccessTokenBytes() {
    // The reverse of getAccessToken: encodes a String to UTF-8 bytes and caches them, which
    // writeTo and getSerializedSize rely on when they test for an empty value.
    Object ref = accessToken_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      accessToken_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DID_FIELD_NUMBER = 2;
  private volatile Object did_;
  /**
   * <code>string did = 2;</code>
   * @return The did.
   */
  @Override
  public String getDid() {
    Object ref = did_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      did_ = s;
      return s;
    }
  }
  /**
   * <code>string did = 2;</code>
   * @return The bytes for did.
   */
  @Override
  public ByteString
      getDidBytes() {
    Object ref = did_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      did_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SHARE_UID_FIELD_NUMBER = 3;
  private volatile Object shareUid_;
  /**
   * <code>string share_uid = 3;</code>
   * @return The shareUid.
   */
  @Override
  public String getShareUid() {
    Object ref = shareUid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      shareUid_ = s;
      return s;
    }
  }
  /**
   * <code>string share_uid = 3;</code>
   * @return The bytes for shareUid.
   */
  @Override
  public ByteString
      getShareUidBytes() {
    Object ref = shareUid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      shareUid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SHARE_ACLS_FIELD_NUMBER = 4;
  /**
   * Holds the unsigned 32-bit values of field 4 as Java ints; after parsing or building it is
   * either frozen or the common empty list, so it can be handed out without copying.
   */
  private Internal.IntList shareAcls_;
  /**
   * <code>repeated uint32 share_acls = 4;</code>
   * @return A list containing the shareAcls.
   */
  @Override
  public List<Integer>
      getShareAclsList() {
    // Returns the list itself rather than a copy, which is possible because this message never
    // writes to it after construction.
    return shareAcls_;
  }
  /**
   * <code>repeated uint32 share_acls = 4;</code>
   * @return The count of shareAcls.
   */
  @Override
  public int getShareAclsCount() {
    return shareAcls_.size();
  }
  /**
   * <code>repeated uint32 share_acls = 4;</code>
   * @param index The index of the element to return.
   * @return The shareAcls at the given index.
   */
  @Override
  public int getShareAcls(int index) {
    return shareAcls_.getInt(index);
  }
  /**
   * Byte length of the packed share_acls payload without tag and length prefix; -1 until
   * getSerializedSize stores it, and writeTo writes it as the length prefix.
   */
  private int shareAclsMemoizedSerializedSize = -1;

  public static final int QR_VCODE_FIELD_NUMBER = 5;
  private volatile Object qrVcode_;
  /**
   * <code>string qr_vcode = 5;</code>
   * @return The qrVcode.
   */
  @Override
  public String getQrVcode() {
    Object ref = qrVcode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      qrVcode_ = s;
      return s;
    }
  }
  /**
   * <code>string qr_vcode = 5;</code>
   * @return The bytes for qrVcode.
   */
  @Override
  public ByteString
      getQrVcodeBytes() {
    Object ref = qrVcode_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      qrVcode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means initialized. The message
   * has no required fields, so the check always ends with 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect: it fills shareAclsMemoizedSerializedSize, which the packed
    // length prefix below needs. Without it the first write would emit the initial -1 as the
    // length.
    getSerializedSize();
    // A field equal to its empty default is left out of the output entirely; reading the bytes
    // back yields the same empty value.
    if (!getAccessTokenBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, accessToken_);
    }
    if (!getDidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, did_);
    }
    if (!getShareUidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, shareUid_);
    }
    // Writes the tag byte 34 and the byte count once, then every element without its own tag.
    // Example: values [1, 300] take 1 and 2 bytes, so the output is 34, 3, 0x01, 0xAC, 0x02.
    if (getShareAclsList().size() > 0) {
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(shareAclsMemoizedSerializedSize);
    }
    // With an empty list this loop writes nothing, matching the skipped prefix above.
    for (int i = 0; i < shareAcls_.size(); i++) {
      output.writeUInt32NoTag(shareAcls_.getInt(i));
    }
    if (!getQrVcodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, qrVcode_);
    }
    // Unknown fields from parsing are written last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; because the field values never change after
    // construction, the cached total stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each present string costs a tag byte, a length varint and its UTF-8 bytes; for example an
    // access token "abc" counts 1 + 1 + 3 = 5 bytes.
    if (!getAccessTokenBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, accessToken_);
    }
    if (!getDidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, did_);
    }
    if (!getShareUidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, shareUid_);
    }
    {
      // Sums the varint size of each element: values below 128 take 1 byte, values below 16384
      // take 2, and negative ints, which stand for uint32 values of 2^31 or more, take 5.
      int dataSize = 0;
      for (int i = 0; i < shareAcls_.size(); i++) {
        dataSize += CodedOutputStream
          .computeUInt32SizeNoTag(shareAcls_.getInt(i));
      }
      size += dataSize;
      // An empty list adds nothing; otherwise one byte for tag 34 plus the varint size of the byte
      // count. With [1, 300], dataSize is 3 and the field adds 3 + 1 + 1 = 5 bytes.
      if (!getShareAclsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty, so writeTo always finds a computed value after this
      // call.
      shareAclsMemoizedSerializedSize = dataSize;
    }
    if (!getQrVcodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, qrVcode_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another class are handed to GeneratedMessageV3.equals rather than rejected
    // outright.
    if (!(obj instanceof Req)) {
      return super.equals(obj);
    }
    Req other = (Req) obj;

    // Compares decoded String values, so a field holding a ByteString and one holding a String
    // with the same text count as equal.
    if (!getAccessToken()
        .equals(other.getAccessToken())) return false;
    if (!getDid()
        .equals(other.getDid())) return false;
    if (!getShareUid()
        .equals(other.getShareUid())) return false;
    // List equality compares elements in order, so the same values in another order make two
    // messages unequal.
    if (!getShareAclsList()
        .equals(other.getShareAclsList())) return false;
    if (!getQrVcode()
        .equals(other.getQrVcode())) return false;
    // Unknown fields take part too, so two requests that differ only in unrecognised tags are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; if a hash ever came out as exactly 0 it would be recomputed on
    // every call, though always with the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor and, for each field, its number followed by its value, so equal
    // values in different fields give different hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getAccessToken().hashCode();
    hash = (37 * hash) + DID_FIELD_NUMBER;
    hash = (53 * hash) + getDid().hashCode();
    hash = (37 * hash) + SHARE_UID_FIELD_NUMBER;
    hash = (53 * hash) + getShareUid().hashCode();
    // share_acls is mixed in only when non-empty while the strings are mixed in even when empty;
    // this stays consistent with equals because an empty list equals only another empty list.
    if (getShareAclsCount() > 0) {
      hash = (37 * hash) + SHARE_ACLS_FIELD_NUMBER;
      hash = (53 * hash) + getShareAclsList().hashCode();
    }
    hash = (37 * hash) + QR_VCODE_FIELD_NUMBER;
    hash = (53 * hash) + getQrVcode().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER and so to the parsing constructor; the byte
   * array, ByteBuffer and ByteString forms throw InvalidProtocolBufferException on malformed
   * input.
   */
  public static Req parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms go through parseWithIOException, which lets plain
   * I/O errors surface as IOException instead of being wrapped.
   */
  public static Req parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Req parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes, for streams
   * holding several messages one after another.
   */
  public static Req parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static Req parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Req parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Req parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into a blank Builder without any
   * merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into a blank builder; empty string fields of the prototype are skipped by
   * mergeFrom, leaving the builder's own empty defaults.
   */
  public static Builder newBuilder(Req prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has only empty fields, so merging it would change nothing and a plain
    // new Builder is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested in a parent builder; the parent learns of changes through
   * onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code AddShare.Req}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ReqOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return AddShareProto.internal_static_AddShare_Req_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AddShareProto.internal_static_AddShare_Req_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Req.class, Builder.class);
    }

    // Construct using userdevice.AddShare.Req.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Req.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to its empty default after the base class reset; clearing bit 0x00000008
     * marks the new empty list as not owned, so the next add copies it first.
     */
    @Override
    public Builder clear() {
      super.clear();
      accessToken_ = "";

      did_ = "";

      shareUid_ = "";

      shareAcls_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000008);
      qrVcode_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return AddShareProto.internal_static_AddShare_Req_descriptor;
    }

    @Override
    public Req getDefaultInstanceForType() {
      return Req.getDefaultInstance();
    }

    @Override
    public Req build() {
      Req result = buildPartial();
      // Req.isInitialized returns true for this type, so this check does not throw here and build
      // gives the same result as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Req buildPartial() {
      Req result = new Req(this);
      // Strings are passed over in whatever form, String or ByteString, the builder currently
      // holds.
      result.accessToken_ = accessToken_;
      result.did_ = did_;
      result.shareUid_ = shareUid_;
      // If the builder owns a mutable list, freezes it and gives up ownership, so the new message
      // and the builder share one immutable list; a later edit through the builder goes through
      // ensureShareAclsIsMutable and copies it first.
      if (((bitField0_ & 0x00000008) != 0)) {
        shareAcls_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.shareAcls_ = shareAcls_;
      result.qrVcode_ = qrVcode_;
      result.bitField0_ = 0;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A Req goes to the typed merge below; any other message type falls back to the reflective
     * merge in the base class.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof Req) {
        return mergeFrom((Req)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Req other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == Req.getDefaultInstance()) return this;
      // Only non-empty strings override, so an empty field in other never clears a value already
      // set here; clearAccessToken and its siblings are the way to clear one.
      if (!other.getAccessToken().isEmpty()) {
        accessToken_ = other.accessToken_;
        onChanged();
      }
      if (!other.getDid().isEmpty()) {
        did_ = other.did_;
        onChanged();
      }
      if (!other.getShareUid().isEmpty()) {
        shareUid_ = other.shareUid_;
        onChanged();
      }
      // Lists are concatenated, not replaced: merging [1, 2] into a builder holding [3] gives [3,
      // 1, 2].
      if (!other.shareAcls_.isEmpty()) {
        if (shareAcls_.isEmpty()) {
          // With an empty own list it adopts the other message's list by reference and clears the
          // ownership bit, so no copy is made until this builder next writes to it.
          shareAcls_ = other.shareAcls_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          // Otherwise makes sure the builder owns a mutable copy before appending, so the other
          // message's list is never modified.
          ensureShareAclsIsMutable();
          shareAcls_.addAll(other.shareAcls_);
        }
        onChanged();
      }
      if (!other.getQrVcode().isEmpty()) {
        qrVcode_ = other.qrVcode_;
        onChanged();
      }
      // Unknown fields of the other message are merged in as well.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Always true, since the message has no required fields.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Req parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor without the initialization check that
        // parseFrom adds.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On malformed input the partially read message is recovered from the exception, and
        // unwrapIOException rethrows the underlying IOException when one caused the failure.
        parsedMessage = (Req) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs before the exception leaves, so fields read before a failure are still merged into
        // this builder; on success the whole message is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x00000008 set means shareAcls_ is a mutable list owned by this builder alone; clear
     * means it may be shared with a message or be the common empty list and must be copied before
     * any write.
     */
    private int bitField0_;

    /**
     * Starts as the empty string, matching the message default; like the message field it holds
     * either a String or a ByteString and the getters below cache the other form.
     */
    private Object accessToken_ = "";
    /**
     * <code>string access_token = 1;</code>
     * @return The accessToken.
     */
    @Override
    public String getAccessToken() {
      Object ref = accessToken_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        accessToken_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string access_token = 1;</code>
     * @return The bytes for accessToken.
     */
    @Override
    public ByteString
        getAccessTokenBytes() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string access_token = 1;</code>
     * @param value The accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessToken(
        String value) {
      // Null is rejected with NullPointerException; the empty string is accepted and means the
      // field is left out when serialized. The did, share uid and qr_vcode setters behave the
      // same.
      if (value == null) {
    throw new NullPointerException();
  }
  
      accessToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string access_token = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessToken() {
      
      // Resets to the default instance's value, which is the empty string.
      accessToken_ = getDefaultInstance()
          .getAccessToken();
      onChanged();
      return this;
    }
    /**
     * <code>string access_token = 1;</code>
     * @param value The bytes for accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessTokenBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before being stored.
  checkByteStringIsUtf8(value);
      
      accessToken_ = value;
      onChanged();
      return this;
    }

    private Object did_ = "";
    /**
     * <code>string did = 2;</code>
     * @return The did.
     */
    @Override
    public String getDid() {
      Object ref = did_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        did_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string did = 2;</code>
     * @return The bytes for did.
     */
    @Override
    public ByteString
        getDidBytes() {
      Object ref = did_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        did_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string did = 2;</code>
     * @param value The did to set.
     * @return This builder for chaining.
     */
    public Builder setDid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      did_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string did = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDid() {
      
      did_ = getDefaultInstance().getDid();
      onChanged();
      return this;
    }
    /**
     * <code>string did = 2;</code>
     * @param value The bytes for did to set.
     * @return This builder for chaining.
     */
    public Builder setDidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      did_ = value;
      onChanged();
      return this;
    }

    private Object shareUid_ = "";
    /**
     * <code>string share_uid = 3;</code>
     * @return The shareUid.
     */
    @Override
    public String getShareUid() {
      Object ref = shareUid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        shareUid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string share_uid = 3;</code>
     * @return The bytes for shareUid.
     */
    @Override
    public ByteString
        getShareUidBytes() {
      Object ref = shareUid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        shareUid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string share_uid = 3;</code>
     * @param value The shareUid to set.
     * @return This builder for chaining.
     */
    public Builder setShareUid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      shareUid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string share_uid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearShareUid() {
      
      shareUid_ = getDefaultInstance().getShareUid();
      onChanged();
      return this;
    }
    /**
     * <code>string share_uid = 3;</code>
     * @param value The bytes for shareUid to set.
     * @return This builder for chaining.
     */
    public Builder setShareUidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      shareUid_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the common empty list, which the builder does not own, so the first write copies
     * it.
     */
    private Internal.IntList shareAcls_ = emptyIntList();
    /**
     * Copy-on-write guard: the first write after construction, clear, buildPartial or adopting
     * another message's list makes a private mutable copy and sets the ownership bit; later writes
     * reuse that copy.
     */
    private void ensureShareAclsIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        shareAcls_ = mutableCopy(shareAcls_);
        bitField0_ |= 0x00000008;
       }
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @return A list containing the shareAcls.
     */
    @Override
    public List<Integer>
        getShareAclsList() {
      // While the builder owns the mutable list, callers get a read-only view that still reflects
      // later setters; a list the builder does not own is returned as is, since the builder copies
      // it before writing.
      return ((bitField0_ & 0x00000008) != 0) ?
               Collections.unmodifiableList(shareAcls_) : shareAcls_;
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @return The count of shareAcls.
     */
    @Override
    public int getShareAclsCount() {
      return shareAcls_.size();
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @param index The index of the element to return.
     * @return The shareAcls at the given index.
     */
    @Override
    public int getShareAcls(int index) {
      return shareAcls_.getInt(index);
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @param index The index to set the value at.
     * @param value The shareAcls to set.
     * @return This builder for chaining.
     */
    public Builder setShareAcls(
        int index, int value) {
      // Replaces the value at an existing position, so index must be below getShareAclsCount;
      // values are Java ints holding uint32 bits, so -1 stores 4294967295.
      ensureShareAclsIsMutable();
      shareAcls_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @param value The shareAcls to add.
     * @return This builder for chaining.
     */
    public Builder addShareAcls(int value) {
      // Appends after copying the list if the builder does not yet own it.
      ensureShareAclsIsMutable();
      shareAcls_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @param values The shareAcls to add.
     * @return This builder for chaining.
     */
    public Builder addAllShareAcls(
        Iterable<? extends Integer> values) {
      // Adds every element of values in order; AbstractMessageLite.Builder.addAll rejects null
      // elements with NullPointerException.
      ensureShareAclsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, shareAcls_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated uint32 share_acls = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearShareAcls() {
      // Swaps in the common empty list instead of emptying the current one, because that list may
      // be shared with a built message; clearing the bit makes the next add copy again.
      shareAcls_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }

    private Object qrVcode_ = "";
    /**
     * <code>string qr_vcode = 5;</code>
     * @return The qrVcode.
     */
    @Override
    public String getQrVcode() {
      Object ref = qrVcode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        qrVcode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string qr_vcode = 5;</code>
     * @return The bytes for qrVcode.
     */
    @Override
    public ByteString
        getQrVcodeBytes() {
      Object ref = qrVcode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        qrVcode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string qr_vcode = 5;</code>
     * @param value The qrVcode to set.
     * @return This builder for chaining.
     */
    public Builder setQrVcode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      qrVcode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string qr_vcode = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearQrVcode() {
      
      qrVcode_ = getDefaultInstance().getQrVcode();
      onChanged();
      return this;
    }
    /**
     * <code>string qr_vcode = 5;</code>
     * @param value The bytes for qrVcode to set.
     * @return This builder for chaining.
     */
    public Builder setQrVcodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      qrVcode_ = value;
      onChanged();
      return this;
    }
    /**
     * Both unknown-field methods keep the base class behaviour for replacing or merging the
     * builder's unknown fields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Single shared empty message; newBuilder, toBuilder, mergeFrom and the clear methods compare
   * against it or read defaults from it.
   */
  private static final Req DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Req();
  }

  public static Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Req>
      PARSER = new AbstractParser<Req>() {
    @Override
    public Req parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here; AbstractParser's parseFrom methods call this and then add the
      // initialization check on top.
      return new Req(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same parser instance used by parseFrom and getParserForType.
   */
  public static Parser<Req> parser() {
    return PARSER;
  }

  @Override
  public Parser<Req> getParserForType() {
    return PARSER;
  }

  @Override
  public Req getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
