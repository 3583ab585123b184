// Stand-in for the app's customised youth banner 1.4.x: com.youth.banner.BannerItem, the empty
// base class of the models shown in a Banner.
package com.youth.banner;

public class BannerItem {
}
