package com.elvivan.implement_module_scanner.ui.function.tool

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import app.scan.tools.StoragePaths
import app.imageloader.StoragePaths as AppStoragePaths
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncryptUtils
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.module.measure.tapTool
import com.lxj.xpopup.impl.LoadingPopupView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.user.UserInfoManager
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import testing.AppJob

/** The tools of the Tools tab (the gateway's scene 9043), each run as a user does; speech is recorded with flite. */
class ToolsJobTest : AppJob() {

    @Test
    fun theToolsTabsToolsGiveTheirResults() {
        val main = startToMain()

        // A picture with printed text; the picker hands back the chosen file
        val link = open(tapTool(main, "链接转文字")) as ToolsLinkToTextActivity
        png(link, "tools_link_to_text")
        link.mBinding.imageText.performClick()
        pick(printedPage("text.png", "HELLO WORLD"))
        val shown = open(nextStarted(ToolsLinkToTextShowActivity::class.java.name)) as ToolsLinkToTextShowActivity
        png(shown, "tools_link_to_text_show")
        assertEquals("图片转文字", shown.mBinding.titleText.text.toString())
        val text = shown.mBinding.contentInput.text.toString()
        assertTrue(text, text.contains("HELLO"))
        shown.mBinding.copyText.performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text.trim(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(ShadowToast.showedToast("复制成功"))
        shown.finish()

        // A spoken recording: its sound track (what a phone's extractor reads from a WAV: the file's bytes) goes to the gateway's speech engine
        val speech = File(app.cacheDir, "speech.wav")
        assertEquals(0, ProcessBuilder("flite", "-voice", "awb", "-t", "please open the door", "-o", speech.path).start().waitFor())
        val sound = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 16000, 1)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(speech.path), sound, speech.readBytes())
        idle(1) // the picker refuses a second open within a moment
        link.mBinding.audioText.performClick()
        pick(speech)
        val heard = open(nextStarted(ToolsLinkToTextShowActivity::class.java.name)) as ToolsLinkToTextShowActivity
        assertEquals("音频转文字", heard.mBinding.titleText.text.toString())
        assertEquals("please open the door", heard.mBinding.contentInput.text.toString())
        heard.finish()

        // A share link: a video the gateway can read (uploaded to it, the recording its sound) gives the words; one it can't read, the failure message
        val video = File(app.cacheDir, "clip.mp4")
        assertEquals(0, ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "color=s=64x64:d=2", "-i", speech.path, "-shortest", video.path).start().waitFor())
        (URL(gateway.baseUrl + "/share/clip.mp4").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            outputStream.use { it.write(video.readBytes()) }
            assertEquals(200, responseCode)
        }
        val shared = gateway.baseUrl + "/files/share/clip.mp4"
        link.mBinding.urlInput.setText(shared)
        link.mBinding.nextText.performClick()
        val said = open(nextStarted(ToolsLinkToTextShowActivity::class.java.name)) as ToolsLinkToTextShowActivity
        assertEquals("视频转文字", said.mBinding.titleText.text.toString())
        assertEquals("please open the door", said.mBinding.contentInput.text.toString())
        said.finish()
        link.mBinding.urlInput.setText(gateway.baseUrl + "/files/share/xyz789/")
        link.mBinding.nextText.performClick()
        waitFor("the failure message") { ShadowToast.showedToast("获取失败") }
        link.finish()

        // The pasted share link to that video; its clean copy is shown and saved
        val logo = open(tapTool(main, "去水印")) as ToolsRemoveLogoActivity
        ClipboardUtils.copyText(shared)
        logo.mBinding.txtCopyClear.performClick()
        assertEquals(shared, logo.mBinding.eTxt.text.toString())
        assertEquals("清空内容", logo.mBinding.txtCopyClear.text.toString())
        png(logo, "tools_remove_logo")
        logo.mBinding.txtStart.performClick()
        nextStarted(VipCenterActivity::class.java.name) // unpaid: the VIP page first
        UserInfoManager.isMember = true // the test's paid answer: the member flag of the user info (AppJob.pay() answers /open/common/auth only)
        logo.mBinding.txtStart.performClick()
        waitFor("the clean video") { logo.mBinding.layerResult.isShown }
        png(logo, "tools_remove_logo_result")
        assertEquals("视频已去除水印", logo.mBinding.tvOk.text.toString())
        // 保存视频: the download is named by the time of the tap; the test tells the host's retriever (which reads no type) that it is a video
        val tapped = System.currentTimeMillis()
        logo.mBinding.btnSave.performClick()
        (tapped..System.currentTimeMillis()).forEach {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("${AppStoragePaths.downloadVideoPath()}$it.mp4"), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4")
        }
        waitFor("the saved video") { ShadowToast.showedToast("保存成功") }
        app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            val saved = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
            assertArrayEquals(video.readBytes(), app.contentResolver.openInputStream(saved)!!.use { s -> s.readBytes() })
        }
        logo.finish()

        // A picked video gets a copy with another MD5, which 保存 puts in the gallery
        val md5 = open(tapTool(main, "MD5修改")) as ToolsMd5Activity
        ShadowStatFs.registerStats(File(StoragePaths.getVideoDir()), 1_000_000, 1_000_000, 1_000_000) // the phone has room
        md5.mBinding.addText.performClick()
        pick(video)
        waitFor("the copy") { md5.selectedPath != null }
        idle()
        png(md5, "tools_md5")
        assertEquals(EncryptUtils.encryptMD5File2String(video), md5.mBinding.oldText.text.toString())
        assertEquals(EncryptUtils.encryptMD5File2String(md5.selectedPath), md5.mBinding.newText.text.toString())
        assertNotEquals(md5.mBinding.oldText.text.toString(), md5.mBinding.newText.text.toString())
        // the type a phone reads from a real video (the host's retriever reads none, and the media store refuses "*/*")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(md5.selectedPath), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4")
        md5.mBinding.saveText.performClick()
        idle()
        assertTrue(ShadowToast.showedToast("保存成功"))
        app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToLast())
            assertEquals(File(md5.selectedPath).name, it.getString(0))
        }

        // Offline: a picture whose upload fails ends the wait with the failure message
        val offline = open(tapTool(main, "链接转文字")) as ToolsLinkToTextActivity
        gateway.stop()
        offline.mBinding.imageText.performClick()
        pick(printedPage("text.png", "HELLO WORLD"))
        waitFor("the failure message") { ShadowToast.showedToast("上传失败") }
        assertTrue(popup<LoadingPopupView>(offline)?.isShow != true)
    }

    /** What the album picker hands back when the user taps the file. */
    private fun pick(file: File) {
        nextStarted() // the picker's screen
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
    }
}
