/*
 * Runs the phone-number login screen: the user enters an 11-digit number, accepts the agreements,
 * requests a code and types it in to log in. The view model's countdown flow switches the code
 * screen between a seconds timer and a resend link, and its action flow drives the panel switch,
 * closing the screen and a data-merge prompt. After a login, a SelectDataAction opens a two-step
 * dialog chain. The chosen option reaches the view model as type 1 or 2 through mergeUser.
 */
package com.evtanix.sports.ui.main.mine

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.evtanix.common.setClick
import com.evtanix.common.ui.PrivacyWebViewActivity
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPhoneCodeLoginBinding
import com.evtanix.sports.databinding.DialogAgreeProtocolBinding
import com.evtanix.sports.databinding.DialogLoginConfirmBinding
import com.evtanix.sports.databinding.DialogLoginLocalOrPhoneConfirmBinding
import com.evtanix.sports.hideMiddleDigits
import com.evtanix.sports.view.InputFrameView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//手机验证登陆activity
@AndroidEntryPoint
class PhoneCodeLoginActivity : Hilt_PhoneCodeLoginActivity() {

    /**
     * Assigned in onCreate before initView runs; every listener reads it, so touching it earlier
     * throws an uninitialized-property error.
     */
    lateinit var binding : ActivityPhoneCodeLoginBinding
    /**
     * Comes from the activity-scoped viewModels delegate, so the countdown and pending actions
     * survive a configuration change while the views are rebuilt.
     */
    private val viewModel: PhoneCodeLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView, because initView and both collectors use
        // its views.
        binding = ActivityPhoneCodeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Wires listeners before the collectors start, so a buffered action finds its click
        // handlers already in place.
        initView()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to the foreground, so views are never updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countDown
                    .collect {
                        // A positive value shows the timer, for example 42 gives "42s". Zero or
                        // less hides it and shows the resend link.
                        if(it > 0){
                            binding.tvTime.text = "${it}s"
                            binding.tvTime.visibility = View.VISIBLE
                            binding.tvTimeHint.visibility = View.VISIBLE
                            binding.tvReply.visibility = View.GONE
                        }else{
                            binding.tvTime.visibility = View.GONE
                            binding.tvTimeHint.visibility = View.GONE
                            binding.tvReply.visibility = View.VISIBLE
                        }
                    }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect { action ->
                    when (action) {
                        is PhoneCodeLoginViewModel.Action.GetPhoneCodeDone -> {
                            // Undoes the locking done in getPhoneCode, whether or not the request
                            // succeeded.
                            binding.getPhoneCode.isEnabled = true
                            binding.etPhone.isEnabled = true
                            // Only a successful send moves to the code panel. A failure leaves the
                            // number panel in place for another try.
                            if (action.isSuccess) {
                                binding.layoutGetPhoneCode.visibility = View.GONE
                                binding.layoutInputPhoneCode.visibility = View.VISIBLE
                                // Masks the number with hideMiddleDigits before showing where the
                                // code was sent.
                                binding.inputPhoneCodePhone.text = "验证码已发送至${binding.etPhone.text.toString().hideMiddleDigits()}"
                                KeyboardUtils.showSoftInput(binding.phoneCode.inputView)
                            }
                        }
                        PhoneCodeLoginViewModel.Action.LoginSuccess -> finish()
                        // The view model asks the user to choose which account's data to keep. See
                        // showConfirmLogin.
                        PhoneCodeLoginViewModel.Action.SelectDataAction -> showConfirmLogin()
                    }
                }

            }
        }
    }

    private fun initView(){
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window,false)
        Glide.with(this)
            .asGif()
            .load(R.drawable.bg_login)
            .into(binding.ivBg)
        // setClick takes lifecycleScope, so its handlers are tied to this activity's lifecycle.
        binding.back.setClick(lifecycleScope){
            finish()
        }
        // The text beside each back icon forwards to the icon's own click handler instead of
        // repeating it.
        findViewById<View>(R.id.tv_back_word).setOnClickListener { binding.back.performClick() }
        binding.inputBack.setClick(lifecycleScope){
            binding.layoutInputPhoneCode.visibility = View.GONE
            // Clears the typed code so that returning to this panel starts with an empty input.
            binding.phoneCode.clear()
            binding.layoutGetPhoneCode.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.tv_input_back_word).setOnClickListener { binding.inputBack.performClick() }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Removing spaces calls setText, which fires this watcher again. The second pass
                // finds no space and stops. Pasting "138 0013 8000" becomes 11 digits and enables
                // the button.
                if (s.toString().contains(" ")) {
                    binding.etPhone.setText(s.toString().replace(" ", ""))
                    // setText moves the cursor to the start, so it is placed back at the end.
                    binding.etPhone.setSelection(binding.etPhone.text!!.length)
                }
                // Only an exact length of 11 enables the button. Fewer or more characters keep it
                // disabled.
                binding.getPhoneCode.isEnabled = binding.etPhone.text?.length == 11
            }
        })
        binding.getPhoneCode.setClick(lifecycleScope){
            KeyboardUtils.hideSoftInput(binding.etPhone)
            // Without the agreement box checked, the dialog asks for consent first. Its confirm
            // button checks the box and then requests the code.
            if(!binding.checkbox.isChecked){
                showAgreeProtocolDialog()
            }else{
                getPhoneCode()
            }
        }
        binding.phoneCode.setOnNumberInputListener(object : InputFrameView.OnInputListener{
            override fun onInputIng() {
            }

            override fun onInputFinish() {
                KeyboardUtils.hideSoftInput(binding.phoneCode)
                // Fires when the code input is full. It sends the current number and code, and the
                // LoginSuccess action later closes the screen.
                viewModel.phoneCodeLoginUseCase(binding.etPhone.text.toString(),binding.phoneCode.getInputCode())
            }

        })
        binding.tvReply.setClick(lifecycleScope){
            // Resend calls the view model directly, without locking the button and phone field as
            // getPhoneCode does.
            viewModel.getPhoneCode(binding.etPhone.text.toString())
        }
        lifecycleScope.launch {
            // Waits half a second before opening the keyboard on the phone field.
            delay(500)
            KeyboardUtils.showSoftInput(binding.etPhone)
        }

        binding.tvWrite.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf(
                    "url" to com.evtanix.sports.Constant.yonghuUrl,
                    "title" to "用户协议"
                ),
                PrivacyWebViewActivity::class.java
            )
        }
        binding.tvYs.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf(
                    "url" to com.evtanix.sports.Constant.yinsiUrl,
                    "title" to "隐私政策"
                ),
                PrivacyWebViewActivity::class.java
            )

        }
        // Inline agreement text opens the same page as tvWrite or tvYs, chosen by which title the
        // clicked span contains.
        binding.remind.setDiyTextClickListener {
            if (it.contains("用户协议")) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to com.evtanix.sports.Constant.yonghuUrl,
                        "title" to "用户协议"
                    ),
                    PrivacyWebViewActivity::class.java
                )
            }
            else if (it.contains("隐私政策")) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to com.evtanix.sports.Constant.yinsiUrl,
                        "title" to "隐私政策"
                    ),
                    PrivacyWebViewActivity::class.java
                )
            }
        }
        // The whole row toggles the checkbox, not only the box itself.
        binding.checkboxGroup.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }

    private fun showAgreeProtocolDialog(){
        // This local binding hides the activity's binding inside this method, so the activity one
        // is reached with this@PhoneCodeLoginActivity.
        val binding = DialogAgreeProtocolBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this,binding.root,true)
        binding.remind.addColorRegex("用户协议",ContextCompat.getColor(this, R.color.red_cc1736))
        binding.remind.addColorRegex("隐私政策",ContextCompat.getColor(this, R.color.red_cc1736))
        binding.remind.setDiyTextClickListener {
            if (it.contains("用户协议")) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to com.evtanix.sports.Constant.yonghuUrl,
                        "title" to "用户协议"
                    ),
                    PrivacyWebViewActivity::class.java
                )
            } else if (it.contains("隐私政策")) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to com.evtanix.sports.Constant.yinsiUrl,
                        "title" to "隐私政策"
                    ),
                    PrivacyWebViewActivity::class.java
                )
            }
        }
        // Sets the text again only after both color rules and the click listener are registered.
        binding.remind.text = binding.remind.text

        binding.left.setOnClickListener {
            dialog.dismiss()
        }
        binding.right.setOnClickListener {
            // Confirming counts as consent, so the main checkbox is ticked before the code is
            // requested.
            this@PhoneCodeLoginActivity.binding.checkbox.isChecked = true
            getPhoneCode()
            dialog.dismiss()
        }
    }

    private fun getPhoneCode(){
        // Locks the button and number field so the number cannot change while a request is
        // pending. GetPhoneCodeDone unlocks them.
        binding.getPhoneCode.isEnabled = false
        binding.etPhone.isEnabled = false
        viewModel.getPhoneCode(binding.etPhone.text.toString())
    }

    private fun showConfirmLogin(){
        val dialogLoginConfirmBinding = DialogLoginConfirmBinding.inflate(layoutInflater)
        // Shown on ActivityUtils.getTopActivity() rather than this, so the dialog attaches to
        // whichever activity is on top.
        val dialog = AppDialog.showCustomDialog(ActivityUtils.getTopActivity(),dialogLoginConfirmBinding.root,true)
        dialogLoginConfirmBinding.left.setOnClickListener {
            // Left maps to type 1 and right to type 2. The first dialog closes once the second is
            // opened.
            showConfirmLocalOrPhoneLogin(1)
            dialog.dismiss()
        }
        dialogLoginConfirmBinding.right.setOnClickListener {
            showConfirmLocalOrPhoneLogin(2)
            dialog.dismiss()
        }
    }

    private fun showConfirmLocalOrPhoneLogin(type : Int){
        val binding = DialogLoginLocalOrPhoneConfirmBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(ActivityUtils.getTopActivity(),binding.root,true)
        // Type 1 warns that the current account's data overwrites the phone account's data. Type 2
        // warns of the reverse. Both say the asset data is merged.
        binding.remind.text = if(type == 1){
            "使用当前账号数据覆盖手机账号数据（被覆盖的数据将无法找回），后续手机账号的基础数据将同步为当前账号数据，账号的资产数据将合并为手机账号的资产数据。"
        }else{
            "使用手机账号数据，后续手机账号的基础数据将覆盖当前账号数据（被覆盖的数据将无法找回），账号的资产数据将合并为手机账号的资产数据。"
        }
        binding.left.setOnClickListener {
            dialog.dismiss()
        }
        binding.right.setOnClickListener {
            // Only the confirm button passes the type to mergeUser. Cancel just closes the dialog,
            // and no merge is requested.
            viewModel.mergeUser(type)
            dialog.dismiss()
        }
    }

}
