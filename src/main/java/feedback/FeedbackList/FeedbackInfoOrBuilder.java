package feedback.FeedbackList;

/**
 * Read-only view shared by FeedbackInfo and its builder. Under proto3, an unset string field reads
 * as empty, not null, and an unset numeric field reads as 0. Callers therefore cannot tell an
 * unset value from an explicit empty or zero one. getFids and getFidsBytes throw
 * IndexOutOfBoundsException for an index outside 0..getFidsCount()-1.
 */
public interface FeedbackInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string fbid = 1;</code>
     * @return The fbid.
     */
    java.lang.String getFbid();
    /**
     * <code>string fbid = 1;</code>
     * @return The bytes for fbid.
     */
    com.google.protobuf.ByteString
    getFbidBytes();

    /**
     * <code>int32 fb_class = 2;</code>
     * @return The fbClass.
     */
    int getFbClass();

    /**
     * <code>string title = 3;</code>
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * <code>string title = 3;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * <code>string body = 4;</code>
     * @return The body.
     */
    java.lang.String getBody();
    /**
     * <code>string body = 4;</code>
     * @return The bytes for body.
     */
    com.google.protobuf.ByteString
    getBodyBytes();

    /**
     * <code>repeated string fids = 5;</code>
     * @return A list containing the fids.
     */
    java.util.List<java.lang.String>
    getFidsList();
    /**
     * <code>repeated string fids = 5;</code>
     * @return The count of fids.
     */
    int getFidsCount();
    /**
     * <code>repeated string fids = 5;</code>
     * @param index The index of the element to return.
     * @return The fids at the given index.
     */
    java.lang.String getFids(int index);
    /**
     * <code>repeated string fids = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the fids at the given index.
     */
    com.google.protobuf.ByteString
    getFidsBytes(int index);

    /**
     * <code>int32 state = 6;</code>
     * @return The state.
     */
    int getState();

    /**
     * <code>string follow_uid = 7;</code>
     * @return The followUid.
     */
    java.lang.String getFollowUid();
    /**
     * <code>string follow_uid = 7;</code>
     * @return The bytes for followUid.
     */
    com.google.protobuf.ByteString
    getFollowUidBytes();

    /**
     * <code>int64 create_timesec = 8;</code>
     * @return The createTimesec.
     */
    long getCreateTimesec();
}
