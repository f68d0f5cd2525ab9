// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry here):
// a one-line centered text tab title shown in the selected color when selected and in the normal
// color otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /** Left edge of the drawn text, centered in the view. */
    @Override
    public int getContentLeft() {
        // This stub measures the whole text with measureText and returns a position inside this
        // view. The library uses the text bounds of the longest line and adds getLeft(), which
        // gives strip coordinates.
        float textWidth = getPaint().measureText(getText().toString());
        return (int) (getWidth() / 2f - textWidth / 2f);
    }

    @Override
    public int getContentRight() {
        float textWidth = getPaint().measureText(getText().toString());
        return (int) (getWidth() / 2f + textWidth / 2f);
    }
}
