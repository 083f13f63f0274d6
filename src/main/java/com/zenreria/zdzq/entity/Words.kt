/*
 * Holds a fixed English–Chinese vocabulary as an in-memory list of Words entries and returns
 * slices of it by category. Each entry carries the English word, a part-of-speech label, a Chinese
 * translation and a category string in typeName, and both lookups match that category exactly. The
 * list is built once in the companion object, and neither lookup reorders it, so the order written
 * in the list decides which entries each slice returns. No call order is needed: either lookup can
 * be used at any time.
 */
package com.zenreria.zdzq.entity

/**
 * All four fields are var, so an entry taken from data can be changed in place. A data class
 * compares all four fields, so the noun and verb entries for love are not equal, because their
 * type and typeName differ.
 */
data class Words(
    var word: String,
    var type: String,
    var translation: String,
    var typeName: String
){
    /**
     * The companion object makes data one list shared by every caller, built once when the class
     * is first used, and lets both lookups be called on Words itself without an instance.
     */
    companion object{
        /**
         * Entries sit grouped by typeName in the order nouns (22), pronouns (19), numerals (23)
         * and verbs (24), and the word love appears in both the noun and verb groups. The lookups
         * below take the first or last entries of a group, so reordering this list changes what
         * they return.
         */
        val data: List<Words> = listOf(
        // 英语名词
        Words(
        "apple", "名词（Nouns）", "苹果", "英语名词"
        ),
        Words(
        "book", "名词（Nouns）", "书", "英语名词"
        ),
        Words(
        "car", "名词（Nouns）", "汽车", "英语名词"
        ),
        Words(
        "dog", "名词（Nouns）", "狗", "英语名词"
        ),
        Words(
        "elephant", "名词（Nouns）", "大象", "英语名词"
        ),
        Words(
        "flower", "名词（Nouns）", "花", "英语名词"
        ),
        Words(
        "guitar", "名词（Nouns）", "吉他", "英语名词"
        ),
        Words(
        "house", "名词（Nouns）", "房子", "英语名词"
        ),
        Words(
        "internet", "名词（Nouns）", "互联网", "英语名词"
        ),
        Words(
        "jacket", "名词（Nouns）", "夹克", "英语名词"
        ),
        Words(
        "keyboard", "名词（Nouns）", "键盘", "英语名词"
        ),
        Words(
        "love", "名词（Nouns）", "爱", "英语名词"
        ),
        Words(
        "moon", "名词（Nouns）", "月亮", "英语名词"
        ),
        Words(
        "nature", "名词（Nouns）", "自然", "英语名词"
        ),
        Words(
        "ocean", "名词（Nouns）", "海洋", "英语名词"
        ),
        Words(
        "pen", "名词（Nouns）", "笔", "英语名词"
        ),
        Words(
        "queen", "名词（Nouns）", "女王", "英语名词"
        ),
        Words(
        "road", "名词（Nouns）", "路", "英语名词"
        ),
        Words(
        "sun", "名词（Nouns）", "太阳", "英语名词"
        ),
        Words(
        "tree", "名词（Nouns）", "树", "英语名词"
        ),
        Words(
        "umbrella", "名词（Nouns）", "伞", "英语名词"
        ),
        Words(
        "violin", "名词（Nouns）", "小提琴", "英语名词"
        ),
        Words(
        "I", "代词（Pronouns）", "我", "英语代词"
        ),
        Words(
        "you", "代词（Pronouns）", "你", "英语代词"
        ),
        Words(
        "he", "代词（Pronouns）", "他", "英语代词"
        ),
        Words(
        "she", "代词（Pronouns）", "她", "英语代词"
        ),
        Words(
        "it", "代词（Pronouns）", "它", "英语代词"
        ),
        Words(
        "we", "代词（Pronouns）", "我们", "英语代词"
        ),
        Words(
        "they", "代词（Pronouns）", "他们", "英语代词"
        ),
        Words(
        "my", "代词（Pronouns）", "我的", "英语代词"
        ),
        Words(
        "your", "代词（Pronouns）", "你的", "英语代词"
        ),
        Words(
        "his", "代词（Pronouns）", "他的", "英语代词"
        ),
        Words(
        "her", "代词（Pronouns）", "她的", "英语代词"
        ),
        Words(
        "its", "代词（Pronouns）", "它的", "英语代词"
        ),
        Words(
        "our", "代词（Pronouns）", "我们的", "英语代词"
        ),
        Words(
        "their", "代词（Pronouns）", "他们的", "英语代词"
        ),
        Words(
        "mine", "代词（Pronouns）", "我的", "英语代词"
        ),
        Words(
        "yours", "代词（Pronouns）", "你的", "英语代词"
        ),
        Words(
        "hers", "代词（Pronouns）", "她的", "英语代词"
        ),
        Words(
        "ours", "代词（Pronouns）", "我们的", "英语代词"
        ),
        Words(
        "theirs", "代词（Pronouns）", "他们的", "英语代词"
        ),
        Words(
        "one", "数词（Numerals）", "一", "英语数词"
        ),
        Words(
        "two", "数词（Numerals）", "二", "英语数词"
        ),
        Words(
        "three", "数词（Numerals）", "三", "英语数词"
        ),
        Words(
        "four", "数词（Numerals）", "四", "英语数词"
        ),
        Words(
        "five", "数词（Numerals）", "五", "英语数词"
        ),
        Words(
        "six", "数词（Numerals）", "六", "英语数词"
        ),
        Words(
        "seven", "数词（Numerals）", "七", "英语数词"
        ),
        Words(
        "eight", "数词（Numerals）", "八", "英语数词"
        ),
        Words(
        "nine", "数词（Numerals）", "九", "英语数词"
        ),
        Words(
        "ten", "数词（Numerals）", "十", "英语数词"
        ),
        Words(
        "eleven", "数词（Numerals）", "十一", "英语数词"
        ),
        Words(
        "twelve", "数词（Numerals）", "十二", "英语数词"
        ),
        Words(
        "thirteen", "数词（Numerals）", "十三", "英语数词"
        ),
        Words(
        "fourteen", "数词（Numerals）", "十四", "英语数词"
        ),
        Words(
        "fifteen", "数词（Numerals）", "十五", "英语数词"
        ),
        Words(
        "sixteen", "数词（Numerals）", "十六", "英语数词"
        ),
        Words(
        "seventeen", "数词（Numerals）", "十七", "英语数词"
        ),
        Words(
        "eighteen", "数词（Numerals）", "十八", "英语数词"
        ),
        Words(
        "nineteen", "数词（Numerals）", "十九", "英语数词"
        ),
        Words(
        "twenty", "数词（Numerals）", "二十", "英语数词"
        ),
        Words(
        "thirty", "数词（Numerals）", "三十", "英语数词"
        ),
        Words(
        "forty", "数词（Numerals）", "四十", "英语数词"
        ),
        Words(
        "fifty", "数词（Numerals）", "五十", "英语数词"
        ),
        // 英语动词
        Words(
        "run", "动词（Verbs）", "跑", "英语动词"
        ),
        Words(
        "jump", "动词（Verbs）", "跳", "英语动词"
        ),
        Words(
        "swim", "动词（Verbs）", "游泳", "英语动词"
        ),
        Words(
        "fly", "动词（Verbs）", "飞", "英语动词"
        ),
        Words(
        "walk", "动词（Verbs）", "走", "英语动词"
        ),
        Words(
        "talk", "动词（Verbs）", "说话", "英语动词"
        ),
        Words(
        "eat", "动词（Verbs）", "吃", "英语动词"
        ),
        Words(
        "sleep", "动词（Verbs）", "睡觉", "英语动词"
        ),
        Words(
        "read", "动词（Verbs）", "读", "英语动词"
        ),
        Words(
        "write", "动词（Verbs）", "写", "英语动词"
        ),
        Words(
        "listen", "动词（Verbs）", "听", "英语动词"
        ),
        Words(
        "dance", "动词（Verbs）", "跳舞", "英语动词"
        ),
        Words(
        "sing", "动词（Verbs）", "唱歌", "英语动词"
        ),
        Words(
        "paint", "动词（Verbs）", "绘画", "英语动词"
        ),
        Words(
        "drive", "动词（Verbs）", "驾驶", "英语动词"
        ),
        Words(
        "ride", "动词（Verbs）", "骑", "英语动词"
        ),
        Words(
        "work", "动词（Verbs）", "工作", "英语动词"
        ),
        Words(
        "play", "动词（Verbs）", "玩", "英语动词"
        ),
        Words(
        "study", "动词（Verbs）", "学习", "英语动词"
        ),
        Words(
        "travel", "动词（Verbs）", "旅行", "英语动词"
        ),
        Words(
        "laugh", "动词（Verbs）", "笑", "英语动词"
        ),
        Words(
        "cry", "动词（Verbs）", "哭", "英语动词"
        ),
        Words(
        "love", "动词（Verbs）", "爱", "英语动词"
        ),
        Words(
        "hate", "动词（Verbs）", "恨", "英语动词"
        ),
        )
        // At most 10 words of the given type
        fun filterWordsByTypeName(typeName: String): List<String> {
            // The filter keeps list order, map keeps only the English text, and take returns at
            // most 10 strings. For 英语名词 this gives apple through jacket. A typeName that matches
            // no entry gives an empty list.
            return data.filter { it.typeName == typeName }.map { it.word }.take(10)
        }

        /**
         * Matches on typeName, not on word, and returns whole entries from the end of the group.
         * Of the 22 entries for 英语名词 it returns moon through violin, and a group of 10 or fewer
         * comes back whole. The returned entries are the same objects held in data, so setting
         * their fields changes later results of both lookups.
         */
        fun filterWordsByWord(typeName: String): List<Words> {
            return data.filter { it.typeName == typeName }.takeLast(10)
        }
    }
}
