/*
 * Draws a string as glyphs fanned around the view centre, each glyph drawn at the same spot and
 * the canvas rotated by an equal step between them. Styling comes from XML attributes when an
 * AttributeSet is passed, otherwise from the field defaults. init copies the colour into the paint
 * once, so it is not re-read later. setText replaces the string and requests a redraw, and at most
 * ten glyphs are ever drawn.
 */
package com.gartelor.devicemonitor.layout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.gartelor.devicemonitor.R

/**
 * 扇形文字可变化角度、起始位置、顺时针显示 自己的空间
 */
class SectorTextView : View {

    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var text: String? = "示例印章文本"
    private var textSize = 32f
    private var textColor = Color.BLACK
    private var outsideRingWidth = 10
    private var textAngle = 270f
    private var radius = 50f
    private var stampRotate = -135f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        init()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectorTextView)
        // An unset text attribute yields null, which onDraw treats as "".
        text = typedArray.getString(R.styleable.SectorTextView_text)
        textSize = typedArray.getDimension(R.styleable.SectorTextView_textSize, 32f)
        textColor = typedArray.getColor(R.styleable.SectorTextView_textColor, Color.BLACK)
        outsideRingWidth = typedArray.getInt(R.styleable.SectorTextView_outsideRingWidth, 10)
        textAngle = typedArray.getFloat(R.styleable.SectorTextView_textAngle, 270f)
        radius = typedArray.getDimension(R.styleable.SectorTextView_radius, 180f)
        stampRotate = typedArray.getFloat(R.styleable.SectorTextView_stampRotate, -135f)
        typedArray.recycle()
    }

    private fun init() {
        mTextPaint.color = textColor
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        mTextPaint.textSize = textSize
        // This is the baseline y for every glyph before rotation. With height 400, radius 180,
        // ring width 10 and size 32 it is 200-180+10+32 = 62, which is 138 px above the centre.
        val textRadius = height / 2 - radius + outsideRingWidth + textSize
        text = text ?: ""
        val textChars = text!!.toCharArray()
        // This rotation sets where the first glyph sits, and later rotations pivot on the same
        // centre.
        canvas.rotate(stampRotate, (width / 2).toFloat(), (height / 2).toFloat())
        canvas.save()
        // 所有字的旋转角度
        val angle: Float =
            if (textChars.size <= 10) textAngle / (textChars.size - 1) else textAngle / 9
        textChars.indices.forEach { i ->
            var charText = textChars[i].toString()
            if (i > 9) {
                return
            }
            // When the text is longer than ten chars, the tenth slot shows an ellipsis instead of
            // its char.
            if (i == 9 && textChars.size > 10) {
                charText = "..."
            }
            canvas.drawText(
                charText,
                (width / 2).toFloat(),
                textRadius,
                mTextPaint
            )
            canvas.rotate(angle, (width / 2).toFloat(), (height / 2).toFloat())
        }
        canvas.restore()
    }

    /**
     * 设置显示内容
     *
     * @param text text
     */
    fun setText(text: String) {
        this.text = text
        invalidate()
    }
}
