package com.project.struct.jobs;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.project.struct.AppDriver;
import com.project.struct.activities.MainActivity;
import com.project.struct.fragments.ShopMallListFragment;
import com.project.struct.fragments.ShoppingMallSecondFragment;
import com.project.struct.fragments.ShoppingmallSelectFragment;
import com.wangyi.jufeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J3 mall browsing with filters, J4 product search, J18 shop pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the list items are tall; every product of a list must be laid out
public class BrowseTest {

    /** J3: mall tab -> category -> its product list -> filter by price range. */
    @Test
    public void mallCategoryListAndPriceFilter() throws Exception {
        AppDriver.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(1).select();
        View mall = fragment(main, ShoppingMallSecondFragment.class).getView();
        View content = mall.findViewById(R.id.contnetRecyclerView);
        assertTrue("category menu and content", AppDriver.idleUntil(() -> AppDriver.findByText(mall.findViewById(R.id.menuRecyclerView), "数码") != null
                && AppDriver.findByText(content, "连衣裙") != null, 20000));

        assertTrue(AppDriver.clickText(content, "连衣裙"));
        boolean ok = AppDriver.idleUntil(() -> fragment(main, ShopMallListFragment.class) != null
                && AppDriver.findByText(fragment(main, ShopMallListFragment.class).getView(), "纯棉短袖T恤") != null, 20000);
        if (!ok) dump(main.getWindow().getDecorView(), "");
        assertTrue("the category's products " + AppDriver.server().requests(), ok);
        ShopMallListFragment list = fragment(main, ShopMallListFragment.class);
        List<String> texts = AppDriver.visibleTexts(list.getView());
        assertTrue(texts.toString(), texts.contains("碎花雪纺连衣裙"));
        assertFalse(texts.toString(), texts.contains("无线蓝牙耳机"));

        // The filter panel: a price range with one bound, then one with the bounds crossed, is refused.
        assertTrue(AppDriver.clickText(list.getView(), "筛选"));
        assertTrue("filter panel", AppDriver.idleUntil(() -> childFragment(list, ShoppingmallSelectFragment.class) != null
                && AppDriver.findByText(childFragment(list, ShoppingmallSelectFragment.class).getView(), "晴川") != null, 20000));
        View panel = childFragment(list, ShoppingmallSelectFragment.class).getView();
        EditText low = panel.findViewById(R.id.edtLowPrice);
        EditText high = panel.findViewById(R.id.edtHighPrice);
        low.setText("100");
        assertTrue(AppDriver.clickText(panel, "确定"));
        assertTrue(toastShown("请输入正确的价格区间"));
        high.setText("50");
        assertTrue(AppDriver.clickText(panel, "确定"));
        assertTrue(toastShown("请输入正确的价格区间"));
        assertNotNull("panel stays open", childFragment(list, ShoppingmallSelectFragment.class));

        high.setText("200");
        assertTrue(AppDriver.clickText(panel, "确定"));
        assertTrue("only the product in the range", AppDriver.idleUntil(() -> childFragment(list, ShoppingmallSelectFragment.class) == null
                && AppDriver.findByText(list.getView(), "纯棉短袖T恤") == null, 20000));
        assertTrue(AppDriver.visibleTexts(list.getView()).contains("碎花雪纺连衣裙"));
    }

    static boolean toastShown(String text) {
        boolean shown = AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
        ShadowToast.reset();
        return shown;
    }

    static void dump(View v, String in) {
        System.out.println(in + v.getClass().getSimpleName() + " " + (v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    static <T extends Fragment> T childFragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
