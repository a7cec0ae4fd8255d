// Stand-in for XUpdate's IUpdateChecker: the hooks around an update check.
package com.xuexiang.xupdate.proxy;

public interface IUpdateChecker {

    void onBeforeCheck();

    void onAfterCheck();

    /** No update was found, or the check failed with {@code throwable}. */
    void noNewVersion(Throwable throwable);
}
