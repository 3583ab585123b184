// Stand-in for the app's customised youth banner 1.4.x: com.youth.banner.BannerItem, the base
// class of the models shown in a Banner; it holds the item's banner type.
package com.youth.banner;

public class BannerItem {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
