/*
 * Request body that copies an InputStream to the network in 1024-byte reads and posts an
 * UploadStateBean on the default RxBus after each read, which UploadProgressCallBack instances
 * turn into progress calls.
 */
package frame.energy.mvvm.http.upload

import frame.energy.mvvm.bus.RxBus
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.Source
import okio.source

class UploadProgressRequestBody(
        private val inputStream: InputStream,
        private val contentType: String
) : RequestBody() {

    private var mBytesRead: Long = 0

    override fun contentLength(): Long {
        // Uses the byte count the stream reports as available; if that call throws, the length is
        // 0.
        try {
            return inputStream.available().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        try {
            source = inputStream.source()
            var read: Long
            while (source.read(sink.buffer, SEGMENT_SIZE.toLong()).also { read = it } != -1L) {
                mBytesRead += read
                sink.flush()
                postProgress()
            }
        } finally {
            source!!.closeQuietly()
        }
    }

    private fun postProgress() {
        // Total is rebuilt as unread plus read when available() reports the unread bytes. For a
        // 3000-byte stream after one read, 1976 remain and 1024 are read, giving 3000.
        RxBus.getDefault()?.post(UploadStateBean(contentLength() + mBytesRead, mBytesRead))
    }

    companion object {
        private const val SEGMENT_SIZE = 1024
    }
}
