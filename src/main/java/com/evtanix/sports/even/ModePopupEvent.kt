package com.evtanix.sports.even

import com.evtanix.sports.response.SocketModelPopup

/**
 * 模型弹窗
 */
data class ModePopupEvent(val list: SocketModelPopup.ModelInfo)
