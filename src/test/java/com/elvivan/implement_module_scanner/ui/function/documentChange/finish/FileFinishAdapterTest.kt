/*
 * Builds one row of the finished list without any screen, from a temporary file of a chosen size
 * and a bean with a type and an update time. It then checks what the adapter binds: the size text,
 * the type icon and the new mark.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.finish

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.bean.arealm.RealmWordBean
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conversion centre's "finished" list: type icon, size in MB (never shown as 0.00) and the "new" mark. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileFinishAdapterTest {

    /**
     * fileType picks the icon, bytes sets the real file length the size text is computed from, and
     * updatedMsAgo places the update time that far before now.
     */
    private fun bind(fileType: Int, bytes: Int, updatedMsAgo: Long): View {
        // AppCompat widgets in the row layout need an AppCompat theme to inflate.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(AppCompatR.style.Theme_AppCompat_Light) }
        val file = File.createTempFile("converted", ".bin").apply { writeBytes(ByteArray(bytes)) }
        val adapter = FileFinishAdapter()
        val parent = RecyclerView(context)
        parent.adapter = adapter
        val holder: BaseViewHolder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // the time is read after the row is made (slow on a first run), so "updatedMsAgo" holds at the bind
        val bean = RealmWordBean().apply {
            setTitle("a.pdf")
            setFileType(fileType)
            setWordPath(file.path)
            setUpdateTime(System.currentTimeMillis() - updatedMsAgo)
        }
        adapter.setList(listOf(bean))
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun freshSmallPdfShowsPdfIconMinimumSizeAndNewMark() {
        // 1536 bytes is 1536 / 1048576 ≈ 0.0015 MB, which would print as 0.00 at two decimals, so
        // the expected 0.01MB is the minimum shown.
        val row = bind(fileType = 2, bytes = 1536, updatedMsAgo = 0)
        assertTrue(row.findViewById<TextView>(R.id.txt_time).text.endsWith("0.01MB"))
        assertEquals(com.elvivan.module.res.R.mipmap.document_ic_pdf,
            shadowOf(row.findViewById<android.widget.ImageView>(R.id.image).drawable).createdFromResId)
        // An update time of zero milliseconds ago counts as fresh, so the new mark must be
        // visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.img_right_now).visibility)
    }
}
