package com.xc.august.ipc.bean

import java.util.Arrays

/**
 * Only enable is non-null; the notes give 1 as its default, and a set days calendar overrides
 * week_day.
 */
class XCTimeTask(
    /**
     * days : Array[...], 长度31，0-1,日历录像,指定某天录像，1表示日历记录生效，0表示不生效.当做日历时，周星期策略不生效 ．
     * week_day : Array[...]j, 长度7，0-1 ，周某天录像．
     * time : array, 时间段 *^
     * enable : int, 1, 录像任务开关，默认字段 *^
     */
    var days: IntArray? ,
    var week_day: IntArray?,
    var time: Array<XCTimeInfo>?,
    var enable: Int
) {
    override fun toString(): String {
        return "XCTimeTask(days=${Arrays.toString(days)}, week_day=${Arrays.toString(week_day)}, time=${Arrays.toString(time)}, enable=$enable)"
    }
}
