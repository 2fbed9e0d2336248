/*
 * Shows the chat conversation list from the Tencent TUI conversation kit, applies the app's
 * styling to the conversation and chat screens, and handles taps and long presses on list items.
 * initView calls init, which writes the global TUI settings, replaces any earlier
 * ConversationPresenter, binds the new one to the ConversationLayout and registers this fragment
 * as the adapter listener. A long press rebuilds the shared mConversationPopActions list and shows
 * it in a PopupWindow. It also stores the conversation id in mConversationId, so
 * onConversationChanged can close that popup; dismissing the popup clears the id again. onResume
 * and onPause start and end an analytics show event.
 */
package com.evtanix.sports.ui.message.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import cn.zennelia.base.base.BaseLazyFragment

import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMessagesBinding
import com.evtanix.sports.ui.message.custom.CustomPlanMessage
import com.evtanix.sports.ui.message.custom.MessagePlanHolder
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.timcommon.util.LayoutUtil
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

class MessagesFragment : BaseLazyFragment<FragmentMessagesBinding>(), OnConversationAdapterListener {
    /**
     * Shared menu list, cleared and rebuilt on every long press. The popup's adapter and click
     * listener both read this same list by position, so it must not change while the popup is
     * open.
     */
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList()
    private var mConversationPopWindow: PopupWindow? = null
    private var presenter: ConversationPresenter? = null
    private lateinit var mConversationLayout: ConversationLayout
    /**
     * Id of the conversation whose popup is open. An empty string means no popup is open.
     */
    private var mConversationId = ""

    companion object {
        const val FRAGMENT_NAME = "MessagesFragment"
        /**
         * Key under which CustomPlanMessage and MessagePlanHolder are registered with the chat
         * config.
         */
        const val CUSTOM_PLAN_MESSAGE_BUSINESS_ID = "custom_plan"
        fun newInstance(): MessagesFragment = MessagesFragment()
    }

    override fun onFirstUserVisible() {
        updateStatusBar(false)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        updateStatusBar(false)
    }

    override fun initView() {
        super.initView()
        init()
    }

    private fun init() {
        setConfig()
        mConversationLayout = binding.conversationLayout
        // Destroying the previous presenter first means a repeated init does not leave an old
        // presenter attached.
        presenter?.destroy()
        presenter = ConversationPresenter().apply { setConversationListener() }
        presenter?.setShowType(1)
        mConversationLayout.setPresenter(presenter)
        mConversationLayout.initDefault()

        // Without this registration, onItemClick, onItemLongClick and onConversationChanged would
        // never reach this fragment.
        mConversationLayout.conversationList.setOnConversationAdapterListener(this)
        restoreConversationItemBackground()
        binding.bar.setCenterTitleTextSize(18F)
        binding.refreshLayout.isEnabled = false
    }

    /**
     * These setters write to static TUI config objects, so the settings apply to every chat and
     * conversation screen opened afterwards, not just this fragment. init calls this before the
     * layout is initialised.
     */
    private fun setConfig() {
        TUIConversationConfigClassic.setCellBackground(
            ColorDrawable(
                ContextCompat.getColor(requireContext(), R.color.dark_black)
            )
        )
        // 设置聊天界面背景色
        TUIChatConfigClassic.setBackground(
            ColorDrawable(
                ContextCompat.getColor(requireContext(), R.color.deep_black)
            )
        )
        // 设置消息发送方文本消息颜色
        TUIChatConfigClassic.setSendTextMessageColor(
            Color.WHITE
        )
        TUIChatConfigClassic.hideItemsWhenLongPressMessage(
            1,
            8,
            9
        )
        TUIChatConfigClassic.hideItemsInMoreMenu(
            1
        )
        TUIConversationConfigClassic.setAvatarCornerRadius(100)
        registerCustomMessage()
    }

    private fun registerCustomMessage() {
        // 注册消息内容
        TUIChatConfigs.registerCustomMessage(
            CUSTOM_PLAN_MESSAGE_BUSINESS_ID,
            CustomPlanMessage::class.java,
            MessagePlanHolder::class.java,
            1,
            true
        )
    }

    /**
     * 恢复会话Item背景
     */
    private fun restoreConversationItemBackground() {
        // The adapter can be null before initDefault has run. isClick marks a row drawn with its
        // pressed background; clearing it and redrawing only currentPosition restores that single
        // row.
        val adapter = mConversationLayout.conversationList.adapter
        if (adapter != null && adapter.isClick) {
            adapter.isClick = false
            adapter.notifyItemChanged(adapter.currentPosition)
        }
    }

    /**
     * 添加不显示pop菜单
     */
    private fun addNotDisplayPopMenuAction() {
        val notDisplayPopMenuAction = PopMenuAction()
        notDisplayPopMenuAction.actionName = resources.getString(R.string.hide)
        notDisplayPopMenuAction.weight = 800
        notDisplayPopMenuAction.actionClickListener = PopActionClickListener { _, data ->
            val info = data as ConversationInfo
            if (info.isMarkFold) {
                mConversationLayout.hideFoldedItem(true)
            } else {
                mConversationLayout.markConversationHidden(info)
            }
        }
        val pinActionList = listOf(notDisplayPopMenuAction)
        mConversationPopActions.clear()
        mConversationPopActions.addAll(pinActionList)
    }

    /**
     * 添加标记未读消息pop菜单
     *
     * @param markUnread 是否标记未读消息
     */
    private fun addMarkUnreadPopMenuAction(markUnread: Boolean) {
        // With markUnread true, the label is mark_unread and a click calls
        // markConversationUnread(info, true); with false, it reads mark_read and passes false.
        val markReadPopAction = PopMenuAction()
        markReadPopAction.actionClickListener = PopActionClickListener { _, data -> mConversationLayout.markConversationUnread(data as ConversationInfo, markUnread) }
        if (markUnread) {
            markReadPopAction.actionName = resources.getString(R.string.mark_unread)
        } else {
            markReadPopAction.actionName = resources.getString(R.string.mark_read)
        }
        markReadPopAction.weight = 900
        // Inserting at index 0 does not decide the final order, because onShowItemPopMenu sorts
        // the list by weight afterwards.
        mConversationPopActions.add(0, markReadPopAction)
    }

    /**
     * 添加删除pop菜单
     */
    private fun addDeletePopMenuAction() {
        val deletePopAction = PopMenuAction()
        // The conversation is deleted only from the dialog's positive button. Cancel and taps
        // outside the dialog just close it.
        deletePopAction.actionClickListener = PopActionClickListener { _, data ->
            TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(context!!.getString(R.string.sure_delete))
                .setDialogWidth(0.8f)
                .setPositiveButton(context!!.getString(cn.zennelia.base.R.string.sure)) { _ ->
                    mConversationLayout.deleteConversation(data as ConversationInfo)
                }
                .setNegativeButton(context!!.getString(R.string.cancel)) { _ -> }.show()
        }
        deletePopAction.actionName = resources.getString(R.string.delete)
        // Weight 700 places delete above the read or unread action, which has weight 900.
        deletePopAction.weight = 700
        mConversationPopActions.add(deletePopAction)
    }

    private fun onShowItemPopMenu(
        view: View, conversationInfo: ConversationInfo?
    ) {
        // For a null or folded item, the list stays empty after this clear.
        mConversationPopActions.clear()
        if (conversationInfo != null && !conversationInfo.isMarkFold) {
            // A conversation with unread messages, or one already marked unread, gets "mark read";
            // any other conversation gets "mark unread". For example, unRead = 3 gives the
            // mark_read label and a click passes false.
            if (conversationInfo.unRead > 0) {
                addMarkUnreadPopMenuAction(false)
            } else {
                if (conversationInfo.isMarkUnread) {
                    addMarkUnreadPopMenuAction(false)
                } else {
                    addMarkUnreadPopMenuAction(true)
                }
            }
            // Conversations whose title equals this fixed string get no delete action.
            if (conversationInfo.title != "看球小料") {
                addDeletePopMenuAction()
            }
            mConversationPopActions.addAll(addMoreConversationAction(conversationInfo))
            // Sorts in ascending weight order. Delete (700) comes before read/unread (900), and an
            // extension with weight 800 would fall between them.
            mConversationPopActions.sortWith { action1, action2 -> action1.weight - action2.weight }
        }
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(R.layout.pop_dialog_group_layout, null)
        val listView: ListView = contentView.findViewById(R.id.pop_dialog_listview)
        // position maps straight into mConversationPopActions because the adapter's dataSource is
        // that same list.
        listView.setOnItemClickListener { _, _, position, _ ->
            val popActionClickListener = mConversationPopActions[position].actionClickListener
            // conversationInfo is passed as the action's data, and the built-in actions cast it
            // back to ConversationInfo.
            popActionClickListener?.onActionClick(position, conversationInfo)
            mConversationPopWindow?.dismiss()
            restoreConversationItemBackground()
        }
        // Each label equal to main_top or cancel_main_top is rewritten to match isTop, so a pinned
        // conversation shows the unpin text. The match is done by comparing text with the string
        // resources.
        for (i in mConversationPopActions.indices) {
            val action = mConversationPopActions[i]
            if (conversationInfo!!.isTop) {
                if (action.actionName == resources.getString(R.string.main_top)) {
                    action.actionName = resources.getString(R.string.cancel_main_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.cancel_main_top)) {
                    action.actionName = resources.getString(R.string.main_top)
                }
            }
        }
        val adapter = PopDialogAdapter()
        listView.adapter = adapter
        adapter.dataSource = mConversationPopActions
        mConversationPopWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mConversationPopWindow?.setBackgroundDrawable(ColorDrawable())
        mConversationPopWindow?.isOutsideTouchable = true
        // The width is measured from the adapter's rows with ConversationUtils and replaces the
        // WRAP_CONTENT width given to the constructor.
        val width = ConversationUtils.getListUnspecifiedWidth(adapter, listView)
        mConversationPopWindow?.width = width
        mConversationId = conversationInfo!!.conversationId
        // Clearing mConversationId here stops onConversationChanged from matching a popup that is
        // already closed.
        mConversationPopWindow?.setOnDismissListener {
            restoreConversationItemBackground()
            mConversationId = ""
        }
        // The popup is offset half the row's width to the right, mirrored in RTL layouts, and a
        // third of its height upward. For example, a 300×120 px row gives x = 150 and y = -40.
        var x = view.width / 2
        var y = -view.height / 3
        val popActionSize = 3
        // The popup height is estimated as three rows of 45 dp, whatever the real number of
        // actions. At density 3, that is 135 px × 3 = 405 px.
        val popAdditionalActionSize = popActionSize * ScreenUtil.dip2px(45f)
        if (LayoutUtil.isRTL()) {
            x = -x
        }
        // 弹窗超出列表底部时改为向上弹出
        if (popAdditionalActionSize + y + view.y + view.height > mConversationLayout.bottom) {
            y -= popAdditionalActionSize
        }
        mConversationPopWindow?.showAsDropDown(view, x, y, Gravity.TOP or Gravity.START)
    }

    /**
     * Builds extra actions from TUICore extensions under this fixed id. The title is passed under
     * "context" and the whole ConversationInfo under "keyConversationInfo".
     */
    private fun addMoreConversationAction(conversationInfo: ConversationInfo): Collection<PopMenuAction> {
        val actionList: MutableList<PopMenuAction> = ArrayList()
        val param = HashMap<String, Any?>()
        param["context"] = conversationInfo.title
        param["keyConversationInfo"] = conversationInfo
        val extensionList =
            TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param)
        for (extension in extensionList) {
            val text = extension.text
            // Extensions with empty text are skipped, so they get no menu entry.
            if (text.isEmpty()) continue
            val action = PopMenuAction()
            // The click calls the extension's listener with null and ignores both the position and
            // the data.
            action.actionClickListener = PopActionClickListener { _, _ ->
                extension.extensionListener.onClicked(null)
            }
            action.weight = extension.weight
            action.actionName = text
            actionList.add(action)
        }
        return actionList
    }

    /**
     * 启动FoldedConversationActivity
     */
    private fun startFoldedConversationActivity() {
        val intent = Intent(activity, TUIFoldedConversationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Nulling the presenter after destroy lets a later init skip a second destroy of the same
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        presenter = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with onShowEventEnd in onPause, so the event covers the time the fragment is
        // resumed.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MESSAGE)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MESSAGE)
    }

    override fun onItemClick(view: View?, viewType: Int, conversationInfo: ConversationInfo?) {
        // A folded item clears the folded group's unread state and then opens the
        // folded-conversation screen. Any other item opens the chat screen. A null
        // conversationInfo throws here.
        if (conversationInfo!!.isMarkFold) {
            mConversationLayout.clearUnreadStatusOfFoldItem()
            startFoldedConversationActivity()
        } else {
            MessageChatActivity.start(mContext, conversationInfo)
        }
    }

    override fun onItemLongClick(view: View?, conversationInfo: ConversationInfo?) {
        onShowItemPopMenu(view!!, conversationInfo)
    }

    /**
     * Only the first conversation in dataSource is checked. If it is the one whose popup is open,
     * the popup is dismissed, and its dismiss listener then resets mConversationId.
     */
    override fun onConversationChanged(dataSource: MutableList<ConversationInfo>?) {
        if (dataSource == null) return
        val conversationInfo = dataSource.firstOrNull() ?: return
        if (mConversationId.isNotEmpty() && mConversationId == conversationInfo.conversationId) {
            mConversationPopWindow?.dismiss()
        }
    }
}
