/** Stand-in for MagicIndicator (not served): a view drawn under the titles that follows the pager. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;
import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
