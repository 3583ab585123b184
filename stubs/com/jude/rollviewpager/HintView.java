// Stand-in for RollViewPager com.jude.rollviewpager.HintView.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
