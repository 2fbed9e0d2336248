/*
 * Shows a modal privacy consent dialog. Its body text highlights bracketed document names and
 * opens the matching web page when one is tapped. The static show turns off back press, outside
 * taps, dragging and the shadow background, so the dialog closes only through the agree or reject
 * buttons. Each button passes true or false to the optional callback before dismissing.
 */
package com.evtanix.sports.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.dylanc.longan.getString
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PrivacyPopupBinding
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PrivacyPopup(context: Context, private val confirm: ((Boolean) -> Unit)? = null) : CenterPopupView(context) {

    companion object {
        /**
         * 创建
         */
        @JvmStatic
        fun show(context: Context, confirm: ((Boolean) -> Unit)? = null): PrivacyPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(false)
                .shadowBgColor(0x0)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(PrivacyPopup(context, confirm))
                .show() as PrivacyPopup
        }
    }

    private val binding by lazy { PrivacyPopupBinding.bind(popupImplView) }
    /**
     * Holds the constructor context, which the link handler uses to start the web page activity.
     */
    private var mContent: Context = context

    override fun onCreate() {
        super.onCreate()
        // A link movement method is needed so that taps on clickable spans in the text are
        // delivered.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        //隐私政策
        val privacyContent = getString(R.string.privacy_content)
        val tvSdk = getString(R.string.sdk)
        val tvAgreement = getString(R.string.agreement)
        val tvPolicy = getString(R.string.policy)

        binding.tvContent
            .reset()
            .addColorRegex("《.+?》", Color.parseColor("#FFEB4425"))
            .setDiyTextClickListener { tvStr ->
                when {
                    // The tapped text is tested against the agreement, policy and SDK names in
                    // that order, so the first name it contains wins; text containing none of them
                    // does nothing.
                    tvStr.contains(tvAgreement) -> {
                        PrivacyWebViewActivity.start(mContent, Constant.getAgreementUrl(), tvAgreement)
                    }
                    tvStr.contains(tvPolicy) -> {
                        PrivacyWebViewActivity.start(mContent, Constant.getPrivacyUrl(), tvPolicy)
                    }
                    tvStr.contains(tvSdk) -> {
                        PrivacyWebViewActivity.start(mContent, Constant.getSdkUrl(), tvSdk)
                    }
                }
            }
            .setTextStyle(privacyContent, true)

        binding.tvAgree.clickNoRepeat {
            confirm?.invoke(true)
            dismiss()
        }

        binding.tvReject.clickNoRepeat {
            confirm?.invoke(false)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.privacy_popup
    }
}
