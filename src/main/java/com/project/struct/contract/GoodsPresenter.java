package com.project.struct.contract;

import com.project.struct.base.Presenter;

/**
 * Goods screen presenter contract; adds nothing beyond Presenter.
 */
public interface GoodsPresenter extends Presenter {
}
