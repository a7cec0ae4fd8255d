/*
 * Draws a circular progress ring, with an optional title and body text centred inside it.
 * initAttrs reads the ProgressBarView styleable into fields, and initPaint then copies those
 * fields into four Paint objects, so attributes must be read before the paints are built. The
 * synchronized setters store progress or text and call postInvalidate. onDraw reads the fields to
 * draw a background circle, then a clockwise arc from the top sized by progress over max, then the
 * title and text stacked around the centre.
 */
package frame.energy.mvvm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import frame.energy.mvvm.R
import frame.energy.mvvm.utils.StringUtils

/**
 * 自绘类安卓原生进度条
 */

class ProgressBarView : View {

    private lateinit var bgPaint: Paint  //绘制背景圆环的画笔

    //圆的背景颜色
    private var bgColor = 0

    //进度值
    private var progress = 0

    //最大值
    private var max = 0

    // 圆环进度颜色
    private var ringProgressColor = 0

    private lateinit var ringProgressPaint: Paint //绘制圆环进度的画笔
    /**
     * Public and read on every draw to compute the radius, but copied into the stroke widths only
     * when the paints are built.
     */
    var ringWidth = 0f      //画笔宽度即环宽

    //是否显示文字
    private var showText = false
    private var titleText:String?=null
    private var text: String? = null
    //标题字体颜色
    private var titleTextColor = 0
    private var textColor = 0
    //标题字体大小
    private var titleTextSize = 0f
    private lateinit var mTitleTextPaint: Paint
    private var textSize = 0f
    private lateinit var mTextPaint: Paint
    //标题和文本模块之间的距离
    private var titleBodyBlank= 0f

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
        initPaint()
    }

    constructor(context: Context) : this(context, null) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initAttrs(context, attrs)
        initPaint()
    }

    /**
     * Runs under the view's monitor, like the other accessors. postInvalidate queues a redraw and,
     * unlike invalidate, may be called off the UI thread.
     */
    @Synchronized
    fun setText(text: String?) {
        this.text = text
        postInvalidate()
    }

    @Synchronized
    fun getText(): String? {
        return text
    }

    @Synchronized
    fun getMax(): Int {
        return max
    }

   @Synchronized
    fun setMax(max: Int) {
       // A negative max throws IllegalArgumentException. Otherwise the value is stored without a
       // redraw and takes effect on the next draw.
       require(max >= 0) { "max not less than 0" }
       this.max = max
   }

    @Synchronized
    fun getProgress(): Int {
        return progress
    }

    @Synchronized
    fun setProgress(progress: Int) {
        // Negative values throw IllegalArgumentException, and values above max are clamped: with
        // max 100, setProgress(150) stores 100 and redraws a full ring.
        require(progress >= 0) { "progress not less than 0" }
        var progress =progress
        if (progress > max) {   //超过了最大值
            progress = max
        }
        if (progress <= max) {  //刷新
            this.progress = progress
            postInvalidate()
        }
    }

    /**
     * Copies the current field values into the paints, so initAttrs must run first. Later changes
     * to the colour, size or ringWidth fields do not reach these paints.
     */
    private fun initPaint() {
        //圆环背景
        bgPaint = Paint()
        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = ringWidth
        bgPaint.isAntiAlias = true

        //圆环
        ringProgressPaint = Paint()
        ringProgressPaint.color = ringProgressColor
        ringProgressPaint.strokeWidth = ringWidth
        ringProgressPaint.strokeCap = Paint.Cap.ROUND
        ringProgressPaint.isAntiAlias = true
        ringProgressPaint.style = Paint.Style.STROKE
        //文本
        mTextPaint = Paint()
        mTextPaint.color = textColor
        mTextPaint.isAntiAlias = true  //设置抗锯齿
        mTextPaint.textSize = textSize
        mTextPaint.textAlign = Paint.Align.CENTER
        //标题
        mTitleTextPaint = Paint()
        mTitleTextPaint.color = titleTextColor
        mTitleTextPaint.isAntiAlias = true  //设置抗锯齿
        mTitleTextPaint.textSize = titleTextSize
        mTitleTextPaint.textAlign = Paint.Align.CENTER
    }

    private fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // Dimensions are returned in pixels, so the 20f and 5f defaults below are raw pixels. The
        // array has to be recycled once it has been read.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)
        bgColor = typeArray.getColor(R.styleable.ProgressBarView_ringColor, Color.GRAY)
        ringProgressColor = typeArray.getColor(R.styleable.ProgressBarView_ringProgressColor, Color.GREEN)
        ringWidth = typeArray.getDimension(R.styleable.ProgressBarView_ringWidth, 20f)
        max = typeArray.getInteger(R.styleable.ProgressBarView_max, 100)

        progress = typeArray.getInteger(R.styleable.ProgressBarView_progress, 0)
        showText = typeArray.getBoolean(R.styleable.ProgressBarView_showText, false)


        titleText = typeArray.getString(R.styleable.ProgressBarView_titleText)
        titleTextColor = typeArray.getColor(R.styleable.ProgressBarView_titleTextColor, Color.BLACK)
        titleTextSize = typeArray.getDimension(R.styleable.ProgressBarView_titleTextSize, 5f)
        text = typeArray.getString(R.styleable.ProgressBarView_text)
        textColor = typeArray.getColor(R.styleable.ProgressBarView_textColor, Color.BLACK)
        textSize = typeArray.getDimension(R.styleable.ProgressBarView_textSize, 5f)

        titleBodyBlank = typeArray.getDimension(R.styleable.ProgressBarView_title_body_blank, 5f)
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2
        val centerY = height / 2
        // Subtracting half the stroke keeps the ring inside the view across its width: width 200
        // and ringWidth 20 give centerX 100 and radius 90, so the stroke spans 80 to 100 from the
        // centre.
        val radius = (centerX - ringWidth / 2).toInt()
        //绘制圆环背景
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), bgPaint)
        //绘制圆环
        val rf =
            RectF((centerX - radius).toFloat(), (centerY - radius).toFloat(), (centerX + radius).toFloat(), (centerY + radius).toFloat()
            )
        // Integer degrees, truncated: progress 37 of max 100 gives 13320 / 100 = 133. The arc
        // starts at -90, the top, and runs clockwise. A max of 0 draws no arc.
        val angle = if (max > 0) 360 * progress / max else 0
        canvas.drawArc(rf, -90f, angle.toFloat(), false, ringProgressPaint)
        //绘制标题和文本
        //标题字体边界
        val titleTextBound = Rect()
        if (StringUtils.hasText(titleText)) {
            mTitleTextPaint.getTextBounds(titleText, 0, titleText!!.length, titleTextBound)
        }
        // The fallback is progress plus "%", whatever max is: 50 of max 200 shows "50%".
        // The field is read once, since a setter on another thread may change it meanwhile.
        val text = this.text.let { if(StringUtils.hasText(it)) it!! else(progress.toString() + "%") }
        //文本字体边界
        val textBound = Rect()
        if (StringUtils.hasText(text)) {
            mTextPaint.getTextBounds(text, 0, text.length, textBound)
        }
        // drawText takes a baseline, and (top + bottom) / 2 of the bounds is the middle of the
        // glyphs measured from it, so centerY minus that middle centres a string. With no title,
        // nothing is drawn here.
        if(!StringUtils.hasText(titleText)){

        }else if (showText) {
            // With text shown, the title moves down by half the text height plus half the gap.
            // Title bounds -20..0, text bounds -30..0 and a gap of 10 give y = -10 - 15 - 5 = -30,
            // a baseline 30 below the centre.
            val y= ((titleTextBound.top+titleTextBound.bottom)/2+(textBound.top-textBound.bottom)/2).toFloat()-titleBodyBlank/2
            canvas.drawText(titleText!!,centerX.toFloat(),centerY - y,mTitleTextPaint)
        } else {
            val y = ((titleTextBound.top+titleTextBound.bottom)/2).toFloat()
            canvas.drawText(titleText!!,centerX.toFloat(),centerY - y,mTitleTextPaint)
        }

        if (showText) {
            if(StringUtils.hasText(titleText)) {
                // The text moves up by half the title height plus half the gap. With the same
                // numbers, y = -15 + 10 + 5 = 0, so the text's baseline sits on the centre and the
                // text stands above the title, 10 pixels apart.
                val y = ((textBound.top+textBound.bottom)/2-(titleTextBound.top-titleTextBound.bottom)/2).toFloat()+titleBodyBlank/2
                canvas.drawText(text,centerX.toFloat(),centerY - y,mTextPaint)
            }else{
                val y = ((textBound.top+textBound.bottom)/2).toFloat()
                canvas.drawText(text,centerX.toFloat(),centerY - y,mTextPaint)
            }
        }
    }
}
