/*
 * Listener base whose empty selection hook LocaleScreen overrides to record picks.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.applocalization

open class SomeCallBack() {
    open fun onSelectLangauge(languageModel: LocaleModel) {}
}
