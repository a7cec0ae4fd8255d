/*
 * Goes from a valve marker's detail card to CurveActivity and checks its WebView page and the
 * JavaScript bridge registered as energy_android. DetailTest supplies openMap, tapMarker, shown,
 * map and all. The intent the map activity started is replayed into a new CurveActivity. The
 * bridge's curve URL is then fetched over HTTP, and the bridge callbacks are called by hand where
 * the page script would call them.
 */
package com.gartelor.devicemonitor.ui.curve

import android.webkit.WebView
import com.gartelor.devicemonitor.layout.js.CurveJavaScript
import com.gartelor.devicemonitor.ui.map.detail.DetailTest
import com.gartelor.devicemonitor.ui.map.detail.all
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

class CurveTest : DetailTest() {

    @Test
    fun curvePageGetsDeviceAndUrlThroughTheBridgeAndTheServerAnswersIt() {
        openMap()
        tapMarker("GM1001")
        (shown() as DetailValveFragment).binding!!.layoutValveDetailCard.root.let { card ->
            all(card).first { it is android.widget.TextView && it.text == "曲线" }.performClick()
        }
        val intent = shadowOf(map).nextStartedActivity
        val curve = Robolectric.buildActivity(CurveActivity::class.java, intent).setup().get()
        val web = shadowOf(all(curve.window.decorView).filterIsInstance<WebView>().single())
        assertEquals("file:///android_asset/curve.html", web.lastLoadedUrl)
        // The page must call the bridge by the name it is registered under, so the asset text is
        // searched for that name.
        assertTrue(app.assets.open("curve.html").reader().readText().contains("energy_android"))
        val bridge = web.getJavascriptInterface("energy_android") as CurveJavaScript
        assertEquals("GM1001", bridge.getDevCode())
        // The curve URL is the devicemonitor.url system property followed by a fixed path.
        assertEquals(System.getProperty("devicemonitor.url") + "Api/Monitor/DevHistoryCurve2", bridge.getCurveUrl())

        // The fixture server answers a devCode query with code 0 and a list of 15 points.
        val answer = JsonParser.parseString(URL(bridge.getCurveUrl() + "?devCode=GM1001").readText()).asJsonObject
        assertEquals(0, answer["code"].asInt)
        assertEquals(15, answer["list"].asJsonArray.size())

        // reloadFinish turns webLoading off, and noData shows the 无数据 toast.
        bridge.reloadFinish()
        assertTrue(!curve.viewModel!!.webLoading.get())
        bridge.noData()
        assertEquals("无数据", ShadowToast.getTextOfLatestToast())
    }
}
