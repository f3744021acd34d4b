package push.GetMsgByDid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the DeviceMsgInfo message and its builder. Unset fields read as zero or
 * empty. Tags 15 and 16, not the names, identify msg_id and msg_status on the wire, so those
 * numbers must stay fixed.
 */
public interface DeviceMsgInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string did = 1;</code>
   */
  String getDid();
  /**
   * <code>string did = 1;</code>
   */
  ByteString
      getDidBytes();

  /**
   * <code>string sdid = 2;</code>
   */
  String getSdid();
  /**
   * <code>string sdid = 2;</code>
   */
  ByteString
      getSdidBytes();

  /**
   * <code>int32 chno = 3;</code>
   */
  int getChno();

  /**
   * <code>int32 event_id = 4;</code>
   */
  int getEventId();

  /**
   * <code>int64 event_timesec = 5;</code>
   */
  long getEventTimesec();

  /**
   * <code>string exp_config = 6;</code>
   */
  String getExpConfig();
  /**
   * <code>string exp_config = 6;</code>
   */
  ByteString
      getExpConfigBytes();

  /**
   * <code>int32 is_push = 7;</code>
   */
  int getIsPush();

  /**
   * <code>string msg_id = 15;</code>
   */
  String getMsgId();
  /**
   * <code>string msg_id = 15;</code>
   */
  ByteString
      getMsgIdBytes();

  /**
   * <code>int32 msg_status = 16;</code>
   */
  int getMsgStatus();
}
