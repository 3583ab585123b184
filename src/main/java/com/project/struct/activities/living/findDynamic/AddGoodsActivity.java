/*
 * Hosts AddGoodsTabFragment in R.id.container. Four intent extras are copied into the fragment's
 * arguments, and isLiveScenePage is set to false.
 */
package com.project.struct.activities.living.findDynamic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.project.struct.activities.base.BaseActivity;
import com.project.struct.fragments.living.findDynamic.AddGoodsTabFragment;
import com.wangyi.jufeng.R;

/**
* @describe: 添加商品
*
*/

public class AddGoodsActivity extends BaseActivity {
    private void openFragment() {

        // A missing extra comes back as null and is stored as null in the bundle.
        String type = getIntent().getStringExtra("add_good_type");
        String publishLiveGoodsId = getIntent().getStringExtra("publishLiveGoodsId");
        String publishLiveMechat= getIntent().getStringExtra("publishLiveMechat");
        String liveSceneId = getIntent().getStringExtra("liveSceneId");
        Fragment fragment = new AddGoodsTabFragment();
        Bundle bundle=new Bundle();
        bundle.putString("add_good_type",type);
        bundle.putString("publishLiveGoodsId",publishLiveGoodsId);
        bundle.putString("publishLiveMechat",publishLiveMechat);
        bundle.putString("liveSceneId", liveSceneId);
        bundle.putBoolean("isLiveScenePage",false);//是否是直播间页面调取
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
            .add(R.id.container, fragment)
            .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_parent);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            openFragment();
        }
    }
}
