// Stand-in for JakeWharton ViewPagerIndicator com.viewpagerindicator.IconPagerAdapter.
package com.viewpagerindicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
