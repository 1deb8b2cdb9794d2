package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galromex.inovation_group.music_bolero.data.model.db.TabFragment;

import h.n.b.q;
import h.n.b.x;

import java.util.List;

public class TabPagerAdapter extends x {

  public List<TabFragment> tabs = null;

  public TabPagerAdapter(List<TabFragment> tabs, q fm) {
    super(fm);
    this.tabs = tabs;
  }

  @Override
  public Fragment r(int position) {
    return tabs.get(position).getFragment();
  }

  @Override
  public int e() {
    return tabs.size();
  }

  @Override
  public CharSequence g(int position) {
    return tabs.get(position).getNameTab();
  }

  @Override
  public void d(ViewGroup container) {
    // Only a NullPointerException from the superclass is caught and printed to stdout. Any other
    // exception still propagates.
    try {
      super.d(container);
    } catch (NullPointerException nullEx) {
      System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
    }
  }
}
