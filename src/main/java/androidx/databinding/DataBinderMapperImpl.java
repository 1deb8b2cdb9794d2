/*
 * Maps bound layouts to their binding classes for DataBindingUtil. A static table pairs each root
 * tag of the form layout/<name>_0 with its layout id. getDataBinder first checks that the layout
 * id is in that table, then that the view's tag looks up to the same id, and only then builds the
 * binding. getLayoutId reads the same table the other way. The table is filled once in the static
 * block and only read afterwards, and convertBrIdToString turns a variable id into its name by
 * index.
 */
package androidx.databinding;

import android.view.View;

import com.galromex.inovation_group.music_bolero.R;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityMyPlayListBinding;
import app.databinding.ActivityPlayListBinding;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryListSongBindingImpl;
import app.databinding.CategoryTabsBinding;
import app.databinding.DialogAlarmBinding;
import app.databinding.DialogCreatePlayListBinding;
import app.databinding.FragmentInfoPlayListBindingImpl;
import app.databinding.FragmentPersonalBinding;
import app.databinding.FragmentPlayBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.ItemCategoryBindingImpl;
import app.databinding.ListSongBindingImpl;
import app.databinding.ListSongWithLoadingBindingImpl;
import app.databinding.LoadingItemBinding;
import app.databinding.LoadingListSongBindingImpl;
import app.databinding.LoadingListSongCategoryBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PlayBarBinding;
import app.databinding.PlayListItemBindingImpl;
import app.databinding.PlayListSelectBinding;
import app.databinding.SearchBinding;
import app.databinding.SongItemBinding;
import app.databinding.ViewModelBinding;
import app.music.player.core.databinding.BottomSheetInfoSongBinding;

/**
 * The mapper DataBindingUtil looks up by this name, in place of the one the data-binding compiler
 * would write: it turns a layout id into its binding class, after checking the root's
 * "layout/<name>_0" tag, and names the variable ids the bindings use as literals.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Root tag of each bound layout, to its layout id.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Keys must equal the root's tag exactly, since getDataBinder and getLayoutId look tags up
        // here. A tag of any other form, such as layout-land/item_song_0, is not found and makes
        // getDataBinder throw.
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/activity_category_0", R.layout.activity_category);
        LAYOUT_IDS.put("layout/view_loading_list_song_category_0", R.layout.view_loading_list_song_category);
        LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
        LAYOUT_IDS.put("layout/fragment_category_0", R.layout.fragment_category);
        LAYOUT_IDS.put("layout/fragment_explore_0", R.layout.fragment_explore);
        LAYOUT_IDS.put("layout/fragment_list_song_0", R.layout.fragment_list_song);
        LAYOUT_IDS.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
        LAYOUT_IDS.put("layout/view_loading_list_song_0", R.layout.view_loading_list_song);
        LAYOUT_IDS.put("layout/view_empty_search_0", R.layout.view_empty_search);
        // search_view is the one layout the View[] overload also binds, and that overload checks
        // its tag as a literal, not through this map.
        LAYOUT_IDS.put("layout/search_view_0", R.layout.search_view);
        LAYOUT_IDS.put("layout/item_category_0", R.layout.item_category);
        LAYOUT_IDS.put("layout/item_song_0", R.layout.item_song);
        LAYOUT_IDS.put("layout/item_header_music_0", R.layout.item_header_music);
        LAYOUT_IDS.put("layout/item_loading_view_0", R.layout.item_loading_view);
        LAYOUT_IDS.put("layout/item_play_list_0", R.layout.item_play_list);
        LAYOUT_IDS.put("layout/dialog_select_play_list_0", R.layout.dialog_select_play_list);
        LAYOUT_IDS.put("layout/bottom_sheet_info_playlist_0", R.layout.bottom_sheet_info_playlist);
        LAYOUT_IDS.put("layout/fragment_play_0", R.layout.fragment_play);
        LAYOUT_IDS.put("layout/view_play_bar_0", R.layout.view_play_bar);
        LAYOUT_IDS.put("layout/activity_my_play_list_0", R.layout.activity_my_play_list);
        LAYOUT_IDS.put("layout/activity_play_list_0", R.layout.activity_play_list);
        LAYOUT_IDS.put("layout/dialog_create_play_list_0", R.layout.dialog_create_play_list);
        LAYOUT_IDS.put("layout/dialog_alarm_0", R.layout.dialog_alarm);
        LAYOUT_IDS.put("layout/bottom_sheet_info_song_0", R.layout.bottom_sheet_info_song);
        LAYOUT_IDS.put("layout/fragment_personal_0", R.layout.fragment_personal);
    }

    /**
     * Variable ids, indexed by id: the names the bindings' literal ids stand for (14 is the view
     * model, or the item of a row).
     */
    private static final String[] BR_NAMES = {
            "_all", "category", "content", "exist", "selected", "isFavorite", "isNew", "isPlaying",
            "song", "playList", "isHot", "tvAccept", "tvCancel", "tvTitle", "viewModel"
    };

    /**
     * An id this mapper doesn't know returns null before the tag is read, so an untagged view
     * fails only for a known layout. A known id then needs a non-null tag that maps back to that
     * same id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The root must carry its own layout's tag.
        Integer taggedLayoutId = LAYOUT_IDS.get(tag);
        // taggedLayoutId is an Integer and layoutId an int, so != compares values after unboxing.
        // For example, a root tagged layout/item_song_0 passed with R.layout.item_category maps to
        // item_song's id, which differs, so it throws here; passed with R.layout.item_song it goes
        // on to a SongItemBinding.
        if (taggedLayoutId == null || taggedLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // There is a case for each of the 27 ids in LAYOUT_IDS. Several classes don't follow the
        // layout's name (activity_search gives FragmentSearchBindingImpl, fragment_explore gives
        // CategoryTabsBinding), so look here rather than guess from a name.
        switch (layoutId) {
            case R.layout.activity_main:
                return new MainBindingImpl(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_category:
                return new CategoryListSongBindingImpl(component, view);
            case R.layout.view_loading_list_song_category:
                return new LoadingListSongCategoryBindingImpl(component, view);
            case R.layout.activity_search:
                return new FragmentSearchBindingImpl(component, view);
            case R.layout.fragment_category:
                return new CategoryListBinding(component, view);
            case R.layout.fragment_explore:
                return new CategoryTabsBinding(component, view);
            case R.layout.fragment_list_song:
                return new ListSongWithLoadingBindingImpl(component, view);
            case R.layout.fragment_favorite:
                return new ListSongBindingImpl(component, view);
            case R.layout.view_loading_list_song:
                return new LoadingListSongBindingImpl(component, view);
            case R.layout.view_empty_search:
                return new ViewModelBinding(component, view);
            case R.layout.search_view:
                // A <merge> layout: inflated into a parent it adds one view, which DataBindingUtil
                // hands over alone.
                return new SearchBinding(component, new View[]{view});
            case R.layout.item_category:
                return new ItemCategoryBindingImpl(component, view);
            case R.layout.item_song:
                return new SongItemBinding(component, view);
            // Two layouts share one binding class, while each keeps its own tag and id in the
            // table.
            case R.layout.item_header_music:
            case R.layout.item_loading_view:
                return new LoadingItemBinding(component, view);
            case R.layout.item_play_list:
                return new PlayListItemBindingImpl(component, view);
            case R.layout.dialog_select_play_list:
                return new PlayListSelectBinding(component, view);
            case R.layout.bottom_sheet_info_playlist:
                return new FragmentInfoPlayListBindingImpl(component, view);
            case R.layout.fragment_play:
                return new FragmentPlayBindingImpl(component, view);
            case R.layout.view_play_bar:
                return new PlayBarBinding(component, view);
            case R.layout.activity_my_play_list:
                return new ActivityMyPlayListBinding(component, view);
            case R.layout.activity_play_list:
                return new ActivityPlayListBinding(component, view);
            case R.layout.dialog_create_play_list:
                return new DialogCreatePlayListBinding(component, view);
            case R.layout.dialog_alarm:
                return new DialogAlarmBinding(component, view);
            case R.layout.bottom_sheet_info_song:
                return new BottomSheetInfoSongBinding(component, view);
            case R.layout.fragment_personal:
                return new FragmentPersonalBinding(component, view);
        }
        return null;
    }

    /**
     * Returns null for a null or empty array and for every layout but search_view, even one listed
     * in LAYOUT_IDS. Only views[0]'s tag is checked, and the whole array goes to the same
     * SearchBinding constructor the single-view overload reaches by wrapping its view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutId == R.layout.search_view) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // equals is called on the literal, so a tag that is not a String compares false and
            // throws here instead of failing a cast.
            if (!"layout/search_view_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
            }
            return new SearchBinding(component, views);
        }
        return null;
    }

    /**
     * Gives the layout id a root tag names, or 0, which is never a valid resource id, for a null
     * or unlisted tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * 0 gives _all and 14 gives viewModel. A negative id, or one of 15 and above, gives null
     * instead of an ArrayIndexOutOfBoundsException.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
