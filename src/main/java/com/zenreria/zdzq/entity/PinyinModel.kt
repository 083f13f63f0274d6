/*
 * Holds a fixed, in-memory table of pinyin study entries and lets callers pull out one category of
 * them. Each entry pairs a pinyin string with a display name, a short description, a raw audio
 * resource id, an image URL and a category string. The shared list `data` is built once, in the
 * companion object, and `filterByType` scans it to return the entries of one category. No setup
 * call is needed before reading either member, and nothing here writes to the list after it is
 * built.
 */
package com.zenreria.zdzq.entity

import com.uzenbpve.yhiewu.dbjyojuuyf.R

/**
 * Every field is a `var`, so the generated `equals`, `hashCode` and `copy` use all six values, and
 * any holder of an entry can change it in place. `resId` points into the imported `R.raw`
 * resources and is not unique per entry: "ü" reuses `R.raw.u`, and "üe", "un" and "ün" all use
 * `R.raw.un`. `type` is the grouping key that `filterByType` matches on. `img` is a remote URL
 * string, not a local resource.
 */
data class PinyinModel(
    var pinyin: String, var name: String, var des: String, var resId: Int, var img: String, var type: String
) {

    /**
     * Members here belong to the class rather than to an instance, so every caller reads the same
     * `data` list and the same entry objects.
     */
    companion object {
        /**
         * The list has 62 entries in three blocks, and their order is what callers see: 21 entries
         * with type "声母拼读" (b through s), then 24 with "韵母拼读" (a through ong), then 17 with "整体认读"
         * (zhi through ying). The pinyin strings are not keys. "ye", "yuan" and "ying" each appear
         * twice with different names and images, so any lookup by pinyin finds more than one match
         * for them. The declared type is the read-only `List` interface, but the entries inside
         * are mutable objects.
         */
        val data: List<PinyinModel> = arrayListOf(
            PinyinModel(
                "b",
                "播 Bb",
                "b的发音有2种?哪个单词不一样?",
                R.raw.b,
                "https://img1.baidu.com/it/u=3622056273,31155539&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1566",
                "声母拼读"
            ),
            PinyinModel("p", "泼 Pb", "p发音时声带不振动", R.raw.p, "https://img1.baidu.com/it/u=337857276,74641509&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", "声母拼读"),
            PinyinModel("m", "摸 Mb", "m发音时双唇闭合", R.raw.m, "https://img1.baidu.com/it/u=1224540214,579025960&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "声母拼读"),
            PinyinModel("f", "佛 Ff", "f发音时上下齿轻触", R.raw.f, "https://img1.baidu.com/it/u=649478663,1905476653&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "声母拼读"),
            PinyinModel("d", "得 Db", "d发音时舌尖抵上齿龈", R.raw.d, "https://img0.baidu.com/it/u=2023976898,2734357822&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1000", "声母拼读"),
            PinyinModel("t", "特 Tb", "t发音时舌尖抵上齿龈", R.raw.t, "https://img2.baidu.com/it/u=2807874690,2431727071&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1131", "声母拼读"),
            PinyinModel("n", "呢 Nb", "n发音时舌尖抵上齿龈", R.raw.n, "https://img1.baidu.com/it/u=2823617924,572199692&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800", "声母拼读"),
            PinyinModel("l", "了 Ll", "l发音时舌尖抵上齿龈", R.raw.l, "https://img2.baidu.com/it/u=1678229520,144440001&fm=253&fmt=auto&app=138&f=JPEG?w=260&h=260", "声母拼读"),
            PinyinModel("g", "哥 Gg", "g发音时声带振动", R.raw.g, "https://img0.baidu.com/it/u=4196737974,3408737432&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=837", "声母拼读"),
            PinyinModel("k", "科 Kk", "k发音时声带振动", R.raw.k, "https://img2.baidu.com/it/u=2682211140,3700529172&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800", "声母拼读"),
            PinyinModel("h", "喝 Hh", "h发音时声带不振动", R.raw.h, "https://img1.baidu.com/it/u=3737459189,917026492&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1712", "声母拼读"),
            PinyinModel("j", "鸡 Jj", "j发音时舌尖抵下齿", R.raw.j, "https://img2.baidu.com/it/u=3308854690,1045151018&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "声母拼读"),
            PinyinModel("q", "七 Qq", "q发音时舌尖抵下齿", R.raw.q, "https://img2.baidu.com/it/u=971579975,2168203306&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=887", "声母拼读"),
            PinyinModel("x", "西 Xx", "x发音时舌尖抵下齿", R.raw.x, "https://img1.baidu.com/it/u=732969382,189343968&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082", "声母拼读"),
            PinyinModel("zh", "知 Zh", "zh发音时舌尖抵上齿龈", R.raw.zh, "https://img1.baidu.com/it/u=4192514067,785084667&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083", "声母拼读"),
            PinyinModel("ch", "吃 Ch", "ch发音时舌尖抵上齿龈", R.raw.ch, "https://img0.baidu.com/it/u=1803954931,35308075&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800", "声母拼读"),
            PinyinModel("sh", "师 Sh", "sh发音时舌尖抵上齿龈", R.raw.sh, "https://img0.baidu.com/it/u=2724243124,3732713342&fm=253&fmt=auto&app=138&f=JPEG?w=320&h=320", "声母拼读"),
            PinyinModel("r", "日 Rr", "r发音时舌尖抵上齿龈", R.raw.r, "https://img1.baidu.com/it/u=574530074,389174577&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=995", "声母拼读"),
            PinyinModel("z", "资 Zz", "z发音时舌尖抵上齿龈", R.raw.z, "https://img1.baidu.com/it/u=3918936567,3404505009&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "声母拼读"),
            PinyinModel("c", "次 Cc", "c发音时舌尖抵上齿龈", R.raw.c, "https://img2.baidu.com/it/u=2790528711,2925317127&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1063", "声母拼读"),
            PinyinModel("s", "丝 Ss", "s发音时舌尖抵上齿龈", R.raw.s, "https://img1.baidu.com/it/u=154694129,3465468791&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "声母拼读"),
            PinyinModel("a", "啊 A", "发音时嘴张大", R.raw.a, "https://img2.baidu.com/it/u=736939079,3588473919&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=746", "韵母拼读"),
            PinyinModel("o", "喔 O", "发音时嘴呈圆形", R.raw.o, "https://img0.baidu.com/it/u=4187618874,2476716934&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "韵母拼读"),
            PinyinModel("e", "鹅 E", "发音时嘴微张", R.raw.e, "https://img2.baidu.com/it/u=3976207516,897234378&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", "韵母拼读"),
            PinyinModel("i", "衣 I", "发音时嘴扁平", R.raw.i, "https://img0.baidu.com/it/u=4202474713,2395802537&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "韵母拼读"),
            PinyinModel("u", "乌 U", "发音时嘴呈圆形", R.raw.u, "https://img0.baidu.com/it/u=2070020216,843800105&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=933", "韵母拼读"),
            PinyinModel("ü", "迂 Ü", "发音时嘴扁平且圆唇", R.raw.u, "https://img0.baidu.com/it/u=2456068424,2305847879&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666", "韵母拼读"),
            PinyinModel("ai", "爱 Ai", "发音时嘴从开到合", R.raw.ai, "https://img1.baidu.com/it/u=1736971085,331921970&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800", "韵母拼读"),
            PinyinModel("ei", "诶 Ei", "发音时嘴从半开到合", R.raw.ei, "https://img0.baidu.com/it/u=3316769038,169315658&fm=253&fmt=auto&app=138&f=JPEG?w=282&h=500", "韵母拼读"),
            PinyinModel("ui", "威 Ui", "发音时嘴从圆到扁平", R.raw.ui, "https://img2.baidu.com/it/u=3629412222,2162748676&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=450", "韵母拼读"),
            PinyinModel("ao", "凹 Ao", "发音时嘴从开到圆", R.raw.ao, "https://img2.baidu.com/it/u=1459795037,3498352433&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "韵母拼读"),
            PinyinModel("ou", "欧 Ou", "发音时嘴从圆到开", R.raw.ou, "https://img2.baidu.com/it/u=4099319661,2401580457&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", "韵母拼读"),
            PinyinModel("iu", "优 Iu", "发音时嘴从扁平到圆", R.raw.iu, "https://img2.baidu.com/it/u=1177949837,1444323400&fm=253&fmt=auto&app=120&f=JPEG?w=245&h=245", "韵母拼读"),
            PinyinModel("ie", "耶 Ie", "发音时嘴从扁平到开", R.raw.ie, "https://img2.baidu.com/it/u=3518176346,4069737781&fm=253&fmt=auto&app=138&f=JPEG?w=328&h=341", "韵母拼读"),
            PinyinModel("üe", "约 Üe", "发音时嘴从扁平且圆唇到开", R.raw.un, "https://img2.baidu.com/it/u=3998867404,2072824472&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", "韵母拼读"),
            PinyinModel("er", "儿 Er", "发音时嘴从扁平到圆", R.raw.er, "https://img0.baidu.com/it/u=3349076089,2950221929&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "韵母拼读"),
            PinyinModel("an", "安 An", "发音时嘴从开到扁", R.raw.an, "https://img2.baidu.com/it/u=2488649221,700716109&fm=253&fmt=auto&app=138&f=JPEG?w=1455&h=800", "韵母拼读"),
            PinyinModel("en", "恩 En", "发音时嘴从半开到扁", R.raw.en, "https://img1.baidu.com/it/u=894084341,1163782869&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666", "韵母拼读"),
            PinyinModel("in", "因 In", "发音时嘴扁平且舌尖抵齿", R.raw.`in`, "https://img2.baidu.com/it/u=3444087555,3938508209&fm=253&fmt=auto&app=138&f=JPEG?w=631&h=969", "韵母拼读"),
            PinyinModel("un", "温 Un", "发音时嘴呈圆形且舌尖抵齿", R.raw.un, "https://img2.baidu.com/it/u=890040461,851143583&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "韵母拼读"),
            PinyinModel("ün", "晕 Ün", "发音时嘴扁平且圆唇且舌尖抵齿", R.raw.un, "https://img2.baidu.com/it/u=554039848,1265278119&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", "韵母拼读"),
            PinyinModel("ang", "昂 Ang", "发音时嘴从开到后", R.raw.ang, "https://img1.baidu.com/it/u=3348339792,3802050463&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=499", "韵母拼读"),
            PinyinModel("eng", "哼 Eng", "发音时嘴从半开到后", R.raw.eng, "https://img0.baidu.com/it/u=2563082720,550773159&fm=253&fmt=auto&app=138&f=JPEG?w=303&h=360", "韵母拼读"),
            PinyinModel("ing", "英 Ing", "发音时嘴扁平且舌尖抵上腭", R.raw.ing, "https://img1.baidu.com/it/u=1833643828,2227726598&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500", "韵母拼读"),
            PinyinModel("ong", "翁 Ong", "发音时嘴从圆到后", R.raw.ong, "https://img1.baidu.com/it/u=426522209,4290404441&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=652", "韵母拼读"),
            PinyinModel("zhi", "知 Zhi", "整体认读，发音时舌尖抵上齿龈", R.raw.zhi1, "https://img1.baidu.com/it/u=887534524,474022886&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "整体认读"),
            PinyinModel("chi", "吃 Chi", "整体认读，发音时舌尖抵下齿", R.raw.chi1, "https://img2.baidu.com/it/u=1349443102,3205459783&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", "整体认读"),
            PinyinModel("shi", "师 Shi", "整体认读，发音时舌尖抵上齿龈", R.raw.shi1, "https://img2.baidu.com/it/u=3812607274,3232242956&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=500", "整体认读"),
            PinyinModel("ri", "日 Ri", "整体认读，发音时舌尖抵上齿龈", R.raw.ri1, "https://img0.baidu.com/it/u=344577190,2067570262&fm=253&fmt=auto&app=138&f=JPEG?w=830&h=800", "整体认读"),
            PinyinModel("zi", "资 Zi", "整体认读，发音时舌尖抵上齿龈", R.raw.zi1, "https://img1.baidu.com/it/u=2965942167,294790886&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500", "整体认读"),
            PinyinModel("ci", "次 Ci", "整体认读，发音时舌尖抵上齿龈", R.raw.ci1, "https://img1.baidu.com/it/u=256731586,1323662842&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1154", "整体认读"),
            PinyinModel("si", "丝 Si", "整体认读，发音时舌尖抵上齿龈", R.raw.si1, "https://img0.baidu.com/it/u=1884267936,943541081&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "整体认读"),
            PinyinModel("ye", "耶 Ye", "整体认读，嘴扁平", R.raw.ye1, "https://img2.baidu.com/it/u=2825344492,4008338209&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=866", "整体认读"),
            PinyinModel("yue", "月 Yue", "整体认读，嘴呈圆形", R.raw.yue1, "https://img1.baidu.com/it/u=4106171282,3343216834&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=803", "整体认读"),
            PinyinModel("yuan", "圆 Yuan", "整体认读，嘴从圆到开", R.raw.yuan1, "https://img2.baidu.com/it/u=3357839683,3606691587&fm=253&fmt=auto&app=138&f=JPEG?w=513&h=500", "整体认读"),
            PinyinModel("yin", "因 Yin", "整体认读，嘴扁平且舌尖抵齿", R.raw.yin1, "https://img2.baidu.com/it/u=4064135335,1941667976&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889", "整体认读"),
            PinyinModel("yun", "云 Yun", "整体认读，嘴呈圆形且舌尖抵齿", R.raw.yun1, "https://img2.baidu.com/it/u=2557969558,2842317385&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=736", "整体认读"),
            PinyinModel("ying", "英 Ying", "整体认读，嘴扁平且舌尖抵上腭", R.raw.ying1, "https://img2.baidu.com/it/u=2016851166,1674863738&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=832", "整体认读"),
            PinyinModel("wu", "乌 Wu", "整体认读，嘴呈圆形", R.raw.wu1, "https://img0.baidu.com/it/u=2691751855,2122534771&fm=253&fmt=auto&app=138&f=JPEG?w=310&h=320", "整体认读"),
            PinyinModel("ye", "也 Ye", "整体认读，嘴扁平", R.raw.ye1, "https://img1.baidu.com/it/u=7410475,1125284958&fm=253&fmt=auto&app=138&f=JPEG?w=384&h=500", "整体认读"),
            PinyinModel("yuan", "远 Yuan", "整体认读，嘴从圆到开", R.raw.yuan1, "https://img1.baidu.com/it/u=1244546561,725984922&fm=253&fmt=auto&app=138&f=JPEG?w=424&h=600", "整体认读"),
            PinyinModel("ying", "应 Ying", "整体认读，嘴扁平且舌尖抵上腭", R.raw.ying1, "https://img2.baidu.com/it/u=1992787470,3648598819&fm=253&fmt=auto&app=138&f=JPEG?w=1422&h=800", "整体认读"),
        )

        /**
         * Returns the entries whose `type` equals the argument, in the same order they have in
         * `data`. For example, "声母拼读" gives the 21 entries from "b" to "s", and "整体认读" gives 17
         * entries, with both "ye" entries in it. An empty string, or any string not used by an
         * entry, gives an empty list, never null.
         */
        fun filterByType(type: String): List<PinyinModel> {
            // A new list is built on every call, so a caller can add to, remove from or reorder
            // the result without changing `data` or the results of other calls.
            val list = ArrayList<PinyinModel>()
            // This is a single linear pass over all 62 entries on each call. Nothing is cached, so
            // a caller that needs the same category repeatedly gets a fresh list each time.
            data.forEach {
                // Kotlin's `==` on strings compares their content exactly. The match is
                // case-sensitive and ignores nothing, so a stray space or a similar-looking
                // character in the argument gives no match. Matching is only on `type`; `pinyin`
                // and `name` are not looked at.
                if (it.type == type) {
                    // The entry object itself is added, not a copy. Changing a field such as `img`
                    // on an item from the returned list changes the same entry in `data`, and
                    // every later result that includes it.
                    list.add(it)
                }
            }
            // The list is returned through the read-only `List` interface even though it was built
            // as an `ArrayList`. It holds zero or more entries, keeps their order from `data`, and
            // keeps every match, including entries that share a pinyin string.
            return list
        }
    }

}
