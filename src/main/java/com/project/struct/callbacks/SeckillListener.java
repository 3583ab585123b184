/*
 * Seckill view callbacks: a tab string, an item click, a banner click with an ad brand model, and
 * an empty state.
 */
package com.project.struct.callbacks;

import com.project.struct.models.AdBrandListModel;
import com.project.struct.models.SeckillListMode;

public interface SeckillListener {
    void onSeckillTab(String m);

    void onSeckillItemClick(SeckillListMode entry);

    void onBannerClick(AdBrandListModel entry);

    //空
    void onSeckillEmpty();

}
