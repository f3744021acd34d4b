package push.GetMsgByUid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its Builder, so callers can read the seven fields from
 * either. Each string field has two getters, one giving the decoded String and one its UTF-8
 * bytes. Both show the same value, and an unset field reads as zero or "".
 */
public interface UserMsgInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetMsgByUid.UserMsgInfo)
    MessageOrBuilder {

  /**
   * <code>int64 src_uid = 1;</code>
   * @return The srcUid.
   */
  long getSrcUid();

  /**
   * 事件id
   *
   * <code>int32 event_id = 2;</code>
   * @return The eventId.
   */
  int getEventId();

  /**
   * <pre>
   * 事件配置
   * </pre>
   *
   * <code>string event_config = 3;</code>
   * @return The eventConfig.
   */
  String getEventConfig();
  /**
   * <pre>
   * 事件配置
   * </pre>
   *
   * <code>string event_config = 3;</code>
   * @return The bytes for eventConfig.
   */
  ByteString
      getEventConfigBytes();

  /**
   * <pre>
   * 时间事件秒
   * </pre>
   *
   * <code>int64 event_timesec = 4;</code>
   * @return The eventTimesec.
   */
  long getEventTimesec();

  /**
   * <pre>
   * 处理事件秒
   * </pre>
   *
   * <code>int64 handle_timesec = 5;</code>
   * @return The handleTimesec.
   */
  long getHandleTimesec();

  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msg_id = 15;</code>
   * @return The msgId.
   */
  String getMsgId();
  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msg_id = 15;</code>
   * @return The bytes for msgId.
   */
  ByteString
      getMsgIdBytes();

  /**
   * <pre>
   * 消息状态
   * </pre>
   *
   * <code>int32 msg_status = 16;</code>
   * @return The msgStatus.
   */
  int getMsgStatus();
}
