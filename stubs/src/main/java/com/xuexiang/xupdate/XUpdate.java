// Stand-in for XUpdate's XUpdate entry point: newBuild starts an update check (see UpdateManager).
// XUpdate's own prompt/download/install UI is not rebuilt: an update found is kept, and (host side)
// getLastPromptedEntity() shows it.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class XUpdate {

    private static volatile UpdateEntity lastPromptedEntity;

    private XUpdate() {
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** Host side: the last update that was found and would have been offered to the user, null if none. */
    public static UpdateEntity getLastPromptedEntity() {
        return lastPromptedEntity;
    }

    static void prompt(UpdateEntity entity) {
        lastPromptedEntity = entity;
    }
}
