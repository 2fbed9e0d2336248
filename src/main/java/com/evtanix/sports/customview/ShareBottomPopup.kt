/*
 * Bottom sheet that fetches share info from MineViewModel and lets the user share it to the WEIXIN
 * or WEIXIN_CIRCLE platforms or copy its link. onCreate requests the data and stores each result
 * in mData. Every button reads mData at tap time, so its fields are null until the data arrives.
 * share() loads the thumbnail bitmap first and builds the web share only inside that callback. A
 * fetch error or a missing bitmap shows a toast and dismisses the popup.
 */
package com.evtanix.sports.customview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.utils.GlideUtil
import cn.zennelia.base.utils.ToastUtil
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ShareBottomPopupBinding
import com.evtanix.sports.https.bean.ShareInfoBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareBottomPopup(
    context: Context
) : BottomPopupView(context) {
    private val binding: ShareBottomPopupBinding by lazy { ShareBottomPopupBinding.bind(popupImplView) }
    private var mData: ShareInfoBean? = null

    private val mContext = context
    /**
     * Needs mContext to be an Activity for ShareAction. The title, desc and link come from mData
     * as it stands when the bitmap arrives.
     */
    private fun share(share_media: SHARE_MEDIA) {
        GlideUtil.getBitmapFromUrl(mContext, mData?.shareInfo?.imgUrl) { bitmap ->
            if (bitmap == null) {
                ToastUtil.show("网络异常")
                dismiss()
                return@getBitmapFromUrl
            }
            val umImage = UMImage(mContext, bitmap)

            val web = UMWeb(mData?.shareInfo?.link)
            web.title = mData?.shareInfo?.title//标题
            web.setThumb(umImage)  //缩略图
            web.description = mData?.shareInfo?.desc//描述
            ShareAction(mContext as Activity).setPlatform(share_media).withMedia(web)
                .share()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.share_bottom_popup
    }

    private lateinit var mViewModel: MineViewModel
    private lateinit var mLoadingViewModel: GlobalLoadingViewModel
    override fun onCreate() {
        super.onCreate()
        // Both view models come from the hosting activity's ViewModelProvider, so the context must
        // be an AppCompatActivity and the instances are shared with that activity.
        mViewModel = ViewModelProvider(mContext as AppCompatActivity).get(MineViewModel::class.java)
        mLoadingViewModel =
            ViewModelProvider(mContext as AppCompatActivity).get(GlobalLoadingViewModel::class.java)
        mViewModel.getShareInfo()

        //获取数据
        mViewModel.getShareInfoCallback.observe(this, {
            mData = it
        })

        //错误
        mViewModel.getShareInfoErrorCallback.observe(this, {
            ToastUtil.show("网络异常")
            dismiss()
        })
        binding?.ivClose?.clickNoRepeat {
            dismiss()
        }
        binding?.shareWx?.clickNoRepeat {
            share(SHARE_MEDIA.WEIXIN)
            // share() leaves the work to the bitmap callback, so the share itself may run after
            // this dismiss().
            dismiss()
        }
        binding?.shareSocial?.clickNoRepeat {
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
            dismiss()
        }
        binding?.shareCopy?.clickNoRepeat {
            // orEmpty() copies an empty string when no link has arrived yet.
            copyToClipboard(mData?.shareInfo?.link.orEmpty())
            dismiss()
        }


    }

    private fun copyToClipboard(link: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", link))
        ToastUtil.show("链接已复制")
    }


    companion object {


        /**
         * @param context 不要改成mContext
         */
        @JvmStatic
        fun show(
            context: Context,
        ): ShareBottomPopup {

            // Builds a new popup on each call and casts the shown instance back to this class.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(ShareBottomPopup(context))
                .show() as ShareBottomPopup
        }
    }
}
