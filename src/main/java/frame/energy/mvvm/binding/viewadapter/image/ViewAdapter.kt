/*
 * Data-binding adapters let layout XML set an ImageView's picture from a URL, a Base64 string or a
 * Drawable. The URL and Drawable adapters go through Glide, which loads asynchronously and shows a
 * loading drawable as a thumbnail while the main request runs. The Base64 adapter decodes on the
 * calling thread. Each adapter is a static function, so generated binding code can call it.
 */
package frame.energy.mvvm.binding.viewadapter.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import frame.energy.mvvm.R

object ViewAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["url", "placeholderRes", "errorRes", "radius"],
        requireAll = false
    )
    /**
     * With requireAll = false, unset int attributes arrive as 0, which selects the bundled error
     * and loading drawables.
     */
    fun setImageUri(
        imageView: ImageView?,
        url: String?,
        placeholderRes: Int,
        errorRes: Int,
        radius: Int
    ) {
        // A null or empty url returns early, so the view keeps whatever image it already shows.
        if (url == null) {
            return
        }
        if ("" == url) {
            return
        }
        var options = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .error(if (errorRes == 0) R.drawable.ic_img_error else errorRes)
        //加载图片
        Glide.with(imageView!!)
            .load(url)
            .apply(options)
            .thumbnail(
                Glide.with(imageView).load(if (placeholderRes == 0) R.drawable.ic_img_loading else placeholderRes)
            )
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["base64"],
        requireAll = false
    )
    fun setImageBase64(
        imageView: ImageView,
        base64Str: String?
    ) {
        if (TextUtils.isEmpty(base64Str)) {
            return
        }
        // Android's Base64.decode throws IllegalArgumentException on malformed input, and nothing
        // here catches it.
        val bitmapArray: ByteArray = Base64.decode(base64Str, Base64.DEFAULT)
        // Bytes that are no image decode to null, which clears the view.
        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)

        imageView.setImageBitmap(bitmap)

    }


    @JvmStatic
    @BindingAdapter(
        value = ["gifByDrawable"],
        requireAll = false
    )
    /**
     * Nothing here returns early, so each new Drawable value starts a fresh Glide request.
     */
    fun setImageGif(
        imageView: ImageView?,
        res: Drawable?
    ) {
        Glide.with(imageView!!)
            .load(res)
            .thumbnail(
                Glide.with(imageView)
                    .load(R.drawable.ic_img_loading)
            )
            .into(imageView)
    }

}
