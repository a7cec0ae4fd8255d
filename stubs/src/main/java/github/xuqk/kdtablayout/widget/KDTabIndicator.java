// Stand-in for KDTabLayout's KDTabIndicator: the mark under the selected tab (not drawn here).
package github.xuqk.kdtablayout.widget;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class KDTabIndicator {

    protected final KDTabLayout tabLayout;

    public KDTabIndicator(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
