/*
 * Catalog presenter contract; it adds no operations beyond Presenter.
 */
package com.project.struct.contract;

import com.project.struct.base.Presenter;

public interface CatalogPresenter extends Presenter {

}
