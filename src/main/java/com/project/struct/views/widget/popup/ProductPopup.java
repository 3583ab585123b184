package com.project.struct.views.widget.popup;

import android.widget.PopupWindow;

/**
 * Popup of the product page (held by ProductdetailsFragment, which never builds one).
 */
public class ProductPopup extends PopupWindow {
}
