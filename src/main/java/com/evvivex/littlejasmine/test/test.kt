/*
 * Holds an RxJava Observer of strings that disposes its subscription as soon as the subscription
 * is handed to it.
 */
package com.evvivex.littlejasmine.test

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class test {
    var observer: Observer<String> = object: Observer<String>{
        override fun onComplete() {

        }


        override fun onSubscribe(d: Disposable) {
                // Disposing at once cancels the upstream right after subscription.
                d.dispose()
        }

        override fun onNext(t: String) {
            TODO("not implemented")
        }

        override fun onError(e: Throwable) {

        }

    }
}
