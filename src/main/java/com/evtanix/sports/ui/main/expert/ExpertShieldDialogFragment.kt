package com.evtanix.sports.ui.main.expert

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseDialogFragment
import com.evtanix.sports.databinding.DialogExpertShieldBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * isShield decides the icon's selected state and whether the label reads "屏蔽" or "取消屏蔽". It is
 * kept in the arguments, so the dialog that the system re-creates shows the same; its onShield then
 * does nothing.
 */
@AndroidEntryPoint
class ExpertShieldDialogFragment():
    Hilt_ExpertShieldDialogFragment() {
    private var onShield:()->Unit={}
    constructor(isShield:Boolean,onShield:()->Unit={}):this(){
        arguments=bundleOf("is_shield" to isShield)
        this.onShield=onShield
    }
    private val isShield:Boolean get()=requireArguments().getBoolean("is_shield")
    private lateinit var binding: DialogExpertShieldBinding
    override fun getDialogView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated in onCreate because getDialogView reads binding.
        binding=DialogExpertShieldBinding.inflate(layoutInflater)
        initView()
    }
    private fun initView(){
        binding.cancel.setClick(lifecycleScope){
            dismiss()
        }
        binding.imageview.isSelected=isShield
        binding.textview.text=if(isShield) "取消屏蔽" else "屏蔽"
        binding.shield.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            onShield()
        }
    }

    override fun dialogCancelable(): Boolean {
       return true
    }

}
