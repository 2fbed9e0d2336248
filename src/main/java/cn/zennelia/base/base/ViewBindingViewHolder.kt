package cn.zennelia.base.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row holder of BaseViewBindingAdapter: the row's view is viewBinding's root.
 */
class ViewBindingViewHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)
