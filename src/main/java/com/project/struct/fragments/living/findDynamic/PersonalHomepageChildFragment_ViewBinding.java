/*
 * Looks up the three views the fragment uses by id in the source view and stores them in its
 * fields. Each lookup is required, so a missing or mistyped view fails at binding time. unbind
 * clears the fields and may be called once.
 */
package com.project.struct.fragments.living.findDynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wangyi.jufeng.R;

public class PersonalHomepageChildFragment_ViewBinding implements Unbinder
{
    private PersonalHomepageChildFragment target;

    public PersonalHomepageChildFragment_ViewBinding(PersonalHomepageChildFragment target, View source) {
        this.target = target;

        target.mAutoLoadRecycler = Utils.findRequiredViewAsType(source, R.id.mAutoLoadRecycler, "field 'mAutoLoadRecycler'", RecyclerView.class);
        target.rerefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'rerefreshLayout'", SmartRefreshLayout.class);
        target.myheader = Utils.findRequiredViewAsType(source, R.id.myheader, "field 'myheader'", ClassicsHeader.class);
    }

    @Override
    public void unbind() {
        PersonalHomepageChildFragment target = this.target;
        // A second unbind throws, since the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on mAutoLoadRecycler and rerefreshLayout see
        // null, so late network callbacks do nothing.
        target.mAutoLoadRecycler = null;
        target.rerefreshLayout = null;
        target.myheader = null;
    }
}
