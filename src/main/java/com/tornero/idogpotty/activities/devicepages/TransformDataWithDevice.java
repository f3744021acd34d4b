/*
 * Contract for pages that send commands to a device as bytes or text and receive its UART replies
 * and bus events.
 */
package com.tornero.idogpotty.activities.devicepages;

import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.event.DataBeanEvent;

public interface TransformDataWithDevice {
     void sendCMD(byte[] cmd);

     void sendCMD(String cmd);

     void uartCallback(JSONObject json);

     void onSubscriptionEventReceived(DataBeanEvent dataBeanEvent);
}
