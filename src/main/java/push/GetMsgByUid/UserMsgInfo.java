/*
 * Holds one immutable record of seven scalar fields (a source uid, an event id, an event config
 * string, two second counts, a message id and a status) and converts it to and from the protobuf
 * wire format. Bytes come in through the static parseFrom methods, which all hand off to PARSER;
 * PARSER runs the private stream constructor, which reads tag by tag into the fields. Values go
 * the other way through Builder, whose buildPartial copies its fields into a fresh instance. Both
 * string fields are stored as Object, so each can hold a String or its UTF-8 ByteString; the
 * getters convert lazily and cache the result. Fields at their default value are left out on
 * write, and getSerializedSize and hashCode cache their results after the first call.
 */
package push.GetMsgByUid;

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
import java.util.Objects;

/**
 * Protobuf type {@code GetMsgByUid.UserMsgInfo}
 */
public final class UserMsgInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:GetMsgByUid.UserMsgInfo)
    UserMsgInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserMsgInfo.newBuilder() to construct.
  private UserMsgInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts both string fields at the empty string so their getters never meet null; the numeric
   * fields keep Java's zero default. DEFAULT_INSTANCE and the parsing constructor both start from
   * here.
   */
  private UserMsgInfo() {
    eventConfig_ = "";
    msgId_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  /**
   * Decodes one message from the stream. The fields are filled in whatever order the tags arrive,
   * and a repeated tag overwrites the earlier value.
   */
  private UserMsgInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs first so a string field whose tag never appears stays at the empty string.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every tag that matches none of the cases, so those bytes can be written back out
    // unchanged by writeTo.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type; readTag returns 0 at the end of input, which
        // stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1 << 3) | 0, field 1 as a varint.
          case 8: {

            srcUid_ = input.readInt64();
            break;
          }
          // 16 = (2 << 3) | 0, field 2 as a varint.
          case 16: {

            eventId_ = input.readInt32();
            break;
          }
          // 26 = (3 << 3) | 2, field 3 as a length-delimited string; bytes that aren't valid UTF-8
          // raise InvalidProtocolBufferException here.
          case 26: {
            String s = input.readStringRequireUtf8();

            eventConfig_ = s;
            break;
          }
          // 32 = (4 << 3) | 0, field 4 as a varint.
          case 32: {

            eventTimesec_ = input.readInt64();
            break;
          }
          // 40 = (5 << 3) | 0, field 5 as a varint.
          case 40: {

            handleTimesec_ = input.readInt64();
            break;
          }
          // 122 = (15 << 3) | 2, field 15 as a length-delimited string.
          case 122: {
            String s = input.readStringRequireUtf8();

            msgId_ = s;
            break;
          }
          // 128 = (16 << 3) | 0, field 16 as a varint; from field 16 up the tag itself takes two
          // bytes on the wire.
          case 128: {

            msgStatus_ = input.readInt32();
            break;
          }
          default: {
            // Stores the unmatched field in unknownFields; a false return, as for an end-group
            // tag, ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type, still carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message ends up with a built
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return GetMsgByUidProto.internal_static_GetMsgByUid_UserMsgInfo_descriptor;
  }

  /**
   * Gives the library's reflection-based access (getField, setField and the like) its table,
   * binding the accessors to this class and Builder on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return GetMsgByUidProto.internal_static_GetMsgByUid_UserMsgInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserMsgInfo.class, UserMsgInfo.Builder.class);
  }

  /**
   * The field-number constants match the tags decoded above and are mixed into hashCode.
   */
  public static final int SRC_UID_FIELD_NUMBER = 1;
  private long srcUid_;
  /**
   * <code>int64 src_uid = 1;</code>
   * @return The srcUid.
   */
  @Override
  public long getSrcUid() {
    return srcUid_;
  }

  public static final int EVENT_ID_FIELD_NUMBER = 2;
  private int eventId_;
  /**
   * 事件id
   *
   * <code>int32 event_id = 2;</code>
   * @return The eventId.
   */
  @Override
  public int getEventId() {
    return eventId_;
  }

  public static final int EVENT_CONFIG_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString of the same text; volatile so a cached conversion made
   * by one thread is seen whole by others.
   */
  private volatile Object eventConfig_;
  /**
   * <pre>
   * 事件配置
   * </pre>
   *
   * <code>string event_config = 3;</code>
   * @return The eventConfig.
   */
  @Override
  public String getEventConfig() {
    // Reads the field once into a local, so a concurrent swap of representation can't change it
    // mid-check. A ByteString is decoded as UTF-8 and the String replaces it, so later calls skip
    // decoding.
    Object ref = eventConfig_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      eventConfig_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 事件配置
   * </pre>
   *
   * <code>string event_config = 3;</code>
   * @return The bytes for eventConfig.
   */
  @Override
  public ByteString
      getEventConfigBytes() {
    // Mirror of getEventConfig: a String is encoded to UTF-8 once and the ByteString is cached.
    // Whichever getter ran last decides the stored form, but both forms hold the same text.
    Object ref = eventConfig_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      eventConfig_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EVENT_TIMESEC_FIELD_NUMBER = 4;
  private long eventTimesec_;
  /**
   * <pre>
   * 时间事件秒
   * </pre>
   *
   * <code>int64 event_timesec = 4;</code>
   * @return The eventTimesec.
   */
  @Override
  public long getEventTimesec() {
    return eventTimesec_;
  }

  public static final int HANDLE_TIMESEC_FIELD_NUMBER = 5;
  private long handleTimesec_;
  /**
   * <pre>
   * 处理事件秒
   * </pre>
   *
   * <code>int64 handle_timesec = 5;</code>
   * @return The handleTimesec.
   */
  @Override
  public long getHandleTimesec() {
    return handleTimesec_;
  }

  public static final int MSG_ID_FIELD_NUMBER = 15;
  /**
   * Same dual String/ByteString storage as eventConfig_, with getters that work the same way.
   */
  private volatile Object msgId_;
  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msg_id = 15;</code>
   * @return The msgId.
   */
  @Override
  public String getMsgId() {
    Object ref = msgId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      msgId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msg_id = 15;</code>
   * @return The bytes for msgId.
   */
  @Override
  public ByteString
      getMsgIdBytes() {
    Object ref = msgId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      msgId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MSG_STATUS_FIELD_NUMBER = 16;
  private int msgStatus_;
  /**
   * <pre>
   * 消息状态
   * </pre>
   *
   * <code>int32 msg_status = 16;</code>
   * @return The msgStatus.
   */
  @Override
  public int getMsgStatus() {
    return msgStatus_;
  }

  /**
   * -1 means not yet checked, 1 true, 0 false; with no required fields the check below always
   * settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so any instance counts as initialized.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and then the unknown fields. A zero number or an
   * empty string is skipped, so an unset field and one set to its default give the same bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (srcUid_ != 0L) {
      output.writeInt64(1, srcUid_);
    }
    if (eventId_ != 0) {
      output.writeInt32(2, eventId_);
    }
    // The byte getter is used for the emptiness test, and it also caches the UTF-8 bytes that
    // writeString then reuses.
    if (!getEventConfigBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, eventConfig_);
    }
    if (eventTimesec_ != 0L) {
      output.writeInt64(4, eventTimesec_);
    }
    if (handleTimesec_ != 0L) {
      output.writeInt64(5, handleTimesec_);
    }
    if (!getMsgIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, msgId_);
    }
    if (msgStatus_ != 0) {
      output.writeInt32(16, msgStatus_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Cached in memoizedSize, which stays -1 until the first call; caching holds up because fields
   * don't change after construction. The conditions must match writeTo exactly. Example: srcUid 1
   * alone costs 2 bytes (1-byte tag, 1-byte varint), while msgStatus 1 alone costs 3 because field
   * 16 needs a 2-byte tag.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (srcUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, srcUid_);
    }
    if (eventId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, eventId_);
    }
    if (!getEventConfigBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, eventConfig_);
    }
    if (eventTimesec_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, eventTimesec_);
    }
    if (handleTimesec_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, handleTimesec_);
    }
    if (!getMsgIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(15, msgId_);
    }
    if (msgStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(16, msgStatus_);
    }
    // Unknown fields count toward the size because writeTo emits them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares all seven fields by value and then the unknown fields; an object of another type
   * falls through to the superclass. Strings are compared through getters, so a String-backed and
   * a ByteString-backed instance with the same text are equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UserMsgInfo)) {
      return super.equals(obj);
    }
    UserMsgInfo other = (UserMsgInfo) obj;

    if (getSrcUid()
        != other.getSrcUid()) return false;
    if (getEventId()
        != other.getEventId()) return false;
    if (!getEventConfig()
        .equals(other.getEventConfig())) return false;
    if (getEventTimesec()
        != other.getEventTimesec()) return false;
    if (getHandleTimesec()
        != other.getHandleTimesec()) return false;
    if (!getMsgId()
        .equals(other.getMsgId())) return false;
    if (getMsgStatus()
        != other.getMsgStatus()) return false;
    // Two messages with the same known fields but different unknown bytes are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not yet computed, so a message whose hash really is
   * 0 is recomputed on each call. The descriptor, each field number and each field value are
   * folded in turn, with the same getters equals uses, so equal messages hash the same.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SRC_UID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSrcUid());
    hash = (37 * hash) + EVENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getEventId();
    hash = (37 * hash) + EVENT_CONFIG_FIELD_NUMBER;
    hash = (53 * hash) + getEventConfig().hashCode();
    hash = (37 * hash) + EVENT_TIMESEC_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getEventTimesec());
    hash = (37 * hash) + HANDLE_TIMESEC_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHandleTimesec());
    hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMsgId().hashCode();
    hash = (37 * hash) + MSG_STATUS_FIELD_NUMBER;
    hash = (53 * hash) + getMsgStatus();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER; the in-memory forms (ByteBuffer,
   * ByteString, byte[]) report bad data as InvalidProtocolBufferException.
   */
  public static UserMsgInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserMsgInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserMsgInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserMsgInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserMsgInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserMsgInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads let I/O errors reach the caller as IOException instead of wrapping them.
   */
  public static UserMsgInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserMsgInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream.
   */
  public static UserMsgInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UserMsgInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserMsgInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserMsgInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into an empty Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only prototype's non-default fields into the fresh builder, by the rules of
   * mergeFrom(UserMsgInfo).
   */
  public static Builder newBuilder(UserMsgInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it skips the merge; any other instance is merged
   * into a new Builder.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builds a child builder tied to a parent, which it tells about its changes.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code GetMsgByUid.UserMsgInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:GetMsgByUid.UserMsgInfo)
      UserMsgInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GetMsgByUidProto.internal_static_GetMsgByUid_UserMsgInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetMsgByUidProto.internal_static_GetMsgByUid_UserMsgInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserMsgInfo.class, UserMsgInfo.Builder.class);
    }

    /**
     * Builders are made only through newBuilder, toBuilder or newBuilderForType; each holds its
     * own mutable copy of the fields.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (UserMsgInfo.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets each field to the same defaults the no-arg message constructor uses; super.clear
     * drops the unknown fields.
     */
    @Override
    public Builder clear() {
      super.clear();
      srcUid_ = 0L;

      eventId_ = 0;

      eventConfig_ = "";

      eventTimesec_ = 0L;

      handleTimesec_ = 0L;

      msgId_ = "";

      msgStatus_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GetMsgByUidProto.internal_static_GetMsgByUid_UserMsgInfo_descriptor;
    }

    @Override
    public UserMsgInfo getDefaultInstanceForType() {
      return UserMsgInfo.getDefaultInstance();
    }

    /**
     * isInitialized is always true for this type, so build returns the same result as
     * buildPartial.
     */
    @Override
    public UserMsgInfo build() {
      UserMsgInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new instance. The string fields pass their stored object as is, in
     * whichever form it holds, and later setter calls on this builder don't touch the built
     * message.
     */
    @Override
    public UserMsgInfo buildPartial() {
      UserMsgInfo result = new UserMsgInfo(this);
      result.srcUid_ = srcUid_;
      result.eventId_ = eventId_;
      result.eventConfig_ = eventConfig_;
      result.eventTimesec_ = eventTimesec_;
      result.handleTimesec_ = handleTimesec_;
      result.msgId_ = msgId_;
      result.msgStatus_ = msgStatus_;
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
     * Takes the typed path for a UserMsgInfo; any other message is merged field by field through
     * reflection in the superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof UserMsgInfo) {
        return mergeFrom((UserMsgInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default fields of other overwrite this builder; default ones leave it alone, so a
     * merge can never reset a field to 0 or "". Example: builder eventId 5 and other eventId 0
     * keeps 5, while other eventId 7 gives 7. Merging the default instance returns at once.
     */
    public Builder mergeFrom(UserMsgInfo other) {
      if (other == UserMsgInfo.getDefaultInstance()) return this;
      if (other.getSrcUid() != 0L) {
        setSrcUid(other.getSrcUid());
      }
      if (other.getEventId() != 0) {
        setEventId(other.getEventId());
      }
      if (!other.getEventConfig().isEmpty()) {
        // Copies the raw stored object instead of calling the setter, which skips the null check
        // and, for bytes, the UTF-8 check; other already holds a value that passed those checks.
        eventConfig_ = other.eventConfig_;
        onChanged();
      }
      if (other.getEventTimesec() != 0L) {
        setEventTimesec(other.getEventTimesec());
      }
      if (other.getHandleTimesec() != 0L) {
        setHandleTimesec(other.getHandleTimesec());
      }
      if (!other.getMsgId().isEmpty()) {
        msgId_ = other.msgId_;
        onChanged();
      }
      if (other.getMsgStatus() != 0) {
        setMsgStatus(other.getMsgStatus());
      }
      // Unknown fields are merged, not replaced, so those of both sides are kept.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it. On a parse error the finally block still merges
     * whatever was read before the exception goes on, so this builder can be left partly updated.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserMsgInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserMsgInfo) e.getUnfinishedMessage();
        // If the failure wrapped an IOException, the original IOException is rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields mirror the message fields and start at the same defaults.
     */
    private long srcUid_ ;
    /**
     * <code>int64 src_uid = 1;</code>
     * @return The srcUid.
     */
    @Override
    public long getSrcUid() {
      return srcUid_;
    }
    /**
     * <code>int64 src_uid = 1;</code>
     * @param value The srcUid to set.
     * @return This builder for chaining.
     */
    public Builder setSrcUid(long value) {
      
      // Every setter and clearer calls onChanged so a parent builder, if any, learns of the
      // change; storing 0 leaves the field out of the serialized form.
      srcUid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 src_uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSrcUid() {
      
      srcUid_ = 0L;
      onChanged();
      return this;
    }

    private int eventId_ ;
    /**
     * 事件id
     *
     * <code>int32 event_id = 2;</code>
     * @return The eventId.
     */
    @Override
    public int getEventId() {
      return eventId_;
    }
    /**
     * 事件id
     *
     * <code>int32 event_id = 2;</code>
     * @param value The eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventId(int value) {
      
      eventId_ = value;
      onChanged();
      return this;
    }
    /**
     * 事件id
     *
     * <code>int32 event_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventId() {
      
      eventId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString storage as in the message, not volatile, since a builder is a single
     * mutable object.
     */
    private Object eventConfig_ = "";
    /**
     * <pre>
     * 事件配置
     * </pre>
     *
     * <code>string event_config = 3;</code>
     * @return The eventConfig.
     */
    public String getEventConfig() {
      Object ref = eventConfig_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        eventConfig_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 事件配置
     * </pre>
     *
     * <code>string event_config = 3;</code>
     * @return The bytes for eventConfig.
     */
    public ByteString
        getEventConfigBytes() {
      Object ref = eventConfig_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        eventConfig_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 事件配置
     * </pre>
     *
     * <code>string event_config = 3;</code>
     * @param value The eventConfig to set.
     * @return This builder for chaining.
     */
    public Builder setEventConfig(
        String value) {
      // Null is rejected; use clearEventConfig or an empty string to unset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      eventConfig_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 事件配置
     * </pre>
     *
     * <code>string event_config = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventConfig() {
      
      // Resets to the default instance's value, the empty string.
      eventConfig_ = getDefaultInstance().getEventConfig();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 事件配置
     * </pre>
     *
     * <code>string event_config = 3;</code>
     * @param value The bytes for eventConfig to set.
     * @return This builder for chaining.
     */
    public Builder setEventConfigBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that aren't valid UTF-8 before storing them, so later decoding in getEventConfig
  // always sees valid text.
  checkByteStringIsUtf8(value);
      
      eventConfig_ = value;
      onChanged();
      return this;
    }

    private long eventTimesec_ ;
    /**
     * <pre>
     * 时间事件秒
     * </pre>
     *
     * <code>int64 event_timesec = 4;</code>
     * @return The eventTimesec.
     */
    @Override
    public long getEventTimesec() {
      return eventTimesec_;
    }
    /**
     * <pre>
     * 时间事件秒
     * </pre>
     *
     * <code>int64 event_timesec = 4;</code>
     * @param value The eventTimesec to set.
     * @return This builder for chaining.
     */
    public Builder setEventTimesec(long value) {
      
      eventTimesec_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 时间事件秒
     * </pre>
     *
     * <code>int64 event_timesec = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventTimesec() {
      
      eventTimesec_ = 0L;
      onChanged();
      return this;
    }

    private long handleTimesec_ ;
    /**
     * <pre>
     * 处理事件秒
     * </pre>
     *
     * <code>int64 handle_timesec = 5;</code>
     * @return The handleTimesec.
     */
    @Override
    public long getHandleTimesec() {
      return handleTimesec_;
    }
    /**
     * <pre>
     * 处理事件秒
     * </pre>
     *
     * <code>int64 handle_timesec = 5;</code>
     * @param value The handleTimesec to set.
     * @return This builder for chaining.
     */
    public Builder setHandleTimesec(long value) {
      
      handleTimesec_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 处理事件秒
     * </pre>
     *
     * <code>int64 handle_timesec = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearHandleTimesec() {
      
      handleTimesec_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Same dual storage and getter logic as eventConfig_.
     */
    private Object msgId_ = "";
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string msg_id = 15;</code>
     * @return The msgId.
     */
    public String getMsgId() {
      Object ref = msgId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        msgId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string msg_id = 15;</code>
     * @return The bytes for msgId.
     */
    @Override
    public ByteString
        getMsgIdBytes() {
      Object ref = msgId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        msgId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string msg_id = 15;</code>
     * @param value The msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgId(
        String value) {
      // Null is rejected here as in setEventConfig.
      if (value == null) {
    throw new NullPointerException();
  }
  
      msgId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string msg_id = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgId() {
      
      // Resets to the default instance's value, the empty string.
      msgId_ = getDefaultInstance().getMsgId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>string msg_id = 15;</code>
     * @param value The bytes for msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setEventConfigBytes, for the msg_id field.
  checkByteStringIsUtf8(value);
      
      msgId_ = value;
      onChanged();
      return this;
    }

    /**
     * Like the other numeric fields, 0 here is the default and is left out on write.
     */
    private int msgStatus_ ;
    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>int32 msg_status = 16;</code>
     * @return The msgStatus.
     */
    @Override
    public int getMsgStatus() {
      return msgStatus_;
    }
    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>int32 msg_status = 16;</code>
     * @param value The msgStatus to set.
     * @return This builder for chaining.
     */
    public Builder setMsgStatus(int value) {
      
      msgStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>int32 msg_status = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgStatus() {
      
      msgStatus_ = 0;
      onChanged();
      return this;
    }
    /**
     * Both unknown-field methods are final and only call the superclass.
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

    // @@protoc_insertion_point(builder_scope:GetMsgByUid.UserMsgInfo)
  }

  // @@protoc_insertion_point(class_scope:GetMsgByUid.UserMsgInfo)
  private static final UserMsgInfo DEFAULT_INSTANCE;
  static {
    // A single shared instance with every field at its default; getDefaultInstance and
    // getDefaultInstanceForType return it.
    DEFAULT_INSTANCE = new UserMsgInfo();
  }

  public static UserMsgInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends in parsePartialFrom, which runs the stream constructor; the initialized
   * check the base parser adds afterward always passes for this type.
   */
  private static final Parser<UserMsgInfo>
      PARSER = new AbstractParser<UserMsgInfo>() {
    @Override
    public UserMsgInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UserMsgInfo(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same shared PARSER that the static parse methods use.
   */
  public static Parser<UserMsgInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserMsgInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public UserMsgInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
