package app.player.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.ui.adapter.PaginatedAdapter;
import ui.infosong.InfoSongSheetBuilder;

import h.n.b.m0;
import h.p.a0;
import h.p.b0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Subclasses must extend this directly with concrete type arguments, because x0 reads index 1 as
 * the ViewModel class.
 */
public abstract class BaseFragment<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends j.a.f.e {
    public BINDING binding;
    public VM viewModel;
    public View rootView;
    public PaginatedAdapter playerPanel;
    @Inject
    public a0.b viewModelFactory;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public abstract void setupViews();

    public PaginatedAdapter createPlayerPanel() {
        return null;
    }

    public void observeViewModel() {
        this.viewModel.hidePlayer.e(this, new FragmentHideObserver(this));
        this.viewModel.showPlayer.e(this, new FragmentShowObserver(this));
    }

    public void onFragmentHidden() {
    }

    public void onBackStackChanged(int count) {
    }

    public void showCustomBottomSheet(Song song, ArrayList<Song> data) {
        InfoSongSheetBuilder bb = new InfoSongSheetBuilder();
        bb.arguments.putParcelable("data", song);
        bb.arguments.putParcelableArrayList("data_list", data);
        bb.build().T0(L(), "Custom Bottom Sheet");
    }

    @Override
    public void Y(Bundle savedInstanceState) {
        this.E = true;
    }

    @Override
    public void e0(Bundle savedInstanceState) {
        super.e0(savedInstanceState);
        // onRestoreState runs only when g_2 is non-null.
        if (this.g_2 != null) {
            onRestoreState(this.g_2);
        }
    }

    @Override
    public View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, and rootView keeps the binding's
        // root.
        this.binding = h.l.e.c(inflater, getLayoutId(), container, false);
        View root = this.binding.f_2;
        this.rootView = root;
        return root;
    }

    @Override
    public void x0(View view, Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        // Unlike the activity, this uses only the injected factory, with no fallback.
        this.viewModel = (VM) b0.a(this, this.viewModelFactory).a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseLifecycleViewModel.class);
        // The binding uses R, which exists only between onCreateView and onDestroyView. The
        // observers below are tied to the fragment itself.
        m0 lifecycleOwner = R;
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        this.binding.s(lifecycleOwner);
        this.binding.t(14, this.viewModel);
        this.binding.g();
        this.viewModel.navigationEvent.e(this, new FragmentIntObserver(this));
        Q.a(this.viewModel);
        initViews();
        setupViews();
        observeViewModel();
        // onFragmentHidden runs before playerPanel exists, so overrides see it null.
        onFragmentHidden();
        this.playerPanel = createPlayerPanel();
    }
}
