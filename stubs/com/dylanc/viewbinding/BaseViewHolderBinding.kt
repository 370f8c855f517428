// Stand-in for ViewBindingKTX (not served here): the view binding of a BRVAH item view.
package com.dylanc.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = bind(itemView)
