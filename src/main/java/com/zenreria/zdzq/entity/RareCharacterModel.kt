/*
 * Holds a fixed catalogue of uncommon Chinese characters, each paired with a description text.
 * Every entry is built once inside the companion object and exposed as rareCharacters, so all
 * callers share the same instances. The class is Serializable, which lets an entry travel in an
 * Intent extra or Bundle between screens.
 */
package com.zenreria.zdzq.entity

import java.io.Serializable

/**
 * As a data class, equality and hashCode come from character and des, so two entries with the same
 * text compare equal; both fields are var, so changing one alters the shared catalogue entry for
 * every caller.
 */
data class RareCharacterModel(var character: String, var des: String) : Serializable {
    companion object {
        /**
         * listOf gives a read-only List kept in source order; each des follows one pattern: the
         * word containing the character, its reading in parentheses, a meaning, then a bracketed
         * marker. The entries from 垓 onward name places or titles.
         */
        val rareCharacters = listOf<RareCharacterModel>(
            RareCharacterModel(
                "饕",
                "饕餮（读音：tāo tāo），古代传说中的一种凶猛贪食的怪兽，常用来形容贪婪之人。在古代青铜器上常见其图案，象征着威猛和权力。[^7^]"
            ),
            RareCharacterModel(
                "耄",
                "耄耋（读音：mào dié），指八九十岁的高龄，泛指年老。[^7^]"
            ),
            RareCharacterModel(
                "觊",
                "觊觎（读音：jì yú），非分的希望或企图，形容对不应得到的东西怀有企图。[^7^]"
            ),
            RareCharacterModel(
                "桎",
                "桎梏（读音：zhì gù），脚镣和手铐，比喻束缚人的东西。[^7^]"
            ),
            RareCharacterModel(
                "皈",
                "皈依（读音：guī），原指佛教的入教仪式，后泛指信奉佛教或参加其他宗教组织。[^7^]"
            ),
            RareCharacterModel(
                "昶",
                "昶（读音：chǎng），舒畅，畅通。[^7^]"
            ),
            RareCharacterModel(
                "谞",
                "谞（读音：xū），才智；计谋。[^7^]"
            ),
            RareCharacterModel(
                "酎",
                "酎（读音：zhòu），酎金：古代诸侯给皇帝的贡金，供祭祀之用。[^7^]"
            ),
            RareCharacterModel(
                "髯",
                "髯（读音：rán），两腮的胡子。[^7^]"
            ),
            RareCharacterModel(
                "戮",
                "戮（读音：lù），杀，杀戮。[^7^]"
            ),
            RareCharacterModel(
                "镔",
                "镔铁（读音：bīn），精炼的铁。[^7^]"
            ),
            RareCharacterModel(
                "偃",
                "偃（读音：yǎn），停止；停止：偃息。偃武修文。[^7^]"
            ),
            RareCharacterModel(
                "囹",
                "囹圄（读音：líng yǔ），古代的监狱。[^7^]"
            ),
            RareCharacterModel(
                "蹇",
                "蹇（读音：jiǎn），人名；正直的样子。[^7^]"
            ),
            RareCharacterModel(
                "攫",
                "攫（读音：jué），掠夺；抓取。[^7^]"
            ),
            RareCharacterModel(
                "赍",
                "赍（读音：jī），怀着，抱着。[^7^]"
            ),
            RareCharacterModel(
                "儁",
                "儁（读音：jùn），才智出众的人。[^7^]"
            ),
            RareCharacterModel(
                "髯",
                "髯（读音：rán），两腮的胡子。[^7^]"
            ),
            RareCharacterModel(
                "镔",
                "镔（读音：bīn），精炼的铁。[^7^]"
            ),
            RareCharacterModel(
                "垓",
                "垓下（读音：gāi），地名，位于今安徽省，历史上著名的垓下之战发生地。[^8^]"
            ),
            RareCharacterModel(
                "骊",
                "骊山（读音：lí），山名，位于今陕西省，因骊山晚照而著名。[^8^]"
            ),
            RareCharacterModel(
                "亳",
                "亳（读音：bó），地名，指古都亳，是商朝的都城之一。[^8^]"
            ),
            RareCharacterModel(
                "郢",
                "郢（读音：yǐng），古地名，战国时期楚国的都城。[^8^]"
            ),
            RareCharacterModel(
                "藁",
                "藁城（读音：gǎo），地名，位于今河北省，因历史上的藁城之战而知名。[^8^]"
            ),
            RareCharacterModel(
                "阏",
                "阏氏（读音：yān zhī），古代匈奴对君主妻子的称呼。[^8^]"
            )
        )
    }
}
