package com.xc.august.ipc.util

/**
 * 云台控制指令
 * @property type Int 值
 */
enum class PtzCtrlType(var type:Int) {
        /**
         * Codes run consecutively, so type always equals ordinal + 10 (STOP 10 through MAX 36).
         * Inserting a constant must keep both in step.
         */
        E_FUNC_VIDEO_PTZ_CTRL_STOP(10), //停止
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_UP(11),//向上运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_DOWN(12),//向下运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_LEFT(13),//向左运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_RIGHT(14),//向右运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_UPLEFT(15),//向左上运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_DOWNLEFT(16),//向左下运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_UPRIGHT(17),//向右上运动
        E_FUNC_VIDEO_PTZ_CTRL_MOVE_DOWNRIGHT(18),//向右下运动
        E_FUNC_VIDEO_PTZ_CTRL_IRIS_IN(19),//光圈增大
        E_FUNC_VIDEO_PTZ_CTRL_IRIS_OUT(20),//光圈缩小
        E_FUNC_VIDEO_PTZ_CTRL_FOCUS_ON(21),//焦距增加
        E_FUNC_VIDEO_PTZ_CTRL_FOCUS_OUT(22),//焦距减小
        E_FUNC_VIDEO_PTZ_CTRL_ZOOM_IN(23),//变倍变大
        E_FUNC_VIDEO_PTZ_CTRL_ZOOM_OUT(24),//变倍减小
        E_FUNC_VIDEO_PTZ_CTRL_BEGIN_CRUISE_SET(25),//开始设置巡航(预置位)。
        E_FUNC_VIDEO_PTZ_CTRL_SET_CRUISE(26),//锁定预置位值
        E_FUNC_VIDEO_PTZ_CTRL_END_CRUISE_SET(27),//结束设置巡航(预置位)。
        E_FUNC_VIDEO_PTZ_CTRL_CALL_CRUISE(28),//打开巡航(预置位)。
        E_FUNC_VIDEO_PTZ_CTRL_DELETE_CRUISE(29),//删除巡航(预置位)。
        E_FUNC_VIDEO_PTZ_CTRL_STOP_CRUISE(30),//停止巡航(预置位)。
        E_FUNC_VIDEO_PTZ_CTRL_AUTO_SCAN(31),//自动巡航开始。
        E_FUNC_VIDEO_PTZ_CTRL_RAINBRUSH_START(32),//开启雨刷
        E_FUNC_VIDEO_PTZ_CTRL_RAINBRUSH_STOP(33),//关闭雨刷
        E_FUNC_VIDEO_PTZ_CTRL_LIGHT_ON(34),//开启灯光
        E_FUNC_VIDEO_PTZ_CTRL_LIGHT_OFF(35), //关闭灯光
        /**
         * MAX follows the last command code, LIGHT_OFF 35.
         */
        E_FUNC_VIDEO_PTZ_CTRL_MAX(36);


}
