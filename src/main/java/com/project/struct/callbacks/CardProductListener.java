/*
 * Callbacks for a card product list. Load start and end bracket a load, and onResult carries two
 * result strings. The other methods report click, cancel, show, dismiss, product selection and
 * retry.
 */
package com.project.struct.callbacks;

import com.project.struct.models.CardProduct;

/**
 * 卡商品列表回调
 */
public interface CardProductListener {
    /**
     * 加载开始
     */
    void onLoadStart();

    /**
     * 加载结束
     */
    void onLoadEnd();

    /**
     * 结果信息
     */
    void onResult(String m,String suc);


    void onClick();

    void onCancel();

    void onShow();

    void onDismiss();

    /**
     * 卡商品选择
     */
    void onProductSelected(CardProduct entry);

    /**
     * 重试
     */
    void onRetry();
}
