/*
 * Opens a chat screen built from intent extras, hosting the chat UI kit's one-to-one chat
 * fragment. start packs a ConversationInfo into extras, and init or onNewIntent turns them back
 * into a ChatInfo through getChatInfo before attaching the fragment. For expert users, an item is
 * added to the static "more" input menu. Tapping it records the chat id and type and shows
 * MessagePlanPopup, whose chosen plan is sent as a JSON custom message through TUIChatService.
 * onDestroy removes the fragment's event listener and clears that static menu source.
 */
package com.evtanix.sports.ui.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMessageChatBinding
import com.evtanix.sports.ui.message.custom.MessagePlanBean
import com.evtanix.sports.ui.message.custom.MessagePlanPopup
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import java.io.Serializable

class MessageChatActivity : BaseActivity<ActivityMessageChatBinding>() {
    /**
     * Replaced each time initChat succeeds for a one-to-one chat; read later by onDestroy and
     * sendMessage.
     */
    private var chatFragment: TUIC2CChatFragment? = null
    /**
     * Created on the first tap of the plan item and reused afterwards, so the send callback is
     * bound only once.
     */
    private var popup: MessagePlanPopup? = null

    /**
     * A new intent rebuilds the chat from its extras, swapping in a fresh fragment.
     */
    override fun onNewIntent(intent: Intent?) {
        TUIChatLog.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        initChat(intent!!)
    }

    override fun init(savedInstanceState: Bundle?) {
        initChat(intent!!)
    }

    /**
     * A null ChatInfo (unknown type or empty id) produces a toast and closes the screen.
     */
    private fun initChat(intent: Intent) {
        TUIChatLog.i(TAG, "bundle: " + intent.extras + " intent: " + intent)
        var chatInfo = getChatInfo(intent)
        TUIChatLog.i(TAG, "start chatActivity chatInfo: $chatInfo")
        if (chatInfo != null) {
            initChat(chatInfo)
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.")
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.")
            finish()
        }
    }

    /**
     * Only C2CChatInfo gets a fragment; a GroupChatInfo from type 2 goes to the else branch and
     * only logs and toasts.
     */
    private fun initChat(chatInfo: ChatInfo) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        if (chatInfo is C2CChatInfo) {
            // Size the spacer view to the status bar height
            val bar = binding.bar
            val layoutParams = binding.bar.layoutParams
            layoutParams.height = BarUtils.getStatusBarHeight()
            bar.layoutParams = layoutParams
            chatFragment = TUIC2CChatFragment()
            chatInfo.let { chatFragment!!.setChatInfo(chatInfo) }
            // commitAllowingStateLoss lets the replace go through without throwing even when it
            // runs after the activity state was saved.
            supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()
            // The plan menu item is registered only when SpManger reports the user as an expert.
            if (SpManger.getUserIsExpert()) {
                addInputMoreItemAction()
            }
        } else {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
        }
    }

    /**
     * Type mapping: 2 gives a group, 1 gives a one-to-one chat, and anything else returns null,
     * including a missing extra that defaults to 0.
     */
    private fun getChatInfo(intent: Intent): ChatInfo? {
        var chatInfo: ChatInfo
        val type = intent.getIntExtra(KEY_CHAT_TYPE, 0)
        if (type == 2) {
            chatInfo = GroupChatInfo()
        } else if (type == 1) {
            chatInfo = C2CChatInfo()
        } else {
            return null
        }

        chatInfo.type = type
        chatInfo.id = intent.getStringExtra(KEY_CHAT_ID)
        chatInfo.chatName = intent.getStringExtra(KEY_CHAT_NAME)

        val draftInfo = DraftInfo()
        draftInfo.draftText = intent.getStringExtra(KEY_DRAFT_TEXT)
        // Without the extra, draftTime is 0.
        draftInfo.draftTime = intent.getLongExtra(KEY_DRAFT_TIME, 0)
        chatInfo.draft = draftInfo

        chatInfo.isTopChat = intent.getBooleanExtra(KEY_IS_TOP_CHAT, false)
        // The cast is nullable, so an absent extra is passed to buildMessage as null.
        chatInfo.locateMessage = ChatMessageBuilder.buildMessage(intent.getSerializableExtra(KEY_LOCATE_MESSAGE) as V2TIMMessage?)
        chatInfo.atInfoList = intent.getSerializableExtra(KEY_AT_INFO_LIST) as MutableList<V2TIMGroupAtInfo?>?
        chatInfo.faceUrl = intent.getStringExtra(KEY_FACEURL)
        // The three call and room flags default to true, and start never writes them.
        chatInfo.isEnableAudioCall = intent.getBooleanExtra(KEY_ENABLE_AUDIO_CALL, true)
        chatInfo.isEnableVideoCall = intent.getBooleanExtra(KEY_ENABLE_VIDEO_CALL, true)
        chatInfo.isEnableRoom = intent.getBooleanExtra(KEY_ENABLE_ROOM, true)

        if (type == 2) {
            (chatInfo as GroupChatInfo).groupName = intent.getStringExtra(KEY_GROUP_NAME)
            chatInfo.groupType = intent.getStringExtra(KEY_GROUP_TYPE)
            chatInfo.notice = intent.getStringExtra(KEY_NOTICE)
        }
        // A null or empty id returns null even after all fields were filled. For example, a start
        // call with a null conversation leaves both type and id unset.
        return if (TextUtils.isEmpty(chatInfo.id)) {
            null
        } else chatInfo
    }

    override fun onDestroy() {
        // The presenter is nullable, so the listener is removed only when one exists.
        if (chatFragment != null) {
            val presenter = chatFragment!!.presenter
            presenter?.removeC2CChatEventListener()
        }
        // The "plan" data source captures this screen, so it is cleared from the static config.
        TUIChatConfigClassic.setChatInputMoreDataSource(null)
        super.onDestroy()
    }

    private fun addInputMoreItemAction() {
        // The data source lives in static config. Each time the UI kit asks, it gets exactly one
        // new item for the current chatInfo.
        TUIChatConfigClassic.setChatInputMoreDataSource(object : TUIChatConfigClassic.ChatInputMoreDataSource {
            override fun inputBarShouldAddNewItemToMoreMenuOfInfo(chatInfo: ChatInfo): List<InputMoreItem> {
                val item: InputMoreItem = object : InputMoreItem() {
                    override fun onAction(
                        chatInfoId: String,
                        chatType: Int
                    ) {
                        // The callback's arguments are stored so the popup's later send knows its
                        // target conversation.
                        mChatInfoId = chatInfoId
                        mChatType = chatType
                        onShowPopup()
                    }
                }
                item.chatInfo = chatInfo
                item.iconResId = com.tencent.qcloud.tuikit.tuichat.R.drawable.ic_more_plan
                item.name = "方案"
                item.actionId = 10
                item.priority = 10
                return listOf(item)
            }
        })
    }


    /**
     * This stays "" and 1 until the plan item is tapped, and sendMessage reads both.
     */
    var mChatInfoId = ""
    var mChatType = 1
    /**
     * The first call builds the popup with a callback that sends the chosen plan. Later calls only
     * show the existing popup again.
     */
    internal fun onShowPopup() {
        if (popup == null) {
            popup = MessagePlanPopup.show(mContext) {
                sendMessage(it)
            }
        } else {
            popup!!.show()
        }
    }

    private fun sendMessage(msg: MessagePlanBean) {
        // businessID and version are written into the bean before Gson serializes it, so the JSON
        // carries them.
        msg.businessID = "custom_plan"
        msg.version = TUIChatConstants.version
        val json = GsonUtils.toJson(msg)
        // If title is null, toString gives the string "null", which is used both as text and, as
        // bytes, in the third argument.
        val title = msg.title.toString()
        val messageBean = ChatMessageBuilder.buildCustomMessage(json, title, msg.title.toString().toByteArray())
        // The final false argument is passed through to TUIChatService unchanged.
        TUIChatService.getInstance().sendMessage(messageBean, mChatInfoId, mChatType, false)

        popup?.dismiss()
        // Each safe call skips onEmptyClick if the fragment or its views are absent.
        chatFragment?.getChatView()?.getInputLayout()?.onEmptyClick()
    }


    companion object {
        /**
         * These keys are shared by start and getChatInfo. Renaming one on only one side silently
         * drops that value to its default.
         */
        private const val KEY_CHAT_TYPE = "chatType"
        private const val KEY_CHAT_ID = "chatId"
        private const val KEY_CHAT_NAME = "chatName"
        private const val KEY_DRAFT_TEXT = "draftText"
        private const val KEY_DRAFT_TIME = "draftTime"
        private const val KEY_IS_TOP_CHAT = "isTopChat"
        private const val KEY_LOCATE_MESSAGE = "locateMessage"
        private const val KEY_AT_INFO_LIST = "atInfoList"
        private const val KEY_ENABLE_AUDIO_CALL = "enableAudioCall"
        private const val KEY_ENABLE_VIDEO_CALL = "enableVideoCall"
        private const val KEY_ENABLE_ROOM = "enableRoom"
        private const val KEY_GROUP_TYPE = "groupType"
        private const val KEY_GROUP_NAME = "groupName"
        private const val KEY_FACEURL = "faceUrl"
        private const val KEY_NOTICE = "notice"
        const val TAG = "MessageChatActivity"
        /**
         * Callable from Java as a static method. A null conversation launches with no extras, so
         * getChatInfo returns null and the screen finishes.
         */
        @JvmStatic
        fun start(context: Context, conversationInfo: ConversationInfo?) {
            val intent = Intent(context, MessageChatActivity::class.java)
            if (conversationInfo != null) {
                // A group gives 2 and anything else gives 1, matching the mapping in getChatInfo.
                intent.putExtra(KEY_CHAT_TYPE, if (conversationInfo.isGroup) 2 else 1)
                intent.putExtra(KEY_CHAT_ID, conversationInfo.id)
                intent.putExtra(KEY_CHAT_NAME, conversationInfo.title)
                // Draft extras are written only when a draft exists. Otherwise the reader sees
                // null text and a time of 0.
                if (conversationInfo.draft != null) {
                    intent.putExtra(KEY_DRAFT_TEXT, conversationInfo.draft.draftText)
                    intent.putExtra(KEY_DRAFT_TIME, conversationInfo.draft.draftTime)
                }
                intent.putExtra(KEY_IS_TOP_CHAT, conversationInfo.isTop)
                intent.putExtra(KEY_FACEURL, conversationInfo.iconPath)
                if (conversationInfo.isGroup) {
                    intent.putExtra(KEY_GROUP_TYPE, conversationInfo.groupType)
                    val atInfoList = conversationInfo.groupAtInfoList
                    // The at-info list is cast to Serializable so it can be read back with
                    // getSerializableExtra. It is written only for groups.
                    intent.putExtra(KEY_AT_INFO_LIST, atInfoList as Serializable)
                }
            }
            com.dylanc.longan.startActivity(intent)
        }
    }
}
