package com.project.struct.adapters;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager whose fragments are shown and hidden rather than destroyed when pages leave.
 */
public class FragmentListAdapter extends n
{

	private List<Fragment> fragments = new ArrayList<>();
	private FragmentManager fragmentManager;

	public FragmentListAdapter(FragmentManager fm, List<Fragment> fs)
	{
		super(fm);
		fragments.addAll(fs);
		this.fragmentManager = fm;
	}

	public void addFragments(List<Fragment> fs)
	{
		fragments.addAll(fs);
		l();
	}

	@Override
	public void c(ViewGroup container, int position, Object object)
	{
		// Guards the case where the list was cleared before the pager asked to drop a page.
		if(fragments.size() > 0)
		{
			Fragment fragment = fragments.get(position);
			this.fragmentManager.k().o(fragment).j();
		}
	}


	@Override
	public int getCount()
	{
		return fragments != null ? fragments.size() : 0;
	}

	@Override
	public int f(Object item)
	{
		// POSITION_NONE: pages are recreated after every data change
		return -2;
	}

	@Override
	public Object j(ViewGroup container, int position)
	{
		Fragment fragment = (Fragment)super.j(container, position);
		// The fragment is shown again here to undo the hide done when the page was left.
		this.fragmentManager.k().t(fragment).j();
		return fragment;
	}

	@Override
	public Fragment v(int position)
	{
		return fragments.get(position);
	}

	@Override
	public Parcelable o()
	{
		// Returns no saved state, so the pager keeps no page state across restores.
		return null;
	}

	public void removeAllFragments()
	{
		// Only fragments that are still attached to the manager are removed.
		List<Fragment> fragments = fragmentManager.t0();
		for(Fragment f : this.fragments)
		{
			for(Fragment ff : fragments)
			{
				if(f == ff)
				{
					fragmentManager.k().p(f).k();
				}
			}
		}

		this.fragments.clear();
		l();
	}

	public void replaceFragments(List<Fragment> fs)
	{
		for(Fragment f : this.fragments)
		{
			fragmentManager.k().p(f).j();
		}
		this.fragments.clear();
		this.fragments.addAll(fs);
		l();
	}
}
