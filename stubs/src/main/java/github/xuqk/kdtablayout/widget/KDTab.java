// Stand-in for KDTabLayout's KDTab: one tab. A TextView here, so a text tab's title shows as text;
// KDTabLayout marks the selected tab with setSelected.
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.widget.TextView;

public abstract class KDTab extends TextView {

    public KDTab(Context context) {
        super(context);
    }
}
