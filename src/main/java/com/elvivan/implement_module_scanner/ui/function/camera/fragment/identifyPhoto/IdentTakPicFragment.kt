/*
 * Shows one IdentBean as a page: its image, loaded by Glide, and a caption built from its content
 * and size. setEntity must run before initViews, because bean is lateinit and is read there.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto

import adapter.MultipleFragmentImpl
import app.animation.QueryParser.parseQuery
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.FragmentIdentTakepicBinding
import me.charity.core.base.fragment.BaseBindingFragment
import com.bumptech.glide.Glide

class IdentTakPicFragment : BaseBindingFragment<FragmentIdentTakepicBinding>(), MultipleFragmentImpl<IdentBean> {

    private lateinit var bean: IdentBean


    override fun initViews() {
        super.initViews()
        Glide.with(mBinding.img)
            .load(bean.materialUrl)
            .into(mBinding.img)
        // Example: content "A" with a "high" value of "35,45" gives "A / 35x45mm".
        mBinding.txtDes.text =
            "${bean.content} / ${parseQuery(bean.routeParamId)["high"]?.replace(",", "x")}mm"
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun setEntity(bean: IdentBean) {
        this.bean = bean
    }
}
