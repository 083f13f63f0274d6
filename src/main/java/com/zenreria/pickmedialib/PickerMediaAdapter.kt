/*
 * Shows a list of PickerMedia as a RecyclerView grid of thumbnails with a selection mark, and
 * keeps selectedMedia as the picked items in the order they were tapped. Each bind installs a
 * click handler that toggles that item under the maxCount cap and rebinds its row.
 */
package com.zenreria.pickmedialib

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quexin.pickmedialib.R

/**
 * The picker's grid. A tap selects an item and a second tap deselects it; once maxCount items are
 * selected, a tap on another only tells the OnMaxSelectListener.
 */
class PickerMediaAdapter(
    private val items: ArrayList<PickerMedia>,
    private val maxCount: Int,
    preselected: ArrayList<PickerMedia> = ArrayList()
) : RecyclerView.Adapter<PickerMediaAdapter.ViewHolder>() {
    /**
     * Starts as a copy of preselected, and membership is tested with PickerMedia's equals.
     */
    val selectedMedia = ArrayList(preselected)
    private var onMaxSelectListener: OnMaxSelectListener? = null

    interface OnMaxSelectListener {
        fun onMaxSelect()
    }

    fun setOnMaxSelectListener(listener: OnMaxSelectListener) {
        onMaxSelectListener = listener
    }

    /** Replaces the items with a newly loaded list. */
    fun setMediaList(list: ArrayList<PickerMedia>) {
        // The selection is kept across reloads, so selected items missing from the new list stay
        // selected.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_picker_media, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = items[position]
        // Non-image items get null, which clears any thumbnail left on a recycled holder.
        holder.thumbnail.setImageURI(if (media.mimeType.startsWith("image/")) Uri.parse(media.uri) else null)
        holder.selectedMark.visibility = if (media in selectedMedia) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            when {
                // The deselect case is checked before the cap. With maxCount 3 and three selected,
                // tapping a selected item still removes it, while tapping an unselected one
                // reaches onMaxSelect.
                media in selectedMedia -> selectedMedia.remove(media)
                selectedMedia.size < maxCount -> selectedMedia.add(media)
                else -> onMaxSelectListener?.onMaxSelect()
            }
            // Uses the holder's current position rather than the captured one, which can go stale
            // after list changes.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)!!
        val selectedMark: View = view.findViewById(R.id.iv_selected)!!
    }
}
