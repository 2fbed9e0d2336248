/*
 * Reads and writes app settings through SPStaticUtils under fixed string keys: followed football
 * and basketball match ids stored as JSON arrays, the match classification choice, timestamps that
 * space out notification and update prompts, cached user profile fields, the login token and a
 * first-launch flag. Every accessor is in the companion object, so callers use it statically
 * without an instance. Add and remove calls read the whole list, change a copy and rewrite it as
 * one JSON string, so the getter and setter pair of each sport is the only path to its key.
 */
package com.evtanix.sports.manger

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.sports.response.UserInfo
import java.util.Date

class SpManger {

    companion object {

        fun addFootballAttention(matchId: Int) {
            val list = getFootballAttentionList().toMutableList()
            // Duplicates are not checked, so adding the same id twice stores it twice and one
            // remove drops only one copy.
            list.add(matchId)
            putFootballAttentionList(list)
        }

        fun removeFootballAttention(matchId: Int) {
            val list = getFootballAttentionList().toMutableList()
            // Kotlin's remove(element) drops the first matching id, not the entry at that index;
            // an absent id leaves the list unchanged, but it is still rewritten.
            list.remove(matchId)
            putFootballAttentionList(list)
        }

        fun putFootballAttentionList(list : List<Int>) {
            val json = GsonUtils.toJson(list)
            SPStaticUtils.put("football_attention", json)
        }

        fun getFootballAttentionList() : List<Int> {
            val json = SPStaticUtils.getString("football_attention")
            // When the stored text parses to nothing, the elvis falls back to an empty list, so
            // callers always get a non-null list.
            return GsonUtils.fromJson(json, FootballAttentionListType().type) ?: emptyList()
        }

        fun addBasketballAttention(matchId: Int) {
            val list = getBasketballAttentionList().toMutableList()
            list.add(matchId)
            putBasketballAttentionList(list)
        }

        fun removeBasketballAttention(matchId: Int) {
            val list = getBasketballAttentionList().toMutableList()
            list.remove(matchId)
            putBasketballAttentionList(list)
        }

        fun putBasketballAttentionList(list : List<Int>) {
            val json = GsonUtils.toJson(list)
            SPStaticUtils.put("basketball_attention", json)
        }

        fun getBasketballAttentionList() : List<Int> {
            val json = SPStaticUtils.getString("basketball_attention")
            return GsonUtils.fromJson(json, BasketballAttentionListType().type) ?: emptyList()
        }

        fun changeMatchClassifyType(type: Int) {
            SPStaticUtils.put("match_classify_type", type)
        }

        fun getMatchClassifyType() : Int {
            // Returns 1 when no classification has been saved yet.
            return  SPStaticUtils.getInt("match_classify_type", 1)
        }

        //用户关闭通知，需要间隔5天再次弹窗
        fun saveNotificationCloseTime() {
            SPStaticUtils.put("notification_close_time", Date().time)
        }

        fun isOverNotificationCloseTime() : Boolean {
            // 5 * 24 * 60 * 60 * 1000 is 432,000,000 ms (five days) and fits in Int before
            // widening; with no saved time the default 0 makes the difference the full current
            // epoch time, so the check passes.
            return Date().time - SPStaticUtils.getLong("notification_close_time", 0) > (5 * 24 * 60 * 60 * 1000).toLong()
        }

        //用户取消升级，版本升级不再弹窗
        fun getNotUpdateVersion(): String {
            return SPStaticUtils.getString("not_update_version")
        }

        fun saveNotUpdateVersion(version: String) {
            SPStaticUtils.put("not_update_version", version)
            // Records when the version was declined so isOverNotUpdateVersionTime can measure the
            // hours elapsed since then.
            SPStaticUtils.put("not_update_version_time", Date().time)
        }

        fun isOverNotUpdateVersionTime(hour : Int) : Boolean {
            // The product is computed in Int before toLong: 24 hours gives 86,400,000 ms, and hour
            // must stay at or below 596 for the product to fit in Int.
            return Date().time - SPStaticUtils.getLong("not_update_version_time", 0) > (hour * 60 * 60 * 1000).toLong()
        }

        //保存用户信息
        fun saveUserInfo(data : UserInfo) {
            // Only non-null fields are written, so a partial UserInfo leaves the earlier stored
            // values of its missing fields in place.
            data.user_id?.let {SPStaticUtils.put("user_id", it)}
            data.user_name?.let {SPStaticUtils.put("user_name", it)}
            data.avatar?.let {SPStaticUtils.put("user_avatar", it)}
            data.phone?.let {SPStaticUtils.put("user_phone", it)}
            data.balance?.let {SPStaticUtils.put("balance", it)}
            data.im_user_id?.let {SPStaticUtils.put("im_user_id", it)}
        }

        //清除用户信息
        fun cleanUserInfo() {
            // Keys are overwritten with 0 and empty strings rather than removed, matching the
            // defaults that getUserInfo and the getters read back.
            SPStaticUtils.put("user_id", 0)
            SPStaticUtils.put("user_name", "")
            SPStaticUtils.put("user_avatar", "")
            SPStaticUtils.put("user_phone", "")
            SPStaticUtils.put("balance", "")
            SPStaticUtils.put("im_user_id", "")
        }

        fun getImUserId() : String {
            return SPStaticUtils.getString("im_user_id", "")
        }

        fun saveImUserId(im_user_id: String) {
            SPStaticUtils.put("im_user_id", im_user_id)
        }

        //用户id
        fun getUserId() : Int {
            return SPStaticUtils.getInt("user_id", 0)
        }

        fun saveUserId(userid : Int) {
            SPStaticUtils.put("user_id", userid)
        }

        fun getToken(): String? {
            return SPStaticUtils.getString("token")
        }

        fun saveToken(token: String) {
            SPStaticUtils.put("token", token)
        }

        fun cleanToken() {
            // The key is overwritten, not removed, so getToken returns an empty string after this
            // call.
            SPStaticUtils.put("token", "")
        }

        fun getUserInfo() : UserInfo? {
            // Builds a new object from the separate keys on each call and always returns one
            // despite the nullable type; after cleanUserInfo it holds user_id 0 and empty strings.
            return UserInfo(user_id = SPStaticUtils.getInt("user_id", 0),
                user_name = SPStaticUtils.getString("user_name", ""),
                avatar = SPStaticUtils.getString("user_avatar", ""),
                phone = SPStaticUtils.getString("user_phone", ""),
                balance = SPStaticUtils.getString("balance", ""),
                im_user_id = SPStaticUtils.getString("im_user_id", "")
            )
        }

        //用户手机号
        fun getUserPhone() : String {
            return SPStaticUtils.getString("user_phone", "")
        }

        fun saveUserPhone(phone : String) {
            SPStaticUtils.put("user_phone", phone)
        }

        fun isFirstEnter(): Boolean {
            // Stays true until setFirstEnter stores a value.
            return SPStaticUtils.getBoolean("first_enter", true)
        }

        fun setFirstEnter(isFirstEnter: Boolean) {
            SPStaticUtils.put("first_enter", isFirstEnter)
        }
    }

}
