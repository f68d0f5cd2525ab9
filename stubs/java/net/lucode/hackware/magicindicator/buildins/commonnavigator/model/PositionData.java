// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry here):
// where one tab lies in the strip (left, top, right, bottom) and where its content lies.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
