/*
 * Uploads 3000 bytes through UploadManager to a MockWebServer. It checks for a POST carrying the
 * access_token header and the full body, progress reported per 1024-byte step together with the
 * total, and the server's answer reaching the callback. Progress posted on RxBus after completion
 * must no longer reach the callback.
 */
package frame.energy.mvvm.http

import com.gartelor.devicemonitor.AppTest
import frame.energy.mvvm.bus.RxBus
import frame.energy.mvvm.http.upload.UploadManager
import frame.energy.mvvm.http.upload.UploadProgressCallBack
import frame.energy.mvvm.http.upload.UploadProgressRequestBody
import frame.energy.mvvm.http.upload.UploadStateBean
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class UploadManagerTest : AppTest() {

    @Test
    fun uploadStreamsTheBodyWithTheTokenAndReportsProgressAndAnswer() {
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("""{"code":0}""")); start() }
        val reported = mutableListOf<Pair<Long, Long>>()
        var answer: String? = null
        try {
            UploadManager.getInstance().upload(server.url("/api/upload").toString(), "tok-1",
                UploadProgressRequestBody(ByteArrayInputStream(ByteArray(3000) { it.toByte() }), "application/octet-stream"),
                object : UploadProgressCallBack<ResponseBody>() {
                    override fun onSuccess(t: ResponseBody) { answer = t.string() }
                    override fun onError(e: Throwable) { answer = "error $e" }
                    override fun progress(progress: Long, total: Long) { reported.add(progress to total) }
                })
            // Both the answer and the final progress are awaited, because neither is sure to
            // arrive last.
            waitUntil { answer != null && reported.lastOrNull()?.first == 3000L }
            assertEquals("""{"code":0}""", answer)
            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertEquals("/api/upload", request.path)
            assertEquals("tok-1", request.getHeader("access_token"))
            assertEquals(3000L, request.bodySize)
            // 3000 bytes in 1024-byte steps: 1024, then 2048, then the remaining 952 to reach
            // 3000.
            assertEquals(listOf(1024L to 3000L, 2048L to 3000L, 3000L to 3000L), reported)
            // the finished upload's callback no longer listens
            RxBus.getDefault()!!.post(UploadStateBean(10, 5))
            waitUntil { true }
            assertEquals(3, reported.size)
        } finally {
            server.shutdown()
        }
    }
}
