/*
 * Shows an image from a URL in a centered popup and reports whether the user tapped it or closed
 * the popup. The URL can arrive before or after onCreate, because updateUI does nothing until a
 * binding exists and onCreate calls it again. Tapping the image reports true and leaves the popup
 * open. Closing reports false and then dismisses.
 */
package com.elvivan.lib_vip.widget.dialog

import android.content.Context
import android.view.View
import app.core.ext.loadImage
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsvipXpopupExperienceBinding
import com.lxj.xpopup.core.CenterPopupView

class ExperienceXpopup(context: Context) : CenterPopupView(context) {
    /**
     * Stays null until onCreate binds popupImplView, which makes updateUI a no-op before then.
     */
    private var binding: CsvipXpopupExperienceBinding? = null

    private var imageUrl: String? = null

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
        updateUI()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.csvip_xpopup_experience
    }

    /**
     * Receives true for an image tap and false for a close tap.
     */
    var startPayClickBolck: ((Boolean) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val binding = CsvipXpopupExperienceBinding.bind(popupImplView)

        binding.image.setOnClickListener{

            handlePayClick(it)
        }

        binding.eventBeanLazy.setOnClickListener {
            handleCloseClick(it)
        }

        this.binding = binding
        // Loads any URL that setImageUrl stored before the view existed.
        updateUI()
    }

    fun updateUI(){
        // The image can be set before the popup's view has been created
        val binding = binding ?: return
        binding.image.loadImage(imageUrl)
    }


    private fun handlePayClick(view:View){
        startPayClickBolck?.invoke(true)
    }

    private fun handleCloseClick(view: View){
        startPayClickBolck?.invoke(false)
        dismiss()
    }

}
