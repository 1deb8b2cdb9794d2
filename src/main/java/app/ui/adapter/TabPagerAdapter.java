/*
 * Feeds a ViewPager from a list of TabFragment entries, each supplying both the page fragment and
 * its tab title by position.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galromex.inovation_group.music_bolero.data.model.db.TabFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

  public List<TabFragment> tabs = null;

  public TabPagerAdapter(List<TabFragment> tabs, FragmentManager fm) {
    super(fm);
    this.tabs = tabs;
  }

  @Override
  public Fragment getItem(int position) {
    return tabs.get(position).getFragment();
  }

  @Override
  public int getCount() {
    return tabs.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs.get(position).getNameTab();
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    // A NullPointerException thrown while the base class commits its fragment transaction is
    // caught and printed instead of propagating. Any other exception still propagates.
    try {
      super.finishUpdate(container);
    } catch (NullPointerException nullEx) {
      System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
    }
  }
}
