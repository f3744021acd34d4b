package com.xc.august.ipc.bean

import java.util.Arrays

class XCHistoryPlan(
    /**
     * record_type : int,录像计划id，及录像类型 *^
     * enable : int ,1-启动录像计划， 0  ，录像开关 *^
     * tt : Array[tt]
     *    days : Array[...], 长度31，0-1,日历录像,指定某天录像，1表示日历记录生效，0表示不生效.当做日历时，周星期策略不生效 ．
     *    week_day : Array[...]j, 长度7，0-1 ，周某天录像．
     *    time : array, 时间段 *^
     *
     */
    var record_type : Int?,
    var enable : Int?,
    var tt : Array<XCTimeTask>?
)
{
    /**
     * Arrays.toString lists each XCTimeTask through its own toString; a null tt prints as null.
     */
    override fun toString(): String {
        return "XCHistoryPlan(record_type=$record_type, enable=$enable, tt=${Arrays.toString(tt)})"
    }
}
