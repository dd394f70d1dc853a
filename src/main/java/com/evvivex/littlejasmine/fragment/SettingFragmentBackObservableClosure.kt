/*
 * Each subscription calls subscribe again, so every subscriber gets its own new JsonObject, and
 * the single stateless object can be reused everywhere.
 */
package com.evvivex.littlejasmine.fragment

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Emits a single empty JsonObject and completes
internal object SettingFragmentBackObservableClosure : ObservableOnSubscribe<JsonObject?> {

    override fun subscribe(e: ObservableEmitter<JsonObject?>) {
        e.onNext(JsonObject())
        e.onComplete()
    }
}
