/*
 * Passes share and product details from the launching intent to a CommentListFragment and shows
 * that fragment in the shared plain layout. Each of the five string extras is copied into the
 * fragment's arguments under the same key, and a missing extra becomes null there.
 */
package com.project.struct.activities;

import android.os.Bundle;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.CommentListFragment;
import com.wangyi.jufeng.R;

public class CommentListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nomal;
    }


    @Override
    protected void initContent() {
        super.initContent();
        String shareTitle = getIntent().getStringExtra("shareTitle");
        String shareUrl = getIntent().getStringExtra("shareUrl");
        String shareMainTitle = getIntent().getStringExtra("shareMainTitle");
        String picurl = getIntent().getStringExtra("picurl");
        String productId = getIntent().getStringExtra("productId");
        CommentListFragment commentListFragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("shareMainTitle", shareMainTitle);
        bundle.putString("picurl", picurl);
        bundle.putString("productId", productId);
        // Arguments are attached before the fragment is added, so they are present when it starts.
        commentListFragment.setArguments(bundle);
        addFragment(commentListFragment);
    }
}
