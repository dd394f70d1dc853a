package com.evvivex.littlejasmine.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that only reports the text after each change. Written in Java so Kotlin may
 * override textChanged with either an Editable or an Editable? parameter.
 */
public interface LittleJasmineTextWatcher extends TextWatcher {

    void textChanged(Editable s);

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
        textChanged(s);
    }
}
