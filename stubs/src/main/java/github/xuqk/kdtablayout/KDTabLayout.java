// Stand-in for KDTabLayout: a horizontal row of the adapter's tabs. A tap on a tab goes to the click
// listener the app set on it; the selected tab follows the ViewPager2 given to setViewPager2.
package github.xuqk.kdtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class KDTabLayout extends LinearLayout {

    private int tabMode;
    private KDTabAdapter contentAdapter;
    private int currentItem;
    private ViewPager2 viewPager2;
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public KDTabLayout(Context context) {
        super(context);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KDTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    /** Builds the adapter's tabs (and indicator, not drawn here) in place of the old ones. */
    public void setContentAdapter(KDTabAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;
        removeAllViews();
        int count = contentAdapter.getTabCount();
        for (int i = 0; i < count; i++) {
            addView(contentAdapter.createTab(i));
        }
        contentAdapter.createIndicator();
        select(Math.max(0, Math.min(currentItem, count - 1)));
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        if (this.viewPager2 != null) this.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        this.viewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        select(viewPager2.getCurrentItem());
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void select(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
