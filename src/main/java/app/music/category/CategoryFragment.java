/*
 * Shows the categories read as JSON from the remote config key "category" in a two-column grid. A
 * tapped category opens CategoryActivity and a submitted query opens SearchActivity. initViews
 * parses the list and builds the adapter, and setupViews attaches that adapter to the
 * RecyclerView, so initViews has to run before setupViews. Both screens are started with their
 * payload nested in a Bundle stored under the extra "data", not placed directly on the Intent.
 */
package app.music.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.SearchListBindingBase;
import app.player.base.BaseFragment;
import app.ui.adapter.OnItemClickListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryActivity;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchActivity;
import com.galromex.inovation_group.music_bolero.views.widget.SearchView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Category fragment, shows the categories from the remote config and opens
 * a category or the search screen.
 */
public class CategoryFragment extends BaseFragment<SearchListBindingBase, CategoryViewModel>
        implements SearchView.SearchListener, OnItemClickListener {
    public CategoryAdapter adapter;

    public CategoryFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initViews() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build CategoryMusic objects instead of generic maps.
        Type type = (new TypeToken<ArrayList<CategoryMusic>>() {

        }).getType();
        ArrayList<CategoryMusic> categories =
                gson.fromJson(FirebaseRemoteConfig.getInstance().getString("category"), type);

        adapter = new CategoryAdapter(categories, requireActivity(), this);
        // Set here, before setupViews attaches the adapter, so each CategoryViewHolder copies this
        // listener when it is created.
        adapter.itemClickListener = this;
    }

    @Override
    public void setupViews() {
        binding.searchView.setSearchListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
    }

    @Override
    public void onSearchQuery( String query) {
        Intent searchIntent = new Intent(requireActivity(), SearchActivity.class);
        Bundle searchData = new Bundle();
        // The query sits in the nested bundle under "content_search".
        searchData.putString("content_search", query);
        searchIntent.putExtra("data", searchData);
        requireActivity().startActivity(searchIntent);
    }

    public void openCategory(CategoryMusic categoryMusic) {
        Intent categoryActivity = new Intent(requireActivity(), CategoryActivity.class);
        Bundle categoryData = new Bundle();
        // This needs CategoryMusic to be Parcelable; the category travels under "category_music"
        // inside the "data" bundle.
        categoryData.putParcelable("category_music", categoryMusic);
        categoryActivity.putExtra("data", categoryData);
        requireActivity().startActivity(categoryActivity);
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The cast holds because this adapter only contains CategoryMusic items.
        openCategory((CategoryMusic) item);
    }
}
