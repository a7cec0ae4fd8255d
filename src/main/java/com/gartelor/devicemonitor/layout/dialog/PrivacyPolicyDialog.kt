/*
 * Shows a modal HTML privacy notice with agree and disagree text buttons and reports the user's
 * choice through PrivacyPolicyListener. Disagree works in two steps, tracked by step: the first
 * press swaps in a second notice and relabels the button, and only the second press reports
 * disagreement. Agree reports at any step. Every report dismisses the dialog, and the dialog still
 * dismisses when the listener is null.
 */
package com.gartelor.devicemonitor.layout.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.gartelor.devicemonitor.R

class PrivacyPolicyDialog(context: Context, private val listener: PrivacyPolicyListener?) :
    Dialog(context, R.style.PrivacyPolicyDialog) {

    private var privacyText: TextView? = null

    private var disagreeBtn: TextView? = null

    private var agreeBtn: TextView? = null

    /**
     * This is 0 while the first notice is shown and 1 after the first disagree press, and no code
     * path sets it back.
     */
    private var step = 0


    init {
        this.setContentView(R.layout.dialog_privacy_policy)
        initView()
        // Touches outside are ignored, but the default cancelable flag still lets the back key
        // close the dialog without any listener call.
        this.setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        privacyText = this.findViewById(R.id.privacy_body)
        disagreeBtn = this.findViewById(R.id.text_disagree)
        agreeBtn = this.findViewById(R.id.text_agree)
        step = 0
        // The flagged fromHtml overload exists only from API 24, so older devices use the
        // single-argument form.
        privacyText?.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                PRIVACY_TEXT_0,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(PRIVACY_TEXT_0)
        // The anchor in the notice only opens on tap with a link movement method set; without it
        // the link is just styled text.
        privacyText?.movementMethod = LinkMovementMethod.getInstance()
        disagreeBtn?.setOnClickListener {
            if (step == 0) {
                step++
                privacyText?.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        PRIVACY_TEXT_1,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else Html.fromHtml(PRIVACY_TEXT_1)
                disagreeBtn?.text = "退出应用"
            } else {
                listener?.disagreeClick()
                dismiss()
            }
        }
        agreeBtn?.setOnClickListener {
            listener?.agreeClick()
            dismiss()
        }
    }

    interface PrivacyPolicyListener {
        fun agreeClick()

        fun disagreeClick()
    }

    companion object {
        const val PRIVACY_TEXT_0 = "<font color=\"#222222\">" +
                "&nbsp;&nbsp;&nbsp;&nbsp;为了您更好的用户体验，请您阅读并同意\n" +
                "    <font color=\"#FF9800\">\n" +
                "        <a color=\"#6189CA\" style=\"color: #6189CA; text-decoration: none\" href=\"http://www.privacy-host.example:11675/privicy.html\">" +
                "《隐私政策》" +
                "</a>\n" +
                "    </font>" +
                "。我们将会严格按照政策内容使用和保护您的个人信息，感谢您的信任。\n" +
                "</font>"

        const val PRIVACY_TEXT_1 = "<font color=\"#222222\">" +
                "&nbsp;&nbsp;&nbsp;&nbsp;同意\n" +
                "    <font color=\"#FF9800\">\n" +
                "        <a color=\"#6189CA\" style=\"color: #6189CA; text-decoration: none\" href=\"http://www.privacy-host.example:11675/privicy.html\">" +
                "《隐私政策》" +
                "</a>\n" +
                "    </font>" +
                "后方可使用阀井监测相关服务。我们将会严格按照政策内容使用和保护您的个人信息，感谢您的信任。\n" +
                "</font>"
    }

}
