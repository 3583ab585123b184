/*
 * Serves a list of fragments as ViewPager pages, hiding pages that leave the pager instead of
 * destroying them and showing them again when they return. Because getItemPosition reports every
 * page as gone, each notifyDataSetChanged after addFragments, removeAllFragments or
 * replaceFragments makes the pager re-instantiate its pages from the current list. Removing
 * fragments goes through the same FragmentManager given to the constructor.
 */
package com.project.struct.adapters;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter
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
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Does not call super, so the fragment is only hidden and stays attached to the
		// FragmentManager, ready for instantiateItem to show it again.
		if(fragments.size() > 0)
		{
			Fragment fragment = (Fragment)object;
			this.fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
		}
	}


	@Override
	public int getCount()
	{
		return fragments != null ? fragments.size() : 0;
	}

	@Override
	public int getItemPosition(Object item)
	{
		// POSITION_NONE: pages are recreated after every data change
		return -2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		Fragment fragment = (Fragment)super.instantiateItem(container, position);
		// Needed because destroyItem hid the fragment; without this show a page that returns would
		// stay invisible.
		this.fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
		return fragment;
	}

	@Override
	public Fragment getItem(int position)
	{
		return fragments.get(position);
	}

	@Override
	public Parcelable saveState()
	{
		// Returning null means the pager saves no page state to restore.
		return null;
	}

	public void removeAllFragments()
	{
		// Only fragments the manager currently holds are removed; commitNow applies each removal
		// before the list is cleared and the pager refreshed.
		List<Fragment> fragments = fragmentManager.getFragments();
		for(Fragment f : this.fragments)
		{
			for(Fragment ff : fragments)
			{
				if(f == ff)
				{
					fragmentManager.beginTransaction().remove(f).commitNow();
				}
			}
		}

		this.fragments.clear();
		notifyDataSetChanged();
	}

	public void replaceFragments(List<Fragment> fs)
	{
		for(Fragment f : this.fragments)
		{
			// These removals are committed asynchronously, unlike removeAllFragments, so they may
			// still be pending when the new fragments are handed to the pager.
			fragmentManager.beginTransaction().remove(f).commitAllowingStateLoss();
		}
		this.fragments.clear();
		this.fragments.addAll(fs);
		notifyDataSetChanged();
	}
}
