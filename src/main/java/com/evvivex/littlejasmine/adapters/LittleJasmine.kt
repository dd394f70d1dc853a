/*
 * Data-binding adapters that layout XML reaches through custom attributes: image loading through
 * Glide, a search action on an EditText, and a clear button that follows the text. A helper that
 * hides the soft keyboard is also here. Binding calls each function when its attribute values
 * change.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.app.GlideApp
import com.evvivex.littlejasmine.event.SearchEvent
import org.greenrobot.eventbus.EventBus

/**
 * With requireAll false, binding calls this when any of the four attributes is set. Attributes
 * left unset arrive as the type's default (null, false or 0), not as the Kotlin parameter
 * defaults.
 */
@BindingAdapter(
    value = ["imageFromUrl", "imageFromSource", "circle", "corners"],
    requireAll = false
)
/**
 * A null or empty URL loads nothing, so the view keeps whatever image it had. For an http URL,
 * circle takes priority over corners.
 */
fun bindImageFromUrl(view: ImageView, imageUrl: String?, sourceId: Int? = -1, circle: Boolean = false, corners : Int = 0) {
    if (!imageUrl.isNullOrEmpty()) {
        if (imageUrl!!.startsWith("http", true)) {
            if (circle) {
                GlideApp.with(view.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.rectangle_default_circle)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .into(view)
            } else {
                if (corners != 0)
                    GlideApp.with(view.context)
                        .load(imageUrl)
                        .placeholder(R.drawable.rectangle_default_circle)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(6)).override(view.width, view.height))
                        .into(view)
                else
                    GlideApp.with(view.context)
                        .load(imageUrl)
                        .placeholder(R.drawable.rectangle_default_circle)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(view)
            }
        } else {
            // a non-http url is treated as a drawable resource id
            if (sourceId == null || -1 != sourceId) {
                // imageUrl must parse as an integer or toInt throws. This runs when
                // imageFromSource is unset (null) or anything other than -1, so an explicit -1
                // suppresses the load.
                GlideApp.with(view.context)
                    .load(imageUrl.toInt())
                    .placeholder(R.drawable.rectangle_default_circle)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }
        }
    }
}

@BindingAdapter(
    value = ["search"]
)
/**
 * Every editor action hides the keyboard first. Only IME_ACTION_SEARCH posts the current text, and
 * a null bus posts nothing. Returning false leaves the action unconsumed, so default handling
 * still runs.
 */
fun search(editText: EditText, eventBus: EventBus?) {
    editText.setOnEditorActionListener { v, actionId, event ->
        closeKeybord(editText, v.context)
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            eventBus?.post(SearchEvent(v.text.toString()))
        }
        false
    }
}

@BindingAdapter(
    value = ["clear"]
)
/**
 * The view becomes INVISIBLE, which keeps its layout space, when the text is empty. Its starting
 * visibility is untouched until the first text change.
 */
fun clear(editText: EditText, view: View?) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(content: Editable?) {
            if (!TextUtils.isEmpty(content)) {
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.INVISIBLE
            }
        }

        override fun beforeTextChanged(content: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
    view?.setOnClickListener {
        // Setting empty text fires afterTextChanged, which hides the clear view again.
        editText.setText("")
    }
}

fun closeKeybord(mEditText: EditText, mContext: Context) {
    // The keyboard is hidden through the EditText's window token, so the EditText must be attached
    // to a window.
    val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(mEditText.windowToken, 0) //强制隐藏键盘
}
