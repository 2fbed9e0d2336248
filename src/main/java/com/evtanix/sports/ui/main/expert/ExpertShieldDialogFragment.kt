package com.evtanix.sports.ui.main.expert

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseDialogFragment
import com.evtanix.sports.databinding.DialogExpertShieldBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * isShield decides the icon's selected state and whether the label reads "屏蔽" or "取消屏蔽".
 */
@AndroidEntryPoint
class ExpertShieldDialogFragment(private val isShield:Boolean,private val onShield:()->Unit={}):
    Hilt_ExpertShieldDialogFragment() {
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
