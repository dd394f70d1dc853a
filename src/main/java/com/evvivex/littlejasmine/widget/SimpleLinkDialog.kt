package com.evvivex.littlejasmine.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater

import com.evvivex.littlejasmine.databinding.DialogSimpleLinkBinding
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel

/**
 * Two-button dialog for the user agreement: title and action texts come from the view model,
 * the content with its two links is built here.
 */
class SimpleLinkDialog(
    context: Context,
    themeResId: Int,
    private val viewModel: SimpleDialogViewModel
) : Dialog(context, themeResId) {

    companion object {
        private const val AGREEMENT_URL = "https://www.app-site.example/privacy"
        private const val PRIVACY_URL = "https://www.app-site.example/privacy"
    }

    /**
     * The context the dialog was created with; the links start WebActivity from it, so a caller's
     * activity gets the scene transition (the dialog's own context is a theme wrapper).
     */
    private val hostContext: Context = context

    var listener: DialogActionListener? = null

    fun setOnDialogActionListener(listener: DialogActionListener): SimpleLinkDialog {
        this.listener = listener
        return this
    }

    override fun show() {
        val binding = DialogSimpleLinkBinding.inflate(LayoutInflater.from(context))

        binding.viewModel = viewModel

        binding.tvSimpleDialogContent.text = buildContent()
        // Without a movement method the spans are drawn but never receive clicks.
        binding.tvSimpleDialogContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSimpleDialogContent.highlightColor = Color.TRANSPARENT

        // Each action notifies the listener first, then closes the dialog.
        binding.tvSimpleDialogLeftAction.setOnClickListener {
            listener?.onLeftAction()
            dismiss()
        }
        binding.tvSimpleDialogRightAction.setOnClickListener {
            listener?.onRightAction()
            dismiss()
        }
        super.setContentView(binding.root)

        super.show()
    }

    private fun buildContent(): CharSequence {
        val builder = SpannableStringBuilder("欢迎使用 小茉莉通讯录！请您在使用前仔细阅读")
        appendLink(builder, "《用户协议》", AGREEMENT_URL)
        builder.append("和")
        appendLink(builder, "《隐私政策》", PRIVACY_URL)
        builder.append("。如您同意，请点击“同意”开始接受我们的服务。")
        return builder
    }

    private fun appendLink(builder: SpannableStringBuilder, text: String, url: String) {
        val start = builder.length
        builder.append(text)
        builder.setSpan(CustomUrlSpan(hostContext, url), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    interface DialogActionListener {
        fun onLeftAction()

        fun onRightAction()
    }
}
