/*
 * Lets the user enter a six-character expert ID, looks up the expert's name as soon as the ID
 * reaches that length, and binds the user to that expert through MineViewModel. The lookup writes
 * the name and ID to SpManger. On a successful bind, the handler reads the stored name back and
 * returns it as the expert_name extra with RESULT_OK before finishing, so the returned name
 * depends on an earlier lookup. Results and errors arrive through LiveData observed in observe,
 * and failures are shown as toasts.
 */
package com.evtanix.sports.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.dylanc.longan.startActivity
import com.evtanix.sports.databinding.ActivityBindExpertBinding
import com.evtanix.sports.https.bean.ExpertInfoBean
import com.evtanix.sports.https.viewmodel.MineViewModel

class BindExpertActivity : BaseActivity<ActivityBindExpertBinding>() {
    /**
     * Must be assigned before any text change or click reaches the listeners set in init.
     */
    private lateinit var mMineModel: MineViewModel
    override fun init(savedInstanceState: Bundle?) {
        binding.etExpertId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The bind button is enabled only at exactly 6 characters, so 5 or 7 disables it.
                binding.tvBind.isEnabled = p0.toString().length == 6
                if (p0.toString().length == 6){
                    // Every edit that lands on 6 characters starts a new name lookup, so retyping
                    // the same ID requests the name again.
                    mMineModel.getExpertName(binding.etExpertId.text.toString())
                }
            }

        })
        binding.tvBind.clickNoRepeat {
            // The handler checks the length again itself instead of relying on the button's
            // enabled state.
            if (binding.etExpertId.text.toString().length != 6)return@clickNoRepeat
            mMineModel.userBindExpert(binding.etExpertId.text.toString())
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mMineModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mMineModel.getExpertNameCallback.observe(this) {
            if (it.isSuccess){
                binding.llExpertNameLayout.visibility = View.VISIBLE
                binding.tvExpertName.text = it.data()?.nick.toString()
                // Stored so the bind success handler can return the name without making another
                // request.
                SpManger.setUserBindExpertName(it.data()?.nick.toString())
                SpManger.setUserBindExpertId(it.data()?.expertId.toString())
            }else{
                Toast.makeText(mContext, it?.message().toString(), Toast.LENGTH_SHORT).show()
            }
        }
        mMineModel.getExpertNameErrorCallback.observe(this) {
            Toast.makeText(mContext, it?.message.toString(), Toast.LENGTH_SHORT).show()
        }
        mMineModel.userBindExpertCallback.observe(this) {
            if (it.isSuccess){
                val intent = Intent().apply {
                    putExtra("expert_name", SpManger.getUserBindExpertName())
                }

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Runs on success and on failure alike, so the server message is shown in both cases.
            Toast.makeText(mContext, it?.message().toString(), Toast.LENGTH_SHORT).show()
        }
        mMineModel.userBindExpertErrorCallback.observe(this) {
            Toast.makeText(mContext, it?.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, BindExpertActivity::class.java))
        }
    }
}
