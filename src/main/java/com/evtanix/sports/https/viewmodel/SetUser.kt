package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.utils.SpManger

import com.evtanix.sports.https.bean.UserInfoBean

/**
 * Every field is overwritten from bean, replacing values left from a previous account.
 */
internal suspend fun setUserRequest(bean: UserInfoBean) {
    SpManger.userId = bean.userId
    SpManger.userName = bean.userName
    SpManger.userAvatar = bean.avatar
    SpManger.userBalance = bean.balance
    SpManger.userPhone = bean.phone
    SpManger.userTimId = bean.imUserId
    SpManger.userIsExpert = bean.isExpert
    SpManger.userBindExpertName = bean.userBindExpertName
}
