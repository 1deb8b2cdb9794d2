/*
 * Declares the search screen binding. A click container, the song list, the root layout and the
 * search view are kept as final fields. The view model is a public field that
 * FragmentSearchBindingImpl sets through setVariable and reads when binding and handling taps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;
import com.galromex.inovation_group.music_bolero.views.widget.BackButton;
import com.galromex.inovation_group.music_bolero.views.widget.SearchView;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final RecyclerView listSong;

    /**
     * Read when a tap arrives by onItemClick(), and passed to both included layouts during
     * executeBindings().
     */
    public SearchViewModel viewModel;

    public final ConstraintLayout root;

    public final SearchView searchView;

    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, BackButton iconBack, RecyclerView listSong, ConstraintLayout root, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listSong = listSong;
        this.root = root;
        this.searchView = searchView;
    }
}
