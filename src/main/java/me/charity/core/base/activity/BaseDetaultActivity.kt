/*
 * Base activity that hosts one fragment from createFragment in the frame of
 * CsActivityDefaultBinding, without the shared title bar, and finishes when the layout's finish
 * view is clicked.
 */
package me.charity.core.base.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import me.charity.core.R
import me.charity.core.databinding.CsActivityDefaultBinding

abstract class BaseDetaultActivity : BaseBindingActivity<CsActivityDefaultBinding>() {

    abstract fun createFragment(): Fragment

    override fun isCreateBaseTitleBar(): Boolean {
        // Negates the parent's default of true, so this activity uses its own layout root with no
        // base TitleBar.
        return !super.isCreateBaseTitleBar()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnClickListener(mBinding.finish)
        // On recreation the fragment manager restores the earlier fragment, so adding a new one
        // would put a duplicate on top of it.
        if (savedInstanceState != null) return
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = createFragment()
        fragmentTransaction.add(R.id.frame, fragment)
        fragmentTransaction.show(fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.finish) {
            finish();
        }
    }


}
