// Stand-in for KDTabLayout's KDTabAdapter: the app's source of tabs and indicator.
package github.xuqk.kdtablayout;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public abstract class KDTabAdapter {

    public abstract KDTab createTab(int position);

    public abstract KDTabIndicator createIndicator();

    public abstract int getTabCount();
}
