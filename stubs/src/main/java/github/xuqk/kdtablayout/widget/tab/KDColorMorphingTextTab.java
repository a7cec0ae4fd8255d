// Stand-in for KDTabLayout's KDColorMorphingTextTab: a text tab that shows its title in the selected
// or the normal color and size (sizes in sp, padding in dp).
package github.xuqk.kdtablayout.widget.tab;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import github.xuqk.kdtablayout.widget.KDTab;

public class KDColorMorphingTextTab extends KDTab {

    private int selectedTextColor;
    private float selectedTextSize;
    private int normalTextColor;
    private float normalTextSize;

    public KDColorMorphingTextTab(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
    }

    public void setHorizontalPadding(float padding) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        applyState();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        applyState();
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        applyState();
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        applyState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyState();
    }

    private void applyState() {
        setTextColor(isSelected() ? selectedTextColor : normalTextColor);
        float size = isSelected() ? selectedTextSize : normalTextSize;
        if (size > 0) setTextSize(size);
    }
}
