/*
 * Handles a tapped popup push: it logs the push's title, content and extras, then opens
 * InitActivity and closes itself, without showing any layout of its own.
 */
package com.gartelor.devicemonitor.pushMsg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.gartelor.devicemonitor.ui.init.InitActivity
import frame.energy.mvvm.utils.KLog

/**
 *DESCRIBE:弹窗推送
 **/

class PopupPushActivity : Activity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val click = PopupNotifyClick { title, content, extraMap ->
            KLog.d("Receive notification, title: $title, content: $content, extraMap: $extraMap")
            val intent = Intent()
            intent.setClass(this, InitActivity::class.java)
            startActivity(intent)
            finish()
        }
        // The callback must exist before this call, which reads the push from the launch intent
        // and invokes it; finish() runs only inside that callback.
        click.onCreate(this, intent)
    }
}
