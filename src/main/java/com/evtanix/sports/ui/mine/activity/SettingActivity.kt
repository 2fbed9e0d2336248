/*
 * Shows and edits the signed-in user's profile settings: avatar, nickname, phone binding, bound
 * expert or department, invitation code, login or logout, and account deletion. Launch extras fill
 * the fields, and initView draws them. Later changes come back through LiveData observers on
 * LoginViewModel and MineViewModel. One-key login runs through the UMVerify helper: onLogin
 * requests a token, mTokenResultListener hands it to oneKeyLogin, and oneKeyLoginCallback closes
 * the page. After a successful login or avatar upload an UpdateUserInfoEvent is posted, and
 * updateUserInfo answers it by refetching the user, whose callback calls initView again.
 */
package com.evtanix.sports.ui.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.hideMiddleDigits
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.ImageSelectorDialog
import com.evtanix.sports.customview.TipsDialog
import com.evtanix.sports.databinding.ActivitySetttingBinding
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<ActivitySetttingBinding>() {

    /**
     * Profile values seeded from the launch intent; mAvatar, mName and mPhone are replaced by
     * non-null fields from getUserInfoCallback, and mExpertName by the BindExpertActivity result.
     */
    private var mName: String? = null
    private var mExpertName: String? = null
    private var mPhone: String? = null
    private var mUserId: String? = null
    private var mAvatar: String? = null
    private var mDepartment: String? = null
    /**
     * Derived, not passed in: initView sets it true only when mPhone has exactly 11 characters,
     * and inLogon reads it to choose between the logout dialog and starting login.
     */
    private var mOnLogin: Boolean = false

    /**
     * These three are non-null because init calls toString() on the extras; a missing extra
     * becomes the text "null", so a missing userType falls into the else branch of initView.
     */
    private var mUserType: String = ""
    private var mInvitationCode: String = ""
    private var mExpertId: String = ""

    /**
     * Both are assigned in initSdk, which init calls before any click can reach onLogin, so they
     * are set before use.
     */
    private lateinit var umVerifyHelper: UMVerifyHelper
    private lateinit var mTokenResultListener: UMTokenResultListener

    private lateinit var mImageSelectorDialog: ImageSelectorDialog
    private lateinit var mLoginModel: LoginViewModel
    private lateinit var mMineModel: MineViewModel
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * The order matters: the extras must be read before initView draws them, and initSdk must run
     * before the listeners set up in setListeners can call onLogin.
     */
    override fun init(savedInstanceState: Bundle?) {
        mAvatar = intent.getStringExtra("avatar")
        mName = intent.getStringExtra("name")
        mPhone = intent.getStringExtra("phone")
        mUserId = intent.getStringExtra("userId")
        mExpertName = intent.getStringExtra("expertName")
        mDepartment = intent.getStringExtra("department")
        mUserType = intent.getStringExtra("userType").toString()
        mInvitationCode = intent.getStringExtra("invitationCode").toString()
        mExpertId = intent.getStringExtra("expertId").toString()

        initView()
        setListeners()
        initSdk()
        updateStatusBar(false)
        mImageSelectorDialog = ImageSelectorDialog(this)
        // initView installs a click handler that uses resultLauncher before this assignment, but
        // the handler only runs on a later click, by which time the launcher exists.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val intent = result.data
                    // The returned key is "expert_name", not the "expertName" extra used by start;
                    // a RESULT_OK with no data leaves mExpertName null, so refreshExpertName shows
                    // "去绑定" again.
                    mExpertName = intent?.getStringExtra("expert_name")
                    refreshExpertName()
                }
            }
        // UI 切换
        if (mDepartment.isNullOrEmpty()) {
            binding.llBindExpertLayout.visibility = View.VISIBLE
            binding.llDepartmentLayout.visibility = View.GONE
            // Only users without a department see the expert row, so the expert name is drawn only
            // in this branch.
            refreshExpertName()
        } else {
            binding.llBindExpertLayout.visibility = View.GONE
            binding.llDepartmentLayout.visibility = View.VISIBLE
            binding.tvDepartment.text = mDepartment
        }
    }

    override fun initViewModel() {
        mMineModel = getActivityViewModel(MineViewModel::class.java)
        mLoginModel = getActivityViewModel(LoginViewModel::class.java)
    }

    override fun observe() {
        // 账号信息回调
        mLoginModel.getUserInfoCallback.observe(this) {
            // Each non-null field overwrites its cached value, while null fields keep the old one.
            // initView then redraws everything and recomputes mOnLogin from the possibly new
            // phone.
            if (it != null) {
                it.avatar?.let {
                    mAvatar = it
                }
                it.userName?.let {
                    mName = it
                }
                it.phone?.let {
                    mPhone = it
                }
                initView()
            }
            // This also ends the "正在上传头像" loading dialog: a successful upload posts
            // UpdateUserInfoEvent, which leads to getUserInfo and then to this callback.
            hideLoadingDialog()
        }
        // 账号信息失败回调
        mLoginModel.getUserInfoErrorCallback.observe(this) {
            hideLoadingDialog()
        }
        // 登录成功回调
        mLoginModel.oneKeyLoginCallback.observe(this) {
            // The authorization page is closed before the result code is checked, so it is gone in
            // every branch.
            umVerifyHelper.quitLoginPage()
            when (it.code()) {
                1 -> {
                    showToast("登录成功")
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                    finish()
                }

                5002 -> {
                    // Code 5002 hands control to the view model's confirmation dialog instead of
                    // showing a toast; any code other than 1 or 5002 shows the server message, if
                    // it has one.
                    mLoginModel.showConfirmLogin(this, layoutInflater)
                }

                else -> {
                    it.message()?.let { it1 -> showToast(it1) }
                }
            }
        }
        // 登录失败回调
        mLoginModel.oneKeyLoginErrorCallback.observe(this) {
            showToast("登录失败")
            umVerifyHelper.quitLoginPage()
        }
        // 合并账号成功回调
        mLoginModel.mergeUserCallback.observe(this) {
            it?.let {
                showToast("合并成功")
            }
        }
        // 合并账号失败回调
        mLoginModel.mergeUserErrorCallback.observe(this) {
            it?.errorMessage?.let { msg -> showToast(msg) }
        }
        // 退出登录回调
        mLoginModel.getTokenCallback.observe(this) {
            it?.let {
                // This is the last step of logout. inLogon confirms, onLogOut calls getToken, and
                // a non-null result here makes the view model reload the app.
                mLoginModel.onReloadApp(mContext)
            }
        }

        // 退出登录失败回调
        mLoginModel.getTokenErrorCallback.observe(this) {
            it?.errorMessage?.let { msg -> showToast(msg) }
        }

        // 上传头像成功回调
        mMineModel.updateUserAvatarCallback.observe(this) {
            // The loading dialog stays up here; it is hidden later by the getUserInfo callback
            // that this event triggers through updateUserInfo.
            EventBus.getDefault().post(UpdateUserInfoEvent())
        }
        // 上传头像失败回调
        mMineModel.updateUserAvatarErrorCallback.observe(this) {
            hideLoadingDialog()
            it?.errorMessage?.let { msg ->
                showToast(msg)
            }
        }
    }

    /**
     * The clip label is fixed. Only the text passed in, which is the invitation code shown on
     * screen, is copied.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

    /**
     * Called again after every user-info refresh, so it also reinstalls the copy and bind-expert
     * click handlers; each call replaces the handlers of the previous one.
     */
    private fun initView() {
        binding.tvName.text = mName
        when (mUserType) {
            "expert" -> {
                binding.tvIdType.text = "专家ID"
                binding.llInvitationCodeLayout.visibility = View.VISIBLE
                binding.tvInvitationCode.text = mInvitationCode
                binding.tvAccountId.text = mUserId
            }

            "user" -> {
                binding.tvIdType.text = "账号ID"
                binding.llInvitationCodeLayout.visibility = View.GONE
                binding.tvAccountId.text = mUserId
            }

            else -> {
                binding.tvIdType.text = "账号ID"
                binding.llInvitationCodeLayout.visibility = View.GONE
                binding.tvAccountId.text = mUserId
            }
        }
        // This copies the displayed text, not mInvitationCode, so it copies whatever the expert
        // branch last wrote into tvInvitationCode.
        binding.tvCopy.clickNoRepeat {
            copyToClipboard(binding.tvInvitationCode.text.toString())
        }
        // Both disk and memory caches are skipped, so a new avatar uploaded at the same URL is
        // fetched again instead of showing the old image; a null or failing URL shows the default
        // head.
        Glide.with(this)
            .load(mAvatar)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.ic_mine_default_head)
            .into(binding.ivHead)
        // A phone counts as bound only at exactly 11 characters. "13800138000" passes and is shown
        // masked, with "退出登录", while an empty or 10-character value shows "绑定手机号" in red with
        // "去登录".
        if (mPhone.isNullOrEmpty() || mPhone?.length != 11) {
            mOnLogin = false
            binding.tvPhone.text = "绑定手机号"
            binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.red_main))
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red_main
                )
            )
            binding.login.text = "去登录"
            binding.login.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mOnLogin = true
            binding.tvPhone.text = mPhone.hideMiddleDigits()
            binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.gray_black_new
                )
            )
            binding.login.text = "退出登录"
            binding.login.setTextColor(ContextCompat.getColor(this, R.color.gray_66))
        }
        binding.llBindExpertLayout.clickNoRepeat {
            // Once an expert is bound the row does nothing, so an expert can be chosen only once
            // from this screen.
            if (!mExpertName.isNullOrEmpty()) {
                return@clickNoRepeat
            }
            val intent = Intent(mContext, BindExpertActivity::class.java)
            resultLauncher.launch(intent)
        }
    }

    private fun setListeners() {
        binding.llImg.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.USER_EDIT_AVATAR)
            mImageSelectorDialog.show()
        }
        // This branch tests only for empty, not for the 11-character rule that initView uses.
        binding.phoneGroup.clickNoRepeat {
            if (mPhone.isNullOrEmpty()) {
                onLogin()
            } else {
                UMengUtil.onClickEvent(mContext, UMengEnum.USER_EDIT_BINDING_PHONE)
                ChangePhoneActivity.start(this@SettingActivity, mPhone)
            }
        }
        binding.llNick.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.USER_EDIT_NICKNAME)
            ActivityUtils.startActivity(NickNameActivity::class.java)
        }
        binding.logoutGroup.clickNoRepeat {
            UMengUtil.onClickEvent(mContext, UMengEnum.USER_EDIT_REMOVE_ACCOUNT)
            // The left "确定" button leads to deleteAccount; the right "取消" button has no action
            // attached here.
            TipsDialog(this@SettingActivity)
                .setTitle("是否确定注销账号？")
                .setLeftButton("确定", ContextCompat.getColor(mContext, R.color.white)) {
                    deleteAccount()
                }
                .setRightButton(
                    "取消",
                    ContextCompat.getColor(mContext, R.color.white)
                )
                .build()
                .show()
        }
        binding.login.clickNoRepeat {
            inLogon()
        }
    }

    private fun initSdk() {
        // The listener is only built here; onLogin attaches it with setAuthListener before each
        // token request.
        umVerifyHelper = UMengUtil.initVerify(this)
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(json: String) {
                hideLoadingDialog()
                val tokenRet = UMTokenRet.fromJson(json)

                //唤起授权页成功
                if ("600001" == tokenRet.code) {
                    Log.i("UMeng_Verify", "唤起授权页成功：$json")
                }
                //获取token (成功)
                if ("600000" == tokenRet.code) {
                    Log.i("UMeng_Verify", "获取token成功")
                    // Only code 600000 carries a usable token; the 600001 event only means the
                    // page opened, and the loading dialog was already hidden above in both cases.
                    mLoginModel.oneKeyLogin(tokenRet.token, mInlineLoadingViewModel4WholePageLoading)
                }
            }

            override fun onTokenFailed(json: String) {
                hideLoadingDialog()
                val tokenRet = UMTokenRet.fromJson(json)
                // A null code skips the switch entirely, but the page is still closed below. Every
                // code except 700000 falls back to the SMS-code login screen.
                tokenRet?.code?.let {
                    when (it) {
                        "700000" -> {
                            // 不处理
                        }
                        "700001" -> {
                            // 切换其他登录
                            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                            UMengUtil.onClickEvent(this@SettingActivity.mContext, UMengEnum.LOGIN_OTHER_PHONE)
                        }

                        else -> {
                            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                        }
                    }
                }
                // This runs for every failure, including 700000, so the authorization page never
                // stays open after a failure.
                umVerifyHelper.hideLoginLoading()
                umVerifyHelper.quitLoginPage()
            }
        }
    }

    private fun deleteAccount() {
        // This only builds and shows a second TipsDialog with the review notice; neither of its
        // buttons is given an action here.
        TipsDialog(this)
            .setTitle("温馨提示")
            .setMessage("已提交账号注销申请，为保证您的账号财产安全，审核进行中...请耐心等待")
            .setLeftButton("取消")
            .setRightButton("确认")
            .build()
            .show()
    }

    private fun onLogOut() {
        // The result arrives in getTokenCallback or getTokenErrorCallback, registered in observe.
        mLoginModel.getToken(mLoadingViewModel)
    }

    private fun inLogon() {
        // mOnLogin reflects the last initView call, so it follows refreshed user info rather than
        // the launch extras alone.
        if (mOnLogin) {
            // 退出登录
            TipsDialog(this)
                .setTitle("是否确定退出登录？")
                .setLeftButton("确定") {
                    onLogOut()
                }
                .setRightButton("取消")
                .build()
                .show()
        } else {
            UMengUtil.onClickEvent(mContext, UMengEnum.USER_EDIT_LOGIN)
            // 去登录
            onLogin()
        }
    }

    private fun onLogin() {
        // 一键登录判断
        if (UMengUtil.UMENG_VERIFY_AVAILABLE) {
            umVerifyHelper.setAuthListener(mTokenResultListener)
            umVerifyHelper.getLoginToken(this, 10000) //调用取号接口
            showLoadingDialog("正在唤起授权页")
        } else {
            ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
        }
    }

    /**
     * This runs on the main thread because of ThreadMode.MAIN; the events come from this
     * activity's own login and avatar callbacks, and the result is handled by getUserInfoCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        mLoginModel.getUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop result with a non-null output path starts the upload.
        // UCrop.RESULT_ERROR is matched on resultCode alone, whatever the request code.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data?.let { result ->
                val resultUri = UCrop.getOutput(result)
                Log.i("TAG", "onActivityResult: $resultUri")
                resultUri?.path?.let {
                    showLoadingDialog("正在上传头像")
                    mMineModel.getAvatarUrl(it)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showToast("图片裁剪失败")
        }
    }

    /*
    专家刷新
    */
    private fun refreshExpertName() {
        // An empty or null name shows the red "去绑定" prompt with its arrow; a bound name is shown
        // in grey without the arrow, matching the early return in the row's click handler.
        if (!mExpertName.isNullOrEmpty()) {
            binding.tvExpertName.text = mExpertName
            binding.tvExpertName.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66))
            binding.ivBindExpertNextArrow.visibility = View.GONE
        } else {
            binding.tvExpertName.text = "去绑定"
            binding.tvExpertName.setTextColor(ContextCompat.getColor(mContext, R.color.red_main))
            binding.ivBindExpertNextArrow.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // This pairs with onShowEventEnd in onPause, so every visible stretch of the screen is
        // timed as one SHOW_SETTING event.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_SETTING)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_SETTING)
    }

    /**
     * Returns true so the base class can wire this activity to EventBus; updateUserInfo depends on
     * that to receive UpdateUserInfoEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * 启动设置
         *
         * @param context                上下文
         * @param avatar                 头像链接
         * @param name
         * @param phone
         * @param userId
         * @param department
         */
        @JvmStatic
        fun start(
            context: Context, avatar: String?,
            name: String?, phone: String?, userId: String?,
            expertName: String?, department: String?
            , userType: String, invitationCode: String, expertId: String
        ) {
            // The keys here must match those read in init. userType, invitationCode and expertId
            // are non-null parameters, while the other extras may be null.
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra("avatar", avatar)
            intent.putExtra("name", name)
            intent.putExtra("phone", phone)
            intent.putExtra("userId", userId)
            intent.putExtra("expertName", expertName)
            intent.putExtra("department", department)
            intent.putExtra("userType", userType)
            intent.putExtra("invitationCode", invitationCode)
            intent.putExtra("expertId", expertId)
            startActivity(intent)
        }
    }
}
