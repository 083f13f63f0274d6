/*
 * These tests pin the entities down by what they return: the pinyin groups split the table, the
 * word lookups return slices of a group, rare characters survive serialization, and a Translations
 * save writes one row.
 */
package com.zenreria.zdzq.entity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.crud.LitePalSupport
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EntityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pinyinGroupsKeepTableOrderAndEverySoundOpens() {
        // The three groups hold 21, 24 and 17 entries, and flattening them gives back data in its
        // own order.
        val groups = listOf("声母拼读", "韵母拼读", "整体认读").map { PinyinModel.filterByType(it) }
        assertEquals(listOf(21, 24, 17), groups.map { it.size })
        assertEquals(listOf("b", "a", "zhi"), groups.map { it.first().pinyin })
        assertEquals(PinyinModel.data, groups.flatten())
        assertTrue(PinyinModel.filterByType("").isEmpty())
        PinyinModel.data.forEach { entry ->
            context.resources.openRawResource(entry.resId).use { assertTrue(entry.pinyin, it.read() != -1) }
        }
    }

    @Test
    fun wordsGiveTheFirstTenWordsAndTheLastTenEntriesOfAGroup() {
        val nouns = Words.data.filter { it.typeName == "英语名词" }
        // filterWordsByTypeName yields the first ten words as strings, while filterWordsByWord,
        // given the same type name, yields the last ten entries themselves.
        assertEquals(nouns.take(10).map { it.word }, Words.filterWordsByTypeName("英语名词"))
        assertEquals("apple", Words.filterWordsByTypeName("英语名词").first())
        assertEquals(nouns.takeLast(10), Words.filterWordsByWord("英语名词"))
        assertEquals("violin", Words.filterWordsByWord("英语名词").last().word)
    }

    @Test
    fun rareCharacterComesBackEqualThroughAnIntent() {
        assertEquals(25, RareCharacterModel.rareCharacters.size)
        val sent = RareCharacterModel.rareCharacters[0]
        val intent = Intent().putExtra("rare", sent)
        val parcel = android.os.Parcel.obtain()
        // Writing the Intent to a Parcel and reading it back forces real serialization, so the
        // check covers equals and not just the same object.
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("rare")
        parcel.recycle()
        assertEquals(sent, received)
    }

    @Test
    fun translationIsSavedAsOneRowWithBothValues() {
        assertTrue(Translations("apple", "苹果").save())
        // save() names its table after the lowercased class name, so here it is translations.
        context.openOrCreateDatabase(LitePalSupport.DATABASE, 0, null).use { db ->
            db.rawQuery("SELECT word, translation FROM translations", null).use {
                assertEquals(1, it.count)
                it.moveToFirst()
                assertEquals("apple", it.getString(0))
                assertEquals("苹果", it.getString(1))
            }
        }
    }
}
