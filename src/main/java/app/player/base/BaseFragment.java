/*
 * Base for fragments that use data binding and a ViewModel. onCreate passes any arguments to
 * handleArguments, and onCreateView inflates the layout and keeps its root. onViewCreated resolves
 * the ViewModel from the second type argument and binds it. It then calls initViews, setupViews,
 * observeViewModel, loadData and createPaginatedAdapter in that order.
 */
package app.player.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.ui.adapter.PaginatedAdapter;
import ui.infosong.InfoSongSheet;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Subclasses must extend this directly with concrete type arguments, because onViewCreated reads
 * index 1 as the ViewModel class.
 */
public abstract class BaseFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends DaggerFragment {
    public BINDING binding;
    public VM viewModel;
    public View rootView;
    public PaginatedAdapter paginatedAdapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void handleArguments(Bundle arguments) {
    }

    public abstract void setupViews();

    public PaginatedAdapter createPaginatedAdapter() {
        return null;
    }

    public void observeViewModel() {
        // Both observers are tied to the view lifecycle, so they are removed at onDestroyView and
        // added again when the view is recreated.
        this.viewModel.refreshing.observe(getViewLifecycleOwner(), new FragmentRefreshObserver(this));
        this.viewModel.endReached.observe(getViewLifecycleOwner(), new FragmentEndReachedObserver(this));
    }

    public void loadData() {
    }

    public void handleClick(int code) {
    }

    public void showCustomBottomSheet(Song song, ArrayList<Song> data) {
        InfoSongSheet.Builder builder = new InfoSongSheet.Builder();
        builder.arguments.putParcelable("data", song);
        builder.arguments.putParcelableArrayList("data_list", data);
        // Uses the manager that holds this fragment, not its child manager.
        builder.build().show(getParentFragmentManager(), "Custom Bottom Sheet");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleArguments runs only when the arguments are non-null.
        if (getArguments() != null) {
            handleArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = this.binding.getRoot();
        this.rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        // The provider is scoped to this fragment, so a recreated view gets back the same view
        // model instance; the injected factory is passed in as is.
        this.viewModel = (VM) new ViewModelProvider(this, this.viewModelFactory).get(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseLifecycleViewModel.class);
        // The binding and the observers below use the view's lifecycle owner, which exists only
        // between onCreateView and onDestroyView, so a new view does not add a second observer.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        this.binding.setLifecycleOwner(lifecycleOwner);
        this.binding.setVariable(14, this.viewModel);
        this.binding.executePendingBindings();
        this.viewModel.position.observe(lifecycleOwner, new FragmentClickObserver(this));
        // This uses the fragment's own lifecycle, not the view's, and runs on each onViewCreated;
        // LifecycleRegistry ignores an observer that is already registered.
        getLifecycle().addObserver(this.viewModel);
        initViews();
        setupViews();
        observeViewModel();
        // loadData runs before paginatedAdapter exists, so overrides see it null.
        loadData();
        this.paginatedAdapter = createPaginatedAdapter();
    }
}
