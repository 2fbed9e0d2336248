// Stand-in for ViewBindingKTX's BRVAH helper (com.dylanc.viewbinding.brvah), written for this project
// from the way its code calls the library; not the library's source.
@file:JvmName("BaseViewHolderBinding")

package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The item's binding made by [bind] from the item view, made once per view and then kept in a
 * tag of the view.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB {
    // A view tag needs a resource id as key: BRVAH declares this one and leaves it unused.
    val key = com.chad.library.R.id.BaseQuickAdapter_databinding_support
    val cached = itemView.getTag(key)
    if (cached is ViewBinding && cached.root === itemView) {
        return cached as VB
    }
    return bind(itemView).also { itemView.setTag(key, it) }
}
