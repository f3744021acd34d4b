package feedback.FeedbackList;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * <pre>
 * feedbackinfo数据结构
 * </pre>
 *
 * Protobuf type {@code FeedbackList.FeedbackInfo}
 */
public final class FeedbackInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:FeedbackList.FeedbackInfo)
    FeedbackInfoOrBuilder {
private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use FeedbackInfo.newBuilder() to construct.
  private FeedbackInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * All fields start at proto3 defaults: empty strings, zero numbers and the shared empty fids
   * list. This is the form of DEFAULT_INSTANCE and the starting state of every parse.
   */
  private FeedbackInfo() {
    fbid_ = "";
    title_ = "";
    body_ = "";
    fids_ = LazyStringArrayList.EMPTY;
    followUid_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private FeedbackInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected here, before any input is consumed.
    Objects.requireNonNull(extensionRegistry);
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is
          // length-delimited field 1, 16 = 2<<3|0 is varint field 2, 42 = 5<<3|2 is one fids
          // entry, and 64 = 8<<3|0 is field 8.
          case 10: {
            String s = input.readStringRequireUtf8();

            // A repeated singular field overwrites the earlier value, so the last occurrence on
            // the wire wins.
            fbid_ = s;
            break;
          }
          case 16: {

            fbClass_ = input.readInt32();
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            title_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            body_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();
            // The list starts out as the shared empty list. The first fids element swaps in a
            // fresh list, and bit 0x10 records that this parse owns it, so later elements are
            // appended to the same list.
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              fids_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000010;
            }
            // Repeated tag 42 entries are appended in wire order. Duplicates are kept, and an
            // empty string is added as an element.
            fids_.add(s);
            break;
          }
          case 48: {

            state_ = input.readInt32();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            followUid_ = s;
            break;
          }
          case 64: {

            createTimesec_ = input.readInt64();
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields so they survive a re-serialization. A
            // false return, such as for an end-group tag, stops parsing.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets a caller such as Builder.mergeFrom keep the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the partial message handed out through
      // setUnfinishedMessage also gets a read-only fids list and its collected unknown fields.
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        fids_ = fids_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return FeedbackListProto.internal_static_FeedbackList_FeedbackInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return FeedbackListProto.internal_static_FeedbackList_FeedbackInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FeedbackInfo.class, Builder.class);
  }

  /**
   * These numbers must match the tags decoded in the parsing constructor, where tag = number << 3
   * | wire type.
   */
  public static final int FBID_FIELD_NUMBER = 1;
  private volatile Object fbid_;
  /**
   * <pre>
   * 反馈ID
   * </pre>
   *
   * <code>string fbid = 1;</code>
   * @return The fbid.
   */
  @Override
  public String getFbid() {
    // The field holds either a String or the ByteString read from the wire. The decoded String
    // replaces the bytes so later calls skip decoding. The field is volatile so that a cached
    // value written by one thread is seen whole by another.
    Object ref = fbid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Parsing used readStringRequireUtf8, so these bytes are valid UTF-8 and this conversion
      // loses nothing.
      fbid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 反馈ID
   * </pre>
   *
   * <code>string fbid = 1;</code>
   * @return The bytes for fbid.
   */
  @Override
  public ByteString
      getFbidBytes() {
    // Getting the bytes of a String field encodes it once and caches the ByteString in place of
    // the String. The two getters can therefore flip the stored form back and forth.
    Object ref = fbid_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      fbid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FB_CLASS_FIELD_NUMBER = 2;
  private int fbClass_;
  /**
   * <pre>
   * 类别
   * </pre>
   *
   * <code>int32 fb_class = 2;</code>
   * @return The fbClass.
   */
  @Override
  public int getFbClass() {
    return fbClass_;
  }

  public static final int TITLE_FIELD_NUMBER = 3;
  private volatile Object title_;
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 3;</code>
   * @return The title.
   */
  @Override
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      title_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 3;</code>
   * @return The bytes for title.
   */
  @Override
  public ByteString
      getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      title_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BODY_FIELD_NUMBER = 4;
  private volatile Object body_;
  /**
   * <pre>
   * 反馈描述
   * </pre>
   *
   * <code>string body = 4;</code>
   * @return The body.
   */
  @Override
  public String getBody() {
    Object ref = body_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      body_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 反馈描述
   * </pre>
   *
   * <code>string body = 4;</code>
   * @return The bytes for body.
   */
  @Override
  public ByteString
      getBodyBytes() {
    Object ref = body_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      body_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FIDS_FIELD_NUMBER = 5;
  private LazyStringList fids_;
  /**
   * <pre>
   * 反馈附件ID
   * </pre>
   *
   * <code>repeated string fids = 5;</code>
   * @return A list containing the fids.
   */
  public ProtocolStringList
      getFidsList() {
    return fids_;
  }
  /**
   * <pre>
   * 反馈附件ID
   * </pre>
   *
   * <code>repeated string fids = 5;</code>
   * @return The count of fids.
   */
  public int getFidsCount() {
    return fids_.size();
  }
  /**
   * <pre>
   * 反馈附件ID
   * </pre>
   *
   * <code>repeated string fids = 5;</code>
   * @param index The index of the element to return.
   * @return The fids at the given index.
   */
  public String getFids(int index) {
    return fids_.get(index);
  }
  /**
   * <pre>
   * 反馈附件ID
   * </pre>
   *
   * <code>repeated string fids = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the fids at the given index.
   */
  public ByteString
      getFidsBytes(int index) {
    return fids_.getByteString(index);
  }

  public static final int STATE_FIELD_NUMBER = 6;
  private int state_;
  /**
   * <pre>
   * 反馈状态
   * </pre>
   *
   * <code>int32 state = 6;</code>
   * @return The state.
   */
  @Override
  public int getState() {
    return state_;
  }

  public static final int FOLLOW_UID_FIELD_NUMBER = 7;
  private volatile Object followUid_;
  /**
   * <pre>
   * 反馈追踪者id
   * </pre>
   *
   * <code>string follow_uid = 7;</code>
   * @return The followUid.
   */
  @Override
  public String getFollowUid() {
    Object ref = followUid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      followUid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 反馈追踪者id
   * </pre>
   *
   * <code>string follow_uid = 7;</code>
   * @return The bytes for followUid.
   */
  @Override
  public ByteString
      getFollowUidBytes() {
    Object ref = followUid_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      followUid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CREATE_TIMESEC_FIELD_NUMBER = 8;
  private long createTimesec_;
  /**
   * <pre>
   * 反馈创建时间
   * </pre>
   *
   * <code>int64 create_timesec = 8;</code>
   * @return The createTimesec.
   */
  @Override
  public long getCreateTimesec() {
    return createTimesec_;
  }

  /**
   * -1 means not yet checked. No field of this type is required, so the check always ends up true.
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
    // Empty strings and zero numbers are not written at all. Parsing such output yields the same
    // defaults, so "" or 0 cannot be told apart from absent.
    if (!getFbidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, fbid_);
    }
    // A negative int32 is sign-extended to 64 bits on the wire, so it always takes 10 bytes.
    if (fbClass_ != 0) {
      output.writeInt32(2, fbClass_);
    }
    if (!getTitleBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, title_);
    }
    if (!getBodyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, body_);
    }
    for (int i = 0; i < fids_.size(); i++) {
      // getRaw writes each element in whatever form it is stored, without converting it to String
      // first.
      GeneratedMessageV3.writeString(output, 5, fids_.getRaw(i));
    }
    if (state_ != 0) {
      output.writeInt32(6, state_);
    }
    if (!getFollowUidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, followUid_);
    }
    if (createTimesec_ != 0L) {
      output.writeInt64(8, createTimesec_);
    }
    // Unknown fields are written after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching is possible because a built message
    // never changes its field values.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getFbidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, fbid_);
    }
    if (fbClass_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, fbClass_);
    }
    if (!getTitleBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, title_);
    }
    if (!getBodyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, body_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < fids_.size(); i++) {
        // Elements are sized from their raw form, String or ByteString, without changing what is
        // stored.
        dataSize += computeStringSizeNoTag(fids_.getRaw(i));
      }
      size += dataSize;
      // Field 5 with wire type 2 gives tag 42, which fits in one varint byte, so each element
      // costs 1 tag byte. For example, fids ["a","bc"] gives (1+1) + (1+2) length-prefixed bytes
      // plus 2 tag bytes, 7 in all.
      size += 1 * getFidsList().size();
    }
    if (state_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, state_);
    }
    if (!getFollowUidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, followUid_);
    }
    if (createTimesec_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, createTimesec_);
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
    if (!(obj instanceof FeedbackInfo)) {
      // Other Message types, such as a dynamic message of this type, are compared through the
      // field-by-field logic in the base class.
      return super.equals(obj);
    }
    FeedbackInfo other = (FeedbackInfo) obj;

    if (!getFbid()
        .equals(other.getFbid())) return false;
    if (getFbClass()
        != other.getFbClass()) return false;
    if (!getTitle()
        .equals(other.getTitle())) return false;
    if (!getBody()
        .equals(other.getBody())) return false;
    if (!getFidsList()
        .equals(other.getFidsList())) return false;
    if (getState()
        != other.getState()) return false;
    if (!getFollowUid()
        .equals(other.getFollowUid())) return false;
    if (getCreateTimesec()
        != other.getCreateTimesec()) return false;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unparsed data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means the hash has not been computed. A message whose hash really comes out as 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor makes messages of different types with equal field values hash
    // differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FBID_FIELD_NUMBER;
    hash = (53 * hash) + getFbid().hashCode();
    hash = (37 * hash) + FB_CLASS_FIELD_NUMBER;
    hash = (53 * hash) + getFbClass();
    hash = (37 * hash) + TITLE_FIELD_NUMBER;
    hash = (53 * hash) + getTitle().hashCode();
    hash = (37 * hash) + BODY_FIELD_NUMBER;
    hash = (53 * hash) + getBody().hashCode();
    // Empty fids leave the hash unchanged, matching how an empty list is not serialized.
    if (getFidsCount() > 0) {
      hash = (37 * hash) + FIDS_FIELD_NUMBER;
      hash = (53 * hash) + getFidsList().hashCode();
    }
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + getState();
    hash = (37 * hash) + FOLLOW_UID_FIELD_NUMBER;
    hash = (53 * hash) + getFollowUid().hashCode();
    hash = (37 * hash) + CREATE_TIMESEC_FIELD_NUMBER;
    // Internal.hashLong folds both 32-bit halves of the time into the hash.
    hash = (53 * hash) + Internal.hashLong(
        getCreateTimesec());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FeedbackInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedbackInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedbackInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedbackInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedbackInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedbackInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedbackInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedbackInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The input starts with a varint length, so several messages can be read one after another from
   * the same stream.
   */
  public static FeedbackInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FeedbackInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedbackInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedbackInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Builders start from the default instance, so every field begins at its default value.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FeedbackInfo prototype) {
    // Only the prototype's non-default values are taken, following the rules of mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance carries nothing to copy, so a plain new Builder is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * feedbackinfo数据结构
   * </pre>
   *
   * Protobuf type {@code FeedbackList.FeedbackInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:FeedbackList.FeedbackInfo)
      FeedbackInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FeedbackListProto.internal_static_FeedbackList_FeedbackInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FeedbackListProto.internal_static_FeedbackList_FeedbackInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedbackInfo.class, Builder.class);
    }

    // Construct using FeedbackInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      fbid_ = "";

      fbClass_ = 0;

      title_ = "";

      body_ = "";

      // The list goes back to the shared empty list, and the ownership bit is dropped so the next
      // add copies the list instead of writing into it.
      fids_ =  LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      state_ = 0;

      followUid_ = "";

      createTimesec_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FeedbackListProto.internal_static_FeedbackList_FeedbackInfo_descriptor;
    }

    @Override
    public FeedbackInfo getDefaultInstanceForType() {
      return FeedbackInfo.getDefaultInstance();
    }

    @Override
    public FeedbackInfo build() {
      FeedbackInfo result = buildPartial();
      // No field is required, so build never throws for missing fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FeedbackInfo buildPartial() {
      FeedbackInfo result = new FeedbackInfo(this);
      result.fbid_ = fbid_;
      result.fbClass_ = fbClass_;
      result.title_ = title_;
      result.body_ = body_;
      // The builder's own list is frozen and handed to the result. Clearing the ownership bit
      // makes the next change in this builder copy the list instead of altering the one the
      // message now holds.
      if (((bitField0_ & 0x00000010) != 0)) {
        fids_ = fids_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.fids_ = fids_;
      result.state_ = state_;
      result.followUid_ = followUid_;
      result.createTimesec_ = createTimesec_;
      // A built message keeps no presence bits. Its fids_ list is already read-only.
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
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof FeedbackInfo) {
        return mergeFrom((FeedbackInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FeedbackInfo other) {
      // Merging the default instance changes nothing and skips the unknown-field merge.
      if (other == FeedbackInfo.getDefaultInstance()) return this;
      // Only non-default values overwrite, so merging cannot reset a field to "" or 0. Use the
      // clear methods for that.
      if (!other.getFbid().isEmpty()) {
        // The raw stored form, String or ByteString, is copied across without being converted.
        fbid_ = other.fbid_;
        onChanged();
      }
      if (other.getFbClass() != 0) {
        setFbClass(other.getFbClass());
      }
      if (!other.getTitle().isEmpty()) {
        title_ = other.title_;
        onChanged();
      }
      if (!other.getBody().isEmpty()) {
        body_ = other.body_;
        onChanged();
      }
      if (!other.fids_.isEmpty()) {
        // When this builder has no fids, it shares the other message's read-only list instead of
        // copying it. Clearing the bit forces a copy before any later change.
        if (fids_.isEmpty()) {
          fids_ = other.fids_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureFidsIsMutable();
          // Merged elements are appended after the existing ones. Duplicates are not removed.
          fids_.addAll(other.fids_);
        }
        onChanged();
      }
      if (other.getState() != 0) {
        setState(other.getState());
      }
      if (!other.getFollowUid().isEmpty()) {
        followUid_ = other.followUid_;
        onChanged();
      }
      if (other.getCreateTimesec() != 0L) {
        setCreateTimesec(other.getCreateTimesec());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails partway, the fields read so far are still merged into this builder before
      // the exception propagates.
      FeedbackInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FeedbackInfo) e.getUnfinishedMessage();
        // When the failure came from the stream rather than bad data, the underlying IOException
        // is rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x10 set means fids_ is a mutable list that this builder alone owns. When it is clear,
     * fids_ may be the shared empty list or a list shared with a built message, and it must be
     * copied before any change.
     */
    private int bitField0_;

    private Object fbid_ = "";
    /**
     * <pre>
     * 反馈ID
     * </pre>
     *
     * <code>string fbid = 1;</code>
     * @return The fbid.
     */
    public String getFbid() {
      Object ref = fbid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fbid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 反馈ID
     * </pre>
     *
     * <code>string fbid = 1;</code>
     * @return The bytes for fbid.
     */
    public ByteString
        getFbidBytes() {
      Object ref = fbid_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        fbid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 反馈ID
     * </pre>
     *
     * <code>string fbid = 1;</code>
     * @param value The fbid to set.
     * @return This builder for chaining.
     */
    public Builder setFbid(
        String value) {
      // Null is rejected. Use clearFbid to reset the field to the empty string.
      if (value == null) {
    throw new NullPointerException();
  }

      fbid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈ID
     * </pre>
     *
     * <code>string fbid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFbid() {

      // Resetting to the default value means an empty string, which is not serialized.
      fbid_ = getDefaultInstance().getFbid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈ID
     * </pre>
     *
     * <code>string fbid = 1;</code>
     * @param value The bytes for fbid to set.
     * @return This builder for chaining.
     */
    public Builder setFbidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here. This keeps the stored value valid, as
  // parsing does with readStringRequireUtf8.
  checkByteStringIsUtf8(value);

      fbid_ = value;
      onChanged();
      return this;
    }

    private int fbClass_ ;
    /**
     * <pre>
     * 类别
     * </pre>
     *
     * <code>int32 fb_class = 2;</code>
     * @return The fbClass.
     */
    @Override
    public int getFbClass() {
      return fbClass_;
    }
    /**
     * <pre>
     * 类别
     * </pre>
     *
     * <code>int32 fb_class = 2;</code>
     * @param value The fbClass to set.
     * @return This builder for chaining.
     */
    public Builder setFbClass(int value) {

      fbClass_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 类别
     * </pre>
     *
     * <code>int32 fb_class = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFbClass() {

      fbClass_ = 0;
      onChanged();
      return this;
    }

    private Object title_ = "";
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @return The title.
     */
    public String getTitle() {
      Object ref = title_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        title_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @return The bytes for title.
     */
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      title_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {

      title_ = getDefaultInstance().getTitle();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      title_ = value;
      onChanged();
      return this;
    }

    private Object body_ = "";
    /**
     * <pre>
     * 反馈描述
     * </pre>
     *
     * <code>string body = 4;</code>
     * @return The body.
     */
    public String getBody() {
      Object ref = body_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        body_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 反馈描述
     * </pre>
     *
     * <code>string body = 4;</code>
     * @return The bytes for body.
     */
    public ByteString
        getBodyBytes() {
      Object ref = body_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        body_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 反馈描述
     * </pre>
     *
     * <code>string body = 4;</code>
     * @param value The body to set.
     * @return This builder for chaining.
     */
    public Builder setBody(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      body_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈描述
     * </pre>
     *
     * <code>string body = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBody() {

      body_ = getDefaultInstance().getBody();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈描述
     * </pre>
     *
     * <code>string body = 4;</code>
     * @param value The bytes for body to set.
     * @return This builder for chaining.
     */
    public Builder setBodyBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      body_ = value;
      onChanged();
      return this;
    }

    private LazyStringList fids_ = LazyStringArrayList.EMPTY;
    /**
     * This is copy-on-write. The first change after a build, clear or merge copies the current
     * elements into a private list, so a built message's list is never altered.
     */
    private void ensureFidsIsMutable() {
      if (!((bitField0_ & 0x00000010) != 0)) {
        fids_ = new LazyStringArrayList(fids_);
        bitField0_ |= 0x00000010;
       }
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @return A list containing the fids.
     */
    public ProtocolStringList
        getFidsList() {
      // Callers get a read-only view. Changes must go through the set, add and clear methods.
      return fids_.getUnmodifiableView();
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @return The count of fids.
     */
    public int getFidsCount() {
      return fids_.size();
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @param index The index of the element to return.
     * @return The fids at the given index.
     */
    public String getFids(int index) {
      return fids_.get(index);
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the fids at the given index.
     */
    public ByteString
        getFidsBytes(int index) {
      return fids_.getByteString(index);
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @param index The index to set the value at.
     * @param value The fids to set.
     * @return This builder for chaining.
     */
    public Builder setFids(
        int index, String value) {
      // Null is rejected before the list is copied, so a failed call leaves the builder unchanged.
      // An index out of range throws from the list.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureFidsIsMutable();
      fids_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @param value The fids to add.
     * @return This builder for chaining.
     */
    public Builder addFids(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureFidsIsMutable();
      fids_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @param values The fids to add.
     * @return This builder for chaining.
     */
    public Builder addAllFids(
        Iterable<String> values) {
      // The list is made private before the bulk add so elements never land in a shared list.
      ensureFidsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, fids_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFids() {
      // The list goes back to the shared empty list, and the bit is dropped so a later add cannot
      // write into that shared list.
      fids_ =  LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈附件ID
     * </pre>
     *
     * <code>repeated string fids = 5;</code>
     * @param value The bytes of the fids to add.
     * @return This builder for chaining.
     */
    public Builder addFidsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are checked for valid UTF-8 before the list is touched.
  checkByteStringIsUtf8(value);
      ensureFidsIsMutable();
      fids_.add(value);
      onChanged();
      return this;
    }

    private int state_ ;
    /**
     * <pre>
     * 反馈状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     * @return The state.
     */
    @Override
    public int getState() {
      return state_;
    }
    /**
     * <pre>
     * 反馈状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(int value) {

      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈状态
     * </pre>
     *
     * <code>int32 state = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {

      state_ = 0;
      onChanged();
      return this;
    }

    private Object followUid_ = "";
    /**
     * <pre>
     * 反馈追踪者id
     * </pre>
     *
     * <code>string follow_uid = 7;</code>
     * @return The followUid.
     */
    public String getFollowUid() {
      Object ref = followUid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        followUid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 反馈追踪者id
     * </pre>
     *
     * <code>string follow_uid = 7;</code>
     * @return The bytes for followUid.
     */
    public ByteString
        getFollowUidBytes() {
      Object ref = followUid_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        followUid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 反馈追踪者id
     * </pre>
     *
     * <code>string follow_uid = 7;</code>
     * @param value The followUid to set.
     * @return This builder for chaining.
     */
    public Builder setFollowUid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      followUid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈追踪者id
     * </pre>
     *
     * <code>string follow_uid = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearFollowUid() {

      followUid_ = getDefaultInstance().getFollowUid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈追踪者id
     * </pre>
     *
     * <code>string follow_uid = 7;</code>
     * @param value The bytes for followUid to set.
     * @return This builder for chaining.
     */
    public Builder setFollowUidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      followUid_ = value;
      onChanged();
      return this;
    }

    private long createTimesec_ ;
    /**
     * <pre>
     * 反馈创建时间
     * </pre>
     *
     * <code>int64 create_timesec = 8;</code>
     * @return The createTimesec.
     */
    @Override
    public long getCreateTimesec() {
      return createTimesec_;
    }
    /**
     * <pre>
     * 反馈创建时间
     * </pre>
     *
     * <code>int64 create_timesec = 8;</code>
     * @param value The createTimesec to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTimesec(long value) {

      createTimesec_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 反馈创建时间
     * </pre>
     *
     * <code>int64 create_timesec = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateTimesec() {

      // Zero is the default and is not written when serializing.
      createTimesec_ = 0L;
      onChanged();
      return this;
    }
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


    // @@protoc_insertion_point(builder_scope:FeedbackList.FeedbackInfo)
  }

  // @@protoc_insertion_point(class_scope:FeedbackList.FeedbackInfo)
  private static final FeedbackInfo DEFAULT_INSTANCE;
  static {
    // The no-argument constructor gives every field its default value. This instance backs
    // getDefaultInstance and newBuilder.
    DEFAULT_INSTANCE = new FeedbackInfo();
  }

  public static FeedbackInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FeedbackInfo>
      PARSER = new AbstractParser<FeedbackInfo>() {
    @Override
    public FeedbackInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message directly from the stream through the parsing constructor.
      return new FeedbackInfo(input, extensionRegistry);
    }
  };

  public static Parser<FeedbackInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<FeedbackInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public FeedbackInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
