// Stand-in for KDTabLayout's KDRecIndicator: a rectangular indicator; keeps its settings (not drawn here).
package github.xuqk.kdtablayout.widget.indicator;

import github.xuqk.kdtablayout.KDTabLayout;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDRecIndicator extends KDTabIndicator {

    private float indicatorHeight;
    private float indicatorWidth;
    private float cornerRadius;
    private int color;
    private int mode;

    public KDRecIndicator(KDTabLayout tabLayout) {
        super(tabLayout);
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
