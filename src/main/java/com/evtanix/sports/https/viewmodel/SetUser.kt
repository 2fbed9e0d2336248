/*
 * Copies a UserInfoBean's id, name, avatar, balance, phone, IM id, expert flag and bound expert
 * name into SpManger, one setter per field.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.utils.SpManger

import com.evtanix.sports.https.bean.UserInfoBean

/**
 * Writes happen in order with no rollback, so a throwing setter leaves earlier fields updated.
 */
internal suspend fun setUserRequest(bean: UserInfoBean) {
    SpManger.setUserId(bean.userId)
    SpManger.setUserName(bean.userName)
    SpManger.setUserAvatar(bean.avatar)
    SpManger.setUserBalance(bean.balance)
    SpManger.setUserPhone(bean.phone)
    SpManger.setUserTimId(bean.imUserId)
    SpManger.setUserIsExpert(bean.isExpert)
    SpManger.setUserBindExpertName(bean.userBindExpertName)
}
