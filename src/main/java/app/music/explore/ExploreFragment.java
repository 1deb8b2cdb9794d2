/*
 * initViews turns each ItemTab parsed from the remote config into a SongListFragment that carries
 * the tab's id as "playlistId", and pairs it with the tab name. setupViews then hands the
 * resulting pager adapter to the ViewPager and the tab strip, so initViews must run first.
 */
package app.music.explore;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.databinding.TabsBindingBase;
import app.player.base.BaseFragment;
import app.ui.adapter.TabPagerAdapter;
import app.music.explore.songlist.SongListFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.ItemTab;
import com.galromex.inovation_group.music_bolero.data.model.db.TabFragment;
import com.galromex.inovation_group.music_bolero.views.ui.explore.ExploreViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Shows one song list tab per entry of the remote config "tabs" list.
 */
public class ExploreFragment extends BaseFragment<TabsBindingBase, ExploreViewModel> {
    public TabPagerAdapter tabAdapter;
    public ArrayList<TabFragment> tabs = new ArrayList<>();

    public ExploreFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    public void initViews() {
        Gson gson = new Gson();
        Type type = (new TypeToken<ArrayList<ItemTab>>() {
        }).getType();
        // This local list shadows the field. The loop below reads it and fills the field, which is
        // replaced with a fresh list on each call.
        ArrayList<ItemTab> tabs =
                gson.fromJson(FirebaseRemoteConfig.getInstance().getString("tabs"), type);

        this.tabs = new ArrayList<>();
        for (ItemTab tab:tabs) {
            Fragment fragment = new SongListFragment();
            Bundle args = new Bundle();
            args.putInt("playlistId", tab.id);
            fragment.setArguments(args);
            this.tabs.add(new TabFragment(tab.name, fragment));
        }
        // The child fragment manager makes each SongListFragment a child of this fragment, which
        // SongListPlaySongAction relies on when it reads getParentFragment.
        tabAdapter = new TabPagerAdapter(this.tabs, getChildFragmentManager());
    }

    @Override
    public void setupViews() {
        binding.viewPager.setAdapter(tabAdapter);
        // Keeps every tab alive off screen; with 4 tabs the limit is 3.
        binding.viewPager.setOffscreenPageLimit(tabAdapter.getCount() - 1);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Left empty because each tab loads its own songs.
     */
    @Override
    public void loadData() {

    }
}
