/*
 * Presenter contract for loading card products by page id, binding a member card to a member, and
 * reading the selected card id.
 */
package com.project.struct.live.contract;

import com.project.struct.base.Presenter;

public interface CardProductPresenter extends Presenter {
    void loadCardProducts(String pageId);
    void bindCard(String memberCardId, String memberId);
    String getSelectedCardId();
}
