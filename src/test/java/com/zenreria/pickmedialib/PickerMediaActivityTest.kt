/*
 * Shared helpers drive PickerMediaActivity the way a user would. placeMedia fills external
 * storage, startPicker launches with optional options and preselection, loaded() waits for the
 * background load, and tap and confirm press views. The tests check the title and grid per media
 * type, the selection limits with their toasts and the minimum check before result code 1000. They
 * also cover the back button, the all-files-access flow and the empty state, over six files: three
 * images, two videos and one audio file.
 */
package com.zenreria.pickmedialib

import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quexin.pickmedialib.R
import kotlinx.android.synthetic.main.activity_picker_media.*
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Puts these files on the external storage and registers the media-store stand-in that lists them. */
internal fun placeMedia(vararg names: String) {
    // MediaStore's collection uris use the authority media, so every query the picker makes
    // reaches MediaStoreProvider.
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    ShadowEnvironment.addExternalDir("storage")
    for (name in names) {
        // The provider takes each file's kind and mime type from its extension, and the text
        // written only makes the file exist.
        File(Environment.getExternalStorageDirectory(), "DCIM/$name").apply { parentFile!!.mkdirs() }.writeText(name)
    }
}

/** Starts the picker as a calling screen would, with the Intent's extras. */
internal fun startPicker(parameter: PickerMediaParameter?, preselected: ArrayList<PickerMedia>? = null): ActivityController<PickerMediaActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), PickerMediaActivity::class.java)
    parameter?.let { intent.putExtra("PickerMediaOptions", it) }
    preselected?.let { intent.putParcelableArrayListExtra("PickerMedia", it) }
    return Robolectric.buildActivity(PickerMediaActivity::class.java, intent).setup()
}

internal fun PickerMediaActivity.emptyText(id: Int) = empty_view.requireViewById<TextView>(id).text.toString()

internal fun PickerMediaActivity.emptyTitle() = emptyText(com.qmuiteam.qmui.R.id.empty_view_title)

/** Waits for MediaLoader's query and its callback on the main thread, then lays the grid out. */
internal fun PickerMediaActivity.loaded(): RecyclerView {
    // The wait is at most 500 rounds of 10 ms, about five seconds. Each round idles the main
    // looper so the callback MediaLoader posted can run. The loop stops once the grid is visible
    // or the empty title starts with 暂无, which means nothing was found.
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (recycler_picker_media.visibility == View.VISIBLE || emptyTitle().startsWith("暂无")) break
        Thread.sleep(10)
    }
    return recycler_picker_media.apply { layOut() }
}

private fun RecyclerView.layOut() {
    // Exact specs give the grid a fixed 480 by 800 size, so layout creates view holders for the
    // first rows whatever the host's size.
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 800)
}

internal fun RecyclerView.tap(position: Int) {
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    // The click only calls notifyItemChanged, so this second layout rebinds the row before
    // marked() reads it.
    layOut()
}

internal fun PickerMediaActivity.confirm() = requireViewById<View>(R.id.top_bar_right_button).performClick()

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerMediaActivityTest {
    @Before
    fun setUp() = placeMedia("a.jpg", "b.png", "c.jpg", "d.mp4", "f.mp4", "e.mp3")

    private fun RecyclerView.marked(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.iv_selected).visibility == View.VISIBLE

    @Test
    fun eachMediaTypeShowsItsTitleAndOnlyItsKindInAFourColumnGrid() {
        // The counts follow from setUp's six files: 3 images, 2 videos, and all 6, audio included,
        // for type 7 or with no options.
        for ((parameter, title, count) in listOf(
            Triple(PickerMediaParameter(1), "选择图片", 3),
            Triple(PickerMediaParameter(2), "选择视频", 2),
            Triple(PickerMediaParameter(7), "选择媒体", 6),
            Triple(null, "选择媒体", 6),
        )) {
            val activity = startPicker(parameter).get()
            val recycler = activity.loaded()
            assertEquals(title, activity.top_bar.topBar.title)
            assertEquals(4, (recycler.layoutManager as GridLayoutManager).spanCount)
            assertEquals(count, recycler.adapter!!.itemCount)
        }
    }

    @Test
    fun tapsSelectAndDeselectUpToMaxCount() {
        val storage = Environment.getExternalStorageDirectory()
        // The provider numbers files by their sorted place, so b.png is image 2 at position 1, and
        // this hand-built item equals the loaded one.
        val second = PickerMedia("content://media/external/images/media/2", "$storage/DCIM/b.png", "image/png")
        val activity = startPicker(PickerMediaParameter(1, 2), arrayListOf(second)).get()
        val recycler = activity.loaded()
        val adapter = recycler.adapter as PickerMediaAdapter
        assertTrue(recycler.marked(1))
        recycler.tap(0)
        assertTrue(recycler.marked(0))
        recycler.tap(2)
        // A third pick past maxCount 2 only shows the limit toast and leaves position 2 unmarked.
        assertEquals("最多2张图片", ShadowToast.getTextOfLatestToast())
        assertFalse(recycler.marked(2))
        recycler.tap(0)
        assertFalse(recycler.marked(0))
        assertEquals(listOf(second), adapter.selectedMedia)

        val videos = startPicker(PickerMediaParameter(2, 1)).get().loaded()
        videos.tap(0)
        videos.tap(1)
        assertEquals("最多1个视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun confirmChecksTheSelectionThenReturnsItWithCode1000() {
        val activity = startPicker(PickerMediaParameter(1, 9, 2)).get()
        val recycler = activity.loaded()
        activity.confirm()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        recycler.tap(0)
        activity.confirm()
        assertEquals("最少2张图片", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        recycler.tap(2)
        activity.confirm()
        assertTrue(activity.isFinishing)
        assertEquals(1000, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableArrayListExtra("PickerMediaOptions", PickerMedia::class.java)!!
        // Items come back in tap order, positions 0 then 2, which are a.jpg and c.jpg.
        assertEquals(listOf("a.jpg", "c.jpg"), result.map { File(it.path!!).name })
        assertEquals(listOf("image/jpeg", "image/jpeg"), result.map { it.mimeType })
    }

    @Test
    fun backButtonFinishes() {
        val activity = startPicker(null).get()
        activity.requireViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutStoragePermissionAsksForAllFilesAccessThenLoads() {
        val context = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        val controller = startPicker(PickerMediaParameter(1))
        val activity = controller.get()
        assertEquals("未授予访问存储权限，无法访问本地图片！", activity.emptyTitle())
        assertEquals("去授权", activity.emptyText(com.qmuiteam.qmui.R.id.empty_view_button))

        activity.empty_view.requireViewById<View>(com.qmuiteam.qmui.R.id.empty_view_button).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("是否访问存储权限，访问本地文件", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog delivers its button listener through the main looper, so idling runs
        // request() before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.action)
        assertEquals("package:" + context.packageName, request.dataString)

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        // Pausing and then resuming fires the listener that request() registered. The listener now
        // finds access granted and calls onGranted, and the asserts below expect that to start a
        // load.
        controller.pause().resume()
        assertEquals("正在加载...", activity.emptyTitle())
        assertTrue(activity.empty_view.isLoading)
        assertEquals(3, activity.loaded().adapter!!.itemCount)
        assertFalse(activity.empty_view.isShowing)
    }

    @Test
    fun nothingOfTheTypeSaysSo() {
        // Removing both mp4 files leaves the video query empty, so loaded() stops on the 暂无 title.
        File(Environment.getExternalStorageDirectory(), "DCIM").listFiles()!!.filter { it.extension == "mp4" }.forEach { it.delete() }
        assertEquals("暂无视频", startPicker(PickerMediaParameter(2)).get().apply { loaded() }.emptyTitle())
    }
}
