/*
 * Persists a word and its translation as a LitePal table row.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class Translations(
    var word: String,
    var translation: String
): LitePalSupport()
