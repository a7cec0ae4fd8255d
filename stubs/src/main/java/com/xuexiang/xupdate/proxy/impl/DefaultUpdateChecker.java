// Stand-in for XUpdate's DefaultUpdateChecker: an update checker whose hooks do nothing.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.proxy.IUpdateChecker;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void noNewVersion(Throwable throwable) {
    }
}
