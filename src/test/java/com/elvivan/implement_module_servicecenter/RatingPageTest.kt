package com.elvivan.implement_module_servicecenter

import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/** The rating page, opened by its route (no screen shows CSUserCommentToAppXPopup, and nothing reads the rating switches), labels the stars, allows a submit only with stars or a comment, and submits. */
class RatingPageTest : AppJob() {
    @Test
    fun starsAndACommentAreSubmitted() {
        val main = startToMain()
        ARouter.getInstance().build("/servicecenter/comment/CustomUserCommentActivity").navigation(main)
        val page = open(nextStarted(CSCustomUserCommentActivity::class.java.name)) as CSCustomUserCommentActivity
        png(page, "rating_page")
        val binding = page.mBinding
        binding.ratingBar.rating = 0f
        assertEquals("点击星星评分", binding.ratingText.text.toString())
        assertFalse(binding.commit.isEnabled)

        binding.ratingBar.rating = 5f
        assertEquals("非常给力！", binding.ratingText.text.toString())
        binding.ratingBar.rating = 2f
        assertEquals("不好用！", binding.ratingText.text.toString())
        assertTrue(binding.commit.isEnabled)

        binding.editView.setText("扫描很清楚")
        binding.commit.performClick()
        waitFor("the submit") { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertTrue(page.isFinishing)
    }
}
