// Stand-in for XUpdate's UpdateManager: one update check. It fetches the update URL with a plain
// HTTP GET off the main thread (a relative URL is resolved against the app's server URL, the system
// property "devicemonitor.url" that NetworkUtil.getUrl() reads), then on the main thread calls
// onAfterCheck, hands the body to the app's parser, and keeps an entity with an update as the
// prompted one (XUpdate.getLastPromptedEntity); no update, or a failure, goes to noNewVersion.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UpdateManager {

    public static class Builder {

        private String updateUrl;
        private IUpdateChecker updateChecker = new DefaultUpdateChecker();
        private IUpdateParser updateParser;

        Builder(Context context) {
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateChecker(IUpdateChecker updateChecker) {
            this.updateChecker = updateChecker;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }

    private final Builder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    private void update() {
        builder.updateChecker.onBeforeCheck();
        // The URL is fetched here directly, and the checker's checkVersion is never called.
        // XUpdate makes this request inside the checker, through the IUpdateHttpService the app
        // registers. So a custom checker's own request code never runs in this stub, and only its
        // onBeforeCheck, onAfterCheck and noNewVersion are used.
        new Thread(() -> {
            String body = null;
            Throwable error = null;
            try {
                body = get(builder.updateUrl);
            } catch (Throwable e) {
                error = e;
            }
            String result = body;
            Throwable failure = error;
            mainHandler.post(() -> onChecked(result, failure));
        }, "XUpdate-check").start();
    }

    private void onChecked(String body, Throwable error) {
        IUpdateChecker checker = builder.updateChecker;
        checker.onAfterCheck();
        if (error != null) {
            checker.noNewVersion(error);
            return;
        }
        try {
            if (builder.updateParser.isAsyncParser()) {
                builder.updateParser.parseJson(body, this::onParsed);
            } else {
                onParsed(builder.updateParser.parseJson(body));
            }
        } catch (Exception e) {
            checker.noNewVersion(e);
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity != null && entity.isHasUpdate()) {
            XUpdate.prompt(entity);
        } else {
            builder.updateChecker.noNewVersion(new Exception("no new version"));
        }
    }

    private static String get(String url) throws IOException {
        if (!url.contains("://")) {
            url = System.getProperty("devicemonitor.url", "http://127.0.0.1:7777/") + url;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " from " + url);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
