// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry here):
// a title view that knows where its content (e.g. the text) lies inside it, in its own coordinates,
// so an indicator can follow the content's width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentRight();
}
