/*
 * Runs the coin top-up screen: it loads recharge packages from MoneyChargingViewModel, lets the
 * user pick one or type a custom amount, and starts payment for the order that results. onCreate
 * calls initView before launching three collectors, because the collectors write into the adapter
 * that initView creates. Each collector runs only while the activity is at least STARTED, so the
 * current view model state is applied again when the screen comes back to the foreground. Pressing
 * buy checks the input and calls setCoinOrder; the reply on setCoinOption then starts either an
 * SDK payment on a worker thread or a payment web page.
 */
package com.evtanix.sports.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.PrivacyWebViewActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMoneyChargingNewBinding
import com.evtanix.sports.databinding.ItemMoneyChargingBinding
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.request.SetCoinOrderOption
import com.evtanix.sports.response.ChargingOption
import com.evtanix.sports.ui.pay.AliPay
import com.evtanix.sports.util.SystemUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MoneyChargingActivity : Hilt_MoneyChargingActivity() {
    private val viewModel :MoneyChargingViewModel by viewModels()
    /**
     * Adapter position of the chosen entry. It starts at 0, so the first entry counts as selected
     * before any tap, and the buy button reads it directly.
     */
    private var select: Int = 0
    lateinit var binding: ActivityMoneyChargingNewBinding
    lateinit var adapter: BaseViewBindingAdapter<ChargingOption.Item, ItemMoneyChargingBinding>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneyChargingNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        initView()
        // A null chargingOption means loading, so only the spinner shows. A non-null result shows
        // either the data layout or the retry view, depending on isSuccess.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chargingOption.collect {
                    binding.loadView.visibility = if(it == null) View.VISIBLE else View.GONE
                    if (it != null){
                        if (!it.isSuccess) {
                            ToastManger.show("网络错误")
                        }
                        binding.errorView.visibility = if(it.isSuccess) View.GONE else View.VISIBLE
                        binding.layoutData.visibility = if(it.isSuccess) View.VISIBLE else View.GONE
                        // The custom-amount entry is appended even when the request failed or
                        // returned no list. Once a result arrives, the list therefore holds at
                        // least one item.
                        val list = (it.data?.list?: listOf()).toMutableList()
                        // trailing entry for entering a custom amount
                        list.add(ChargingOption.Item(0, 0, 0, 0).apply { type = 1 })
                        adapter.setDataList(list)
                    }else{
                        binding.errorView.visibility = View.GONE
                        binding.layoutData.visibility = View.GONE
                    }
                }
            }
        }
        lifecycleScope.launch{
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.balance.collect{
                    binding.tvMoney.text = it?:""
                }
            }
        }
        // Order results: when pay_fun is "sdk", pay_data is handed to PayTask; any other value
        // opens pay_data as a URL in the web view screen.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.setCoinOption.collect{
                    // Skips the null state, so no payment starts until an order result exists.
                    if (it == null) return@collect
                    if (it.isSuccess) {
                        val payFun = it.data?.pay_fun
                        if (payFun == "sdk"){
                            // payV2 blocks until the payment flow ends, so it runs on a new
                            // thread. Its result is passed to the AliPay handler as a Message with
                            // what = 1, rather than handled on this thread.
                            val payRunnable = Runnable {
                                val alipay: PayTask = PayTask(this@MoneyChargingActivity)
                                val payV2 = alipay.payV2(it.data?.pay_data?:"", true)
                                Log.i("msp", payV2.toString())
                                val msg: Message = Message()
                                msg.what = 1
                                msg.obj = payV2
                                AliPay.getInstance(this@MoneyChargingActivity).sendMessage(msg)
                            }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        }else {
                            val intent = Intent(this@MoneyChargingActivity, PrivacyWebViewActivity::class.java)
                            intent.putExtra("url", it.data?.pay_data)
                            intent.putExtra("title", "支付")
                            ActivityUtils.startActivity(intent)
                        }
                    }else{
                        ToastManger.show("网络错误")
                    }
                }
            }
        }
    }

    private fun initView() {
        Log.e("phoneType", "手机厂商：" + SystemUtil.getDeviceBrand())
        binding.ivBack.setOnClickListener {
            finish()
            EventBus.getDefault().post("back")
        }
        adapter = object : BaseViewBindingAdapter<ChargingOption.Item, ItemMoneyChargingBinding>(){
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemMoneyChargingBinding {
                return ItemMoneyChargingBinding.inflate(inflater, parent, false)
            }

            override fun bindItem(
                item: ChargingOption.Item,
                viewBinding: ItemMoneyChargingBinding,
                viewType: Int,
                position: Int
            ) {
                // The highlight is worked out from select on every full bind, so a recycled view
                // never keeps an old selection state.
                viewBinding.group.isSelected = position == select
                // type 1 marks the appended custom entry, which shows only its custom label and no
                // coin, price or tag.
                if (item.type == 1){
                    viewBinding.tvTag.visibility = View.GONE
                    viewBinding.coinGroup.visibility = View.GONE
                    viewBinding.tvMoney.visibility = View.GONE
                    viewBinding.tvCustom.visibility = View.VISIBLE
                }else{
                    viewBinding.tvMoney.visibility = View.VISIBLE
                    viewBinding.coinGroup.visibility = View.VISIBLE
                    viewBinding.tvCustom.visibility = View.GONE
                    viewBinding.tvCoin.text = item.coin?.toString()?:""
                    viewBinding.tvMoney.text = "￥${item.price?.toString()?:""}元"
                    // The bonus tag shows only when give_coin is non-null and non-zero. For
                    // example, give_coin 50 shows the tag with 50, while null or 0 hides it.
                    item.give_coin.let { give_coin ->
                        if (give_coin == null || give_coin == 0){
                            viewBinding.tvTag.visibility = View.GONE
                        }else{
                            viewBinding.tvTag.visibility = View.VISIBLE
                            viewBinding.tvTag.text = "赠送%d球币".format(give_coin)
                        }
                    }
                }
            }

            override fun bindItem(
                item: ChargingOption.Item,
                viewBinding: ItemMoneyChargingBinding,
                viewType: Int,
                position: Int,
                payloads: List<Any>
            ) {
                // Partial rebind path: only the "refresh" payload sent by the click listener is
                // handled here. It toggles the highlight without rebinding the texts.
                val bundle = payloads[0] as Bundle
                if (bundle.containsKey("refresh")) {
                    viewBinding.group.isSelected = position == select
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            KeyboardUtils.hideSoftInput(this)
            // Both the old and the new position get the refresh payload, so the highlight moves
            // from one item to the other. Tapping the selected item again just refreshes that one
            // position twice.
            val lastSelect = select
            this.select = position
            adapter.notifyItemChanged(lastSelect, bundleOf("refresh" to ""))
            adapter.notifyItemChanged(this.select, bundleOf("refresh" to ""))
            // The amount input shows only for the custom entry. Its text stays in place when it is
            // hidden and is read again if the custom entry is reselected.
            if (adapter.getItem(position).type == 1){
                binding.editTextGroup.visibility = View.VISIBLE
            }else{
                binding.editTextGroup.visibility = View.GONE
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@MoneyChargingActivity,R.drawable.linear_divider_vertical_16dp)!!)
        })
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(ContextCompat.getDrawable(this@MoneyChargingActivity,R.drawable.linear_divider_horizontal_8dp)!!)
        })
        binding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing the input hides the price. Otherwise price = amount / rate from the
                // loaded options, shown with at most two decimals: typing 25 with rate 10 shows
                // ￥2.5. If the options or the rate are not loaded yet, the previous price text
                // stays.
                if (s.isEmpty()){
                    binding.tvPrice.text = "￥0"
                    binding.tvPrice.visibility = View.GONE
                }else{
                    viewModel.chargingOption.value?.data?.rate?.let { rate ->
                        binding.tvPrice.text = "￥"+ DecimalFormat("#.##").format((s.toString().toDouble()/ rate.toDouble()))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.remind.addColorRegex("《.+?》", ContextCompat.getColor(this,R.color.red_cc1736))
        binding.remind.setDiyTextClickListenner {
            if (it.contains("球进了用户购买协议")) {
                val intent = Intent(this, PrivacyWebViewActivity::class.java)
                intent.putExtra("url", com.evtanix.sports.Constant.goumaiUrl)
                intent.putExtra("title", "购买协议")
                ActivityUtils.startActivity(intent)
            }
        }
        binding.remind.text = binding.remind.text
        binding.checkboxGroup.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        // The checks run in order: agreement box, then a non-empty integer amount for the custom
        // entry, then the phone requirement. Any failed check returns before an order is sent.
        binding.buy.setClick(lifecycleScope) {
            val item = adapter.getItem(select)
            if (!binding.checkbox.isChecked){
                ToastManger.show("请勾选并同意协议")
                return@setClick
            }
            if (item.type == 1){
                if (binding.editText.text.toString() == ""){
                    ToastManger.show("请输入金额大于0")
                    return@setClick
                }
                // Text that does not parse as an Int, such as a decimal or a value beyond Int
                // range, is rejected here. The toInt call further down depends on this check
                // having passed.
                if (binding.editText.text.toString().toIntOrNull() == null){
                    ToastManger.show("请输入金额大于0")
                    return@setClick
                }
            }

            // When a phone number is required but none is stored, the login screen is opened instead
            // of sending the order.
            val showPhone = viewModel.systemInfoOption.value?.data?.is_show_phone == 1
            if (showPhone && SpManger.getUserPhone() == ""){
                ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
                return@setClick
            }
            // A custom order carries the typed amount with coin id 0. A package order carries
            // amount 0 and the package's coin_id, or 0 when that is missing.
            if (item.type == 1){
                viewModel.setCoinOrder(SetCoinOrderOption(binding.editText.text.toString().toInt(),2,2,0))
            }else{
                viewModel.setCoinOrder(SetCoinOrderOption(0,2,1,item.coin_id?:0))
            }
        }
        binding.ivWallet.setClick(lifecycleScope) {
            ActivityUtils.startActivity(CoinDetailActivity::class.java)
        }
        // Retry requests the options again. The chargingOption collector then updates the spinner,
        // error view and list.
        binding.errorView.setReply {
            viewModel.getChargingOption()
        }
    }
}
