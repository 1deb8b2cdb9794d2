/*
 * RelativeLayout that inflates the search_view layout into itself through data binding and sends
 * query text events from its inner search widget to a SearchQueryListener built with this view. It
 * keeps the last query set in contentSearch and holds the SearchListener callers register; whether
 * and when that listener is called rests with SearchQueryListener.
 */
package com.galromex.inovation_group.music_bolero.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.galromex.inovation_group.music_bolero.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.SearchBindingBase;
import app.views.widget.SearchQueryListener;

public class SearchView extends RelativeLayout {

    public interface SearchListener {
        void onSearchQuery(String query);
    }

    public SearchBindingBase binding;
    /**
     * Starts empty rather than null, so getContentSearch returns an empty string before any set.
     */
    public String contentSearch = "";
    public SearchListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.search_view, this, true);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    public String getContentSearch() {
        return contentSearch;
    }

    public void setContentSearch(String contentSearch) {
        this.contentSearch = contentSearch;
        // The false argument writes the text into the field without submitting it as a query.
        binding.searchView.setQuery(contentSearch, false);
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }
}
