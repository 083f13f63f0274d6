/*
 * Shows a four-column grid of device media (images, videos or both, depending on the passed
 * options) and returns what the user picks to the calling activity. initViews reads the intent
 * extras, builds the adapter and calls loadMediaByType at once if either storage permission check
 * passes; otherwise it waits for the user to grant access. Each loader callback hands its list to
 * the adapter and then refreshes the empty view. confirmSelection checks the selection against the
 * minimum count before it returns the result.
 */
package com.zenreria.pickmedialib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quexin.pickmedialib.R
import d.d.a.j
import kotlinx.android.synthetic.main.activity_picker_media.*
import java.util.ArrayList

class PickerMediaActivity : Activity() {
    private lateinit var adapter: PickerMediaAdapter
    private lateinit var pickerMediaParameter: PickerMediaParameter
    /**
     * Set from the media type, then reused in the title bar, the empty-view texts and every count
     * toast.
     */
    private lateinit var title: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker_media)
        initViews()
    }

    private fun initViews() {
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.addRightTextButton("确定", R.id.top_bar_right_button).setOnClickListener { confirmSelection() }
        // A missing options extra falls back to a default PickerMediaParameter, so the later
        // mediaType and count calls always have an object.
        pickerMediaParameter = intent.getParcelableExtra<PickerMediaParameter>("PickerMediaOptions")
            ?: PickerMediaParameter()
        title = when (pickerMediaParameter.mediaType()) {
            1 -> "图片"
            2 -> "视频"
            else -> "媒体"
        }
        top_bar.setTitle("选择$title")

        val pickerMedia = intent.getParcelableArrayListExtra<PickerMedia>("PickerMedia")
        // A previous selection is passed to the adapter only when it is non-empty; otherwise the
        // two-argument constructor is used.
        adapter = if (pickerMedia.isNullOrEmpty())
            PickerMediaAdapter(
                ArrayList(),
                pickerMediaParameter.maxCount()
            )
        else PickerMediaAdapter(
            ArrayList(), pickerMediaParameter.maxCount(),
            pickerMedia
        )
        adapter.setOnMaxSelectListener(object : PickerMediaAdapter.OnMaxSelectListener {
            override fun onMaxSelect() {
                // Images use a different measure word, so for maxCount 9 and type 1 the message
                // reads 最多9张图片.
                val measureWord = if (pickerMediaParameter.mediaType() == 1) "张" else "个"
                val message = StringBuilder().append("最多")
                    .append(pickerMediaParameter.maxCount()).append(measureWord).append(title)
                Toast.makeText(this@PickerMediaActivity, message.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        })
        recycler_picker_media.layoutManager = GridLayoutManager(this, 4)
        recycler_picker_media.adapter = adapter
        (recycler_picker_media.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Loading starts at once when j.d returns true for either permission string; otherwise the
        // empty view shows a button that asks for permission.
        if (j.d(
                this,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            ) || j.d(
                this,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            loadMediaByType()
            return
        }
        empty_view.show(
            false,
            "未授予访问存储权限，无法访问本地" + title + "！",
            "",
            "去授权",
            View.OnClickListener { //申请权限
                // Only MANAGE_EXTERNAL_STORAGE is requested here. onGranted shows the loading text
                // first, then starts the same loader the direct path uses.
                PermissionRequester.requestPermission(
                    this@PickerMediaActivity,
                    "是否访问存储权限，访问本地文件",
                    object : PermissionRequester.PermissionCallback {
                        override fun onGranted() {
                            empty_view.show(true, "正在加载...", null, null, null)
                            loadMediaByType()
                        }
                    },
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                )
            }
        )
    }

    /**
     * Runs after each load. The grid is made visible only when the adapter has items.
     */
    private fun updateEmptyView() {
        if (adapter.itemCount > 0) {
            empty_view.hide()
            recycler_picker_media.visibility = View.VISIBLE
        } else {
            empty_view.show(false, "暂无$title", null, null, null)
        }
    }

    private fun loadAllMedia() {
        MediaLoader.loadAll(this, object : MediaLoader.MediaLoaderCallback {
            override fun onLoaded(mediaList: ArrayList<PickerMedia>) {
                // The loaded list goes to the adapter before updateEmptyView, which reads
                // adapter.itemCount.
                adapter.setMediaList(mediaList)
                updateEmptyView()
            }
        })
    }

    private fun loadImages() {
        MediaLoader.loadImages(this, object : MediaLoader.MediaLoaderCallback {
            override fun onLoaded(mediaList: ArrayList<PickerMedia>) {
                adapter.setMediaList(mediaList)
                updateEmptyView()
            }
        })
    }

    private fun loadVideos() {
        MediaLoader.loadVideos(this, object : MediaLoader.MediaLoaderCallback {
            override fun onLoaded(mediaList: ArrayList<PickerMedia>) {
                adapter.setMediaList(mediaList)
                updateEmptyView()
            }
        })
    }

    /**
     * An empty selection is checked before the minimum, so it gets its own message. For example,
     * with minCount 3 and 2 selected, a toast appears and the picker stays open.
     */
    private fun confirmSelection() {
        if (adapter.selectedMedia.isEmpty()) {
            Toast.makeText(this, "请选择$title", Toast.LENGTH_SHORT).show()
            return
        }
        if (adapter.selectedMedia.size < pickerMediaParameter.minCount()) {
            val measureWord = if (pickerMediaParameter.mediaType() == 1) "张" else "个"
            Toast.makeText(
                this,
                "最少" + pickerMediaParameter.minCount() + measureWord + title,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val intent = Intent()
        // The result uses the same key as the incoming options extra, but holds the selected media
        // list instead.
        intent.putExtra(
            "PickerMediaOptions",
            adapter.selectedMedia
        ) // Returning the selected media to the caller
        // Callers must check for result code 1000, not RESULT_OK.
        setResult(1000, intent)
        finish()
    }

    private fun loadMediaByType() {
        // Uses the same type mapping as the title: 1 loads images, 2 loads videos, and any other
        // value loads all media.
        when (pickerMediaParameter.mediaType()) {
            1 -> loadImages()
            2 -> loadVideos()
            else -> loadAllMedia()
        }
    }
}
