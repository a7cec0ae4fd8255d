/*
 * A press-to-talk button that draws one of two label and background states and shows a full-screen
 * volume dialog while it is held. Touch events go through onTouch: a press sets isPressed,
 * redraws, calls onStartRecord and shows the dialog. Moving compares how far the finger has risen
 * since the press against the view height to switch the dialog to its cancel background. Release
 * clears isPressed and calls either onStopRecord or onCancelRecord. isPressed is shared by onDraw,
 * onTouch and the dialog's dismiss listener. The caller registers a PressCallback with setCallback
 * and calls setVolume while recording.
 */
package frame.energy.mvvm.view

import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import frame.energy.mvvm.R
import frame.energy.mvvm.utils.StringUtils

/**
 * 按住说话按钮：按下时开始录音并显示音量提示框，
 * 松开时停止录音，上滑超出按钮高度后松开则取消录音
 */
class SoundView : View, View.OnTouchListener {
    /**
     * Both paints are built in init, and drawTextOnRect picks one by its flag argument.
     */
    private var paintNormal: Paint? = null
    private var paintActive: Paint? = null
    private var normalText: String? = null
    private var normalBackground = 0
    private var normalSize = 0f
    private var normalColor = 0
    private var activeText: String? = null
    private var activeBackground = 0
    private var activeSize = 0f
    private var activeColor = 0
    /**
     * Only ever assigned true or false, so the !! reads in onDraw and ACTION_DOWN never meet null.
     */
    private var isPressed: Boolean? = false
    /**
     * One Rect is reused by every draw and reset to the view's current bounds each time.
     */
    private var rect: Rect? = null
    private var callback: PressCallback? = null
    //dialog
    private var soundVolumeDialog: Dialog? = null
    //声音image
    private var soundVolumeImg: ImageView? = null

    //声音背景
    private var soundVolumeLayout: RelativeLayout? = null

    /**
     * This is a raw screen coordinate, so comparing it with later rawY values does not depend on
     * where the view sits.
     */
    private var pressedY = 0 //按下时候Y坐标
    private var isOutSize = false //是否滑出范围

    /**
     * With no attributes, initAttr gives the default texts, sizes and colors.
     */
    constructor(context: Context?) : super(context) {
        initAttr(getContext(), null)
        init()
    }

    /**
     * Used when the view is inflated from XML, so the attributes set there override the defaults
     * in initAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(context, attrs)
        init()
    }

    /**
     * Any attribute that is not set falls back to a default. The text size defaults to TEXT_SIZE
     * dp converted by dip2px, for example 16 dp at density 2.0 gives 16 * 2 + 0.5 = 32.5, which
     * becomes 32 px.
     */
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SoundView)
        normalText = array.getString(R.styleable.SoundView_text_normal)
        // Falls back to the built-in label when StringUtils.hasText rejects the attribute value.
        if (!StringUtils.hasText(normalText))
            normalText = "按住 说话"
        normalColor = array.getColor(R.styleable.SoundView_text_color_normal, context.getColor(R.color.white))
        normalSize = array.getDimension(
            R.styleable.SoundView_text_size_normal,
            dip2px(this.context, TEXT_SIZE.toFloat()).toFloat()
        )
        normalBackground = array.getResourceId(R.styleable.SoundView_background_normal, R.color.colorAccent)
        activeText = array.getString(R.styleable.SoundView_text_active)
        if (!StringUtils.hasText(activeText))
            activeText = "松开 结束"
        activeColor = array.getColor(R.styleable.SoundView_text_color_active, context.getColor(R.color.white))
        activeSize = array.getDimension(
            R.styleable.SoundView_text_size_active,
            dip2px(this.context, TEXT_SIZE.toFloat()).toFloat()
        )
        activeBackground = array.getResourceId(R.styleable.SoundView_background_active, R.color.colorAccent)
        // The TypedArray is recycled only after the last read, because no value can be read from
        // it after recycling.
        array.recycle()
    }

    /**
     * Must run after initAttr, since the paints copy the sizes and colors that initAttr has just
     * resolved.
     */
    private fun init() {
        paintNormal = Paint()
        paintNormal!!.isAntiAlias = true
        paintNormal!!.textSize = normalSize
        paintNormal!!.color = normalColor
        paintActive = Paint()
        paintActive!!.isAntiAlias = true
        paintActive!!.textSize = activeSize
        paintActive!!.color = activeColor
        rect = Rect()
        // The view listens to its own touches, so all press handling happens in onTouch rather
        // than onTouchEvent.
        setOnTouchListener(this)
        initSoundVolumeDlg()
    }

    /**
     * The label and background come from the same isPressed flag, so each postInvalidate in
     * onTouch or the dismiss listener switches both together.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect!!.set(0, 0, width, height)
        if (!isPressed!!) { //按钮未按下
            setBackgroundResource(normalBackground)
            drawTextOnRect(canvas, rect, normalText, false)
        } else { //按钮按下
            setBackgroundResource(activeBackground)
            drawTextOnRect(canvas, rect, activeText, true)
        }
    }

    /**
     * Always returns true, so the view consumes the whole gesture and keeps receiving MOVE and UP
     * after DOWN.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedY = event.rawY.toInt() //记录按下时候Y坐标
                isOutSize = false //清空滑动标记
                // A second DOWN while still pressed only resets pressedY and isOutSize; it does
                // not restart recording or show the dialog again.
                if (isPressed!!) { //如果按钮已经按了，则直接结束
                    return true
                }
                isPressed = true //按钮按下
                postInvalidate()
                if (callback != null) {
                    callback!!.onStartRecord() //开始录音回调
                }
                // Each press starts from the lowest volume image and the default background,
                // clearing whatever a previous press or setVolume left behind.
                soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_01)
                soundVolumeImg!!.setVisibility(View.VISIBLE)
                soundVolumeLayout!!.setBackgroundResource(R.mipmap.sound_volume_default_bk)
                soundVolumeDialog!!.show()
            }
            MotionEvent.ACTION_MOVE -> {
                if (isPressed == true) { //按钮未按下或无回调时直接结束
                    // Without a callback, moves are ignored, so the cancel background never
                    // appears.
                    if (callback == null) { //无回调情况
                        return true
                    }
                    val moveY = event.rawY.toInt() //偏移位置超出指定范围，进行处理
                    // Example: with a height of 120 px and a press at rawY 900, moving to 770
                    // gives 130 >= 120, which is the cancel state; moving back to 800 gives 100,
                    // which restores the default.
                    if (pressedY - moveY >= height) {
                        // isOutSize makes the background change only once per crossing of the
                        // boundary, not on every move event.
                        if (isOutSize) { //已经滑动出去，则直接结束
                            return true
                        }
                        isOutSize = true
                        soundVolumeLayout!!.setBackgroundResource(R.mipmap.sound_volume_cancel_bk)
                    } else if (isOutSize) { //还未滑动出去，及还原所有
                        isOutSize = false
                        soundVolumeLayout!!.setBackgroundResource(R.mipmap.sound_volume_default_bk)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isPressed == true) { //如果按钮已经还原，则直接结束
                    isPressed = false
                    postInvalidate()
                    // Stop or cancel is decided by where the finger is released, not by isOutSize,
                    // so sliding out and back before releasing still counts as a stop.
                    val upY = event.rawY.toInt() //防止滑动出去还原情况
                    // isPressed is already false here, so the dismiss listener triggered by this
                    // dismiss returns early and onStopRecord is not called twice.
                    if (pressedY - upY < height) {//按下~说话~松开

                        //回调松开事件
                        if (soundVolumeDialog!!.isShowing)
                            soundVolumeDialog!!.dismiss()
                        if (callback == null) {
                            return true
                        }
                        callback!!.onStopRecord() //停止录音回调
                    } else {//按下~开始~取消~离开
                        if (soundVolumeDialog!!.isShowing)
                            soundVolumeDialog!!.dismiss()
                        if (callback == null) {
                            return true
                        }
                        callback!!.onCancelRecord() //取消录音回调
                    }
                }
            }
        }
        return true
    }

    /**
     * onStartRecord fires on press and onCancelRecord fires on a release above the button height.
     * onStopRecord fires on any other release, or when the dialog is dismissed mid-press.
     */
    interface PressCallback {
        fun onStartRecord()
        fun onStopRecord()
        fun onCancelRecord()
    }

    fun setCallback(callback: PressCallback?) {
        this.callback = callback
    }

    /**
     * If this is called while the button is held, the dismiss listener ends the press and calls
     * onStopRecord.
     */
    fun dismissTips(){
        //取消提示
        if (soundVolumeDialog!!.isShowing)
            soundVolumeDialog!!.dismiss()
    }

    /**
     * The baseline is placed so that the text's full top-to-bottom extent is centred vertically.
     * Example: with a rect from 0 to 100, a font top of -40 and a font bottom of 10, (100 - 10 -
     * 40) / 2 - (-40) = 65, so the glyphs span 25 to 75, centred on 50.
     */
    private fun drawTextOnRect(
        canvas: Canvas,
        targetRect: Rect?,
        text: String?,
        flag: Boolean
    ) {
        if (flag) {
            val fontMetrics =  paintActive!!.fontMetricsInt
            val baseLineY = targetRect!!.top + (targetRect.bottom - targetRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
            paintActive!!.textAlign = Paint.Align.CENTER
            canvas.drawText(text!!, targetRect.centerX().toFloat(), baseLineY.toFloat(), paintActive!!)
        } else {
            val fontMetrics =  paintNormal!!.fontMetricsInt
            val baseLineY = targetRect!!.top + (targetRect.bottom - targetRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
            paintNormal!!.textAlign = Paint.Align.CENTER
            canvas.drawText(text!!, targetRect.centerX().toFloat(), baseLineY.toFloat(), paintNormal!!)
        }
    }

    /**
     * 初始化录音效果的Dialog
     */
    private fun initSoundVolumeDlg() {
        // The dialog is built once, during construction, and is reused by every press.
        soundVolumeDialog = Dialog(context, R.style.SoundVolumeStyle)
        soundVolumeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        soundVolumeDialog!!.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        soundVolumeDialog!!.setContentView(R.layout.sound_volume_dialog)
        // A touch outside the dialog dismisses it, and the dismiss listener then treats that as
        // the end of the press.
        soundVolumeDialog!!.setCanceledOnTouchOutside(true)
        soundVolumeImg = soundVolumeDialog!!.findViewById(R.id.sound_volume_img)
        soundVolumeLayout = soundVolumeDialog!!.findViewById(R.id.sound_volume_bk)
        // Runs on every dismissal: touching outside the dialog, dismissTips, and also the dismiss
        // calls in ACTION_UP. ACTION_UP has already ended the press and made its own stop or cancel
        // call; otherwise this resets the button and calls onStopRecord, so a press that ends
        // without ACTION_UP still stops recording.
        soundVolumeDialog!!.setOnDismissListener {
            if (isPressed != true) {
                return@setOnDismissListener
            }
            isPressed = false
            postInvalidate()
            //停止录音回调
            if (callback == null) {
                return@setOnDismissListener
            }
            callback!!.onStopRecord()
        }
    }

    /**
     * 根据分贝值设置录音时的音量动画
     */
    fun setVolume(voiceValue: Int) {
        when (voiceValue) {
            0 -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_01)
            1 -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_02)
            2 -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_03)
            3 -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_04)
            4 -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_05)
            5 -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_06)
            6 -> {
                soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_07)
            }
            else -> soundVolumeImg!!.setImageResource(R.mipmap.sound_volume_07)
        }
    }

    companion object {
        private const val TEXT_SIZE = 16 //dp
        /**
         * Adding 0.5 before truncating rounds positive results to the nearest pixel, not down.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }
    }
}
