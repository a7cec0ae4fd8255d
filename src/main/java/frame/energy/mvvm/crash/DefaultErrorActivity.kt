/*
 * Shows the crash screen that the app opens after a crash, using the error details and
 * configuration that CustomActivityOnCrash reads back from the launching intent. onCreate first
 * makes sure the theme has an action bar, then inflates the layout and logs the full error text.
 * It wires the main button to restart or close the app, and can add a details dialog with a copy
 * action and a custom image. Last, it makes the status bar transparent with dark icons.
 * copyErrorToClipboard rebuilds the same details text from the intent each time the dialog asks
 * for it.
 */
package frame.energy.mvvm.crash

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import frame.energy.mvvm.R
import frame.energy.mvvm.utils.KLog

class DefaultErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is probed for the windowActionBar attribute and swapped before setContentView,
        // because a theme set after inflation does not affect views that already exist.
        run {
            val typedArray = obtainStyledAttributes(R.styleable.AppCompatTheme)
            val hasActionBar = typedArray.hasValue(R.styleable.AppCompatTheme_windowActionBar)
            typedArray.recycle()

            if (!hasActionBar) {
                setTheme(R.style.Theme_AppCompat_Light_DarkActionBar)
            }
        }

        setContentView(R.layout.activity_default_error)

        // 打印日志
        try {
            KLog.e("App异常退出：" + CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent))
        } catch (e: Exception) {
            // If building the details fails, the error is swallowed here so the screen still
            // shows.
            KLog.e("App异常退出，日志记录失败。")
        }

        val config = CustomActivityOnCrash.getConfigFromIntent(intent)

        val restartButton = findViewById<View>(R.id.custom_activity_on_crash_error_activity_restart_button) as Button
        // Restart is offered only when it is enabled and a restart activity class is configured.
        // Otherwise the same button closes the app and keeps its text from the layout.
        if (config.isShowRestartButton && config.restartActivityClass != null) {
            restartButton.setText(R.string.custom_activity_on_crash_error_activity_restart_app)

            restartButton.setOnClickListener {
                CustomActivityOnCrash.restartApplication(this, config)
            }
        } else {
            restartButton.setOnClickListener {
                CustomActivityOnCrash.closeApplication(this, config)
            }
        }

        val moreInfoButton = findViewById<View>(R.id.custom_activity_on_crash_error_activity_more_info_button) as Button
        if (config.isShowErrorDetails) {
            moreInfoButton.setOnClickListener {
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder
                        .setTitle(R.string.custom_activity_on_crash_error_activity_error_details_title)
                        .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this@DefaultErrorActivity, intent))
                        .setPositiveButton(R.string.custom_activity_on_crash_error_activity_error_details_close, null)
                        .setNeutralButton(R.string.custom_activity_on_crash_error_activity_error_details_copy) { dialog, which ->
                            copyErrorToClipboard()
                            Toast.makeText(this@DefaultErrorActivity, R.string.custom_activity_on_crash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show()
                        }
                // The message TextView only exists once the dialog is shown, so the text size is
                // set after show().
                val dialog = dialogBuilder.show()
                val textView = dialog.findViewById<View>(android.R.id.message) as TextView
                // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                val textSize = resources.getDimension(R.dimen.custom_activity_on_crash_error_activity_error_details_text_size)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        } else {
            moreInfoButton.visibility = View.GONE
        }

        val errorDrawable = config.errorDrawable
        val errorImageView = findViewById<View>(R.id.custom_activity_on_crash_error_activity_image) as ImageView
        // With a null drawable id, the image from the layout is left in place.
        if (errorDrawable != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, errorDrawable, theme))
        }
        setTranslucentStatus()
    }


    /**
     * 设置沉浸式状态栏
     */
    private fun setTranslucentStatus() {
        // If the activity has no window, the status bar styling is skipped.
        val window = window ?: return
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //设置内容区域延伸到全屏，状态栏使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT
    }


    /**
     * Puts the full error details on the clipboard as a labeled plain-text clip, the same text the
     * details dialog shows.
     */
    private fun copyErrorToClipboard() {
        val errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.custom_activity_on_crash_error_activity_error_details_clipboard_label), errorInformation)
        clipboard.setPrimaryClip(clip)
    }
}
