/*
 * A dialog pinned to the bottom of the screen lists the leagues it is given, and a tap on a row
 * takes that league off: the row's flag is cleared, the caller's callback gets the row, the row is
 * removed, and the count in the title goes down. When the last row goes, the dialog closes itself.
 * The list comes from the constructor and is also flattened into the arguments so that onCreate
 * can rebuild it. The binding is inflated in onCreate and only becomes the window's content in
 * onStart, so onCreate must run first.
 */
package com.evtanix.sports.ui.main.match

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogLeagueFiltrateBinding
import com.evtanix.sports.databinding.ItemMoreLeagueSelectBinding
import com.evtanix.sports.response.LeagueResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the caller's chosen leagues and reports each one the user takes off. The leagues are also
 * kept in the arguments, so the dialog that the system re-creates shows them again; its callbacks
 * then do nothing.
 */
@AndroidEntryPoint
class LeagueFiltrateDialogFragment() : Hilt_LeagueFiltrateDialogFragment(),
    DialogInterface.OnDismissListener {
    /**
     * Stays empty and the callbacks stay no-ops unless the secondary constructor ran.
     */
    private var list: List<LeagueResponse.ListBean> = emptyList()
    private var onchangeLeague: (LeagueResponse.ListBean) -> Unit = {}
    private var onDismiss: () -> Unit = {}

    constructor(
        list: List<LeagueResponse.ListBean>,
        onchangeLeague: (LeagueResponse.ListBean) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) : this() {
        this.list = list
        this.onchangeLeague = onchangeLeague
        this.onDismiss = onDismiss
        // Each league becomes a Bundle with four keys inside an ArrayList. These keys must match
        // the ones read back in onCreate.
        arguments = bundleOf("list" to ArrayList(list.map {
            bundleOf("competition_id" to it.competition_id, "letter" to it.letter, "name" to it.name, "isSelect" to it.isSelect)
        }))
    }

    private lateinit var binding: DialogLeagueFiltrateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the fragment was re-created, so the list is rebuilt from the
        // arguments. On the first creation the constructor's list is kept.
        if (savedInstanceState != null) {
            list = requireArguments().getParcelableArrayList<Bundle>("list").orEmpty().map {
                // competition_id is cast to Int? so that a missing or null id stays null. A
                // missing isSelect reads as false.
                LeagueResponse.ListBean(it.get("competition_id") as Int?, it.getString("letter"), it.getString("name"), it.getBoolean("isSelect"))
            }
        }
        // This is a lateinit binding, so touching it before onCreate throws.
        binding = DialogLeagueFiltrateBinding.inflate(layoutInflater)
        initView()
    }

    private fun initView() {
        binding.close.setClick(lifecycleScope) {
            dismiss()
        }
        val moreOptionAdapter = object :
            BaseViewBindingAdapter<LeagueResponse.ListBean, ItemMoreLeagueSelectBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemMoreLeagueSelectBinding {
                return ItemMoreLeagueSelectBinding.inflate(inflater, parent, false)
            }

            override fun bindItem(
                item: LeagueResponse.ListBean,
                viewBinding: ItemMoreLeagueSelectBinding,
                viewType: Int,
                position: Int
            ) {
                val name = item.name.orEmpty()
                viewBinding.tvName.text = name
                // Names longer than six characters get 12sp, so a 7-character name shows at 12sp.
                // The else branch resets the size on a recycled row.
                if (name.length > 6) {
                    viewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                } else {
                    viewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }

        }
        moreOptionAdapter.setOnItemClickListener { adapter, view, position ->
            val leagueBean = moreOptionAdapter.getItem(position)
            // The flag is cleared before the callback runs, so the receiver sees isSelect false on
            // the same object.
            leagueBean.isSelect = false
            onchangeLeague.invoke(leagueBean)
            moreOptionAdapter.removeAt(position)
            // With 3 leagues, one tap leaves the title showing 2.
            binding.title.text = "已选(${moreOptionAdapter.data.size})"
            // Removing the last row closes the dialog, which in turn fires onDismiss.
            if (moreOptionAdapter.data.size == 0) {
                dismiss()
            }
        }
        binding.recyclerView.adapter = moreOptionAdapter
        moreOptionAdapter.setDataList(list)
        binding.title.text = "已选(${moreOptionAdapter.data.size})"
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogAnimationStyle)
            decorView.setPadding(0, 0, 0, 0)
            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Three quarters of the screen height in integer math, so a 2400px screen gives
            // 1800px.
            attributes.height = ScreenUtils.getScreenHeight() * 3 / 4
            setAttributes(attributes)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the base dismissal logic.
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    override fun getDialogView(): View = binding.root

    override fun dialogCancelable(): Boolean = true
}
