/*
 * A LinearLayout subclass with no behaviour of its own and only a protected constructor.
 */
package com.project.struct.onekeyshare.themes.classic;

import android.widget.LinearLayout;

public class FriendListItem extends LinearLayout {


	protected FriendListItem() {
		super(null);
	}

}
