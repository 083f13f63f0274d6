// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates from
// layout/activity_picker_media.xml. kotlin-maven-plugin cannot load that plugin, so each view is
// looked up by its id.
package kotlinx.android.synthetic.main.activity_picker_media

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.quexin.pickmedialib.R

val Activity.top_bar: QMUITopBarLayout get() = findViewById(R.id.top_bar)!!
val Activity.recycler_picker_media: RecyclerView get() = findViewById(R.id.recycler_picker_media)!!
val Activity.empty_view: QMUIEmptyView get() = findViewById(R.id.empty_view)!!
