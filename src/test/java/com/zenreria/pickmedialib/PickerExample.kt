/*
 * One Robolectric test runs the picker from start to result with four files. mediaType 1 keeps the
 * three images, sorted as beach.jpg, cat.png and garden.jpg. Taps on positions 0 and 2 select
 * beach.jpg and garden.jpg within maxCount 3. Confirming sets a result that the shadow then
 * exposes. The entity calls that follow only print what they return and assert nothing.
 */
package com.zenreria.pickmedialib

import android.content.Intent
import com.zenreria.zdzq.entity.PinyinModel
import com.zenreria.zdzq.entity.RareCharacterModel
import com.zenreria.zdzq.entity.Translations
import com.zenreria.zdzq.entity.Words
import kotlinx.android.synthetic.main.activity_picker_media.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: opens the picker under Robolectric as a calling screen would, prints its
 * screen and its result, then one call of each data class. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerExample {
    @Test
    fun pickTwoImages() {
        placeMedia("beach.jpg", "cat.png", "garden.jpg", "birthday.mp4")
        val picker = startPicker(PickerMediaParameter(mediaType = 1, maxCount = 3)).get()
        val grid = picker.loaded()
        println("Screen: ${picker.top_bar.topBar.title}, ${grid.adapter!!.itemCount} items in a 4-column grid")
        grid.tap(0)
        grid.tap(2)
        picker.confirm()
        val result = shadowOf(picker)
        println("Result code ${result.resultCode}, returned:")
        // The picked list comes back under the same key that carried the options in, and each item
        // prints through the data class toString.
        result.resultIntent.getParcelableArrayListExtra("PickerMediaOptions", PickerMedia::class.java)!!.forEach { println("  $it") }

        println("PinyinModel.filterByType(\"整体认读\"): " + PinyinModel.filterByType("整体认读").map { it.pinyin })
        println("Words.filterWordsByTypeName(\"英语动词\"): " + Words.filterWordsByTypeName("英语动词"))
        val rare = Intent().putExtra("rare", RareCharacterModel.rareCharacters[1]).getSerializableExtra("rare")
        println("RareCharacterModel through an Intent: $rare")
        println("Translations(\"book\", \"书\").save(): " + Translations("book", "书").save())
    }
}
