/*
 * Shows a centred advertisement popup from an AdvertisementBean. onCreate sizes the background to
 * the image's aspect ratio, loads the image, and wires the close button and a background tap that
 * routes by jumpUrlType and then dismisses. A positive countdown starts a CountDownTimer that
 * relabels tvTime each second and closes the popup when it ends. The timer is the only state
 * shared with dismiss, which cancels it.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.GlideUtil
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupAdvertisementBinding
import com.evtanix.sports.event.HomeBarChangeEvent
import com.evtanix.sports.https.bean.AdvertisementBean
import com.evtanix.sports.ui.web.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

class AdvertisementPopup(
    context: Context,
    private val bean: AdvertisementBean,
    private val action: (() -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Bound lazily because popupImplView exists only after XPopup has inflated getImplLayoutId, so
     * first use must come in or after onCreate.
     */
    private val binding: PopupAdvertisementBinding by lazy {
        PopupAdvertisementBinding.bind(popupImplView)
    }

    private var mTimer: CountDownTimer? = null
    private var mContent: Context = context

    companion object {

        /**
         * The cast of show()'s result holds because asCustom is given an AdvertisementPopup; the
         * view is destroyed on dismiss and cannot be dragged.
         */
        @JvmStatic
        fun show(
            context: Context,
            bean: AdvertisementBean,
            action: (() -> Unit)? = null
        ): AdvertisementPopup =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(AdvertisementPopup(context, bean, action))
                .show() as AdvertisementPopup

    }

    override fun onCreate() {
        super.onCreate()
        // cate holds the image size as "width*height"
        val list = bean.cate?.split("*")
        val width = list?.getOrNull(0)?.toFloatOrNull() ?: 0f
        val height = list?.getOrNull(1)?.toFloatOrNull() ?: 0f

        // Keeps the image aspect ratio: "750*1000" gives room 0.75, so a 300px-wide background
        // gets height 400. A size that is missing or not a number keeps the layout's own height.
        if (width > 0 && height > 0) {
            val room = width.div(height)
            val layoutParams = binding.llBackground.layoutParams
            layoutParams.height = layoutParams.width.div(room).toInt()
            binding.llBackground.layoutParams = layoutParams
        }

        GlideUtil.showNormal(mContent, binding.imageView, bean.url)

        binding.ivClose.clickNoRepeat {
            dismiss()
        }

        binding.llBackground.clickNoRepeat {

            // Type 1 treats jumpAndroid as a class name, type 2 opens jumpUrl in WebViewActivity
            // with describe as the second argument, and any other value, including null, runs
            // action.
            when (bean.jumpUrlType) {
                1 -> {
                    bean.jumpAndroid?.let { it ->
                        if (it == "com.evtanix.sports.ui.home.ui.PhoneCodeLoginActivity") {
                            action?.invoke()
                        } else if (it == "com.evtanix.sports.ui.message.ui.MessagesFragment") {
                            EventBus.getDefault()
                                .post(HomeBarChangeEvent(NavigationBar.tabFragmentModel))
                        } else {
                            // Any other name is loaded by reflection and started as an activity;
                            // an unknown class or a failed start falls back to action.
                            try {
                                val clazz = Class.forName(it)
                                context.startActivity(Intent(context, clazz))
                            } catch (e: Exception) {
                                action?.invoke()
                            }
                        }
                    }

                }
                2 -> {
                    WebViewActivity.start(
                        mContent, bean.jumpUrl ?: "", bean.describe ?: ""
                    )

                }
                else -> {
                    action?.invoke()
                }
            }
            // Runs after every branch, so the popup closes even when jumpAndroid is null and
            // nothing was opened.
            dismiss()
        }

        val time = bean.countdown ?: 0

        if (time > 0) {

            // A countdown of 5 gives a 5000 ms timer ticking each second; a tick at 3400 ms left
            // shows 03, because whole seconds are padded to two digits.
            mTimer = object : CountDownTimer(time * 1000L, 1000L) {

                override fun onTick(millisUntilFinished: Long) {
                    val num: String = String.format(
                        "\u9886\u53d6\u5012\u8ba1\u65f6    00:%02d",
                        (millisUntilFinished / 1000)
                    )
                    binding.tvTime.text = num
                }

                override fun onFinish() {
                    dismiss()
                }
            }.start()
        } else {
            binding.tvTime.visibility = View.GONE
        }

    }

    override fun dismiss() {
        // Cancelling first stops a pending onTick or onFinish from touching the binding or calling
        // dismiss again once the popup is gone.
        mTimer?.cancel()
        mTimer = null
        super.dismiss()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_advertisement
    }
}
