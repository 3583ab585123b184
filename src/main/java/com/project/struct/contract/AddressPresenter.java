/*
 * Presenter contract that saves an address by url, id and data and deletes one by url.
 */
package com.project.struct.contract;

import com.project.struct.base.Presenter;

public interface AddressPresenter extends Presenter {
    void saveAddress(String url, String id, String data);

    void deleteAddress(String url);
}
