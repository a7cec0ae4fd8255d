package frame.energy.mvvm.crash

import android.app.Activity
import java.io.Serializable

/**
 * How the crash screen behaves. It travels to DefaultErrorActivity inside the crash intent.
 */
class CrashConfig : Serializable {
    //是否显示重启按钮（需同时有 restartActivityClass）
    var isShowRestartButton = true

    //重启时打开的界面，null 时重启按钮改为关闭
    var restartActivityClass: Class<out Activity>? = null

    //是否可查看错误详情
    var isShowErrorDetails = true

    //错误页图片（drawable 资源 id），null 使用布局自带图片
    var errorDrawable: Int? = null

    //崩溃后打开的错误界面
    var errorActivityClass: Class<out Activity> = DefaultErrorActivity::class.java
}
